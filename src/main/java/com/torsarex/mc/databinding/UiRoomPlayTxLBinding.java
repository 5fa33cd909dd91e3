/*
 * Connects the views of the ui_room_play_tx_l layout to typed, final fields so callers can reach
 * each child without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind, which finds the 52 required children by id and hands them, with the root, to
 * the private constructor. If any child is missing, bind stops at the first one and throws instead
 * of returning an object with null fields. Once built, the object only holds references, and
 * getRoot returns the same root that bind received.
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

public final class UiRoomPlayTxLBinding implements ViewBinding {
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
   * Typed as LisImageView rather than ImageView, like ivPlayBottom, ivPlayRight, ivPlayShoot and
   * ivPlayTop, so callers can use that subclass's members without a cast; the view with this id
   * must actually be of that class.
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
   * Holds the TXCloudVideoView found under the preview id; like every other field, it is assigned
   * once and never replaced, so a new view needs a new binding.
   */
  @NonNull
  public final TXCloudVideoView preview;

  @NonNull
  public final TextView repairClose;

  @NonNull
  public final RockerTouchView rockerTouchView;

  @NonNull
  public final RotateLoading rotateLoading;

  /**
   * Declared as plain View, so any view type with this id passes the lookup, but callers get only
   * View methods unless they cast.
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
   * A TextClock kept separately from tvRoomInfo; the two fields are looked up by different ids.
   */
  @NonNull
  public final TextClock tcRoomInfo;

  /**
   * Typed as View despite its name, so bind accepts any kind of view for textView19, and callers
   * must cast before using TextView methods.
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

  private UiRoomPlayTxLBinding(@NonNull ConstraintLayout rootView,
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
    // Plain assignments only; the constructor does no checks of its own and relies on bind having
    // already rejected missing views.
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
   * Returns the ConstraintLayout that bind was given, which is the view to pass to setContentView
   * or to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the inflater cannot build layout
   * params for the root, so the root's layout_ attributes take effect only once some container
   * adds it.
   */
  @NonNull
  public static UiRoomPlayTxLBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView
   * with no null check.
   */
  @NonNull
  public static UiRoomPlayTxLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Passing true would make the inflater return the
    // parent instead of the layout's root, and bind would then search, and cast, the wrong view.
    // Passing the parent still lets the root get layout params that suit it.
    View root = inflater.inflate(R.layout.ui_room_play_tx_l, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflating, which gives the same result as attaching during
      // inflation while keeping root pointing at the layout's own top view.
      parent.addView(root);
    }
    // Any failure in bind happens after the root may already have been added to parent, so a
    // missing view throws with the tree still attached.
    return bind(root);
  }

  /**
   * Also serves views inflated elsewhere, such as list rows. rootView must be a ConstraintLayout,
   * or the cast before the constructor call throws ClassCastException. It must contain every
   * required id among itself and its descendants, or the method throws NullPointerException.
   */
  @NonNull
  public static UiRoomPlayTxLBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing is reported by its resource name.
    int id;
    // The labeled block can end in only two ways: by the return at its end, or by a break. Code
    // after the block therefore runs only when a lookup has failed. The label and the later local
    // variable share a name, which Java allows because labels and variables are kept apart.
    missingId: {
      // The id is stored before each lookup so that, on a break, it still names the view that
      // failed. A new required view needs the same order: assign id first, then search, then check
      // for null.
      id = R.id.barrageView;
      // findViewById casts its result to the variable's type. A view that exists with this id but
      // has another class throws ClassCastException here, rather than producing the missing-view
      // message.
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

      // For example, if the layout has no ivPalyLeft, the checks before it pass, this lookup
      // returns null, and id stays R.id.ivPalyLeft at the break. The remaining lookups are
      // skipped, and the message ends in "id/ivPalyLeft".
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

      id = R.id.tcRoomInfo;
      TextClock tcRoomInfo = rootView.findViewById(id);
      if (tcRoomInfo == null) {
        break missingId;
      }

      id = R.id.textView19;
      // Looked up as View to match the field's type, so this check fails only when the id is
      // absent, never for a wrong class.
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

      // The last required lookup. Reaching the next statement means all 52 children were found.
      id = R.id.tvTimerTy;
      TextView tvTimerTy = rootView.findViewById(id);
      if (tvTimerTy == null) {
        break missingId;
      }

      // The cast is safe only if the root is a ConstraintLayout. The compiler cannot catch two
      // same-typed arguments, such as the many ImageViews, being swapped here, so this order must
      // track the constructor's parameter list exactly.
      return new UiRoomPlayTxLBinding((ConstraintLayout) rootView, barrageView, clPalyControl,
          clSetting, clShow, imageView37, imageView39, imageView51, ivBack, ivBarrage, ivPalyLeft,
          ivPlayBottom, ivPlayCharge, ivPlayCoin, ivPlayCoinQiuck, ivPlayDouble, ivPlayMute,
          ivPlayPerson, ivPlayRepair, ivPlayResult, ivPlayRight, ivPlayRule, ivPlayShoot,
          ivPlayShootAuto, ivPlayTop, ivReward, llAdd, llLooker, llRepairTime, pileLayout, preview,
          repairClose, rockerTouchView, rotateLoading, rotateLoadingBg, rotateLoadingBgTv,
          rvPlayPeople, rvRoomPaly, tcRoomInfo, textView19, textView22, textView23, textView3,
          tvChSucTip, tvCoinNum, tvLookerNum, tvNickName, tvNotice, tvRepairTime, tvRoomInfo,
          tvStartPlay, tvTimer, tvTimerTy);
    }
    // Converts the numeric id into its full resource name for the message, in the form
    // "com.torsarex.mc:id/tvTimer". The id always comes from R.id, so the name is expected to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly filled binding. The thrown
    // message is the fixed prefix joined with the resource name worked out just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
