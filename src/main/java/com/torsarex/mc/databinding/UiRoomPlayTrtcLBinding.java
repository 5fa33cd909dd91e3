/*
 * Binds the children of the ui_room_play_trtc_l layout to typed, final fields, so callers can
 * reach each view without doing their own ID lookups. A caller either inflates the layout through
 * one of the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up fifty-two children by ID in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names that ID. Only when all lookups
 * succeed does it call the private constructor, which just stores the views. The object holds no
 * other state, and getRoot hands back the same root view that bind received.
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
import com.torsarex.mc.views.LisImageView;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.RunTextView;
import com.nico.rockertouchview.RockerTouchView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;

/**
 * Implements ViewBinding so that generic code can ask for the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class UiRoomPlayTrtcLBinding implements ViewBinding {
  /**
   * Root of the hierarchy, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails with a ClassCastException there, after
   * all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Declared as LisImageView rather than ImageView, like the other LisImageView fields. If the
   * layout's view class under this ID changes, this type and the matching local in bind must
   * change with it, or the lookup fails with a ClassCastException.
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

  @NonNull
  public final TXCloudVideoView preview;

  @NonNull
  public final TextView repairClose;

  @NonNull
  public final RockerTouchView rockerTouchView;

  @NonNull
  public final RotateLoading rotateLoading;

  /**
   * Typed only as View, so callers get View methods here without a cast. bind accepts any view
   * class under this ID.
   */
  @NonNull
  public final View rotateLoadingBg;

  @NonNull
  public final TextView rotateLoadingBgTv;

  @NonNull
  public final RecyclerView rvPlayPeople;

  @NonNull
  public final RecyclerView rvRoomPaly;

  /**
   * A TextClock, kept separate from the TextView field tvRoomInfo. The two are looked up under
   * different IDs and are distinct views.
   */
  @NonNull
  public final TextClock tcRoomInfo;

  /**
   * Typed as plain View despite its name, so text methods need a cast before use.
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
   * Performs no null checks of its own and relies on bind having verified every argument. bind is
   * the only caller in this class.
   */
  private UiRoomPlayTrtcLBinding(@NonNull ConstraintLayout rootView,
      @NonNull DMTextureView barrageView, @NonNull ConstraintLayout clPalyControl,
      @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clShow,
      @NonNull ImageView imageView37, @NonNull ImageView imageView39,
      @NonNull ImageView imageView51, @NonNull ImageView ivBack, @NonNull ImageView ivBarrage,
      @NonNull LisImageView ivPalyLeft, @NonNull LisImageView ivPlayBottom,
      @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayCoin,
      @NonNull ImageView ivPlayCoinQiuck, @NonNull ImageView ivPlayDouble,
      @NonNull ImageView ivPlayMute, @NonNull ImageView ivPlayPerson,
      @NonNull ImageView ivPlayRepair, @NonNull ImageView ivPlayResult,
      @NonNull LisImageView ivPlayRight, @NonNull ImageView ivPlayRule,
      @NonNull LisImageView ivPlayShoot, @NonNull ImageView ivPlayShootAuto,
      @NonNull LisImageView ivPlayTop, @NonNull ImageView ivReward, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llLooker, @NonNull LinearLayout llRepairTime,
      @NonNull PileLayout pileLayout, @NonNull TXCloudVideoView preview,
      @NonNull TextView repairClose, @NonNull RockerTouchView rockerTouchView,
      @NonNull RotateLoading rotateLoading, @NonNull View rotateLoadingBg,
      @NonNull TextView rotateLoadingBgTv, @NonNull RecyclerView rvPlayPeople,
      @NonNull RecyclerView rvRoomPaly, @NonNull TextClock tcRoomInfo, @NonNull View textView19,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView3,
      @NonNull RunTextView tvChSucTip, @NonNull TextView tvCoinNum, @NonNull TextView tvLookerNum,
      @NonNull TextView tvNickName, @NonNull TextView tvNotice, @NonNull TextView tvRepairTime,
      @NonNull TextView tvRoomInfo, @NonNull TextView tvStartPlay, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerTy) {
    // Each assignment copies the parameter of the same name, so the parameter list and these lines
    // must stay in step when a view is added or removed.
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

  /**
   * Returns the object stored by the constructor, which is the same view that was passed to bind,
   * not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent. With a null parent the inflater has no
   * ViewGroup from which to build layout parameters for the root, so the root's layout_ attributes
   * take effect only once it is added to a container.
   */
  @NonNull
  public static UiRoomPlayTrtcLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used for layout parameters even when attachToParent is false.
   */
  @NonNull
  public static UiRoomPlayTrtcLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked to attach. This makes inflate return
    // the layout's own root, not the parent, so bind receives the ConstraintLayout it casts.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.ui_room_play_trtc_l, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent, the addView call below
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the root is already
    // inside parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static UiRoomPlayTrtcLBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can report which lookup failed.
    int id;
    // A labeled block used as a single failure exit. Each break skips to the code after the block,
    // and the block never completes normally because it ends in a return. The label shares its
    // name with the local String declared after it, which Java allows because labels and variables
    // live in separate namespaces.
    missingId: {
      // The lookups run in a fixed order, and the first missing view decides the reported ID. For
      // example, if both ivBack and tvTimer are absent, only ivBack is named, because its check
      // comes earlier.
      id = R.id.barrageView;
      // findViewById searches rootView itself and all its descendants. The generic result is cast
      // to the declared local type, so a view of an unrelated class under this ID throws a
      // ClassCastException rather than taking the missing-ID path.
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

      // The first of the five LisImageView lookups. The declared local type here must agree with
      // the field type, since the local is passed straight to the constructor.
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

      // The preview view is checked like any other. A layout without it cannot produce a binding
      // at all, even if the caller never uses the preview.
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

      id = R.id.rockerTouchView;
      RockerTouchView rockerTouchView = rootView.findViewById(id);
      if (rockerTouchView == null) {
        break missingId;
      }

      id = R.id.rotateLoading;
      RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      // Fetched as a plain View, so this check only catches a missing ID, never a wrong view
      // class.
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

      id = R.id.rvRoomPaly;
      RecyclerView rvRoomPaly = rootView.findViewById(id);
      if (rvRoomPaly == null) {
        break missingId;
      }

      // Must resolve to a TextClock. A plain TextView placed under this ID would pass the null
      // check but fail the cast.
      id = R.id.tcRoomInfo;
      TextClock tcRoomInfo = rootView.findViewById(id);
      if (tcRoomInfo == null) {
        break missingId;
      }

      // Like rotateLoadingBg, this lookup accepts any view class because the local is typed as
      // View.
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

      // The last of the fifty-two checks. Passing it means every local above is non-null, which is
      // what allows the constructor call below.
      id = R.id.tvTimerTy;
      TextView tvTimerTy = rootView.findViewById(id);
      if (tvTimerTy == null) {
        break missingId;
      }

      // The arguments are positional, and many of them share a type, such as the TextView and
      // ImageView runs. Swapping two same-typed arguments here would still compile and silently
      // cross the fields, so the order must match the constructor's parameter list exactly.
      return new UiRoomPlayTrtcLBinding((ConstraintLayout) rootView, barrageView, clPalyControl,
          clSetting, clShow, imageView37, imageView39, imageView51, ivBack, ivBarrage, ivPalyLeft,
          ivPlayBottom, ivPlayCharge, ivPlayCoin, ivPlayCoinQiuck, ivPlayDouble, ivPlayMute,
          ivPlayPerson, ivPlayRepair, ivPlayResult, ivPlayRight, ivPlayRule, ivPlayShoot,
          ivPlayShootAuto, ivPlayTop, ivReward, llAdd, llLooker, llRepairTime, pileLayout, preview,
          repairClose, rockerTouchView, rotateLoading, rotateLoadingBg, rotateLoadingBgTv,
          rvPlayPeople, rvRoomPaly, tcRoomInfo, textView19, textView22, textView23, textView3,
          tvChSucTip, tvCoinNum, tvLookerNum, tvNickName, tvNotice, tvRepairTime, tvRoomInfo,
          tvStartPlay, tvTimer, tvTimerTy);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that int back into a readable name of the form package:id/entry, for example ending in
    // id/tvTimer when tvTimer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an absent field.
    // The message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
