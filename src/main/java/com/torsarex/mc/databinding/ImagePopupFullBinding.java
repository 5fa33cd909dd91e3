/*
 * Binds the image_popup_full layout, whose root is a RelativeLayout containing the Banner child
 * ivBanner. Both inflate overloads pass the new root to bind, which returns a binding only if
 * ivBanner is found.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.youth.banner.Banner;

/**
 * {@link ViewBinding} for {@code image_popup_full.xml}.
 * @noinspection WeakerAccess
 */
public final class ImagePopupFullBinding implements ViewBinding {
  /**
   * Typed RelativeLayout rather than ConstraintLayout, and getRoot returns this narrowed type.
   */
  private final RelativeLayout rootView;

  public final Banner ivBanner;

  private ImagePopupFullBinding(RelativeLayout rootView, Banner ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ImagePopupFullBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImagePopupFullBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_popup_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagePopupFullBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The assignment casts the found view to Banner, so a view of another class under ivBanner
      // throws ClassCastException here.
      Banner ivBanner = rootView.findViewById(R.id.ivBanner);
      if (ivBanner == null) {
        id = R.id.ivBanner;
        break missingId;
      }

      // The cast to RelativeLayout fails if the layout root has another class.
      return new ImagePopupFullBinding((RelativeLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
