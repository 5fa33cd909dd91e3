/*
 * Holds the item_room_player layout's player icon and two text views alongside its
 * ConstraintLayout root. inflate creates the view tree and adds it to the parent if asked, then
 * bind finds each child by id. The first absent child stops bind with a NullPointerException
 * carrying that id's resource name.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ItemRoomPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconPlayer;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * All three children are set once, and the constructor is reachable only through bind.
   */
  private ItemRoomPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconPlayer,
      @NonNull TextView tvNickName, @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.ivIconPlayer = ivIconPlayer;
    this.tvNickName = tvNickName;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation; addView follows only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemRoomPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, with tvNickName and tvPlayerName both absent, id
    // still holds R.id.tvNickName at the break, so tvNickName is the name reported.
    missingId: {
      id = R.id.ivIconPlayer;
      ImageView ivIconPlayer = rootView.findViewById(id);
      if (ivIconPlayer == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a ConstraintLayout.
      return new ItemRoomPlayerBinding((ConstraintLayout) rootView, ivIconPlayer, tvNickName,
          tvPlayerName);
    }
    // Reached only through a break, so id always names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
