/*
 * Binds an item_home_room view tree, whose root is a LinearLayout, to seven typed child fields.
 * inflate creates the tree without letting the inflater attach it, adds it to the parent only when
 * asked, then calls bind. bind finds each child beneath the root and either returns a binding with
 * all seven set or throws, so no partly filled instance is returned.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ItemHomeRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivPlayTip;

  @NonNull
  public final ImageView ivRoomImg;

  @NonNull
  public final TextView tvPlayStatus;

  @NonNull
  public final TextView tvRoomCoinNum;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomRestrict;

  private ItemHomeRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView25,
      @NonNull ImageView ivPlayTip, @NonNull ImageView ivRoomImg, @NonNull TextView tvPlayStatus,
      @NonNull TextView tvRoomCoinNum, @NonNull TextView tvRoomName,
      @NonNull TextView tvRoomRestrict) {
    this.rootView = rootView;
    this.imageView25 = imageView25;
    this.ivPlayTip = ivPlayTip;
    this.ivRoomImg = ivRoomImg;
    this.tvPlayStatus = tvPlayStatus;
    this.tvRoomCoinNum = tvRoomCoinNum;
    this.tvRoomName = tvRoomName;
    this.tvRoomRestrict = tvRoomRestrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root LayoutParams from that parent, while
    // attachment stays under the flag below.
    View root = inflater.inflate(R.layout.item_home_room, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each findViewById searches rootView and its descendants, and the first null result ends
      // the chain. For example, a missing tvPlayStatus leaves id at R.id.tvPlayStatus and skips
      // the three later lookups.
      id = R.id.imageView25;
      ImageView imageView25 = rootView.findViewById(id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.ivPlayTip;
      ImageView ivPlayTip = rootView.findViewById(id);
      if (ivPlayTip == null) {
        break missingId;
      }

      id = R.id.ivRoomImg;
      ImageView ivRoomImg = rootView.findViewById(id);
      if (ivRoomImg == null) {
        break missingId;
      }

      id = R.id.tvPlayStatus;
      TextView tvPlayStatus = rootView.findViewById(id);
      if (tvPlayStatus == null) {
        break missingId;
      }

      id = R.id.tvRoomCoinNum;
      TextView tvRoomCoinNum = rootView.findViewById(id);
      if (tvRoomCoinNum == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomRestrict;
      TextView tvRoomRestrict = rootView.findViewById(id);
      if (tvRoomRestrict == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ItemHomeRoomBinding((LinearLayout) rootView, imageView25, ivPlayTip, ivRoomImg,
          tvPlayStatus, tvRoomCoinNum, tvRoomName, tvRoomRestrict);
    }
    // The message carries the resource name of the first absent child, taken from the id the block
    // left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
