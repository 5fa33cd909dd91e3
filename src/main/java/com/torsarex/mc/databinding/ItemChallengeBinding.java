/*
 * Binds an item_challenge layout to sixteen typed fields: three ImageViews, a MarqueeView, a
 * RecyclerView and eleven TextViews under a ConstraintLayout root. inflate builds the tree and, if
 * asked, attaches it to a parent. bind then resolves each child by ID in a fixed order and builds
 * the instance through the private constructor. Any lookup that returns null aborts binding and
 * throws an exception naming that ID, so callers either get a fully populated binding or none at
 * all. Casts are unchecked, so a view of the wrong class surfaces as ClassCastException during
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gongwen.marqueen.MarqueeView;
import com.torsarex.mc.R;

/**
 * A view binding class for the view resource layout/item_challenge.xml.
 */
public final class ItemChallengeBinding implements ViewBinding {
  /**
   * The field is private and exposed only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  private final @NonNull
  ConstraintLayout rootView;

  public final @NonNull ImageView ivTaskNeedIcon;

  public final @NonNull ImageView ivTaskRewardIcon;

  public final @NonNull ImageView ivTitlePic;

  /**
   * This view comes from the com.gongwen.marqueen library and is looked up and cast like any
   * platform view. The binding only holds the reference and configures nothing on it.
   */
  public final @NonNull MarqueeView mvChallengeRecord;

  /**
   * Only the reference is stored; no adapter or layout manager is set in this class.
   */
  public final @NonNull RecyclerView rvChallengeRoom;

  public final @NonNull TextView tvChallenge;

  public final @NonNull TextView tvReward;

  public final @NonNull TextView tvTaskContent;

  public final @NonNull TextView tvTaskNeedNum;

  public final @NonNull TextView tvTaskNeedTime;

  public final @NonNull TextView tvTaskNeedTimeTip;

  public final @NonNull TextView tvTaskNeedTip;

  public final @NonNull TextView tvTaskReward;

  public final @NonNull TextView tvTaskRewardTip;

  public final @NonNull TextView tvTaskTip;

  public final @NonNull TextView tvTitleName;

  /**
   * The constructor is private, so bind is the only way to get an instance and all sixteen
   * arguments have already passed its null checks.
   */
  private ItemChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskNeedIcon, @NonNull ImageView ivTaskRewardIcon,
      @NonNull ImageView ivTitlePic, @NonNull MarqueeView mvChallengeRecord,
      @NonNull RecyclerView rvChallengeRoom, @NonNull TextView tvChallenge,
      @NonNull TextView tvReward, @NonNull TextView tvTaskContent, @NonNull TextView tvTaskNeedNum,
      @NonNull TextView tvTaskNeedTime, @NonNull TextView tvTaskNeedTimeTip,
      @NonNull TextView tvTaskNeedTip, @NonNull TextView tvTaskReward,
      @NonNull TextView tvTaskRewardTip, @NonNull TextView tvTaskTip,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivTaskNeedIcon = ivTaskNeedIcon;
    this.ivTaskRewardIcon = ivTaskRewardIcon;
    this.ivTitlePic = ivTitlePic;
    this.mvChallengeRecord = mvChallengeRecord;
    this.rvChallengeRoom = rvChallengeRoom;
    this.tvChallenge = tvChallenge;
    this.tvReward = tvReward;
    this.tvTaskContent = tvTaskContent;
    this.tvTaskNeedNum = tvTaskNeedNum;
    this.tvTaskNeedTime = tvTaskNeedTime;
    this.tvTaskNeedTimeTip = tvTaskNeedTimeTip;
    this.tvTaskNeedTip = tvTaskNeedTip;
    this.tvTaskReward = tvTaskReward;
    this.tvTaskRewardTip = tvTaskRewardTip;
    this.tvTaskTip = tvTaskTip;
    this.tvTitleName = tvTitleName;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is a shortcut for inflating with no parent and no attaching, as for a detached
    // item view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to inflate is always false; the separate addView call below performs
    // attaching. attachToParent true therefore requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares this one label, so the sixteen checks need a single error path after the
    // block instead of sixteen copies of it.
    missingId: {
      // The order of lookups decides which ID is reported when several are missing; ivTaskNeedIcon
      // is tried first.
      id = R.id.ivTaskNeedIcon;
      ImageView ivTaskNeedIcon = (ImageView) rootView.findViewById(id);
      if (ivTaskNeedIcon == null) {
        break missingId;
      }

      id = R.id.ivTaskRewardIcon;
      ImageView ivTaskRewardIcon = (ImageView) rootView.findViewById(id);
      if (ivTaskRewardIcon == null) {
        break missingId;
      }

      id = R.id.ivTitlePic;
      ImageView ivTitlePic = (ImageView) rootView.findViewById(id);
      if (ivTitlePic == null) {
        break missingId;
      }

      id = R.id.mvChallengeRecord;
      // If the view with this ID is not a MarqueeView, the cast throws ClassCastException before
      // the null check runs.
      MarqueeView mvChallengeRecord = (MarqueeView) rootView.findViewById(id);
      if (mvChallengeRecord == null) {
        break missingId;
      }

      id = R.id.rvChallengeRoom;
      RecyclerView rvChallengeRoom = (RecyclerView) rootView.findViewById(id);
      if (rvChallengeRoom == null) {
        break missingId;
      }

      id = R.id.tvChallenge;
      TextView tvChallenge = (TextView) rootView.findViewById(id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTaskContent;
      TextView tvTaskContent = (TextView) rootView.findViewById(id);
      if (tvTaskContent == null) {
        break missingId;
      }

      id = R.id.tvTaskNeedNum;
      TextView tvTaskNeedNum = (TextView) rootView.findViewById(id);
      if (tvTaskNeedNum == null) {
        break missingId;
      }

      id = R.id.tvTaskNeedTime;
      TextView tvTaskNeedTime = (TextView) rootView.findViewById(id);
      if (tvTaskNeedTime == null) {
        break missingId;
      }

      id = R.id.tvTaskNeedTimeTip;
      TextView tvTaskNeedTimeTip = (TextView) rootView.findViewById(id);
      if (tvTaskNeedTimeTip == null) {
        break missingId;
      }

      id = R.id.tvTaskNeedTip;
      TextView tvTaskNeedTip = (TextView) rootView.findViewById(id);
      if (tvTaskNeedTip == null) {
        break missingId;
      }

      id = R.id.tvTaskReward;
      TextView tvTaskReward = (TextView) rootView.findViewById(id);
      if (tvTaskReward == null) {
        break missingId;
      }

      id = R.id.tvTaskRewardTip;
      TextView tvTaskRewardTip = (TextView) rootView.findViewById(id);
      if (tvTaskRewardTip == null) {
        break missingId;
      }

      id = R.id.tvTaskTip;
      TextView tvTaskTip = (TextView) rootView.findViewById(id);
      if (tvTaskTip == null) {
        break missingId;
      }

      // tvTitleName is the final check; passing it means all sixteen lookups returned views.
      id = R.id.tvTitleName;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is a different class fails here
      // with ClassCastException.
      return new ItemChallengeBinding((ConstraintLayout) rootView, ivTaskNeedIcon, ivTaskRewardIcon,
          ivTitlePic, mvChallengeRecord, rvChallengeRoom, tvChallenge, tvReward, tvTaskContent,
          tvTaskNeedNum, tvTaskNeedTime, tvTaskNeedTimeTip, tvTaskNeedTip, tvTaskReward,
          tvTaskRewardTip, tvTaskTip, tvTitleName);
    }
    // id was last set by the failed lookup. getResourceName turns it into the resource's full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
