/*
 * Maps the views of the ui_room_play_zego_wwj layout to typed final fields, so callers can reach
 * each child without doing their own lookups. Callers start at an inflate method or at bind.
 * inflate builds the view tree and hands its root to bind, which looks up 32 required children by
 * id in a fixed order and calls the private constructor only when every lookup succeeds. A tree
 * that lacks any of these ids makes bind throw a NullPointerException naming the first missing id,
 * so a returned binding holds no null view and keeps no other state.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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
import com.victor.loading.rotate.RotateLoading;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * never changes which views it points to.
 */
public final class UiRoomPlayZegoWwjBinding implements ViewBinding {
  /**
   * Holds the exact root that bind received, cast to ConstraintLayout, and getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animationCoin;

  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LisImageView ivBottom;

  @NonNull
  public final LisImageView ivLeft;

  @NonNull
  public final ImageView ivPlayCharge;

  @NonNull
  public final ImageView ivPlayCoin;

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
  public final LisImageView ivRight;

  @NonNull
  public final LisImageView ivTop;

  @NonNull
  public final ImageView ivZ;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAddPoint;

  @NonNull
  public final LinearLayout llLooker;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final TextureView preview;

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
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvStartPlay;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTy;

  @NonNull
  public final View viewMiddle;

  /**
   * Only stores references and does no checks of its own. It relies on bind having checked every
   * argument for null first.
   */
  private UiRoomPlayZegoWwjBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animationCoin, @NonNull ConstraintLayout clShow,
      @NonNull ImageView imageView39, @NonNull ImageView ivBack, @NonNull LisImageView ivBottom,
      @NonNull LisImageView ivLeft, @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayCoin,
      @NonNull ImageView ivPlayMute, @NonNull ImageView ivPlayPerson,
      @NonNull ImageView ivPlayResult, @NonNull ImageView ivPlayRule, @NonNull ImageView ivPoint,
      @NonNull LisImageView ivRight, @NonNull LisImageView ivTop, @NonNull ImageView ivZ,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAddPoint,
      @NonNull LinearLayout llLooker, @NonNull PileLayout pileLayout,
      @NonNull TextureView preview, @NonNull RotateLoading rotateLoading,
      @NonNull RecyclerView rvPlayPeople, @NonNull TextView tvCoinNum,
      @NonNull TextView tvLookerNum, @NonNull TextView tvNickName, @NonNull TextView tvNotice,
      @NonNull TextView tvPointNum, @NonNull TextView tvStartPlay, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerTy, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.animationCoin = animationCoin;
    this.clShow = clShow;
    this.imageView39 = imageView39;
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.ivLeft = ivLeft;
    this.ivPlayCharge = ivPlayCharge;
    this.ivPlayCoin = ivPlayCoin;
    this.ivPlayMute = ivPlayMute;
    this.ivPlayPerson = ivPlayPerson;
    this.ivPlayResult = ivPlayResult;
    this.ivPlayRule = ivPlayRule;
    this.ivPoint = ivPoint;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.ivZ = ivZ;
    this.llAdd = llAdd;
    this.llAddPoint = llAddPoint;
    this.llLooker = llLooker;
    this.pileLayout = pileLayout;
    this.preview = preview;
    this.rotateLoading = rotateLoading;
    this.rvPlayPeople = rvPlayPeople;
    this.tvCoinNum = tvCoinNum;
    this.tvLookerNum = tvLookerNum;
    this.tvNickName = tvNickName;
    this.tvNotice = tvNotice;
    this.tvPointNum = tvPointNum;
    this.tvStartPlay = tvStartPlay;
    this.tvTimer = tvTimer;
    this.tvTimerTy = tvTimerTy;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than doing a fresh lookup. That root is the one inflate
    // created, or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static UiRoomPlayZegoWwjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the layout's root element are not
    // turned into LayoutParams, and the view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRoomPlayZegoWwjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but with attachToRoot false. The inflater can then build LayoutParams of the
    // parent's type for the root, while still returning the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.ui_room_play_zego_wwj, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static UiRoomPlayZegoWwjBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so at a break, id holds the id whose lookup returned
    // null. For example, if only tvNotice is absent, the 26 lookups before it succeed, id is
    // R.id.tvNotice when the block is left, and the five views after it are never searched.
    missingId: {
      id = R.id.animationCoin;
      // findViewById searches rootView itself and its descendants. The result is cast to the
      // local's type when assigned, so an id placed on an incompatible view class fails here with
      // a ClassCastException rather than a null.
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

      id = R.id.ivBottom;
      // The four LisImageView lookups need their ids to sit on that class or a subclass. A plain
      // ImageView with the same id would fail the cast.
      LisImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      LisImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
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

      id = R.id.ivRight;
      LisImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTop;
      LisImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivZ;
      ImageView ivZ = rootView.findViewById(id);
      if (ivZ == null) {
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

      id = R.id.preview;
      TextureView preview = rootView.findViewById(id);
      if (preview == null) {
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

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPointNum;
      TextView tvPointNum = rootView.findViewById(id);
      if (tvPointNum == null) {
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

      id = R.id.viewMiddle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. The cast then requires the view given
      // to bind to be a ConstraintLayout, which holds after inflate only if the layout's root
      // element is one.
      return new UiRoomPlayZegoWwjBinding((ConstraintLayout) rootView, animationCoin, clShow,
          imageView39, ivBack, ivBottom, ivLeft, ivPlayCharge, ivPlayCoin, ivPlayMute, ivPlayPerson,
          ivPlayResult, ivPlayRule, ivPoint, ivRight, ivTop, ivZ, llAdd, llAddPoint, llLooker,
          pileLayout, preview, rotateLoading, rvPlayPeople, tvCoinNum, tvLookerNum, tvNickName,
          tvNotice, tvPointNum, tvStartPlay, tvTimer, tvTimerTy, viewMiddle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than returning null, so a caller of bind or inflate
    // never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
