/*
 * Binds the img_icon layout, whose root is itself a single ImageView, so the binding holds only
 * that root and has no child fields.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * {@link ViewBinding} for {@code img_icon.xml}.
 * @noinspection WeakerAccess
 */
public final class ImgIconBinding implements ViewBinding {
  private final ImageView rootView;

  private ImgIconBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ImgIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImgIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.img_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImgIconBinding bind(View rootView) {
    // Casting null to ImageView would succeed, so without this check a null view would yield a
    // binding with a null root; the explicit check throws instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ImgIconBinding((ImageView) rootView);
  }
}
