/*
 * Wraps the item_rank layout in a holder with one final field per required child view: a
 * FrameLayout, a LinearLayoutCompat, four images and six text views. inflate creates the tree and
 * always goes through bind, which finds the eleven children in declaration order before building
 * the holder. Because bind stops at the first absent id, a layout missing several views reports
 * only the earliest one, and an instance is never partly built.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * getRoot returns the ConstraintLayout root. The child fields are public and final, so callers can
 * change what the views show but not which view a field refers to.
 */
public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivChallengeCardAdd;

  @NonNull
  public final ImageView ivChallengeCardIcon;

  @NonNull
  public final ImageView ivIconTribe;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tvChallengeCardNum;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvGameCoin;

  @NonNull
  public final TextView tvPo;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  private ItemRankBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivChallengeCardAdd, @NonNull ImageView ivChallengeCardIcon,
      @NonNull ImageView ivIconTribe, @NonNull ImageView ivPoint,
      @NonNull LinearLayoutCompat ll, @NonNull TextView tvChallengeCardNum,
      @NonNull TextView tvDraw, @NonNull TextView tvGameCoin, @NonNull TextView tvPo,
      @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivChallengeCardAdd = ivChallengeCardAdd;
    this.ivChallengeCardIcon = ivChallengeCardIcon;
    this.ivIconTribe = ivIconTribe;
    this.ivPoint = ivPoint;
    this.ll = ll;
    this.tvChallengeCardNum = tvChallengeCardNum;
    this.tvDraw = tvDraw;
    this.tvGameCoin = tvGameCoin;
    this.tvPo = tvPo;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent; the caller is responsible for adding
   * getRoot() to a container.
   */
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so attaching is decided only by the check below.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each findViewById searches rootView and its descendants. A null result breaks out of this
    // block with id still set to the lookup that failed.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ivChallengeCardAdd;
      ImageView ivChallengeCardAdd = rootView.findViewById(id);
      if (ivChallengeCardAdd == null) {
        break missingId;
      }

      id = R.id.ivChallengeCardIcon;
      ImageView ivChallengeCardIcon = rootView.findViewById(id);
      if (ivChallengeCardIcon == null) {
        break missingId;
      }

      id = R.id.ivIconTribe;
      ImageView ivIconTribe = rootView.findViewById(id);
      if (ivIconTribe == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll;
      // findViewById is generic, so the declared type here decides the cast. A view with id ll of
      // an unrelated class throws ClassCastException at this line rather than in the caller.
      LinearLayoutCompat ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvChallengeCardNum;
      TextView tvChallengeCardNum = rootView.findViewById(id);
      if (tvChallengeCardNum == null) {
        break missingId;
      }

      id = R.id.tvDraw;
      TextView tvDraw = rootView.findViewById(id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tvGameCoin;
      TextView tvGameCoin = rootView.findViewById(id);
      if (tvGameCoin == null) {
        break missingId;
      }

      id = R.id.tvPo;
      TextView tvPo = rootView.findViewById(id);
      if (tvPo == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the arguments follow the constructor's
      // order, which matches the field declaration order.
      return new ItemRankBinding((ConstraintLayout) rootView, fl, ivChallengeCardAdd,
          ivChallengeCardIcon, ivIconTribe, ivPoint, ll, tvChallengeCardNum, tvDraw, tvGameCoin,
          tvPo, tvPoint, tvTitle);
    }
    // For example, if fl and tvTitle are both missing, the first break happens at fl, so the
    // message names fl and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
