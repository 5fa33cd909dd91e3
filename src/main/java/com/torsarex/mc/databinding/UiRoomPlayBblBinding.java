/*
 * Gives callers typed, non-null references to the views of the ui_room_play_bbl layout. It follows
 * the same inflate, bind and constructor path as UiRoomPlay2Binding. It binds a different view
 * set: no play-control container, directional LisImageView buttons, RockerTouchView or
 * SurfaceView, but two extra text views, tvPlayCost and tvPlayNum. bind stops at the first id that
 * resolves to null and throws a NullPointerException naming it, so a returned binding always has
 * all 30 views set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.torsarex.mc.views.PileLayout;
import com.victor.loading.rotate.RotateLoading;

public final class UiRoomPlayBblBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. It is the view bind was given, and it must be a
   * ConstraintLayout or bind fails at its final cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ivPlayResult;

  @NonNull
  public final ImageView ivPlayRule;

  /**
   * Here ivPlayShoot is a plain ImageView, while UiRoomPlay2Binding types the field of the same
   * name as LisImageView. Code written against one binding's field type cannot use the other's
   * without changes.
   */
  @NonNull
  public final ImageView ivPlayShoot;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llLooker;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final RecyclerView rvPlayPeople;

  @NonNull
  public final RecyclerView rvRoomPaly;

  /**
   * Typed as View rather than TextView, so setting text on it needs a cast. The lookup succeeds
   * for any view class under R.id.textView19.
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
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvLookerNum;

  /**
   * tvPlayCost and tvPlayNum exist only in this binding. Code shared with UiRoomPlay2Binding
   * cannot read them through a common type, since the two classes share only the ViewBinding
   * interface.
   */
  @NonNull
  public final TextView tvPlayCost;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvStartPlay;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTy;

  /**
   * Reachable only through bind, which guarantees every argument is non-null. The 31 parameters
   * must stay in the same order as the constructor call in bind, because neighbouring TextView and
   * ImageView parameters would accept each other's values silently.
   */
  private UiRoomPlayBblBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShow, @NonNull ImageView imageView37,
      @NonNull ImageView imageView39, @NonNull ImageView imageView51, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayCoin,
      @NonNull ImageView ivPlayDouble, @NonNull ImageView ivPlayMute,
      @NonNull ImageView ivPlayPerson, @NonNull ImageView ivPlayResult,
      @NonNull ImageView ivPlayRule, @NonNull ImageView ivPlayShoot, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llLooker, @NonNull PileLayout pileLayout,
      @NonNull RotateLoading rotateLoading, @NonNull RecyclerView rvPlayPeople,
      @NonNull RecyclerView rvRoomPaly, @NonNull View textView19, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView3, @NonNull TextView tvCoinNum,
      @NonNull TextView tvLookerNum, @NonNull TextView tvPlayCost, @NonNull TextView tvPlayNum,
      @NonNull TextView tvStartPlay, @NonNull TextView tvTimer, @NonNull TextView tvTimerTy) {
    this.rootView = rootView;
    this.clShow = clShow;
    this.imageView37 = imageView37;
    this.imageView39 = imageView39;
    this.imageView51 = imageView51;
    this.ivBack = ivBack;
    this.ivPlayCharge = ivPlayCharge;
    this.ivPlayCoin = ivPlayCoin;
    this.ivPlayDouble = ivPlayDouble;
    this.ivPlayMute = ivPlayMute;
    this.ivPlayPerson = ivPlayPerson;
    this.ivPlayResult = ivPlayResult;
    this.ivPlayRule = ivPlayRule;
    this.ivPlayShoot = ivPlayShoot;
    this.llAdd = llAdd;
    this.llLooker = llLooker;
    this.pileLayout = pileLayout;
    this.rotateLoading = rotateLoading;
    this.rvPlayPeople = rvPlayPeople;
    this.rvRoomPaly = rvRoomPaly;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView3 = textView3;
    this.tvCoinNum = tvCoinNum;
    this.tvLookerNum = tvLookerNum;
    this.tvPlayCost = tvPlayCost;
    this.tvPlayNum = tvPlayNum;
    this.tvStartPlay = tvStartPlay;
    this.tvTimer = tvTimer;
    this.tvTimerTy = tvTimerTy;
  }

  /**
   * Returns the root the binding was built from, which contains every view held in the public
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, delegating with null and false. The root's layout_
   * attributes therefore have no parent to produce LayoutParams until the caller adds the root to
   * a container.
   */
  @NonNull
  public static UiRoomPlayBblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRoomPlayBblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself. The
    // parent is passed only so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.ui_room_play_bbl, parent, false);
    // Attaching is done by hand, so bind below still receives the inflated root rather than the
    // parent. A true flag with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRoomPlayBblBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break leaves the labeled block and skips the return, landing on the error path. The 30
    // lookups run in field order, so when several views are absent, the one checked first is the
    // one named.
    missingId: {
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

      id = R.id.ivPlayShoot;
      ImageView ivPlayShoot = rootView.findViewById(id);
      if (ivPlayShoot == null) {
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

      id = R.id.pileLayout;
      PileLayout pileLayout = rootView.findViewById(id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.rotateLoading;
      RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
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

      id = R.id.tvPlayCost;
      TextView tvPlayCost = rootView.findViewById(id);
      if (tvPlayCost == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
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

      // All lookups have passed when this line runs. The cast then requires the root itself to be
      // a ConstraintLayout, and a root of another class throws a ClassCastException here, not the
      // missing-view error.
      return new UiRoomPlayBblBinding((ConstraintLayout) rootView, clShow, imageView37, imageView39,
          imageView51, ivBack, ivPlayCharge, ivPlayCoin, ivPlayDouble, ivPlayMute, ivPlayPerson,
          ivPlayResult, ivPlayRule, ivPlayShoot, llAdd, llLooker, pileLayout, rotateLoading,
          rvPlayPeople, rvRoomPaly, textView19, textView22, textView23, textView3, tvCoinNum,
          tvLookerNum, tvPlayCost, tvPlayNum, tvStartPlay, tvTimer, tvTimerTy);
    }
    // id holds the last lookup attempted, which is the one that returned null. Example: if every
    // view up to tvLookerNum is found but tvPlayCost is absent, the message names tvPlayCost in
    // the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
