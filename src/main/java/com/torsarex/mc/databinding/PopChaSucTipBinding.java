/*
 * Binds the pop_cha_suc_tip layout to one typed child, a RunTextView, under a ConstraintLayout
 * root. Both inflate overloads end in bind, which is also the entry point when the view tree
 * already exists.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.torsarex.mc.views.RunTextView;

public final class PopChaSucTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RunTextView tvChSucTip;

  private PopChaSucTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RunTextView tvChSucTip) {
    this.rootView = rootView;
    this.tvChSucTip = tvChSucTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChaSucTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChaSucTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching, then adding by hand, keeps the parent's layout
    // params; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_cha_suc_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChaSucTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvChSucTip;
      RunTextView tvChSucTip = rootView.findViewById(id);
      if (tvChSucTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new PopChaSucTipBinding((ConstraintLayout) rootView, tvChSucTip);
    }
    // Reached only when the lookup fails; the resource name of id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
