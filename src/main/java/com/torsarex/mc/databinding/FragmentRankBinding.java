/*
 * Wraps the inflated fragment_rank view tree: a LinearLayout root plus 33 child views, each kept
 * in a public final field. Both inflate methods build the tree from R.layout.fragment_rank and
 * hand it to bind. bind looks up every child by id and casts the root only once all lookups
 * succeed. A missing child ends in a NullPointerException naming its id, and a child of the wrong
 * class ends in a ClassCastException. Every field is assigned once in the private constructor, so
 * instances exist only after bind's checks pass.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torsarex.mc.R;

public final class FragmentRankBinding implements ViewBinding {
  /**
   * Never looked up by id; bind casts the view it was given, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clChallengeTip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBgRank;

  /**
   * The One, Two and Three names mark three parallel sets of seven views each: a head image, a
   * layout and five text views. bind requires every id in all three sets, so each must exist in
   * the layout even when a set is not shown.
   */
  @NonNull
  public final ImageView ivOneHead;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final ImageView ivRankTTop;

  @NonNull
  public final ImageView ivThreeHead;

  @NonNull
  public final ImageView ivTwoHead;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvMedalsTip;

  @NonNull
  public final TextView tvOneLv;

  @NonNull
  public final TextView tvOneName;

  @NonNull
  public final TextView tvOneVoteNum;

  /**
   * Declared as TextView, so bind also accepts any TextView subclass, such as Button, under this
   * id.
   */
  @NonNull
  public final TextView tvOneWorshipBtn;

  @NonNull
  public final TextView tvOneWorshipNum;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvThreeLv;

  @NonNull
  public final TextView tvThreeName;

  @NonNull
  public final TextView tvThreeVoteNum;

  @NonNull
  public final TextView tvThreeWorshipBtn;

  @NonNull
  public final TextView tvThreeWorshipNum;

  @NonNull
  public final TextView tvTwoLv;

  @NonNull
  public final TextView tvTwoName;

  @NonNull
  public final TextView tvTwoVoteNum;

  @NonNull
  public final TextView tvTwoWorshipBtn;

  @NonNull
  public final TextView tvTwoWorshipNum;

  /**
   * Typed as plain View, so any view class with this id passes the cast in bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager vpPay;

  @NonNull
  public final XTabLayout xtablayout;

  /**
   * Parameters follow the field order. Many share the TextView type, so swapping two arguments
   * still compiles and silently binds the wrong views.
   */
  private FragmentRankBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout clChallengeTip,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBgRank,
      @NonNull ImageView ivOneHead, @NonNull ImageView ivRankIcon, @NonNull ImageView ivRankTTop,
      @NonNull ImageView ivThreeHead, @NonNull ImageView ivTwoHead, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo, @NonNull TextView tvLastWeek,
      @NonNull TextView tvMedalsTip, @NonNull TextView tvOneLv, @NonNull TextView tvOneName,
      @NonNull TextView tvOneVoteNum, @NonNull TextView tvOneWorshipBtn,
      @NonNull TextView tvOneWorshipNum, @NonNull TextView tvThisWeek, @NonNull TextView tvThreeLv,
      @NonNull TextView tvThreeName, @NonNull TextView tvThreeVoteNum,
      @NonNull TextView tvThreeWorshipBtn, @NonNull TextView tvThreeWorshipNum,
      @NonNull TextView tvTwoLv, @NonNull TextView tvTwoName, @NonNull TextView tvTwoVoteNum,
      @NonNull TextView tvTwoWorshipBtn, @NonNull TextView tvTwoWorshipNum, @NonNull View view,
      @NonNull ViewPager vpPay, @NonNull XTabLayout xtablayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clChallengeTip = clChallengeTip;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBgRank = ivBgRank;
    this.ivOneHead = ivOneHead;
    this.ivRankIcon = ivRankIcon;
    this.ivRankTTop = ivRankTTop;
    this.ivThreeHead = ivThreeHead;
    this.ivTwoHead = ivTwoHead;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvLastWeek = tvLastWeek;
    this.tvMedalsTip = tvMedalsTip;
    this.tvOneLv = tvOneLv;
    this.tvOneName = tvOneName;
    this.tvOneVoteNum = tvOneVoteNum;
    this.tvOneWorshipBtn = tvOneWorshipBtn;
    this.tvOneWorshipNum = tvOneWorshipNum;
    this.tvThisWeek = tvThisWeek;
    this.tvThreeLv = tvThreeLv;
    this.tvThreeName = tvThreeName;
    this.tvThreeVoteNum = tvThreeVoteNum;
    this.tvThreeWorshipBtn = tvThreeWorshipBtn;
    this.tvThreeWorshipNum = tvThreeWorshipNum;
    this.tvTwoLv = tvTwoLv;
    this.tvTwoName = tvTwoName;
    this.tvTwoVoteNum = tvTwoVoteNum;
    this.tvTwoWorshipBtn = tvTwoWorshipBtn;
    this.tvTwoWorshipNum = tvTwoWorshipNum;
    this.view = view;
    this.vpPay = vpPay;
    this.xtablayout = xtablayout;
  }

  /**
   * Returns the LinearLayout passed to bind, narrowed from ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params, and attaching is done
    // by hand below so one path serves both cases.
    View root = inflater.inflate(R.layout.fragment_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root stays attached even
      // if bind throws afterwards.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-built tree. Each findViewById result is cast to the local's declared
   * type, so an id found on a view of another class throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static FragmentRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control leaves this block in one of two ways: by returning a binding, or by breaking with id
    // holding the first missing view's id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clChallengeTip;
      ConstraintLayout clChallengeTip = rootView.findViewById(id);
      if (clChallengeTip == null) {
        break missingId;
      }

      // findViewById searches the whole subtree from rootView, so nested views are found at any
      // depth. If two views share an id, the first one found in the search is bound.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivBgRank;
      ImageView ivBgRank = rootView.findViewById(id);
      if (ivBgRank == null) {
        break missingId;
      }

      id = R.id.ivOneHead;
      ImageView ivOneHead = rootView.findViewById(id);
      if (ivOneHead == null) {
        break missingId;
      }

      id = R.id.ivRankIcon;
      ImageView ivRankIcon = rootView.findViewById(id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.iv_rank_t_top;
      ImageView ivRankTTop = rootView.findViewById(id);
      if (ivRankTTop == null) {
        break missingId;
      }

      id = R.id.ivThreeHead;
      ImageView ivThreeHead = rootView.findViewById(id);
      if (ivThreeHead == null) {
        break missingId;
      }

      id = R.id.ivTwoHead;
      ImageView ivTwoHead = rootView.findViewById(id);
      if (ivTwoHead == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llThree;
      LinearLayout llThree = rootView.findViewById(id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.tvLastWeek;
      TextView tvLastWeek = rootView.findViewById(id);
      if (tvLastWeek == null) {
        break missingId;
      }

      id = R.id.tvMedalsTip;
      TextView tvMedalsTip = rootView.findViewById(id);
      if (tvMedalsTip == null) {
        break missingId;
      }

      id = R.id.tvOneLv;
      TextView tvOneLv = rootView.findViewById(id);
      if (tvOneLv == null) {
        break missingId;
      }

      id = R.id.tvOneName;
      TextView tvOneName = rootView.findViewById(id);
      if (tvOneName == null) {
        break missingId;
      }

      id = R.id.tvOneVoteNum;
      TextView tvOneVoteNum = rootView.findViewById(id);
      if (tvOneVoteNum == null) {
        break missingId;
      }

      id = R.id.tvOneWorshipBtn;
      TextView tvOneWorshipBtn = rootView.findViewById(id);
      if (tvOneWorshipBtn == null) {
        break missingId;
      }

      id = R.id.tvOneWorshipNum;
      TextView tvOneWorshipNum = rootView.findViewById(id);
      if (tvOneWorshipNum == null) {
        break missingId;
      }

      id = R.id.tvThisWeek;
      TextView tvThisWeek = rootView.findViewById(id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tvThreeLv;
      TextView tvThreeLv = rootView.findViewById(id);
      if (tvThreeLv == null) {
        break missingId;
      }

      id = R.id.tvThreeName;
      TextView tvThreeName = rootView.findViewById(id);
      if (tvThreeName == null) {
        break missingId;
      }

      id = R.id.tvThreeVoteNum;
      TextView tvThreeVoteNum = rootView.findViewById(id);
      if (tvThreeVoteNum == null) {
        break missingId;
      }

      id = R.id.tvThreeWorshipBtn;
      TextView tvThreeWorshipBtn = rootView.findViewById(id);
      if (tvThreeWorshipBtn == null) {
        break missingId;
      }

      id = R.id.tvThreeWorshipNum;
      TextView tvThreeWorshipNum = rootView.findViewById(id);
      if (tvThreeWorshipNum == null) {
        break missingId;
      }

      id = R.id.tvTwoLv;
      TextView tvTwoLv = rootView.findViewById(id);
      if (tvTwoLv == null) {
        break missingId;
      }

      id = R.id.tvTwoName;
      TextView tvTwoName = rootView.findViewById(id);
      if (tvTwoName == null) {
        break missingId;
      }

      id = R.id.tvTwoVoteNum;
      TextView tvTwoVoteNum = rootView.findViewById(id);
      if (tvTwoVoteNum == null) {
        break missingId;
      }

      id = R.id.tvTwoWorshipBtn;
      TextView tvTwoWorshipBtn = rootView.findViewById(id);
      if (tvTwoWorshipBtn == null) {
        break missingId;
      }

      id = R.id.tvTwoWorshipNum;
      TextView tvTwoWorshipNum = rootView.findViewById(id);
      if (tvTwoWorshipNum == null) {
        break missingId;
      }

      // Only absence can fail this check, since R.id.view may be any View subclass.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vpPay;
      ViewPager vpPay = rootView.findViewById(id);
      if (vpPay == null) {
        break missingId;
      }

      // The last lookup: a missing xtablayout is reported only after all 32 earlier lookups have
      // run.
      id = R.id.xtablayout;
      XTabLayout xtablayout = rootView.findViewById(id);
      if (xtablayout == null) {
        break missingId;
      }

      // The root cast happens only now. A root that is not a LinearLayout throws
      // ClassCastException here, even though every child was found.
      return new FragmentRankBinding((LinearLayout) rootView, appbar, clChallengeTip,
          collapsingToolbar, ivBgRank, ivOneHead, ivRankIcon, ivRankTTop, ivThreeHead, ivTwoHead,
          llOne, llThree, llTwo, tvLastWeek, tvMedalsTip, tvOneLv, tvOneName, tvOneVoteNum,
          tvOneWorshipBtn, tvOneWorshipNum, tvThisWeek, tvThreeLv, tvThreeName, tvThreeVoteNum,
          tvThreeWorshipBtn, tvThreeWorshipNum, tvTwoLv, tvTwoName, tvTwoVoteNum, tvTwoWorshipBtn,
          tvTwoWorshipNum, view, vpPay, xtablayout);
    }
    // Reached only through a break. getResourceName gives "package:id/name" form, so a missing
    // vpPay reads "Missing required view with ID: com.torsarex.mc:id/vpPay".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a caller that wants to catch a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
