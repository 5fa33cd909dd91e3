/*
 * Gives typed, non-null handles to the views of the activity_pay layout. Both inflate overloads
 * build the tree from R.layout.activity_pay and pass its root to bind. bind finds each required
 * child by id, wraps the top_appbar child in a ViewSimpleTopbarBinding, and feeds everything to
 * the private constructor. A caller either gets a binding with every field set or an exception
 * naming the first id that bind could not find. The binding holds no other state.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.torsarex.mc.R;

/**
 * Child fields are public and final, while the root stays private behind getRoot, so once bind
 * returns none of the references can be swapped.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCardList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llJf;

  @NonNull
  public final RecyclerView rvCard;

  /**
   * Unlike its siblings, this field is a nested binding rather than a raw view: bind passes the
   * found top_appbar view to ViewSimpleTopbarBinding.bind and stores the result.
   */
  @NonNull
  public final ViewSimpleTopbarBinding topAppbar;

  @NonNull
  public final TextView tvCardDraw;

  @NonNull
  public final TextView tvPayCoinNum;

  @NonNull
  public final TextView tvPayJfNum;

  @NonNull
  public final ViewPager vpPay;

  @NonNull
  public final XTabLayout xtablayout;

  private ActivityPayBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCardList, @NonNull ImageView imageView,
      @NonNull ImageView ivCoin, @NonNull LinearLayout llCoin, @NonNull LinearLayout llJf,
      @NonNull RecyclerView rvCard, @NonNull ViewSimpleTopbarBinding topAppbar,
      @NonNull TextView tvCardDraw, @NonNull TextView tvPayCoinNum, @NonNull TextView tvPayJfNum,
      @NonNull ViewPager vpPay, @NonNull XTabLayout xtablayout) {
    this.rootView = rootView;
    this.clCardList = clCardList;
    this.imageView = imageView;
    this.ivCoin = ivCoin;
    this.llCoin = llCoin;
    this.llJf = llJf;
    this.rvCard = rvCard;
    this.topAppbar = topAppbar;
    this.tvCardDraw = tvCardDraw;
    this.tvPayCoinNum = tvPayCoinNum;
    this.tvPayJfNum = tvPayJfNum;
    this.vpPay = vpPay;
    this.xtablayout = xtablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent layout params and sits
    // in no hierarchy until the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // call returns the layout root itself; attaching is done by hand on the next lines. Passing
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clCardList;
      ConstraintLayout clCardList = rootView.findViewById(id);
      if (clCardList == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.llJf;
      LinearLayout llJf = rootView.findViewById(id);
      if (llJf == null) {
        break missingId;
      }

      id = R.id.rvCard;
      RecyclerView rvCard = rootView.findViewById(id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.top_appbar;
      View topAppbar = rootView.findViewById(id);
      if (topAppbar == null) {
        break missingId;
      }
      ViewSimpleTopbarBinding binding_topAppbar = ViewSimpleTopbarBinding.bind(topAppbar);

      id = R.id.tvCardDraw;
      TextView tvCardDraw = rootView.findViewById(id);
      if (tvCardDraw == null) {
        break missingId;
      }

      id = R.id.tvPayCoinNum;
      TextView tvPayCoinNum = rootView.findViewById(id);
      if (tvPayCoinNum == null) {
        break missingId;
      }

      id = R.id.tvPayJfNum;
      TextView tvPayJfNum = rootView.findViewById(id);
      if (tvPayJfNum == null) {
        break missingId;
      }

      id = R.id.vpPay;
      ViewPager vpPay = rootView.findViewById(id);
      if (vpPay == null) {
        break missingId;
      }

      id = R.id.xtablayout;
      XTabLayout xtablayout = rootView.findViewById(id);
      if (xtablayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast requires the layout root to be
      // a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, clCardList, imageView, ivCoin, llCoin,
          llJf, rvCard, binding_topAppbar, tvCardDraw, tvPayCoinNum, tvPayJfNum, vpPay, xtablayout);
    }
    // getResourceName turns the integer left in id into its package:type/name form, so the message
    // names the view as the layout does instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
