/*
 * Binds an item_challenge_room layout, exposing a LinearLayout and a TextView under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent and calls bind.
 * bind looks up both children and, if either is missing, throws an exception naming that ID
 * instead of returning a binding.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * A view binding class for the view resource layout/item_challenge_room.xml.
 */
public final class ItemChallengeRoomBinding implements ViewBinding {
  private final @NonNull
  ConstraintLayout rootView;

  public final @NonNull LinearLayout llMedalsRes;

  public final @NonNull TextView tvCoinCost;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have
   * succeeded.
   */
  private ItemChallengeRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMedalsRes, @NonNull TextView tvCoinCost) {
    this.rootView = rootView;
    this.llMedalsRes = llMedalsRes;
    this.tvCoinCost = tvCoinCost;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches the view; the optional addView below does, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMedalsRes is checked first, so if both views are missing, the error names this one.
      id = R.id.llMedalsRes;
      LinearLayout llMedalsRes = (LinearLayout) rootView.findViewById(id);
      if (llMedalsRes == null) {
        break missingId;
      }

      id = R.id.tvCoinCost;
      TextView tvCoinCost = (TextView) rootView.findViewById(id);
      if (tvCoinCost == null) {
        break missingId;
      }

      // Both children are non-null at this point. The root is cast to ConstraintLayout without a
      // check, so another root class throws ClassCastException.
      return new ItemChallengeRoomBinding((ConstraintLayout) rootView, llMedalsRes, tvCoinCost);
    }
    // id still holds the ID of the failed lookup. getResourceName converts it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
