/*
 * Binds the ui_room_play_zego_p layout to typed references. inflate turns the layout resource into
 * a view tree, bind looks up 45 child views by ID in that tree, and the private constructor stores
 * them in public final fields next to the root. Callers reach the views through these fields and
 * the tree's root through getRoot. bind builds an object only when every one of the 45 IDs is
 * found, so a binding never holds a null view; otherwise it throws before anything is constructed.
 * Each call to inflate or bind gives a new object over its own tree, and instances share no state.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.RunTextView;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;

/**
 * Each instance is tied to one view tree. Its fields are fixed at construction and there are no
 * setters, so if the tree is replaced, bind must be called again on the new root.
 */
public final class UiRoomPlayZegoPBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animationCoin;

  /**
   * Typed as the library's DMTextureView, while preview below is a plain TextureView. Both are
   * found the same way in bind.
   */
  @NonNull
  public final DMTextureView barrageView;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivPlayCharge;

  @NonNull
  public final ImageView ivPlayMute;

  @NonNull
  public final ImageView ivPlayPerson;

  @NonNull
  public final ImageView ivPlayRepair;

  @NonNull
  public final ImageView ivPlayResult;

  @NonNull
  public final ImageView ivPlayRule;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddPoint;

  @NonNull
  public final LinearLayout llLooker;

  @NonNull
  public final LinearLayout llRepairTime;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final TextureView preview;

  @NonNull
  public final TextView repairClose;

  /**
   * Written with its fully qualified name although the class is also imported. Both spellings name
   * the same type.
   */
  @NonNull
  public final com.victor.loading.rotate.RotateLoading rotateLoading;

  /**
   * Held as a bare View, so the layout may use any View subclass under this ID, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View rotateLoadingBg;

  @NonNull
  public final TextView rotateLoadingBgTv;

  /**
   * Only the view is bound here. No adapter is attached, so a caller must set one before the list
   * shows any items.
   */
  @NonNull
  public final RecyclerView rvPlayPeople;

  /**
   * A TextClock updates its own text from the system clock, unlike tvRoomInfo, which holds
   * whatever text is set on it.
   */
  @NonNull
  public final TextClock tcRoomInfo;

  @NonNull
  public final RunTextView tvChSucTip;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvLookerNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPlayAuto;

  @NonNull
  public final TextView tvPlayOne;

  @NonNull
  public final TextView tvPlayOneCost;

  @NonNull
  public final TextView tvPlayTen;

  @NonNull
  public final TextView tvPlayTenCost;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvPointNumAdd;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRoomInfo;

  @NonNull
  public final TextView tvStartPlay;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTy;

  @NonNull
  public final TextView tvWiperPlay;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The constructor copies references without checking them.
   */
  private UiRoomPlayZegoPBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animationCoin, @NonNull DMTextureView barrageView,
      @NonNull ConstraintLayout clShow, @NonNull ImageView imageView39, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarrage, @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayMute,
      @NonNull ImageView ivPlayPerson, @NonNull ImageView ivPlayRepair,
      @NonNull ImageView ivPlayResult, @NonNull ImageView ivPlayRule, @NonNull ImageView ivPoint,
      @NonNull ImageView ivReward, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddPoint,
      @NonNull LinearLayout llLooker, @NonNull LinearLayout llRepairTime,
      @NonNull PileLayout pileLayout, @NonNull TextureView preview,
      @NonNull TextView repairClose,
      @NonNull com.victor.loading.rotate.RotateLoading rotateLoading,
      @NonNull View rotateLoadingBg, @NonNull TextView rotateLoadingBgTv,
      @NonNull RecyclerView rvPlayPeople, @NonNull TextClock tcRoomInfo,
      @NonNull RunTextView tvChSucTip, @NonNull TextView tvCoinNum, @NonNull TextView tvLookerNum,
      @NonNull TextView tvNickName, @NonNull TextView tvNotice, @NonNull TextView tvPlayAuto,
      @NonNull TextView tvPlayOne, @NonNull TextView tvPlayOneCost, @NonNull TextView tvPlayTen,
      @NonNull TextView tvPlayTenCost, @NonNull TextView tvPointNum,
      @NonNull TextView tvPointNumAdd, @NonNull TextView tvRepairTime,
      @NonNull TextView tvRoomInfo, @NonNull TextView tvStartPlay, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerTy, @NonNull TextView tvWiperPlay) {
    // The argument order must match the call at the end of bind exactly. Many parameters share the
    // TextView type, so swapping two would still compile but would wire the wrong view to a field.
    this.rootView = rootView;
    this.animationCoin = animationCoin;
    this.barrageView = barrageView;
    this.clShow = clShow;
    this.imageView39 = imageView39;
    this.ivBack = ivBack;
    this.ivBarrage = ivBarrage;
    this.ivPlayCharge = ivPlayCharge;
    this.ivPlayMute = ivPlayMute;
    this.ivPlayPerson = ivPlayPerson;
    this.ivPlayRepair = ivPlayRepair;
    this.ivPlayResult = ivPlayResult;
    this.ivPlayRule = ivPlayRule;
    this.ivPoint = ivPoint;
    this.ivReward = ivReward;
    this.linearLayout3 = linearLayout3;
    this.llAdd = llAdd;
    this.llAddPoint = llAddPoint;
    this.llLooker = llLooker;
    this.llRepairTime = llRepairTime;
    this.pileLayout = pileLayout;
    this.preview = preview;
    this.repairClose = repairClose;
    this.rotateLoading = rotateLoading;
    this.rotateLoadingBg = rotateLoadingBg;
    this.rotateLoadingBgTv = rotateLoadingBgTv;
    this.rvPlayPeople = rvPlayPeople;
    this.tcRoomInfo = tcRoomInfo;
    this.tvChSucTip = tvChSucTip;
    this.tvCoinNum = tvCoinNum;
    this.tvLookerNum = tvLookerNum;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
    this.tvPlayAuto = tvPlayAuto;
    this.tvPlayOne = tvPlayOne;
    this.tvPlayOneCost = tvPlayOneCost;
    this.tvPlayTen = tvPlayTen;
    this.tvPlayTenCost = tvPlayTenCost;
    this.tvPointNum = tvPointNum;
    this.tvPointNumAdd = tvPointNumAdd;
    this.tvRepairTime = tvRepairTime;
    this.tvRoomInfo = tvRoomInfo;
    this.tvStartPlay = tvStartPlay;
    this.tvTimer = tvTimer;
    this.tvTimerTy = tvTimerTy;
    this.tvWiperPlay = tvWiperPlay;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, so callers need no cast.
   * Every call returns the object stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until a caller adds
   * it somewhere.
   */
  @NonNull
  public static UiRoomPlayZegoPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRoomPlayZegoPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // the parent. When a parent is given, it is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.ui_room_play_zego_p, parent, false);
    // Attachment is done by hand so that bind always receives the layout root. parent.addView runs
    // when attachToParent is true, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these IDs, not only one from inflate. findViewById searches
   * the whole subtree, so how deeply a view is nested does not matter.
   */
  @NonNull
  public static UiRoomPlayZegoPBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block knows which lookup
    // failed.
    int id;
    // Each break leaves this labeled block early and skips the constructor call; reaching the
    // return means all 45 lookups found a view. Lookups stop at the first missing ID, so only that
    // one is reported even when later ones are missing too.
    missingId: {
      id = R.id.animationCoin;
      // findViewById returns the view cast to the declared local type. If a view with this ID has
      // an incompatible class, a ClassCastException is thrown here and the null check is never
      // reached.
      TextView animationCoin = rootView.findViewById(id);
      if (animationCoin == null) {
        break missingId;
      }

      id = R.id.barrageView;
      DMTextureView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.clShow;
      ConstraintLayout clShow = rootView.findViewById(id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBarrage;
      ImageView ivBarrage = rootView.findViewById(id);
      if (ivBarrage == null) {
        break missingId;
      }

      id = R.id.ivPlayCharge;
      ImageView ivPlayCharge = rootView.findViewById(id);
      if (ivPlayCharge == null) {
        break missingId;
      }

      id = R.id.ivPlayMute;
      ImageView ivPlayMute = rootView.findViewById(id);
      if (ivPlayMute == null) {
        break missingId;
      }

      id = R.id.ivPlayPerson;
      ImageView ivPlayPerson = rootView.findViewById(id);
      if (ivPlayPerson == null) {
        break missingId;
      }

      id = R.id.ivPlayRepair;
      ImageView ivPlayRepair = rootView.findViewById(id);
      if (ivPlayRepair == null) {
        break missingId;
      }

      id = R.id.ivPlayResult;
      ImageView ivPlayResult = rootView.findViewById(id);
      if (ivPlayResult == null) {
        break missingId;
      }

      id = R.id.ivPlayRule;
      ImageView ivPlayRule = rootView.findViewById(id);
      if (ivPlayRule == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llAddPoint;
      LinearLayout llAddPoint = rootView.findViewById(id);
      if (llAddPoint == null) {
        break missingId;
      }

      id = R.id.llLooker;
      LinearLayout llLooker = rootView.findViewById(id);
      if (llLooker == null) {
        break missingId;
      }

      id = R.id.llRepairTime;
      LinearLayout llRepairTime = rootView.findViewById(id);
      if (llRepairTime == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      PileLayout pileLayout = rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.preview;
      TextureView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.repairClose;
      TextView repairClose = rootView.findViewById(id);
      if (repairClose == null) {
        break missingId;
      }

      id = R.id.rotateLoading;
      com.victor.loading.rotate.RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.rotateLoadingBg;
      View rotateLoadingBg = rootView.findViewById(id);
      if (rotateLoadingBg == null) {
        break missingId;
      }

      id = R.id.rotateLoadingBgTv;
      TextView rotateLoadingBgTv = rootView.findViewById(id);
      if (rotateLoadingBgTv == null) {
        break missingId;
      }

      id = R.id.rvPlayPeople;
      RecyclerView rvPlayPeople = rootView.findViewById(id);
      if (rvPlayPeople == null) {
        break missingId;
      }

      id = R.id.tcRoomInfo;
      TextClock tcRoomInfo = rootView.findViewById(id);
      if (tcRoomInfo == null) {
        break missingId;
      }

      id = R.id.tvChSucTip;
      RunTextView tvChSucTip = rootView.findViewById(id);
      if (tvChSucTip == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvLookerNum;
      TextView tvLookerNum = rootView.findViewById(id);
      if (tvLookerNum == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPlayAuto;
      TextView tvPlayAuto = rootView.findViewById(id);
      if (tvPlayAuto == null) {
        break missingId;
      }

      id = R.id.tvPlayOne;
      TextView tvPlayOne = rootView.findViewById(id);
      if (tvPlayOne == null) {
        break missingId;
      }

      id = R.id.tvPlayOneCost;
      TextView tvPlayOneCost = rootView.findViewById(id);
      if (tvPlayOneCost == null) {
        break missingId;
      }

      id = R.id.tvPlayTen;
      TextView tvPlayTen = rootView.findViewById(id);
      if (tvPlayTen == null) {
        break missingId;
      }

      id = R.id.tvPlayTenCost;
      TextView tvPlayTenCost = rootView.findViewById(id);
      if (tvPlayTenCost == null) {
        break missingId;
      }

      id = R.id.tvPointNum;
      TextView tvPointNum = rootView.findViewById(id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.tvPointNumAdd;
      TextView tvPointNumAdd = rootView.findViewById(id);
      if (tvPointNumAdd == null) {
        break missingId;
      }

      id = R.id.tvRepairTime;
      TextView tvRepairTime = rootView.findViewById(id);
      if (tvRepairTime == null) {
        break missingId;
      }

      id = R.id.tvRoomInfo;
      TextView tvRoomInfo = rootView.findViewById(id);
      if (tvRoomInfo == null) {
        break missingId;
      }

      id = R.id.tvStartPlay;
      TextView tvStartPlay = rootView.findViewById(id);
      if (tvStartPlay == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerTy;
      TextView tvTimerTy = rootView.findViewById(id);
      if (tvTimerTy == null) {
        break missingId;
      }

      id = R.id.tvWiperPlay;
      // Last of the 45 lookups. A view added to the layout needs a lookup in this block, a field,
      // a constructor parameter and an argument in the call below, all in matching positions.
      TextView tvWiperPlay = rootView.findViewById(id);
      if (tvWiperPlay == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. The cast throws otherwise, even after every
      // child was found.
      return new UiRoomPlayZegoPBinding((ConstraintLayout) rootView, animationCoin, barrageView,
          clShow, imageView39, ivBack, ivBarrage, ivPlayCharge, ivPlayMute, ivPlayPerson,
          ivPlayRepair, ivPlayResult, ivPlayRule, ivPoint, ivReward, linearLayout3, llAdd,
          llAddPoint, llLooker, llRepairTime, pileLayout, preview, repairClose, rotateLoading,
          rotateLoadingBg, rotateLoadingBgTv, rvPlayPeople, tcRoomInfo, tvChSucTip, tvCoinNum,
          tvLookerNum, tvNickName, tvNotice, tvPlayAuto, tvPlayOne, tvPlayOneCost, tvPlayTen,
          tvPlayTenCost, tvPointNum, tvPointNumAdd, tvRepairTime, tvRoomInfo, tvStartPlay, tvTimer,
          tvTimerTy, tvWiperPlay);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry. For example, if
    // tvNickName was the first miss, id equals R.id.tvNickName and the name ends in id/tvNickName.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the layout ID rather than the Java field, though here the two are spelled
    // the same. Callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
