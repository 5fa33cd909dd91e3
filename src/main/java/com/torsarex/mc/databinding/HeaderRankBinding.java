/*
 * Binds the header_rank layout and its one required ImageView, ivImageUrlTribe, held beside the
 * ConstraintLayout root. Either inflate overload passes the newly inflated root to bind, which
 * checks for the child before constructing.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * {@link ViewBinding} for {@code header_rank.xml}.
 * @noinspection WeakerAccess
 */
public final class HeaderRankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivImageUrlTribe;

  private HeaderRankBinding(ConstraintLayout rootView, ImageView ivImageUrlTribe) {
    this.rootView = rootView;
    this.ivImageUrlTribe = ivImageUrlTribe;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, attachToParent is false, so addView is never called on null.
   */
  public static HeaderRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderRankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderRankBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. A null result sends control to the
      // throw below with this ID.
      ImageView ivImageUrlTribe = rootView.findViewById(R.id.ivImageUrlTribe);
      if (ivImageUrlTribe == null) {
        id = R.id.ivImageUrlTribe;
        break missingId;
      }

      // The cast to ConstraintLayout fails if the layout's root has another class.
      return new HeaderRankBinding((ConstraintLayout) rootView, ivImageUrlTribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
