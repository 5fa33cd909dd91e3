/*
 * Gives typed access to the nine required child views of the item_tribe layout, one of them a
 * NineGridTestLayout. The inflate overloads create the layout and delegate to bind, which finds
 * each child by id in field order and passes them with the root to the private constructor. No
 * field other than rootView refers to the root, which is cast to ConstraintLayout only after every
 * child has been found.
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
import com.torsarex.mc.views.NineGridTestLayout;

public final class ItemTribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgRank;

  @NonNull
  public final ImageView ivIconTribe;

  @NonNull
  public final NineGridTestLayout ivImageUrlTribe;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvContentTribe;

  @NonNull
  public final TextView tvLikeNumTribe;

  @NonNull
  public final TextView tvLvTribe;

  @NonNull
  public final TextView tvNameTribe;

  @NonNull
  public final TextView tvTimeTribe;

  private ItemTribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgRank,
      @NonNull ImageView ivIconTribe, @NonNull NineGridTestLayout ivImageUrlTribe,
      @NonNull ImageView ivLevel, @NonNull TextView tvContentTribe,
      @NonNull TextView tvLikeNumTribe, @NonNull TextView tvLvTribe, @NonNull TextView tvNameTribe,
      @NonNull TextView tvTimeTribe) {
    this.rootView = rootView;
    this.ivBgRank = ivBgRank;
    this.ivIconTribe = ivIconTribe;
    this.ivImageUrlTribe = ivImageUrlTribe;
    this.ivLevel = ivLevel;
    this.tvContentTribe = tvContentTribe;
    this.tvLikeNumTribe = tvLikeNumTribe;
    this.tvLvTribe = tvLvTribe;
    this.tvNameTribe = tvNameTribe;
    this.tvTimeTribe = tvTimeTribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater uses the parent only to build layout params,
    // and addView below does any attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTribeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left, it still holds the id that
      // failed; with ivBgRank and tvTimeTribe both missing, only ivBgRank is reported.
      id = R.id.ivBgRank;
      ImageView ivBgRank = rootView.findViewById(id);
      if (ivBgRank == null) {
        break missingId;
      }

      id = R.id.ivIconTribe;
      ImageView ivIconTribe = rootView.findViewById(id);
      if (ivIconTribe == null) {
        break missingId;
      }

      id = R.id.ivImageUrlTribe;
      // The result is assigned to a NineGridTestLayout variable, so a view with this id of an
      // unrelated type throws ClassCastException here rather than being reported as missing.
      NineGridTestLayout ivImageUrlTribe = rootView.findViewById(id);
      if (ivImageUrlTribe == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tvContentTribe;
      TextView tvContentTribe = rootView.findViewById(id);
      if (tvContentTribe == null) {
        break missingId;
      }

      id = R.id.tvLikeNumTribe;
      TextView tvLikeNumTribe = rootView.findViewById(id);
      if (tvLikeNumTribe == null) {
        break missingId;
      }

      id = R.id.tvLvTribe;
      TextView tvLvTribe = rootView.findViewById(id);
      if (tvLvTribe == null) {
        break missingId;
      }

      id = R.id.tvNameTribe;
      TextView tvNameTribe = rootView.findViewById(id);
      if (tvNameTribe == null) {
        break missingId;
      }

      id = R.id.tvTimeTribe;
      TextView tvTimeTribe = rootView.findViewById(id);
      if (tvTimeTribe == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children are found; a root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view exception.
      return new ItemTribeBinding((ConstraintLayout) rootView, ivBgRank, ivIconTribe,
          ivImageUrlTribe, ivLevel, tvContentTribe, tvLikeNumTribe, tvLvTribe, tvNameTribe,
          tvTimeTribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
