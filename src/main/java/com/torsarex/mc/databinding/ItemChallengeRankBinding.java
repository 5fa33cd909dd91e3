/*
 * Maps an item_challenge_rank layout onto twelve typed child fields plus its ConstraintLayout
 * root. inflate creates the tree, optionally attaches it to a parent and delegates to bind. bind
 * fetches each child by ID in declaration order and stops at the first null with a
 * NullPointerException that names that ID. It builds the binding through the private constructor
 * only when every lookup succeeds. Casts are unchecked: a view whose class differs from the field
 * type throws ClassCastException, and a FrameLayout or LinearLayoutCompat field needs that class
 * or a subclass in the layout.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * A view binding class for the view resource layout/item_challenge_rank.xml.
 */
public final class ItemChallengeRankBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot. The child fields below are public and final,
   * so callers can use them but never replace them.
   */
  private final @NonNull
  ConstraintLayout rootView;

  public final @NonNull FrameLayout fl;

  public final @NonNull ImageView ivChallengeCardAdd;

  public final @NonNull ImageView ivChallengeCardIcon;

  public final @NonNull ImageView ivIconTribe;

  public final @NonNull ImageView ivPoint;

  public final @NonNull LinearLayoutCompat ll;

  public final @NonNull TextView tvChallengeCardNum;

  public final @NonNull TextView tvDraw;

  public final @NonNull TextView tvGameCoin;

  public final @NonNull TextView tvPo;

  public final @NonNull TextView tvPoint;

  public final @NonNull TextView tvTitle;

  /**
   * The constructor only stores the references and is reachable solely through bind, which has
   * already checked that all twelve children are non-null.
   */
  private ItemChallengeRankBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivChallengeCardAdd, @NonNull ImageView ivChallengeCardIcon,
      @NonNull ImageView ivIconTribe, @NonNull ImageView ivPoint, @NonNull LinearLayoutCompat ll,
      @NonNull TextView tvChallengeCardNum, @NonNull TextView tvDraw, @NonNull TextView tvGameCoin,
      @NonNull TextView tvPo, @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivChallengeCardAdd = ivChallengeCardAdd;
    this.ivChallengeCardIcon = ivChallengeCardIcon;
    this.ivIconTribe = ivIconTribe;
    this.ivPoint = ivPoint;
    this.ll = ll;
    this.tvChallengeCardNum = tvChallengeCardNum;
    this.tvDraw = tvDraw;
    this.tvGameCoin = tvGameCoin;
    this.tvPo = tvPo;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and has no layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the root is added to the
    // parent right after, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_challenge_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeRankBinding bind(@NonNull View rootView) {
    // id is the only state shared between the lookups and the error path: each step overwrites it
    // before its findViewById call.
    int id;
    missingId: {
      // fl is the first lookup. Its failure is reported even if later views are missing too.
      id = R.id.fl;
      FrameLayout fl = (FrameLayout) rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ivChallengeCardAdd;
      ImageView ivChallengeCardAdd = (ImageView) rootView.findViewById(id);
      if (ivChallengeCardAdd == null) {
        break missingId;
      }

      id = R.id.ivChallengeCardIcon;
      ImageView ivChallengeCardIcon = (ImageView) rootView.findViewById(id);
      if (ivChallengeCardIcon == null) {
        break missingId;
      }

      id = R.id.ivIconTribe;
      ImageView ivIconTribe = (ImageView) rootView.findViewById(id);
      if (ivIconTribe == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = (ImageView) rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll;
      // If the layout declares this ID on a plain LinearLayout, this cast throws
      // ClassCastException, because LinearLayoutCompat is not a supertype of it.
      LinearLayoutCompat ll = (LinearLayoutCompat) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvChallengeCardNum;
      TextView tvChallengeCardNum = (TextView) rootView.findViewById(id);
      if (tvChallengeCardNum == null) {
        break missingId;
      }

      id = R.id.tvDraw;
      TextView tvDraw = (TextView) rootView.findViewById(id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tvGameCoin;
      TextView tvGameCoin = (TextView) rootView.findViewById(id);
      if (tvGameCoin == null) {
        break missingId;
      }

      id = R.id.tvPo;
      TextView tvPo = (TextView) rootView.findViewById(id);
      if (tvPo == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = (TextView) rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // tvTitle is the twelfth and last lookup; after it, control falls through to the return
      // statement.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, unlike the children, which are
      // checked for null.
      return new ItemChallengeRankBinding((ConstraintLayout) rootView, fl, ivChallengeCardAdd,
          ivChallengeCardIcon, ivIconTribe, ivPoint, ll, tvChallengeCardNum, tvDraw, tvGameCoin,
          tvPo, tvPoint, tvTitle);
    }
    // This line is reached only through a break, so id always names a view that findViewById
    // returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
