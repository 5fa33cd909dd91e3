/*
 * Binds the views of the layout R.layout.ui_room_play_tx_p_new to typed fields so callers can
 * reach them without looking each one up. Control runs from either inflate overload, which builds
 * the view tree, into bind, which finds every required child by id and then passes them all to the
 * private constructor. bind returns a binding only when every lookup succeeds; if one fails it
 * throws at once and builds nothing. The finished binding holds no state beyond these final view
 * references and the root view that getRoot returns.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.RunTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;

/**
 * Each instance wraps exactly one inflated or already existing view tree, and all of its fields
 * point into that tree.
 */
public final class UiRoomPlayTxPNewBinding implements ViewBinding {
  /**
   * Top view of the bound tree, exposed through getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the R.id of the same name; the fields are final
   * and set once in the constructor, and they are non-null because bind never builds an instance
   * while any lookup returned null.
   */
  @NonNull
  public final TextView animationCoin;

  @NonNull
  public final DMTextureView barrageView;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarrage;

  @NonNull
  public final ImageView ivBgVideo;

  @NonNull
  public final ImageView ivBgVideoTitle;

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
  public final TXCloudVideoView preview;

  @NonNull
  public final TextView repairClose;

  @NonNull
  public final RotateLoading rotateLoading;

  /**
   * Declared as a plain View, so whatever widget carries this id passes the lookup, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View rotateLoadingBg;

  @NonNull
  public final TextView rotateLoadingBgTv;

  @NonNull
  public final RecyclerView rvPlayPeople;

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
   * Private so that bind is the only way in, which keeps the non-null guarantee on every field;
   * the arguments are matched by position, and many share a type (TextView, ImageView), so
   * swapping two of the same type would still compile but bind the wrong views.
   */
  private UiRoomPlayTxPNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animationCoin, @NonNull DMTextureView barrageView,
      @NonNull ConstraintLayout clShow, @NonNull Guideline guideline5,
      @NonNull ImageView imageView39, @NonNull ImageView ivBack, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivBgVideo, @NonNull ImageView ivBgVideoTitle,
      @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayMute,
      @NonNull ImageView ivPlayPerson, @NonNull ImageView ivPlayRepair,
      @NonNull ImageView ivPlayResult, @NonNull ImageView ivPlayRule, @NonNull ImageView ivPoint,
      @NonNull ImageView ivReward, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddPoint,
      @NonNull LinearLayout llLooker, @NonNull LinearLayout llRepairTime,
      @NonNull PileLayout pileLayout, @NonNull TXCloudVideoView preview,
      @NonNull TextView repairClose, @NonNull RotateLoading rotateLoading,
      @NonNull View rotateLoadingBg, @NonNull TextView rotateLoadingBgTv,
      @NonNull RecyclerView rvPlayPeople, @NonNull TextClock tcRoomInfo,
      @NonNull RunTextView tvChSucTip, @NonNull TextView tvCoinNum, @NonNull TextView tvLookerNum,
      @NonNull TextView tvNickName, @NonNull TextView tvNotice, @NonNull TextView tvPlayAuto,
      @NonNull TextView tvPlayOne, @NonNull TextView tvPlayOneCost, @NonNull TextView tvPlayTen,
      @NonNull TextView tvPlayTenCost, @NonNull TextView tvPointNum,
      @NonNull TextView tvPointNumAdd, @NonNull TextView tvRepairTime,
      @NonNull TextView tvRoomInfo, @NonNull TextView tvStartPlay, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerTy, @NonNull TextView tvWiperPlay) {
    // Plain one-to-one copies; no view is touched, measured or changed here, so building a binding
    // has no visible effect on the UI.
    this.rootView = rootView;
    this.animationCoin = animationCoin;
    this.barrageView = barrageView;
    this.clShow = clShow;
    this.guideline5 = guideline5;
    this.imageView39 = imageView39;
    this.ivBack = ivBack;
    this.ivBarrage = ivBarrage;
    this.ivBgVideo = ivBgVideo;
    this.ivBgVideoTitle = ivBgVideoTitle;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRoomPlayTxPNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRoomPlayTxPNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent; bind needs that root, because it casts it to ConstraintLayout and searches below it.
    View root = inflater.inflate(R.layout.ui_room_play_tx_p_new, parent, false);
    // Attaching manually after inflation gives the same result as letting the inflater attach, but
    // keeps root pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same step for freshly inflated views and for views created elsewhere, so a
    // missing id fails the same way in both paths.
    return bind(root);
  }

  @NonNull
  public static UiRoomPlayTxPNewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a failed lookup it still names the view
    // that was missing and the code after the block can report it.
    int id;
    // Labeled block: any break missingId jumps past the return to the error path, while full
    // success returns from inside the block, so the throw below is reached only on failure.
    missingId: {
      id = R.id.animationCoin;
      // The type of each local is what the found view is cast to; a view that exists under this id
      // but has an unrelated class fails with a ClassCastException here instead of returning null.
      TextView animationCoin = rootView.findViewById(id);
      if (animationCoin == null) {
        // Stops at the first miss; because the lookups run in a fixed order, if both ivBack and
        // tvTimer were absent, only ivBack would be named in the error.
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

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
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

      id = R.id.ivBgVideo;
      ImageView ivBgVideo = rootView.findViewById(id);
      if (ivBgVideo == null) {
        break missingId;
      }

      id = R.id.ivBgVideoTitle;
      ImageView ivBgVideoTitle = rootView.findViewById(id);
      if (ivBgVideoTitle == null) {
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
      TXCloudVideoView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.repairClose;
      TextView repairClose = rootView.findViewById(id);
      if (repairClose == null) {
        break missingId;
      }

      id = R.id.rotateLoading;
      RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.rotateLoadingBg;
      // Any view type is accepted for this id, which matches the View-typed field it fills.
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
      TextView tvWiperPlay = rootView.findViewById(id);
      if (tvWiperPlay == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast of rootView to
      // ConstraintLayout runs after all child lookups, so a tree with all ids but a different root
      // type fails here with a ClassCastException.
      return new UiRoomPlayTxPNewBinding((ConstraintLayout) rootView, animationCoin, barrageView,
          clShow, guideline5, imageView39, ivBack, ivBarrage, ivBgVideo, ivBgVideoTitle,
          ivPlayCharge, ivPlayMute, ivPlayPerson, ivPlayRepair, ivPlayResult, ivPlayRule, ivPoint,
          ivReward, linearLayout3, llAdd, llAddPoint, llLooker, llRepairTime, pileLayout, preview,
          repairClose, rotateLoading, rotateLoadingBg, rotateLoadingBgTv, rvPlayPeople, tcRoomInfo,
          tvChSucTip, tvCoinNum, tvLookerNum, tvNickName, tvNotice, tvPlayAuto, tvPlayOne,
          tvPlayOneCost, tvPlayTen, tvPlayTenCost, tvPointNum, tvPointNumAdd, tvRepairTime,
          tvRoomInfo, tvStartPlay, tvTimer, tvTimerTy, tvWiperPlay);
    }
    // Converts the numeric id of the failed lookup into its full resource name, in package:id/name
    // form, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view through a NullPointerException whose message carries that resource
    // name; callers that catch it can read which view was absent from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
