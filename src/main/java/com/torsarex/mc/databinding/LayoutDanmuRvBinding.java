/*
 * Wraps the layout_danmu_rv layout, whose root is itself the RecyclerView. bind casts the root and
 * stores it twice, as rootView and rvDanMu, so getRoot and the field return the same instance and
 * no child lookup can fail.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class LayoutDanmuRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvDanMu;

  private LayoutDanmuRvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvDanMu) {
    this.rootView = rootView;
    this.rvDanMu = rvDanMu;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmuRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, addView adds the
    // RecyclerView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_danmu_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuRvBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; any root that is not a RecyclerView fails
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvDanMu = (RecyclerView) rootView;

    return new LayoutDanmuRvBinding((RecyclerView) rootView, rvDanMu);
  }
}
