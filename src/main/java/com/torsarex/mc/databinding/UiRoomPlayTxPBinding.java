/*
 * Binds the views of the ui_room_play_tx_p layout to typed final fields, so callers can reach each
 * child without doing their own lookups. Both inflate overloads inflate the layout resource,
 * attach it to a parent only when asked, and pass the root to bind. Code that already holds an
 * inflated view can call bind directly. bind looks up 45 child IDs in a fixed order and calls the
 * private constructor only if every lookup succeeds, so a finished binding never holds a null
 * view. After that the object is read-only: every field is final and is set once.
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
 * Implements ViewBinding, so getRoot must return the layout's top view. Because the constructor is
 * private, instances come only from the static inflate and bind factories.
 */
public final class UiRoomPlayTxPBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type requires the layout's root to be a
   * ConstraintLayout, because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once construction returns, because bind aborts before
   * the constructor if any lookup fails. Callers can therefore read these fields directly without
   * null checks.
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

  @NonNull
  public final TXCloudVideoView preview;

  @NonNull
  public final TextView repairClose;

  @NonNull
  public final RotateLoading rotateLoading;

  /**
   * Declared as a plain View, so callers get only View methods here unless they cast it.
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
   * Only bind calls this, and only after all 45 lookups have succeeded. Many parameters share a
   * type (TextView, ImageView, LinearLayout), so swapping two arguments of the same type in bind's
   * call would still compile but would silently bind the wrong view to a field. The argument order
   * must match this parameter list exactly.
   */
  private UiRoomPlayTxPBinding(@NonNull ConstraintLayout rootView, @NonNull TextView animationCoin,
      @NonNull DMTextureView barrageView, @NonNull ConstraintLayout clShow,
      @NonNull ImageView imageView39, @NonNull ImageView ivBack, @NonNull ImageView ivBarrage,
      @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayMute, @NonNull ImageView ivPlayPerson,
      @NonNull ImageView ivPlayRepair, @NonNull ImageView ivPlayResult, @NonNull ImageView ivPlayRule,
      @NonNull ImageView ivPoint, @NonNull ImageView ivReward, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddPoint, @NonNull LinearLayout llLooker,
      @NonNull LinearLayout llRepairTime, @NonNull PileLayout pileLayout,
      @NonNull TXCloudVideoView preview, @NonNull TextView repairClose,
      @NonNull RotateLoading rotateLoading, @NonNull View rotateLoadingBg,
      @NonNull TextView rotateLoadingBgTv, @NonNull RecyclerView rvPlayPeople,
      @NonNull TextClock tcRoomInfo, @NonNull RunTextView tvChSucTip, @NonNull TextView tvCoinNum,
      @NonNull TextView tvLookerNum, @NonNull TextView tvNickName, @NonNull TextView tvNotice,
      @NonNull TextView tvPlayAuto, @NonNull TextView tvPlayOne, @NonNull TextView tvPlayOneCost,
      @NonNull TextView tvPlayTen, @NonNull TextView tvPlayTenCost, @NonNull TextView tvPointNum,
      @NonNull TextView tvPointNumAdd, @NonNull TextView tvRepairTime, @NonNull TextView tvRoomInfo,
      @NonNull TextView tvStartPlay, @NonNull TextView tvTimer, @NonNull TextView tvTimerTy,
      @NonNull TextView tvWiperPlay) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which is the inflated layout root. Callers
    // use it to place the layout on screen, for example by handing it to setContentView or adding
    // it to a container.
    return rootView;
  }

  @NonNull
  public static UiRoomPlayTxPBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore created without a parent's layout
    // params and is not attached anywhere; the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRoomPlayTxPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With false, LayoutInflater returns the layout's own root
    // rather than the parent, and bind needs that root. The parent is still passed so the root
    // gets layout params suited to that parent type, and the attachment itself is done explicitly
    // below.
    View root = inflater.inflate(R.layout.ui_room_play_tx_p, parent, false);
    // parent is nullable only when attachToParent is false. Passing true with a null parent fails
    // with a NullPointerException at addView.
    if (attachToParent) {
      // Attaches before bind runs. If bind then throws for a missing view, the root stays added to
      // the parent.
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate, so a layout variant lacking one of these IDs
    // fails at inflate time rather than at a later field access.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so an ID anywhere in the subtree
   * satisfies a lookup. The precondition is that rootView is the top of this layout and is a
   * ConstraintLayout.
   */
  @NonNull
  public static UiRoomPlayTxPBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block has exactly two exits. A break jumps to the error path after the block,
    // skipping the return. If every lookup succeeds, the return inside the block leaves the
    // method, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that, at any break, it holds the ID that just failed.
      // For example, if animationCoin is found but barrageView is not, the break leaves id equal
      // to R.id.barrageView and the message names that resource.
      id = R.id.animationCoin;
      TextView animationCoin = rootView.findViewById(id);
      if (animationCoin == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so only one missing ID is reported even when several are
      // absent. Restoring it may expose the next missing ID on the following run.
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

      // The cast runs only after all lookups pass. A root of any other type therefore fails here
      // with a ClassCastException, not with the missing-view error.
      return new UiRoomPlayTxPBinding((ConstraintLayout) rootView, animationCoin, barrageView,
          clShow, imageView39, ivBack, ivBarrage, ivPlayCharge, ivPlayMute, ivPlayPerson,
          ivPlayRepair, ivPlayResult, ivPlayRule, ivPoint, ivReward, linearLayout3, llAdd,
          llAddPoint, llLooker, llRepairTime, pileLayout, preview, repairClose, rotateLoading,
          rotateLoadingBg, rotateLoadingBgTv, rvPlayPeople, tcRoomInfo, tvChSucTip, tvCoinNum,
          tvLookerNum, tvNickName, tvNotice, tvPlayAuto, tvPlayOne, tvPlayOneCost, tvPlayTen,
          tvPlayTenCost, tvPointNum, tvPointNumAdd, tvRepairTime, tvRoomInfo, tvStartPlay, tvTimer,
          tvTimerTy, tvWiperPlay);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so the
    // message points at the layout entry rather than at an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Callers that reach this through
    // inflate receive the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
