/*
 * Gives typed, non-null handles to the views of the activity_vip layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from R.layout.activity_vip and pass it to
 * bind. bind looks up twenty-three views by id, wraps top_appbar in a ViewSimpleTopbarBinding, and
 * passes all of them to the private constructor. If any lookup comes back null, bind throws with
 * the resource name of that id, so no partly filled binding is ever returned.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torsarex.mc.R;

/**
 * All child fields are public and final. Only the root is private; it is reached through getRoot,
 * typed as LinearLayout rather than View so callers need no cast.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clHome;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVipMark;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ProgressBar pbGrade;

  @NonNull
  public final ProgressBar pbOk;

  @NonNull
  public final RecyclerView rcVip;

  /**
   * The one field that is not a view: bind finds the top_appbar view and passes it to
   * ViewSimpleTopbarBinding.bind, so its children are reached as topAppbar's own fields.
   */
  @NonNull
  public final ViewSimpleTopbarBinding topAppbar;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTaskOkPro;

  @NonNull
  public final TextView tvVipAward;

  @NonNull
  public final TextView tvVipExtra;

  @NonNull
  public final TextView tvVipExtraNum;

  @NonNull
  public final TextView tvVipMark;

  @NonNull
  public final TextView tvVipRate;

  @NonNull
  public final TextView tvVipRateNum;

  /**
   * Takes twenty-four parameters, root first, in the fixed order bind passes them. Adding a view
   * to this binding means adding a field, a parameter, an assignment and a lookup in bind in
   * matching positions.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout clHome, @NonNull ConstraintLayout clTopInfo,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivGrade,
      @NonNull ImageView ivHead, @NonNull ImageView ivVipMark, @NonNull LinearLayout ll,
      @NonNull ProgressBar pbGrade, @NonNull ProgressBar pbOk, @NonNull RecyclerView rcVip,
      @NonNull ViewSimpleTopbarBinding topAppbar, @NonNull TextView tvGrade,
      @NonNull TextView tvGradeHint, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvTaskOkPro, @NonNull TextView tvVipAward, @NonNull TextView tvVipExtra,
      @NonNull TextView tvVipExtraNum, @NonNull TextView tvVipMark, @NonNull TextView tvVipRate,
      @NonNull TextView tvVipRateNum) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHome = clHome;
    this.clTopInfo = clTopInfo;
    this.collapsingToolbar = collapsingToolbar;
    this.ivGrade = ivGrade;
    this.ivHead = ivHead;
    this.ivVipMark = ivVipMark;
    this.ll = ll;
    this.pbGrade = pbGrade;
    this.pbOk = pbOk;
    this.rcVip = rcVip;
    this.topAppbar = topAppbar;
    this.tvGrade = tvGrade;
    this.tvGradeHint = tvGradeHint;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvTaskOkPro = tvTaskOkPro;
    this.tvVipAward = tvVipAward;
    this.tvVipExtra = tvVipExtra;
    this.tvVipExtraNum = tvVipExtraNum;
    this.tvVipMark = tvVipMark;
    this.tvVipRate = tvVipRate;
    this.tvVipRateNum = tvVipRateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params until the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so this method has the layout root in hand for
    // bind. The addView below does the attaching and throws NullPointerException if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order, so with several views missing the
      // exception names only the earliest one, for example appbar before tv_name.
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

      id = R.id.cl_top_info;
      ConstraintLayout clTopInfo = rootView.findViewById(id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_vip_mark;
      ImageView ivVipMark = rootView.findViewById(id);
      if (ivVipMark == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.pb_grade;
      ProgressBar pbGrade = rootView.findViewById(id);
      if (pbGrade == null) {
        break missingId;
      }

      id = R.id.pb_ok;
      ProgressBar pbOk = rootView.findViewById(id);
      if (pbOk == null) {
        break missingId;
      }

      id = R.id.rc_vip;
      RecyclerView rcVip = rootView.findViewById(id);
      if (rcVip == null) {
        break missingId;
      }

      id = R.id.top_appbar;
      View topAppbar = rootView.findViewById(id);
      if (topAppbar == null) {
        break missingId;
      }
      // Only the raw view is checked for null here. The nested binding built from it, not the view
      // itself, is what the constructor receives.
      ViewSimpleTopbarBinding binding_topAppbar = ViewSimpleTopbarBinding.bind(topAppbar);

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_gradeHint;
      TextView tvGradeHint = rootView.findViewById(id);
      if (tvGradeHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvTaskOkPro;
      TextView tvTaskOkPro = rootView.findViewById(id);
      if (tvTaskOkPro == null) {
        break missingId;
      }

      id = R.id.tv_vip_award;
      TextView tvVipAward = rootView.findViewById(id);
      if (tvVipAward == null) {
        break missingId;
      }

      id = R.id.tv_vip_extra;
      TextView tvVipExtra = rootView.findViewById(id);
      if (tvVipExtra == null) {
        break missingId;
      }

      id = R.id.tv_vip_extra_num;
      TextView tvVipExtraNum = rootView.findViewById(id);
      if (tvVipExtraNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_mark;
      TextView tvVipMark = rootView.findViewById(id);
      if (tvVipMark == null) {
        break missingId;
      }

      id = R.id.tv_vip_rate;
      TextView tvVipRate = rootView.findViewById(id);
      if (tvVipRate == null) {
        break missingId;
      }

      id = R.id.tv_vip_rate_num;
      TextView tvVipRateNum = rootView.findViewById(id);
      if (tvVipRateNum == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the root of
      // activity_vip to be a LinearLayout, otherwise ClassCastException is thrown instead of the
      // missing-view exception.
      return new ActivityVipBinding((LinearLayout) rootView, appbar, clHome, clTopInfo,
          collapsingToolbar, ivGrade, ivHead, ivVipMark, ll, pbGrade, pbOk, rcVip, binding_topAppbar,
          tvGrade, tvGradeHint, tvName, tvPay, tvTaskOkPro, tvVipAward, tvVipExtra, tvVipExtraNum,
          tvVipMark, tvVipRate, tvVipRateNum);
    }
    // id holds the value set just before the failed lookup. getResourceName maps it to a
    // package:type/name string, so the message identifies the view as named in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
