/*
 * Holds the views of one item_add_image layout as fields, so callers need not look each one up by
 * ID. Either inflate method builds the view tree and passes it to bind. bind finds each required
 * child, stops with an exception at the first one that is absent, and wraps the results in a new
 * instance. bind can also be called on a tree that was inflated elsewhere, as long as its root is
 * a FrameLayout.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * A view binding class for the view resource layout/item_add_image.xml.
 */
public final class ItemAddImageBinding implements ViewBinding {
  private final @NonNull
  FrameLayout rootView;

  public final @NonNull ImageView btnDelete;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  public final @NonNull FrameLayout flImage;

  public final @NonNull ImageView ivGragview;

  private ItemAddImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull FrameLayout flImage, @NonNull ImageView ivGragview) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.flImage = flImage;
    this.ivGragview = ivGragview;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate is always false, so the parent only supplies layout parameters
    // and attaching is done separately below. Passing true together with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it holds the ID of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = (ImageView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root itself is the image frame.
      FrameLayout flImage = (FrameLayout) rootView;

      id = R.id.iv_gragview;
      ImageView ivGragview = (ImageView) rootView.findViewById(id);
      if (ivGragview == null) {
        break missingId;
      }

      return new ItemAddImageBinding((FrameLayout) rootView, btnDelete, flImage, ivGragview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
