/*
 * Binds the header_home_room layout, exposing its two ImageView children as final fields once bind
 * confirms both exist. Both inflate overloads end in bind. bind checks ivHomeHeaderHotActy before
 * ivHomeHeaderRank and throws naming the first absent one.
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
 * {@link ViewBinding} for {@code header_home_room.xml}.
 * @noinspection WeakerAccess
 */
public final class HeaderHomeRoomBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivHomeHeaderHotActy;

  public final ImageView ivHomeHeaderRank;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private HeaderHomeRoomBinding(ConstraintLayout rootView, ImageView ivHomeHeaderHotActy,
      ImageView ivHomeHeaderRank) {
    this.rootView = rootView;
    this.ivHomeHeaderHotActy = ivHomeHeaderHotActy;
    this.ivHomeHeaderRank = ivHomeHeaderRank;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HeaderHomeRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderHomeRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done afterwards
    // with addView, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.header_home_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderHomeRoomBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // If rootView is null, this call throws NullPointerException before any ID is checked.
      ImageView ivHomeHeaderHotActy = rootView.findViewById(R.id.ivHomeHeaderHotActy);
      if (ivHomeHeaderHotActy == null) {
        id = R.id.ivHomeHeaderHotActy;
        break missingId;
      }

      ImageView ivHomeHeaderRank = rootView.findViewById(R.id.ivHomeHeaderRank);
      if (ivHomeHeaderRank == null) {
        id = R.id.ivHomeHeaderRank;
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another class throws
      // ClassCastException.
      return new HeaderHomeRoomBinding((ConstraintLayout) rootView, ivHomeHeaderHotActy,
          ivHomeHeaderRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
