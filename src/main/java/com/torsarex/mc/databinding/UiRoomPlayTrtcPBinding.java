/*
 * Wraps the ui_room_play_trtc_p layout in one object that holds a typed reference to each required
 * child view, so callers use fields instead of repeated lookups. Control enters through either
 * inflate overload, which inflates the layout, attaches it to a parent only when asked, and hands
 * the root to bind. bind looks up every child by ID in a fixed order and passes the results to the
 * private constructor, which stores them in final fields. If any lookup fails, no object is built
 * and a NullPointerException names the first ID that was not found. A root that is not a
 * ConstraintLayout fails at a cast in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.RunTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;

/**
 * Each instance is immutable: every field is final and set once by the private constructor, and
 * outside code can only get an instance through bind or the inflate overloads that call it.
 */
public final class UiRoomPlayTrtcPBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout, and is handed back
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read the views directly; the non-null promise holds because bind
   * returns nothing unless every lookup succeeded.
   */
  @NonNull
  public final TextView animationCoin;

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

  /**
   * Typed with a view class from the com.tencent.rtmp.ui package, so code using this field needs
   * that library on the classpath, just as the bind lookup does.
   */
  @NonNull
  public final TXCloudVideoView preview;

  @NonNull
  public final TextView repairClose;

  @NonNull
  public final RotateLoading rotateLoading;

  /**
   * Declared as a plain View, so only View methods are reachable through this field without a
   * cast, whatever class the layout uses for it.
   */
  @NonNull
  public final View rotateLoadingBg;

  @NonNull
  public final TextView rotateLoadingBgTv;

  @NonNull
  public final RecyclerView rvPlayPeople;

  /**
   * Kept as a TextClock rather than a TextView, so TextClock-specific methods can be called on it
   * without a cast.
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
   * Parameters are positional and many share the type TextView or ImageView, so the argument order
   * here and in the call at the end of bind must stay in step; swapping two same-typed arguments
   * still compiles but wires the wrong view to a field.
   */
  private UiRoomPlayTrtcPBinding(@NonNull ConstraintLayout rootView, @NonNull TextView animationCoin,
      @NonNull DMTextureView barrageView, @NonNull ConstraintLayout clShow,
      @NonNull ImageView imageView39, @NonNull ImageView ivBack, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayMute,
      @NonNull ImageView ivPlayPerson, @NonNull ImageView ivPlayRepair,
      @NonNull ImageView ivPlayResult, @NonNull ImageView ivPlayRule, @NonNull ImageView ivPoint,
      @NonNull ImageView ivReward, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAddPoint, @NonNull LinearLayout llLooker,
      @NonNull LinearLayout llRepairTime, @NonNull PileLayout pileLayout,
      @NonNull TXCloudVideoView preview, @NonNull TextView repairClose,
      @NonNull RotateLoading rotateLoading, @NonNull View rotateLoadingBg,
      @NonNull TextView rotateLoadingBgTv, @NonNull RecyclerView rvPlayPeople,
      @NonNull TextClock tcRoomInfo, @NonNull RunTextView tvChSucTip, @NonNull TextView tvCoinNum,
      @NonNull TextView tvLookerNum, @NonNull TextView tvNickName, @NonNull TextView tvNotice,
      @NonNull TextView tvPlayAuto, @NonNull TextView tvPlayOne, @NonNull TextView tvPlayOneCost,
      @NonNull TextView tvPlayTen, @NonNull TextView tvPlayTenCost, @NonNull TextView tvPointNum,
      @NonNull TextView tvPointNumAdd, @NonNull TextView tvRepairTime,
      @NonNull TextView tvRoomInfo, @NonNull TextView tvStartPlay, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerTy, @NonNull TextView tvWiperPlay) {
    // Only copies references; no view is changed, and nothing is checked for null here, because
    // bind has already done that.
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
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers get
   * the root's real type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach; with no parent,
   * LayoutInflater ignores the layout_* attributes on the root element, so the caller must set
   * layout parameters if it adds the root to a container later.
   */
  @NonNull
  public static UiRoomPlayTrtcPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRoomPlayTrtcPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the inflated root itself and not the parent,
    // since bind needs that root; when a parent is given, it is still used to build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.ui_room_play_trtc_p, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws a
    // NullPointerException; attaching happens before bind, so a root with a missing view stays
    // added to the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind reaches the caller of inflate unchanged.
    return bind(root);
  }

  @NonNull
  public static UiRoomPlayTrtcPBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, for the error message below.
    int id;
    // Every null lookup breaks out of this block to the error path; the only way out without
    // throwing is the return at its end, which is reached only after all lookups have succeeded.
    missingId: {
      id = R.id.animationCoin;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found; with duplicate IDs, the first match in the search wins.
      TextView animationCoin = rootView.findViewById(id);
      if (animationCoin == null) {
        break missingId;
      }

      id = R.id.barrageView;
      // Lookups run in this fixed order and stop at the first failure, so if both barrageView and
      // clShow were absent, only barrageView would be reported.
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
      // Returned as View, so no cast to a narrower class can fail here; any view carrying this ID
      // is accepted.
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
      // The result is assigned straight to a RunTextView variable, so a view with this ID but of
      // another class fails with a ClassCastException, not with the missing-view error below.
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

      // The cast runs only after all lookups succeed, so a root of another type passes every null
      // check and then throws a ClassCastException here.
      return new UiRoomPlayTrtcPBinding((ConstraintLayout) rootView, animationCoin, barrageView,
          clShow, imageView39, ivBack, ivBarrage, ivPlayCharge, ivPlayMute, ivPlayPerson,
          ivPlayRepair, ivPlayResult, ivPlayRule, ivPoint, ivReward, linearLayout3, llAdd,
          llAddPoint, llLooker, llRepairTime, pileLayout, preview, repairClose, rotateLoading,
          rotateLoadingBg, rotateLoadingBgTv, rvPlayPeople, tcRoomInfo, tvChSucTip, tvCoinNum,
          tvLookerNum, tvNickName, tvNotice, tvPlayAuto, tvPlayOne, tvPlayOneCost, tvPlayTen,
          tvPlayTenCost, tvPointNum, tvPointNumAdd, tvRepairTime, tvRoomInfo, tvStartPlay, tvTimer,
          tvTimerTy, tvWiperPlay);
    }
    // getResourceName returns the full package:type/entry form, so a missing ivBack would be
    // reported as com.torsarex.mc:id/ivBack; an ID unknown to the resources makes this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a mismatch between the layout and this class, such as a required ID that was renamed
    // or removed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
