/*
 * Holds typed references to the child views of the ui_room_play_zego_l layout, so callers can
 * reach each child without doing their own lookups. An instance comes from inflate, which builds
 * the layout from the resource and hands its root to bind, or from bind called directly on a view
 * tree the caller already has. bind looks up each field in declaration order and calls the private
 * constructor only after every lookup has returned a view. The stored references never change
 * after construction, and getRoot returns the same root that bind was given.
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
import com.torsarex.mc.views.LisImageView;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.RunTextView;
import com.nico.rockertouchview.RockerTouchView;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;

public final class UiRoomPlayZegoLBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because the constructor is
   * private and bind reaches it only after each lookup has passed its null check, so callers can
   * use the fields without testing for null.
   */
  @NonNull
  public final DMTextureView barrageView;

  @NonNull
  public final ConstraintLayout clPalyControl;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarrage;

  /**
   * LisImageView fields get their type from the local in bind, so a view under this id that is not
   * a LisImageView fails there with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final LisImageView ivPalyLeft;

  @NonNull
  public final LisImageView ivPlayBottom;

  @NonNull
  public final ImageView ivPlayCharge;

  @NonNull
  public final ImageView ivPlayCoin;

  @NonNull
  public final ImageView ivPlayCoinQiuck;

  @NonNull
  public final ImageView ivPlayDouble;

  @NonNull
  public final ImageView ivPlayMute;

  @NonNull
  public final ImageView ivPlayPerson;

  @NonNull
  public final ImageView ivPlayRepair;

  @NonNull
  public final ImageView ivPlayResult;

  @NonNull
  public final LisImageView ivPlayRight;

  @NonNull
  public final ImageView ivPlayRule;

  @NonNull
  public final LisImageView ivPlayShoot;

  @NonNull
  public final ImageView ivPlayShootAuto;

  @NonNull
  public final LisImageView ivPlayTop;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llLooker;

  @NonNull
  public final LinearLayout llRepairTime;

  @NonNull
  public final PileLayout pileLayout;

  /**
   * Only the view reference is held here; the binding does no surface setup, so anything shown in
   * it depends on code outside this class.
   */
  @NonNull
  public final TextureView preview;

  @NonNull
  public final TextView repairClose;

  @NonNull
  public final RockerTouchView rockerTouchView;

  @NonNull
  public final RotateLoading rotateLoading;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id, and callers need
   * their own cast to use anything beyond View methods.
   */
  @NonNull
  public final View rotateLoadingBg;

  @NonNull
  public final TextView rotateLoadingBgTv;

  /**
   * RecyclerView references come straight from the layout; the binding sets no adapter or layout
   * manager, so the caller must set both before any items show.
   */
  @NonNull
  public final RecyclerView rvPlayPeople;

  @NonNull
  public final RecyclerView rvRoomPaly;

  @NonNull
  public final TextClock tcRoomInfo;

  /**
   * Typed as View rather than TextView, so no TextView methods are available without a cast; bind
   * only checks that a view with this id exists.
   */
  @NonNull
  public final View textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView3;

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
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRoomInfo;

  @NonNull
  public final TextView tvStartPlay;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTy;

  /**
   * Private, so bind is the only way to create an instance; the parameter order matches both the
   * field order and the argument order at the call in bind, and reordering one side alone would
   * silently swap views of the same type without a compile error.
   */
  private UiRoomPlayZegoLBinding(@NonNull ConstraintLayout rootView,
      @NonNull DMTextureView barrageView, @NonNull ConstraintLayout clPalyControl,
      @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clShow,
      @NonNull ImageView imageView37, @NonNull ImageView imageView39, @NonNull ImageView imageView51,
      @NonNull ImageView ivBack, @NonNull ImageView ivBarrage, @NonNull LisImageView ivPalyLeft,
      @NonNull LisImageView ivPlayBottom, @NonNull ImageView ivPlayCharge,
      @NonNull ImageView ivPlayCoin, @NonNull ImageView ivPlayCoinQiuck,
      @NonNull ImageView ivPlayDouble, @NonNull ImageView ivPlayMute,
      @NonNull ImageView ivPlayPerson, @NonNull ImageView ivPlayRepair,
      @NonNull ImageView ivPlayResult, @NonNull LisImageView ivPlayRight,
      @NonNull ImageView ivPlayRule, @NonNull LisImageView ivPlayShoot,
      @NonNull ImageView ivPlayShootAuto, @NonNull LisImageView ivPlayTop,
      @NonNull ImageView ivReward, @NonNull LinearLayout llAdd, @NonNull LinearLayout llLooker,
      @NonNull LinearLayout llRepairTime, @NonNull PileLayout pileLayout,
      @NonNull TextureView preview, @NonNull TextView repairClose,
      @NonNull RockerTouchView rockerTouchView, @NonNull RotateLoading rotateLoading,
      @NonNull View rotateLoadingBg, @NonNull TextView rotateLoadingBgTv,
      @NonNull RecyclerView rvPlayPeople, @NonNull RecyclerView rvRoomPaly,
      @NonNull TextClock tcRoomInfo, @NonNull View textView19, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView3, @NonNull RunTextView tvChSucTip,
      @NonNull TextView tvCoinNum, @NonNull TextView tvLookerNum, @NonNull TextView tvNickName,
      @NonNull TextView tvNotice, @NonNull TextView tvRepairTime, @NonNull TextView tvRoomInfo,
      @NonNull TextView tvStartPlay, @NonNull TextView tvTimer, @NonNull TextView tvTimerTy) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.clPalyControl = clPalyControl;
    this.clSetting = clSetting;
    this.clShow = clShow;
    this.imageView37 = imageView37;
    this.imageView39 = imageView39;
    this.imageView51 = imageView51;
    this.ivBack = ivBack;
    this.ivBarrage = ivBarrage;
    this.ivPalyLeft = ivPalyLeft;
    this.ivPlayBottom = ivPlayBottom;
    this.ivPlayCharge = ivPlayCharge;
    this.ivPlayCoin = ivPlayCoin;
    this.ivPlayCoinQiuck = ivPlayCoinQiuck;
    this.ivPlayDouble = ivPlayDouble;
    this.ivPlayMute = ivPlayMute;
    this.ivPlayPerson = ivPlayPerson;
    this.ivPlayRepair = ivPlayRepair;
    this.ivPlayResult = ivPlayResult;
    this.ivPlayRight = ivPlayRight;
    this.ivPlayRule = ivPlayRule;
    this.ivPlayShoot = ivPlayShoot;
    this.ivPlayShootAuto = ivPlayShootAuto;
    this.ivPlayTop = ivPlayTop;
    this.ivReward = ivReward;
    this.llAdd = llAdd;
    this.llLooker = llLooker;
    this.llRepairTime = llRepairTime;
    this.pileLayout = pileLayout;
    this.preview = preview;
    this.repairClose = repairClose;
    this.rockerTouchView = rockerTouchView;
    this.rotateLoading = rotateLoading;
    this.rotateLoadingBg = rotateLoadingBg;
    this.rotateLoadingBgTv = rotateLoadingBgTv;
    this.rvPlayPeople = rvPlayPeople;
    this.rvRoomPaly = rvRoomPaly;
    this.tcRoomInfo = tcRoomInfo;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView3 = textView3;
    this.tvChSucTip = tvChSucTip;
    this.tvCoinNum = tvCoinNum;
    this.tvLookerNum = tvLookerNum;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
    this.tvRepairTime = tvRepairTime;
    this.tvRoomInfo = tvRoomInfo;
    this.tvStartPlay = tvStartPlay;
    this.tvTimer = tvTimer;
    this.tvTimerTy = tvTimerTy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRoomPlayZegoLBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has nothing to build layout params from and the
    // layout_ attributes on the root element have no effect until the view is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called with no
   * null check; with a null parent and false, the call behaves like the one-argument overload.
   */
  @NonNull
  public static UiRoomPlayZegoLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the inflater returns the layout
    // root itself and not the parent; a non-null parent still supplies layout params built from
    // the root element's layout_ attributes.
    View root = inflater.inflate(R.layout.ui_room_play_zego_l, parent, false);
    if (attachToParent) {
      // Attached before bind so the returned binding refers to a view already in the parent; bind
      // searches only inside root, so attaching first does not change what it finds.
      parent.addView(root);
    }
    // Inflation and lookup share one code path, so a layout missing an id fails here exactly as a
    // direct call to bind would.
    return bind(root);
  }

  @NonNull
  public static UiRoomPlayZegoLBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // The labeled block lets every failed lookup jump with one break to the single error path
    // after it, instead of repeating the throw after each lookup.
    missingId: {
      // Each step stores the id before its lookup, so id always names the view being searched when
      // a break fires. Example: if barrageView is found but clPalyControl is not, the break at the
      // second check leaves id at R.id.clPalyControl and the message names that view.
      id = R.id.barrageView;
      // findViewById is generic, so the cast to the local's type happens on assignment; a view
      // with the right id but the wrong class throws ClassCastException here and never reaches the
      // missing-view error.
      DMTextureView barrageView = rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.clPalyControl;
      ConstraintLayout clPalyControl = rootView.findViewById(id);
      if (clPalyControl == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout clSetting = rootView.findViewById(id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.clShow;
      ConstraintLayout clShow = rootView.findViewById(id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = rootView.findViewById(id);
      if (imageView51 == null) {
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

      id = R.id.ivPalyLeft;
      LisImageView ivPalyLeft = rootView.findViewById(id);
      if (ivPalyLeft == null) {
        break missingId;
      }

      id = R.id.ivPlayBottom;
      LisImageView ivPlayBottom = rootView.findViewById(id);
      if (ivPlayBottom == null) {
        break missingId;
      }

      id = R.id.ivPlayCharge;
      ImageView ivPlayCharge = rootView.findViewById(id);
      if (ivPlayCharge == null) {
        break missingId;
      }

      id = R.id.ivPlayCoin;
      ImageView ivPlayCoin = rootView.findViewById(id);
      if (ivPlayCoin == null) {
        break missingId;
      }

      id = R.id.ivPlayCoinQiuck;
      ImageView ivPlayCoinQiuck = rootView.findViewById(id);
      if (ivPlayCoinQiuck == null) {
        break missingId;
      }

      id = R.id.ivPlayDouble;
      ImageView ivPlayDouble = rootView.findViewById(id);
      if (ivPlayDouble == null) {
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

      id = R.id.ivPlayRight;
      LisImageView ivPlayRight = rootView.findViewById(id);
      if (ivPlayRight == null) {
        break missingId;
      }

      id = R.id.ivPlayRule;
      ImageView ivPlayRule = rootView.findViewById(id);
      if (ivPlayRule == null) {
        break missingId;
      }

      id = R.id.ivPlayShoot;
      LisImageView ivPlayShoot = rootView.findViewById(id);
      if (ivPlayShoot == null) {
        break missingId;
      }

      id = R.id.ivPlayShootAuto;
      ImageView ivPlayShootAuto = rootView.findViewById(id);
      if (ivPlayShootAuto == null) {
        break missingId;
      }

      id = R.id.ivPlayTop;
      LisImageView ivPlayTop = rootView.findViewById(id);
      if (ivPlayTop == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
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

      id = R.id.rockerTouchView;
      // The same cast-on-assignment rule applies to this RockerTouchView and to the other custom
      // view types looked up in this method.
      RockerTouchView rockerTouchView = rootView.findViewById(id);
      if (rockerTouchView == null) {
        break missingId;
      }

      id = R.id.rotateLoading;
      RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.rotateLoadingBg;
      // Only presence is checked here, because the local is typed as View and a view of any class
      // passes the assignment.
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

      id = R.id.rvRoomPaly;
      RecyclerView rvRoomPaly = rootView.findViewById(id);
      if (rvRoomPaly == null) {
        break missingId;
      }

      id = R.id.tcRoomInfo;
      // Must be a TextClock or a subclass of it; a plain TextView under this id fails the cast
      // even though the field name resembles the TextView fields.
      TextClock tcRoomInfo = rootView.findViewById(id);
      if (tcRoomInfo == null) {
        break missingId;
      }

      id = R.id.textView19;
      View textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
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

      // Last lookup. Because lookups follow declaration order, when several views are missing the
      // message names whichever comes first; for example, ivBack is reported before tvTimerTy.
      id = R.id.tvTimerTy;
      TextView tvTimerTy = rootView.findViewById(id);
      if (tvTimerTy == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the rootView cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and that check comes only
      // after every child lookup has succeeded.
      return new UiRoomPlayZegoLBinding((ConstraintLayout) rootView, barrageView, clPalyControl,
          clSetting, clShow, imageView37, imageView39, imageView51, ivBack, ivBarrage, ivPalyLeft,
          ivPlayBottom, ivPlayCharge, ivPlayCoin, ivPlayCoinQiuck, ivPlayDouble, ivPlayMute,
          ivPlayPerson, ivPlayRepair, ivPlayResult, ivPlayRight, ivPlayRule, ivPlayShoot,
          ivPlayShootAuto, ivPlayTop, ivReward, llAdd, llLooker, llRepairTime, pileLayout, preview,
          repairClose, rockerTouchView, rotateLoading, rotateLoadingBg, rotateLoadingBgTv,
          rvPlayPeople, rvRoomPaly, tcRoomInfo, textView19, textView22, textView23, textView3,
          tvChSucTip, tvCoinNum, tvLookerNum, tvNickName, tvNotice, tvRepairTime, tvRoomInfo,
          tvStartPlay, tvTimer, tvTimerTy);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches a missing view must catch that type; no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
