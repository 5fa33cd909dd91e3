/*
 * Inflates or wraps the ui_task layout and keeps direct references to its ten required child
 * views, so callers reach them as fields instead of by repeated lookups. Both inflate overloads
 * end in bind. bind resolves every id under the given root and builds the nested top-bar binding
 * from the top_appbar view. It then either returns a fully populated, immutable instance or
 * throws, naming the first id it could not find. getRoot hands back the outer LinearLayout so the
 * caller can place it in a window or container.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.torsarex.mc.R;

public final class UiTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clHome;

  @NonNull
  public final ProgressBar pbTask;

  @NonNull
  public final RecyclerView rvTaskSign;

  /**
   * Holds a second binding rather than a raw view, so the top bar's own children are already
   * resolved and checked whenever this object exists.
   */
  @NonNull
  public final ViewSimpleTopbarBinding topAppbar;

  @NonNull
  public final TextView tvGetReward;

  @NonNull
  public final TextView tvSignedNum;

  @NonNull
  public final TextView tvTaskProg;

  @NonNull
  public final ViewPager vpPay;

  @NonNull
  public final XTabLayout xtablayout;

  private UiTaskBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout clHome, @NonNull ProgressBar pbTask,
      @NonNull RecyclerView rvTaskSign, @NonNull ViewSimpleTopbarBinding topAppbar,
      @NonNull TextView tvGetReward, @NonNull TextView tvSignedNum, @NonNull TextView tvTaskProg,
      @NonNull ViewPager vpPay, @NonNull XTabLayout xtablayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHome = clHome;
    this.pbTask = pbTask;
    this.rvTaskSign = rvTaskSign;
    this.topAppbar = topAppbar;
    this.tvGetReward = tvGetReward;
    this.tvSignedNum = tvSignedNum;
    this.tvTaskProg = tvTaskProg;
    this.vpPay = vpPay;
    this.xtablayout = xtablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated tree gets no layout params from a
    // container and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached so the parent, if given, still supplies layout params; attaching is
    // done separately below so both cases reach bind the same way.
    View root = inflater.inflate(R.layout.ui_task, parent, false);
    // A true flag requires a non-null parent; a null parent with attachToParent set fails with a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the lookup that
    // failed. Ids are checked in this fixed order, so when several are missing only the first one
    // listed here is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_Home;
      CoordinatorLayout clHome = rootView.findViewById(id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.pb_task;
      ProgressBar pbTask = rootView.findViewById(id);
      if (pbTask == null) {
        break missingId;
      }

      id = R.id.rvTaskSign;
      RecyclerView rvTaskSign = rootView.findViewById(id);
      if (rvTaskSign == null) {
        break missingId;
      }

      id = R.id.top_appbar;
      View topAppbar = rootView.findViewById(id);
      if (topAppbar == null) {
        break missingId;
      }
      // Delegates to the top bar binding, which runs its own checks and can still throw for one of
      // its missing children after top_appbar itself was found.
      ViewSimpleTopbarBinding binding_topAppbar = ViewSimpleTopbarBinding.bind(topAppbar);

      id = R.id.tvGetReward;
      TextView tvGetReward = rootView.findViewById(id);
      if (tvGetReward == null) {
        break missingId;
      }

      id = R.id.tvSignedNum;
      TextView tvSignedNum = rootView.findViewById(id);
      if (tvSignedNum == null) {
        break missingId;
      }

      id = R.id.tvTaskProg;
      TextView tvTaskProg = rootView.findViewById(id);
      if (tvTaskProg == null) {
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

      return new UiTaskBinding((LinearLayout) rootView, appbar, clHome, pbTask, rvTaskSign,
          binding_topAppbar, tvGetReward, tvSignedNum, tvTaskProg, vpPay, xtablayout);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
