/*
 * Gives typed, final references to the views of the ui_room_play_lan_web layout. inflate produces
 * that layout and passes its root to bind, which searches thirty-two ids beneath it in a fixed
 * order. On the first id with no view, bind throws a NullPointerException carrying that id's
 * resource name and builds nothing. Only a complete set of lookups reaches the private
 * constructor, which stores the views along with the root ConstraintLayout that getRoot returns.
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
import com.torsarex.mc.views.LisImageView;
import com.torsarex.mc.views.PileLayout;
import com.victor.loading.rotate.RotateLoading;

public final class UiRoomPlayLanWebBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind obtains it by casting its argument, so the bound root
   * has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is the view under the id of the same name below the root. An instance
   * exists only after all of them were found, so none is null.
   */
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
   * ivPalyLeft is stored under that exact name and id. The view there must be a LisImageView or a
   * subclass of it; a plain ImageView under this id fails the cast in bind.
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
  public final RotateLoading rotateLoading;

  @NonNull
  public final RecyclerView rvPlayPeople;

  @NonNull
  public final RecyclerView rvRoomPaly;

  /**
   * Declared as a plain View, so any view class under this id satisfies the lookup in bind.
   * Callers get only View methods unless they cast it themselves.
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
   * Only bind calls this, which is how the fields stay non-null. The arguments are stored
   * unchecked, and their order has to line up with the call at the end of bind.
   */
  private UiRoomPlayLanWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShow, @NonNull ImageView imageView37,
      @NonNull ImageView imageView39, @NonNull ImageView imageView51, @NonNull ImageView ivBack,
      @NonNull LisImageView ivPalyLeft, @NonNull LisImageView ivPlayBottom,
      @NonNull ImageView ivPlayCharge, @NonNull ImageView ivPlayCoin,
      @NonNull ImageView ivPlayDouble, @NonNull ImageView ivPlayMute,
      @NonNull ImageView ivPlayPerson, @NonNull ImageView ivPlayResult,
      @NonNull LisImageView ivPlayRight, @NonNull ImageView ivPlayRule,
      @NonNull LisImageView ivPlayShoot, @NonNull LisImageView ivPlayTop,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llLooker, @NonNull PileLayout pileLayout,
      @NonNull RotateLoading rotateLoading, @NonNull RecyclerView rvPlayPeople,
      @NonNull RecyclerView rvRoomPaly, @NonNull View textView19, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView textView3, @NonNull TextView tvCoinNum,
      @NonNull TextView tvLookerNum, @NonNull TextView tvStartPlay, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerTy) {
    this.rootView = rootView;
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
    this.rotateLoading = rotateLoading;
    this.rvPlayPeople = rvPlayPeople;
    this.rvRoomPaly = rvRoomPaly;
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
   * Gives back the root that bind received; after inflate, that is the newly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching. Without a container, LayoutInflater creates no layout params
   * from the root element's layout_ attributes.
   */
  @NonNull
  public static UiRoomPlayLanWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRoomPlayLanWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself even when parent is given,
    // which is what bind needs. parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.ui_room_play_lan_web, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it directly and
    // appends the root after its current children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, not just one from inflate. findViewById matches the view itself or any
   * descendant, so nested views are found too.
   */
  @NonNull
  public static UiRoomPlayLanWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before searching, so after a break it holds the id that failed. Views
    // found before that point are discarded.
    missingId: {
      // Order matters for which error is reported. If ivPlayShoot and tvTimer were both absent,
      // the fifteen lookups before ivPlayShoot succeed, then id is R.id.ivPlayShoot and the
      // exception names it; tvTimer is never reached.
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
      // findViewById's generic result is cast to the declared LisImageView on assignment. A view
      // of another class here raises ClassCastException rather than taking the break.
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
      // rvRoomPaly is looked up under the id spelled exactly so; it is a second RecyclerView,
      // separate from rvPlayPeople.
      RecyclerView rvRoomPaly = rootView.findViewById(id);
      if (rvRoomPaly == null) {
        break missingId;
      }

      id = R.id.textView19;
      // No narrower type is declared, so this lookup can only fail by returning null, never by a
      // cast.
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
        // This is the final lookup; passing it means all thirty-two views are present.
        break missingId;
      }

      // This cast of the root happens only after every lookup succeeds. A non-ConstraintLayout
      // root therefore fails here with ClassCastException, not with the missing-view message.
      return new UiRoomPlayLanWebBinding((ConstraintLayout) rootView, clShow, imageView37,
          imageView39, imageView51, ivBack, ivPalyLeft, ivPlayBottom, ivPlayCharge, ivPlayCoin,
          ivPlayDouble, ivPlayMute, ivPlayPerson, ivPlayResult, ivPlayRight, ivPlayRule,
          ivPlayShoot, ivPlayTop, llAdd, llLooker, pileLayout, rotateLoading, rvPlayPeople,
          rvRoomPaly, textView19, textView22, textView23, textView3, tvCoinNum, tvLookerNum,
          tvStartPlay, tvTimer, tvTimerTy);
    }
    // Resolves the failing id to its package:type/entry resource name, so the message identifies
    // the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here; it propagates to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
