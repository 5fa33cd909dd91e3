/*
 * Holds an inflated item_home layout as its root ConstraintLayout plus eleven child views in final
 * public fields, so callers reach them without repeating lookups. The one-argument inflate
 * forwards to the three-argument inflate. That method inflates the layout, attaches it to the
 * parent on request and then hands the root to bind. bind resolves all eleven ids before
 * constructing anything, so a binding object exists only when every child was found. Each field
 * keeps the view found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.torsarex.mc.views.PileLayout;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRoomImg;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tvRoomCoinNum;

  @NonNull
  public final TextView tvRoomLooker;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomRestrict;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull ImageView ivBg, @NonNull ImageView ivRoomImg, @NonNull LinearLayout linearLayout6,
      @NonNull PileLayout pileLayout, @NonNull RecyclerView rvRoom,
      @NonNull TextView tvRoomCoinNum, @NonNull TextView tvRoomLooker,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomRestrict,
      @NonNull TextView tvRoomTitle) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.ivBg = ivBg;
    this.ivRoomImg = ivRoomImg;
    this.linearLayout6 = linearLayout6;
    this.pileLayout = pileLayout;
    this.rvRoom = rvRoom;
    this.tvRoomCoinNum = tvRoomCoinNum;
    this.tvRoomLooker = tvRoomLooker;
    this.tvRoomName = tvRoomName;
    this.tvRoomRestrict = tvRoomRestrict;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams, and the root
    // stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; false keeps it
    // from attaching, which is left to the flag below.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment comes first, so if bind throws, the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow this order: if ivBg and rvRoom are both absent, id holds R.id.ivBg when the
      // block exits and only that name is reported.
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivRoomImg;
      ImageView ivRoomImg = rootView.findViewById(id);
      if (ivRoomImg == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      PileLayout pileLayout = rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.rvRoom;
      RecyclerView rvRoom = rootView.findViewById(id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.tvRoomCoinNum;
      TextView tvRoomCoinNum = rootView.findViewById(id);
      if (tvRoomCoinNum == null) {
        break missingId;
      }

      id = R.id.tvRoomLooker;
      TextView tvRoomLooker = rootView.findViewById(id);
      if (tvRoomLooker == null) {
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

      id = R.id.tvRoomTitle;
      TextView tvRoomTitle = rootView.findViewById(id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemHomeBinding((ConstraintLayout) rootView, imageView4, ivBg, ivRoomImg,
          linearLayout6, pileLayout, rvRoom, tvRoomCoinNum, tvRoomLooker, tvRoomName,
          tvRoomRestrict, tvRoomTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
