/*
 * Gives callers typed, non-null references to the views of the ui_room_play2 layout, so they need
 * no repeated lookups. Either inflate overload inflates the layout and hands the new tree to bind.
 * bind finds every required view by id in a fixed order and passes them all to the private
 * constructor, so an instance exists only when each view was found. The first id that comes back
 * null stops the lookups and is reported by resource name in a NullPointerException. getRoot
 * returns the root, which bind requires to be a ConstraintLayout.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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
import com.torsarex.mc.views.LisImageView;
import com.torsarex.mc.views.PileLayout;
import com.nico.rockertouchview.RockerTouchView;
import com.victor.loading.rotate.RotateLoading;

public final class UiRoomPlay2Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. It is the same view
   * that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPalyControl;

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

  /**
   * ivPalyLeft, ivPlayBottom, ivPlayRight, ivPlayShoot and ivPlayTop are typed as LisImageView.
   * Their lookups in bind assign the result of the generic findViewById to that class, so a view
   * of another class under the same id fails with a ClassCastException instead of the missing-view
   * error.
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
  public final ImageView ivPlayDouble;

  @NonNull
  public final ImageView ivPlayMute;

  @NonNull
  public final ImageView ivPlayPerson;

  @NonNull
  public final ImageView ivPlayResult;

  @NonNull
  public final LisImageView ivPlayRight;

  @NonNull
  public final ImageView ivPlayRule;

  @NonNull
  public final LisImageView ivPlayShoot;

  @NonNull
  public final LisImageView ivPlayTop;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llLooker;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final RockerTouchView rockerTouchView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final RecyclerView rvPlayPeople;

  @NonNull
  public final RecyclerView rvRoomPaly;

  /**
   * The field name differs from its id: bind looks this view up under R.id.surface_view, and that
   * is the name a missing-view error reports.
   */
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Declared as a plain View, unlike the TextView fields around it, so only View methods are
   * available without a cast. Its lookup in bind accepts a view of any class under
   * R.id.textView19.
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

  @NonNull
  public final TextView tvStartPlay;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTy;

  /**
   * Private, so instances come only from bind, and every argument has already passed bind's null
   * check. The parameter order must match the argument list in bind's return, because many
   * adjacent parameters share a type and a swapped pair would still compile.
   */
  private UiRoomPlay2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPalyControl, @NonNull ConstraintLayout clShow,
      @NonNull ImageView imageView37, @NonNull ImageView imageView39, @NonNull ImageView imageView51,
      @NonNull ImageView ivBack, @NonNull LisImageView ivPalyLeft,
      @NonNull LisImageView ivPlayBottom, @NonNull ImageView ivPlayCharge,
      @NonNull ImageView ivPlayCoin, @NonNull ImageView ivPlayDouble, @NonNull ImageView ivPlayMute,
      @NonNull ImageView ivPlayPerson, @NonNull ImageView ivPlayResult,
      @NonNull LisImageView ivPlayRight, @NonNull ImageView ivPlayRule,
      @NonNull LisImageView ivPlayShoot, @NonNull LisImageView ivPlayTop,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llLooker, @NonNull PileLayout pileLayout,
      @NonNull RockerTouchView rockerTouchView, @NonNull RotateLoading rotateLoading,
      @NonNull RecyclerView rvPlayPeople, @NonNull RecyclerView rvRoomPaly,
      @NonNull SurfaceView surfaceView, @NonNull View textView19, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView3, @NonNull TextView tvCoinNum,
      @NonNull TextView tvLookerNum, @NonNull TextView tvStartPlay, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerTy) {
    this.rootView = rootView;
    this.clPalyControl = clPalyControl;
    this.clShow = clShow;
    this.imageView37 = imageView37;
    this.imageView39 = imageView39;
    this.imageView51 = imageView51;
    this.ivBack = ivBack;
    this.ivPalyLeft = ivPalyLeft;
    this.ivPlayBottom = ivPlayBottom;
    this.ivPlayCharge = ivPlayCharge;
    this.ivPlayCoin = ivPlayCoin;
    this.ivPlayDouble = ivPlayDouble;
    this.ivPlayMute = ivPlayMute;
    this.ivPlayPerson = ivPlayPerson;
    this.ivPlayResult = ivPlayResult;
    this.ivPlayRight = ivPlayRight;
    this.ivPlayRule = ivPlayRule;
    this.ivPlayShoot = ivPlayShoot;
    this.ivPlayTop = ivPlayTop;
    this.llAdd = llAdd;
    this.llLooker = llLooker;
    this.pileLayout = pileLayout;
    this.rockerTouchView = rockerTouchView;
    this.rotateLoading = rotateLoading;
    this.rvPlayPeople = rvPlayPeople;
    this.rvRoomPaly = rvRoomPaly;
    this.surfaceView = surfaceView;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView3 = textView3;
    this.tvCoinNum = tvCoinNum;
    this.tvLookerNum = tvLookerNum;
    this.tvStartPlay = tvStartPlay;
    this.tvTimer = tvTimer;
    this.tvTimerTy = tvTimerTy;
  }

  /**
   * Returns the root captured at bind time, which is the tree that holds every other field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has nothing to build
   * the root's LayoutParams from, so the root's layout_ attributes are not applied until it is
   * added to a container.
   */
  @NonNull
  public static UiRoomPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRoomPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. A non-null parent still lets
    // the inflater build matching LayoutParams for the root. With attachToRoot true the inflater
    // would return the parent, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.ui_room_play2, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // single-argument overload always passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, bind runs after addView, but findViewById still searches only the inflated
    // root and its descendants, never the parent's other children.
    return bind(root);
  }

  @NonNull
  public static UiRoomPlay2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: every break jumps past the return straight to the error code after the block.
    // The return is reached only when all 35 lookups are non-null. Lookups run in field order, so
    // if both clShow and tvTimer are absent, only clShow is reported.
    missingId: {
      id = R.id.clPalyControl;
      ConstraintLayout clPalyControl = rootView.findViewById(id);
      if (clPalyControl == null) {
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

      id = R.id.ivPlayTop;
      LisImageView ivPlayTop = rootView.findViewById(id);
      if (ivPlayTop == null) {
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

      // The lookup uses R.id.surface_view, not an id named after the field, so renaming the field
      // does not change which view is found.
      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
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

      // The cast requires rootView to be a ConstraintLayout. It runs only after all lookups pass,
      // so a root of another class that holds every id fails here with a ClassCastException rather
      // than the missing-view error.
      return new UiRoomPlay2Binding((ConstraintLayout) rootView, clPalyControl, clShow, imageView37,
          imageView39, imageView51, ivBack, ivPalyLeft, ivPlayBottom, ivPlayCharge, ivPlayCoin,
          ivPlayDouble, ivPlayMute, ivPlayPerson, ivPlayResult, ivPlayRight, ivPlayRule,
          ivPlayShoot, ivPlayTop, llAdd, llLooker, pileLayout, rockerTouchView, rotateLoading,
          rvPlayPeople, rvRoomPaly, surfaceView, textView19, textView22, textView23, textView3,
          tvCoinNum, tvLookerNum, tvStartPlay, tvTimer, tvTimerTy);
    }
    // id still holds the last id tried, which is the one that came back null. Example: if the
    // layout has clPalyControl through rvPlayPeople but lacks rvRoomPaly, the lookup stops at
    // rvRoomPaly, and getResourceName turns its id into a name of the form package:id/rvRoomPaly
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
