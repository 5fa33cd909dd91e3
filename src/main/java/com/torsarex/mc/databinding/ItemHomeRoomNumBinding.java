/*
 * Wraps the item_home_room_num layout, exposing its ConstraintLayout root and its one required
 * TextView, tvRoomName; inflate leads to bind, which either builds the binding or throws.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ItemHomeRoomNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRoomName;

  private ItemHomeRoomNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomNumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_room_num, parent, false);
    // Attaching happens before bind, so a missing tvRoomName is reported after the root is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomNumBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // With a single required child, the block can only exit with id equal to R.id.tvRoomName.
      id = R.id.tvRoomName;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHomeRoomNumBinding((ConstraintLayout) rootView, tvRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
