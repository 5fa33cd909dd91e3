/*
 * Binds the ui_challenge_rank layout: a ConstraintLayout root with an ImageView, a TextView, a
 * ViewPager and an XTabLayout. bind resolves these four children by ID and hands them to the
 * private constructor; inflate builds the tree first. bind only looks the views up, so linking the
 * tab layout to the pager is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.torsarex.mc.R;

public final class UiChallengeRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpPay;

  @NonNull
  public final XTabLayout xtablayout;

  private UiChallengeRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull ViewPager vpPay, @NonNull XTabLayout xtablayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vpPay = vpPay;
    this.xtablayout = xtablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiChallengeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the view is not attached; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_challenge_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiChallengeRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is ivBack, tvTitle, vpPay, then xtablayout; the first null stops the
      // sequence, and its ID goes into the exception.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpPay;
      ViewPager vpPay = rootView.findViewById(id);
      if (vpPay == null) {
        break missingId;
      }

      id = R.id.xtablayout;
      XTabLayout xtablayout = rootView.findViewById(id);
      if (xtablayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found.
      return new UiChallengeRankBinding((ConstraintLayout) rootView, ivBack, tvTitle, vpPay,
          xtablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
