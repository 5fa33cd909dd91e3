/*
 * Holds direct references to the views of the ui_room_play layout, so callers can reach them
 * without looking them up again. Both inflate methods inflate that layout and hand its root to
 * bind. bind looks up each required id under the root in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that names that id. Only when every lookup
 * succeeds does bind call the private constructor, which stores the root and all found views in
 * final fields.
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

public final class UiRoomPlayBinding implements ViewBinding {
  /**
   * Reached through getRoot. It comes from casting the view passed to bind, so the root of the
   * bound hierarchy must itself be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the id of the same name beneath the root. bind
   * builds no instance while any of them is absent, so callers can use every field without a null
   * check.
   */
  @NonNull
  public final TextView animationCoin;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlayCharge;

  @NonNull
  public final ImageView ivPlayMute;

  @NonNull
  public final ImageView ivPlayPerson;

  @NonNull
  public final ImageView ivPlayResult;

  @NonNull
  public final ImageView ivPlayRule;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddPoint;

  @NonNull
  public final LinearLayout llLooker;

  /**
   * The view under this id must be a PileLayout or a subclass of it, because bind assigns
   * findViewById's generic result to a local of this type.
   */
  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final RecyclerView rvPlayPeople;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvLookerNum;

  @NonNull
  public final TextView tvNickName;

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
  public final TextView tvStartPlay;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTy;

  @NonNull
  public final TextView tvWiperPlay;

  /**
   * Private, so bind is the only way to build an instance, and that keeps every field non-null. It
   * stores each argument as given with no checks of its own, and its parameter order must match
   * the call at the end of bind exactly.
   */
  private UiRoomPlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView animationCoin,
      @NonNull ConstraintLayout clShow, @NonNull ImageView imageView39, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayMute,
      @NonNull ImageView ivPlayPerson, @NonNull ImageView ivPlayResult,
      @NonNull ImageView ivPlayRule, @NonNull ImageView ivPoint, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddPoint, @NonNull LinearLayout llLooker,
      @NonNull PileLayout pileLayout, @NonNull RotateLoading rotateLoading,
      @NonNull RecyclerView rvPlayPeople, @NonNull TextView tvCoinNum,
      @NonNull TextView tvLookerNum, @NonNull TextView tvNickName, @NonNull TextView tvPlayAuto,
      @NonNull TextView tvPlayOne, @NonNull TextView tvPlayOneCost, @NonNull TextView tvPlayTen,
      @NonNull TextView tvPlayTenCost, @NonNull TextView tvPointNum, @NonNull TextView tvPointNumAdd,
      @NonNull TextView tvStartPlay, @NonNull TextView tvTimer, @NonNull TextView tvTimerTy,
      @NonNull TextView tvWiperPlay) {
    this.rootView = rootView;
    this.animationCoin = animationCoin;
    this.clShow = clShow;
    this.imageView39 = imageView39;
    this.ivBack = ivBack;
    this.ivPlayCharge = ivPlayCharge;
    this.ivPlayMute = ivPlayMute;
    this.ivPlayPerson = ivPlayPerson;
    this.ivPlayResult = ivPlayResult;
    this.ivPlayRule = ivPlayRule;
    this.ivPoint = ivPoint;
    this.linearLayout3 = linearLayout3;
    this.llAdd = llAdd;
    this.llAddPoint = llAddPoint;
    this.llLooker = llLooker;
    this.pileLayout = pileLayout;
    this.rotateLoading = rotateLoading;
    this.rvPlayPeople = rvPlayPeople;
    this.tvCoinNum = tvCoinNum;
    this.tvLookerNum = tvLookerNum;
    this.tvNickName = tvNickName;
    this.tvPlayAuto = tvPlayAuto;
    this.tvPlayOne = tvPlayOne;
    this.tvPlayOneCost = tvPlayOneCost;
    this.tvPlayTen = tvPlayTen;
    this.tvPlayTenCost = tvPlayTenCost;
    this.tvPointNum = tvPointNum;
    this.tvPointNumAdd = tvPointNumAdd;
    this.tvStartPlay = tvStartPlay;
    this.tvTimer = tvTimer;
    this.tvTimerTy = tvTimerTy;
    this.tvWiperPlay = tvWiperPlay;
  }

  /**
   * Returns the same root that was passed to bind; after either inflate method, that is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater has no container
   * to build layout params from, so the layout_ attributes on the root element are not turned into
   * layout params.
   */
  @NonNull
  public static UiRoomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // but leaves it detached. bind therefore receives the layout root itself, whereas with attach
    // set to true inflate would return parent instead.
    View root = inflater.inflate(R.layout.ui_room_play, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from the inflate methods. findViewById checks the view itself
   * and then its descendants, so a view nested inside a child layout still counts as found.
   */
  @NonNull
  public static UiRoomPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each search rather than after, and that is why it names the failing
    // lookup. Views found before a break are dropped along with the block's locals.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if only tvTimer were
      // missing, the twenty-eight lookups before it succeed, id becomes R.id.tvTimer, findViewById
      // returns null, and the exception names tvTimer; tvTimerTy and tvWiperPlay are never
      // searched.
      id = R.id.animationCoin;
      // The local's declared type sets the cast applied to findViewById's result. A view of an
      // unrelated class under this id throws ClassCastException here instead of reaching the
      // missing-view error.
      TextView animationCoin = rootView.findViewById(id);
      if (animationCoin == null) {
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
      // This is the last lookup; reaching the return below means all thirty-one views were found.
      TextView tvWiperPlay = rootView.findViewById(id);
      if (tvWiperPlay == null) {
        break missingId;
      }

      // The root's cast is checked only here. A root of another class passes every lookup and then
      // fails at this point with ClassCastException, not with the missing-view message.
      return new UiRoomPlayBinding((ConstraintLayout) rootView, animationCoin, clShow, imageView39,
          ivBack, ivPlayCharge, ivPlayMute, ivPlayPerson, ivPlayResult, ivPlayRule, ivPoint,
          linearLayout3, llAdd, llAddPoint, llLooker, pileLayout, rotateLoading, rvPlayPeople,
          tvCoinNum, tvLookerNum, tvNickName, tvPlayAuto, tvPlayOne, tvPlayOneCost, tvPlayTen,
          tvPlayTenCost, tvPointNum, tvPointNumAdd, tvStartPlay, tvTimer, tvTimerTy,
          tvWiperPlay);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like id/tvTimer instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or either inflate
    // method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
