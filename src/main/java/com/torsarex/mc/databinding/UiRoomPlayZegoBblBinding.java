/*
 * Holds typed references to the views of the R.layout.ui_room_play_zego_bbl layout so callers can
 * reach them without doing their own lookups. Callers get an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or by calling bind directly on a
 * view tree that already exists. bind looks up each required ID under the root in a fixed order.
 * It either passes all the found views to the private constructor or throws an exception naming
 * the first ID it could not find. Once built, every field is final and non-null, so the binding is
 * a read-only mapping from IDs to views of one tree.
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
 * Only bind creates instances, because the constructor is private. Each instance holds the views
 * of one inflated tree and no other state, so binding a second tree gives a separate, independent
 * instance.
 */
public final class UiRoomPlayZegoBblBinding implements ViewBinding {
  /**
   * This field stays private and is exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every typed field below, this view is cast in bind to the declared class. The layout
   * element with this ID must therefore be a DMTextureView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final DMTextureView barrageView;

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

  @NonNull
  public final ImageView ivPlayCharge;

  @NonNull
  public final ImageView ivPlayCoin;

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
  public final ImageView ivPlayRule;

  @NonNull
  public final ImageView ivPlayShoot;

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
   * Declared as the framework TextureView, so any TextureView subclass placed in the layout under
   * this ID also passes the cast in bind.
   */
  @NonNull
  public final TextureView preview;

  @NonNull
  public final TextView repairClose;

  @NonNull
  public final RotateLoading rotateLoading;

  /**
   * Kept as a plain View because bind assigns its lookup result without a cast, so the layout
   * element may be of any view class.
   */
  @NonNull
  public final View rotateLoadingBg;

  @NonNull
  public final TextView rotateLoadingBgTv;

  @NonNull
  public final RecyclerView rvPlayPeople;

  @NonNull
  public final RecyclerView rvRoomPaly;

  @NonNull
  public final TextClock tcRoomInfo;

  /**
   * Typed as View and bound without a cast. Callers that need methods of a subclass must cast it
   * themselves, and that cast fails if the layout element is not of that class.
   */
  @NonNull
  public final View textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView3;

  /**
   * Uses the project's own RunTextView type, so the layout element must be that class for the cast
   * in bind to succeed.
   */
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
  public final TextView tvPlayCost;

  @NonNull
  public final TextView tvPlayNum;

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
   * Stores each argument unchanged and does no lookups or null checks of its own. The non-null
   * fields rely on bind having already rejected any missing view before this runs.
   */
  private UiRoomPlayZegoBblBinding(@NonNull ConstraintLayout rootView,
      @NonNull DMTextureView barrageView, @NonNull ConstraintLayout clSetting,
      @NonNull ConstraintLayout clShow, @NonNull ImageView imageView37,
      @NonNull ImageView imageView39, @NonNull ImageView imageView51, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarrage, @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayCoin,
      @NonNull ImageView ivPlayDouble, @NonNull ImageView ivPlayMute,
      @NonNull ImageView ivPlayPerson, @NonNull ImageView ivPlayRepair,
      @NonNull ImageView ivPlayResult, @NonNull ImageView ivPlayRule,
      @NonNull ImageView ivPlayShoot, @NonNull ImageView ivReward, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llLooker, @NonNull LinearLayout llRepairTime,
      @NonNull PileLayout pileLayout, @NonNull TextureView preview, @NonNull TextView repairClose,
      @NonNull RotateLoading rotateLoading, @NonNull View rotateLoadingBg,
      @NonNull TextView rotateLoadingBgTv, @NonNull RecyclerView rvPlayPeople,
      @NonNull RecyclerView rvRoomPaly, @NonNull TextClock tcRoomInfo, @NonNull View textView19,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView3,
      @NonNull RunTextView tvChSucTip, @NonNull TextView tvCoinNum, @NonNull TextView tvLookerNum,
      @NonNull TextView tvNickName, @NonNull TextView tvNotice, @NonNull TextView tvPlayCost,
      @NonNull TextView tvPlayNum, @NonNull TextView tvRepairTime, @NonNull TextView tvRoomInfo,
      @NonNull TextView tvStartPlay, @NonNull TextView tvTimer, @NonNull TextView tvTimerTy) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.clSetting = clSetting;
    this.clShow = clShow;
    this.imageView37 = imageView37;
    this.imageView39 = imageView39;
    this.imageView51 = imageView51;
    this.ivBack = ivBack;
    this.ivBarrage = ivBarrage;
    this.ivPlayCharge = ivPlayCharge;
    this.ivPlayCoin = ivPlayCoin;
    this.ivPlayDouble = ivPlayDouble;
    this.ivPlayMute = ivPlayMute;
    this.ivPlayPerson = ivPlayPerson;
    this.ivPlayRepair = ivPlayRepair;
    this.ivPlayResult = ivPlayResult;
    this.ivPlayRule = ivPlayRule;
    this.ivPlayShoot = ivPlayShoot;
    this.ivReward = ivReward;
    this.llAdd = llAdd;
    this.llLooker = llLooker;
    this.llRepairTime = llRepairTime;
    this.pileLayout = pileLayout;
    this.preview = preview;
    this.repairClose = repairClose;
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
    this.tvPlayCost = tvPlayCost;
    this.tvPlayNum = tvPlayNum;
    this.tvRepairTime = tvRepairTime;
    this.tvRoomInfo = tvRoomInfo;
    this.tvStartPlay = tvStartPlay;
    this.tvTimer = tvTimer;
    this.tvTimerTy = tvTimerTy;
  }

  /**
   * Returns the same view that was passed to bind. After inflate, this is the inflated layout
   * root, whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching. Because no parent is
   * given to generate layout params, the root's XML layout attributes are not turned into params,
   * and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static UiRoomPlayZegoBblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRoomPlayZegoBblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is still passed so the inflater can build
    // layout params for the root from it. Attaching is done by hand below, so bind always gets the
    // layout root itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.ui_room_play_zego_bbl, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails at the addView
    // call with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when an ID is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Binds a tree that already exists, such as one inflated elsewhere. rootView must be the layout
   * root itself, since it is cast to ConstraintLayout only once every child lookup has succeeded.
   */
  @NonNull
  public static UiRoomPlayZegoBblBinding bind(@NonNull View rootView) {
    // id is assigned before each findViewById, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block gives one exit for every failure. Each null lookup breaks out to the error
    // path after the block, while success returns from inside it, so the code after the block runs
    // only for a missing view.
    missingId: {
      id = R.id.barrageView;
      // findViewById searches rootView and its descendants; if an ID occurs more than once, the
      // first match found is bound. The result is cast at once, so a view of the wrong class
      // throws ClassCastException here, not the missing-view error.
      DMTextureView barrageView = (DMTextureView) rootView.findViewById(id);
      if (barrageView == null) {
        break missingId;
      }

      // Each lookup below repeats the same steps: set id, find, cast, break on null. A new
      // required view needs all four steps, plus a matching field and constructor argument in the
      // same position.
      id = R.id.clSetting;
      ConstraintLayout clSetting = (ConstraintLayout) rootView.findViewById(id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.clShow;
      ConstraintLayout clShow = (ConstraintLayout) rootView.findViewById(id);
      if (clShow == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = (ImageView) rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = (ImageView) rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = (ImageView) rootView.findViewById(id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBarrage;
      ImageView ivBarrage = (ImageView) rootView.findViewById(id);
      if (ivBarrage == null) {
        break missingId;
      }

      id = R.id.ivPlayCharge;
      ImageView ivPlayCharge = (ImageView) rootView.findViewById(id);
      if (ivPlayCharge == null) {
        break missingId;
      }

      id = R.id.ivPlayCoin;
      ImageView ivPlayCoin = (ImageView) rootView.findViewById(id);
      if (ivPlayCoin == null) {
        break missingId;
      }

      id = R.id.ivPlayDouble;
      ImageView ivPlayDouble = (ImageView) rootView.findViewById(id);
      if (ivPlayDouble == null) {
        break missingId;
      }

      id = R.id.ivPlayMute;
      ImageView ivPlayMute = (ImageView) rootView.findViewById(id);
      if (ivPlayMute == null) {
        break missingId;
      }

      id = R.id.ivPlayPerson;
      ImageView ivPlayPerson = (ImageView) rootView.findViewById(id);
      if (ivPlayPerson == null) {
        break missingId;
      }

      id = R.id.ivPlayRepair;
      ImageView ivPlayRepair = (ImageView) rootView.findViewById(id);
      if (ivPlayRepair == null) {
        break missingId;
      }

      id = R.id.ivPlayResult;
      ImageView ivPlayResult = (ImageView) rootView.findViewById(id);
      if (ivPlayResult == null) {
        break missingId;
      }

      id = R.id.ivPlayRule;
      ImageView ivPlayRule = (ImageView) rootView.findViewById(id);
      if (ivPlayRule == null) {
        break missingId;
      }

      id = R.id.ivPlayShoot;
      ImageView ivPlayShoot = (ImageView) rootView.findViewById(id);
      if (ivPlayShoot == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = (ImageView) rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llLooker;
      LinearLayout llLooker = (LinearLayout) rootView.findViewById(id);
      if (llLooker == null) {
        break missingId;
      }

      id = R.id.llRepairTime;
      LinearLayout llRepairTime = (LinearLayout) rootView.findViewById(id);
      if (llRepairTime == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      // PileLayout is a project view type; a layout element of another class fails the cast here.
      PileLayout pileLayout = (PileLayout) rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.preview;
      TextureView preview = (TextureView) rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.repairClose;
      TextView repairClose = (TextView) rootView.findViewById(id);
      if (repairClose == null) {
        break missingId;
      }

      id = R.id.rotateLoading;
      RotateLoading rotateLoading = (RotateLoading) rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.rotateLoadingBg;
      // No cast, which matches the View type of the field.
      View rotateLoadingBg = rootView.findViewById(id);
      if (rotateLoadingBg == null) {
        break missingId;
      }

      id = R.id.rotateLoadingBgTv;
      TextView rotateLoadingBgTv = (TextView) rootView.findViewById(id);
      if (rotateLoadingBgTv == null) {
        break missingId;
      }

      id = R.id.rvPlayPeople;
      RecyclerView rvPlayPeople = (RecyclerView) rootView.findViewById(id);
      if (rvPlayPeople == null) {
        break missingId;
      }

      id = R.id.rvRoomPaly;
      RecyclerView rvRoomPaly = (RecyclerView) rootView.findViewById(id);
      if (rvRoomPaly == null) {
        break missingId;
      }

      id = R.id.tcRoomInfo;
      // Cast to the framework TextClock, so the element under this ID must be a TextClock or a
      // subclass.
      TextClock tcRoomInfo = (TextClock) rootView.findViewById(id);
      if (tcRoomInfo == null) {
        break missingId;
      }

      id = R.id.textView19;
      // Left uncast like rotateLoadingBg, because the field is declared as View.
      View textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvChSucTip;
      RunTextView tvChSucTip = (RunTextView) rootView.findViewById(id);
      if (tvChSucTip == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = (TextView) rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvLookerNum;
      TextView tvLookerNum = (TextView) rootView.findViewById(id);
      if (tvLookerNum == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPlayCost;
      TextView tvPlayCost = (TextView) rootView.findViewById(id);
      if (tvPlayCost == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      TextView tvPlayNum = (TextView) rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvRepairTime;
      TextView tvRepairTime = (TextView) rootView.findViewById(id);
      if (tvRepairTime == null) {
        break missingId;
      }

      id = R.id.tvRoomInfo;
      TextView tvRoomInfo = (TextView) rootView.findViewById(id);
      if (tvRoomInfo == null) {
        break missingId;
      }

      id = R.id.tvStartPlay;
      TextView tvStartPlay = (TextView) rootView.findViewById(id);
      if (tvStartPlay == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Lookups run in the order written, so when several IDs are missing, only the first one in
      // this sequence is reported, and later ones are never tried.
      id = R.id.tvTimerTy;
      TextView tvTimerTy = (TextView) rootView.findViewById(id);
      if (tvTimerTy == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Arguments are passed by position, so their
      // order must match the constructor's parameter list, or views would land in the wrong
      // fields. Views of the same declared type compile either way.
      return new UiRoomPlayZegoBblBinding((ConstraintLayout) rootView, barrageView, clSetting,
          clShow, imageView37, imageView39, imageView51, ivBack, ivBarrage, ivPlayCharge, ivPlayCoin,
          ivPlayDouble, ivPlayMute, ivPlayPerson, ivPlayRepair, ivPlayResult, ivPlayRule,
          ivPlayShoot, ivReward, llAdd, llLooker, llRepairTime, pileLayout, preview, repairClose,
          rotateLoading, rotateLoadingBg, rotateLoadingBgTv, rvPlayPeople, rvRoomPaly, tcRoomInfo,
          textView19, textView22, textView23, textView3, tvChSucTip, tvCoinNum, tvLookerNum,
          tvNickName, tvNotice, tvPlayCost, tvPlayNum, tvRepairTime, tvRoomInfo, tvStartPlay,
          tvTimer, tvTimerTy);
    }
    // Turns the numeric ID into its full resource name, of the form package:type/entry, for the
    // message. getResourceName throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException. Callers of inflate and bind
    // need no try block, but if the layout and this class disagree they get a runtime failure the
    // first time the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
