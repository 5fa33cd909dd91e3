/*
 * Binds the rv_refresh layout, whose root is a SmartRefreshLayout wrapping a RotateLoading and a
 * RecyclerView. bind resolves the two children by ID, then exposes the root twice, as getRoot()
 * and as srl. A missing child causes a NullPointerException naming its ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.victor.loading.rotate.RotateLoading;

public final class RvRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private RvRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RotateLoading rotateLoading, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.rv_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rotateLoading;
      RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // srl is not looked up: it is the root itself, so no child ID is needed for it, and srl and
      // getRoot() always return the same object.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new RvRefreshBinding((SmartRefreshLayout) rootView, rotateLoading, rv, srl);
    }
    // Only a failed lookup reaches this point; id then holds R.id.rotateLoading or R.id.rv,
    // whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
