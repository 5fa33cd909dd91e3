/*
 * Inflates and binds the fragment_challenge_list layout, rooted at a CoordinatorLayout, and
 * exposes 31 of its descendant views as public final fields. Both inflate overloads inflate the
 * layout without attaching it and pass its root to bind. bind looks up every view by ID in the
 * order the fields are declared, and builds a binding only when all 31 lookups succeed. The first
 * null lookup ends the search in a NullPointerException naming that ID, and unlike the root, which
 * is only cast, srl is found by ID like every other view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torsarex.mc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.victor.loading.rotate.RotateLoading;

public final class FragmentChallengeListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clChallengeTip;

  /**
   * This field is bound from R.id.collapsing_toolbar, so an error for it shows that snake-case
   * resource name rather than this field name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBgRank;

  @NonNull
  public final ImageView ivOneHead;

  @NonNull
  public final ImageView ivOneHeadBg;

  /**
   * This field is bound from R.id.iv_rank_t_top, so a missing-view message names that resource,
   * not ivRankTTop.
   */
  @NonNull
  public final ImageView ivRankTTop;

  @NonNull
  public final ImageView ivThreeHead;

  @NonNull
  public final ImageView ivThreeHeadBg;

  @NonNull
  public final ImageView ivTwoHead;

  @NonNull
  public final ImageView ivTwoHeadBg;

  /**
   * The One, Two and Three prefixes each also appear on Head, HeadBg, Lv, Name, VoteNum and
   * WorshipBtn fields, so the three groups have identical shapes and code that fills one usually
   * needs the matching fields of the others.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final RecyclerView rv;

  /**
   * bind finds this view by ID, so it is a separate reference from rootView, which is the
   * CoordinatorLayout returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvOneLv;

  @NonNull
  public final TextView tvOneName;

  @NonNull
  public final TextView tvOneVoteNum;

  @NonNull
  public final TextView tvOneWorshipBtn;

  @NonNull
  public final TextView tvSinglePlay;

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
  public final TextView tvTwoLv;

  @NonNull
  public final TextView tvTwoName;

  @NonNull
  public final TextView tvTwoVoteNum;

  @NonNull
  public final TextView tvTwoWorshipBtn;

  /**
   * This constructor takes 32 positional parameters, many of the same type, and the call in bind
   * must list them in exactly this order. Swapping two TextViews, such as tvOneName and tvOneLv,
   * still compiles but binds each field to the other's view.
   */
  private FragmentChallengeListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clChallengeTip,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView ivBgRank,
      @NonNull ImageView ivOneHead, @NonNull ImageView ivOneHeadBg, @NonNull ImageView ivRankTTop,
      @NonNull ImageView ivThreeHead, @NonNull ImageView ivThreeHeadBg,
      @NonNull ImageView ivTwoHead, @NonNull ImageView ivTwoHeadBg, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull RotateLoading rotateLoading, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvLastWeek, @NonNull TextView tvOneLv,
      @NonNull TextView tvOneName, @NonNull TextView tvOneVoteNum,
      @NonNull TextView tvOneWorshipBtn, @NonNull TextView tvSinglePlay,
      @NonNull TextView tvThisWeek, @NonNull TextView tvThreeLv, @NonNull TextView tvThreeName,
      @NonNull TextView tvThreeVoteNum, @NonNull TextView tvThreeWorshipBtn,
      @NonNull TextView tvTwoLv, @NonNull TextView tvTwoName, @NonNull TextView tvTwoVoteNum,
      @NonNull TextView tvTwoWorshipBtn) {
    this.rootView = rootView;
    this.clChallengeTip = clChallengeTip;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBgRank = ivBgRank;
    this.ivOneHead = ivOneHead;
    this.ivOneHeadBg = ivOneHeadBg;
    this.ivRankTTop = ivRankTTop;
    this.ivThreeHead = ivThreeHead;
    this.ivThreeHeadBg = ivThreeHeadBg;
    this.ivTwoHead = ivTwoHead;
    this.ivTwoHeadBg = ivTwoHeadBg;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rotateLoading = rotateLoading;
    this.rv = rv;
    this.srl = srl;
    this.tvLastWeek = tvLastWeek;
    this.tvOneLv = tvOneLv;
    this.tvOneName = tvOneName;
    this.tvOneVoteNum = tvOneVoteNum;
    this.tvOneWorshipBtn = tvOneWorshipBtn;
    this.tvSinglePlay = tvSinglePlay;
    this.tvThisWeek = tvThisWeek;
    this.tvThreeLv = tvThreeLv;
    this.tvThreeName = tvThreeName;
    this.tvThreeVoteNum = tvThreeVoteNum;
    this.tvThreeWorshipBtn = tvThreeWorshipBtn;
    this.tvTwoLv = tvTwoLv;
    this.tvTwoName = tvTwoName;
    this.tvTwoVoteNum = tvTwoVoteNum;
    this.tvTwoWorshipBtn = tvTwoWorshipBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the returned root gets no parent-derived
    // layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself. With true it would
    // return parent, and bind would search and cast the wrong view tree.
    View root = inflater.inflate(R.layout.fragment_challenge_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // Control cannot fall out of the block normally, because its last statement returns.
    missingId: {
      id = R.id.clChallengeTip;
      ConstraintLayout clChallengeTip = rootView.findViewById(id);
      if (clChallengeTip == null) {
        break missingId;
      }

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

      id = R.id.ivOneHeadBg;
      ImageView ivOneHeadBg = rootView.findViewById(id);
      if (ivOneHeadBg == null) {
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

      id = R.id.ivThreeHeadBg;
      ImageView ivThreeHeadBg = rootView.findViewById(id);
      if (ivThreeHeadBg == null) {
        break missingId;
      }

      id = R.id.ivTwoHead;
      ImageView ivTwoHead = rootView.findViewById(id);
      if (ivTwoHead == null) {
        break missingId;
      }

      id = R.id.ivTwoHeadBg;
      ImageView ivTwoHeadBg = rootView.findViewById(id);
      if (ivTwoHeadBg == null) {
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

      id = R.id.rotateLoading;
      // findViewById has a generic return type, so the result is assigned without an explicit
      // cast. A view of another class under this ID would therefore fail at the assignment with
      // ClassCastException, not as a missing view.
      RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      // srl is looked up by ID here, while the root is cast to CoordinatorLayout only in the
      // constructor call below.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvLastWeek;
      TextView tvLastWeek = rootView.findViewById(id);
      if (tvLastWeek == null) {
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

      id = R.id.tvSinglePlay;
      TextView tvSinglePlay = rootView.findViewById(id);
      if (tvSinglePlay == null) {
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

      // The root is cast only after all 31 lookups pass, so a wrong root type surfaces here as
      // ClassCastException rather than as a missing-view error.
      return new FragmentChallengeListBinding((CoordinatorLayout) rootView, clChallengeTip,
          collapsingToolbar, ivBgRank, ivOneHead, ivOneHeadBg, ivRankTTop, ivThreeHead,
          ivThreeHeadBg, ivTwoHead, ivTwoHeadBg, llOne, llThree, llTwo, rotateLoading, rv, srl,
          tvLastWeek, tvOneLv, tvOneName, tvOneVoteNum, tvOneWorshipBtn, tvSinglePlay, tvThisWeek,
          tvThreeLv, tvThreeName, tvThreeVoteNum, tvThreeWorshipBtn, tvTwoLv, tvTwoName,
          tvTwoVoteNum, tvTwoWorshipBtn);
    }
    // For example, if only tvTwoWorshipBtn is absent, all 30 earlier lookups succeed and id is
    // left at R.id.tvTwoWorshipBtn. The message then ends with that resource's full name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
