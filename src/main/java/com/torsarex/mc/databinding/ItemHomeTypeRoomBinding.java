/*
 * Gives typed access to an item_home_type_room view: its ConstraintLayout root and the ImageView
 * ivItemBg. ivItemBg is found once in bind, after inflate has built and optionally attached the
 * tree.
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

import com.torsarex.mc.R;

public final class ItemHomeTypeRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemBg;

  /**
   * Private; bind is its sole caller, after confirming ivItemBg exists.
   */
  private ItemHomeTypeRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemBg) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTypeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTypeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is left to the flag check, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_home_type_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTypeRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // findViewById also matches rootView itself if the root carries this id.
      id = R.id.ivItemBg;
      ImageView ivItemBg = rootView.findViewById(id);
      if (ivItemBg == null) {
        break missingId;
      }

      return new ItemHomeTypeRoomBinding((ConstraintLayout) rootView, ivItemBg);
    }
    // Reached only when ivItemBg was not found; the resource name of that id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
