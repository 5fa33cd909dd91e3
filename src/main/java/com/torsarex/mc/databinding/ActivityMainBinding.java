/*
 * Binds the views of the activity_main layout to typed, non-null fields. Both inflate methods
 * inflate the layout, optionally add it to a parent, then pass the root to bind. bind finds each
 * view by id before calling the private constructor. A missing view ends binding with a
 * NullPointerException instead, so no constructed binding holds a null field.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torsarex.mc.R;
import com.torsarex.mc.views.RunTextView;
import com.youth.banner.Banner;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerActivity;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final RelativeLayout rlActivityBanner;

  @NonNull
  public final RunTextView tvChSucTip;

  @NonNull
  public final TextView tvNotice;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerActivity,
      @NonNull ImageView ivBannerClose, @NonNull BottomNavigationView navView,
      @NonNull RelativeLayout rlActivityBanner, @NonNull RunTextView tvChSucTip,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.bannerActivity = bannerActivity;
    this.ivBannerClose = ivBannerClose;
    this.navView = navView;
    this.rlActivityBanner = rlActivityBanner;
    this.tvChSucTip = tvChSucTip;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned, while a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null. Because bind
      // runs after this, a missing view is reported with the root already added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.bannerActivity;
      // A view that has this id but is of another class fails here with ClassCastException, not
      // with the missing-view error.
      Banner bannerActivity = rootView.findViewById(id);
      if (bannerActivity == null) {
        break missingId;
      }

      id = R.id.ivBannerClose;
      ImageView ivBannerClose = rootView.findViewById(id);
      if (ivBannerClose == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rlActivityBanner;
      RelativeLayout rlActivityBanner = rootView.findViewById(id);
      if (rlActivityBanner == null) {
        break missingId;
      }

      id = R.id.tvChSucTip;
      RunTextView tvChSucTip = rootView.findViewById(id);
      if (tvChSucTip == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bannerActivity, ivBannerClose,
          navView, rlActivityBanner, tvChSucTip, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
