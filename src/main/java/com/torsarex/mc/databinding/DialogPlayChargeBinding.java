/*
 * Inflates the dialog_play_charge layout, or wraps an existing view, and binds three children: a
 * close image, a ViewPager and an XTabLayout. Each inflate overload hands its root to bind, which
 * checks every id before calling the private constructor, so no field is ever null. The root must
 * be a ConstraintLayout.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.torsarex.mc.R;

public final class DialogPlayChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager vpCharge;

  @NonNull
  public final XTabLayout xtablayout;

  private DialogPlayChargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ViewPager vpCharge, @NonNull XTabLayout xtablayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vpCharge = vpCharge;
    this.xtablayout = xtablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; the view is attached by the
    // next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_play_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayChargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. With ivClose present and vpCharge absent, the
    // message names vpCharge and xtablayout is never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vpCharge;
      ViewPager vpCharge = rootView.findViewById(id);
      if (vpCharge == null) {
        break missingId;
      }

      id = R.id.xtablayout;
      XTabLayout xtablayout = rootView.findViewById(id);
      if (xtablayout == null) {
        break missingId;
      }

      // The cast matches the type that getRoot declares; a root of another class fails here with
      // ClassCastException.
      return new DialogPlayChargeBinding((ConstraintLayout) rootView, ivClose, vpCharge, xtablayout);
    }
    // The name is resolved from the id left by the failed lookup, because no view exists to ask.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
