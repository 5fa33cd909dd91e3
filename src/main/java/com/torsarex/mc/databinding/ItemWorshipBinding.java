/*
 * Gives typed access to the eight required child views of the item_worship layout, including a
 * LinearLayoutCompat bound as ll. inflate builds the layout and passes its root to bind. bind
 * finds the children by id in field order and stops at the first one that is absent, throwing with
 * its resource name. Otherwise it builds the binding through the private constructor, with the
 * root cast to ConstraintLayout.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ItemWorshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChallengeCardAdd;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Only the container itself is bound; any children it holds are not found here and must be
   * reached through it.
   */
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tvChallengeCardNum;

  @NonNull
  public final TextView tvGameCoinNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToGameCoinNum;

  private ItemWorshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChallengeCardAdd, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat ll, @NonNull TextView tvChallengeCardNum,
      @NonNull TextView tvGameCoinNum, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvToGameCoinNum) {
    this.rootView = rootView;
    this.ivChallengeCardAdd = ivChallengeCardAdd;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.tvChallengeCardNum = tvChallengeCardNum;
    this.tvGameCoinNum = tvGameCoinNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToGameCoinNum = tvToGameCoinNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed on: the inflater uses the parent only for layout params. addView
    // below attaches when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_worship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorshipBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // id is updated before every lookup, so the labelled break leaves it naming the view that
      // failed. If ivChallengeCardAdd and tvTime are both missing, only ivChallengeCardAdd is
      // named.
      id = R.id.ivChallengeCardAdd;
      ImageView ivChallengeCardAdd = rootView.findViewById(id);
      if (ivChallengeCardAdd == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvChallengeCardNum;
      TextView tvChallengeCardNum = rootView.findViewById(id);
      if (tvChallengeCardNum == null) {
        break missingId;
      }

      id = R.id.tvGameCoinNum;
      TextView tvGameCoinNum = rootView.findViewById(id);
      if (tvGameCoinNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToGameCoinNum;
      TextView tvToGameCoinNum = rootView.findViewById(id);
      if (tvToGameCoinNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The root cast here throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemWorshipBinding((ConstraintLayout) rootView, ivChallengeCardAdd, ivIcon, ll,
          tvChallengeCardNum, tvGameCoinNum, tvTime, tvTitle, tvToGameCoinNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
