/*
 * Holds typed references to the views of the item_pay_month layout, so callers reach them as
 * fields instead of looking them up by id. Both inflate methods build the view tree and pass its
 * root to bind. bind finds each required child by id in a fixed order and only then calls the
 * private constructor; if a child is missing, it throws instead. The root must be a
 * ConstraintLayout, and clBgPay is that same root object, so clBgPay and getRoot() return one
 * view.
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
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once there.
 */
public final class ItemPayMonthBinding implements ViewBinding {
  /**
   * Returned by getRoot(), and the same object as clBgPay.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBgPay;

  @NonNull
  public final ImageView ivBgPay;

  @NonNull
  public final ImageView ivCoinPay;

  @NonNull
  public final ImageView ivGiftPay;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvCoinNumPay;

  @NonNull
  public final TextView tvCostPay;

  @NonNull
  public final TextView tvGiftNumPay;

  @NonNull
  public final TextView tvIncomePay;

  private ItemPayMonthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBgPay,
      @NonNull ImageView ivBgPay, @NonNull ImageView ivCoinPay, @NonNull ImageView ivGiftPay,
      @NonNull LinearLayout llCoin, @NonNull LinearLayout llGift, @NonNull TextView tvCoinNumPay,
      @NonNull TextView tvCostPay, @NonNull TextView tvGiftNumPay, @NonNull TextView tvIncomePay) {
    this.rootView = rootView;
    this.clBgPay = clBgPay;
    this.ivBgPay = ivBgPay;
    this.ivCoinPay = ivCoinPay;
    this.ivGiftPay = ivGiftPay;
    this.llCoin = llCoin;
    this.llGift = llGift;
    this.tvCoinNumPay = tvCoinNumPay;
    this.tvCostPay = tvCostPay;
    this.tvGiftNumPay = tvGiftNumPay;
    this.tvIncomePay = tvIncomePay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-based layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ItemPayMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater still lets it build layout params for the root, but attaching
   * is done by hand afterwards. When attachToParent is true, parent must be non-null, because
   * parent.addView is called directly.
   */
  @NonNull
  public static ItemPayMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_month, parent, false);
    // Adding the view only after inflation means bind always works on the inflated root itself,
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMonthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any child is checked.
      ConstraintLayout clBgPay = (ConstraintLayout) rootView;

      // Lookups run in this order, so if several ids are absent only the first one reached is
      // reported. For example, with ivCoinPay and llGift both missing, the break happens at
      // ivCoinPay, id still holds R.id.ivCoinPay, and llGift is never checked.
      id = R.id.ivBgPay;
      ImageView ivBgPay = rootView.findViewById(id);
      if (ivBgPay == null) {
        break missingId;
      }

      id = R.id.ivCoinPay;
      ImageView ivCoinPay = rootView.findViewById(id);
      if (ivCoinPay == null) {
        break missingId;
      }

      id = R.id.ivGiftPay;
      ImageView ivGiftPay = rootView.findViewById(id);
      if (ivGiftPay == null) {
        break missingId;
      }

      id = R.id.llCoin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.tvCoinNumPay;
      TextView tvCoinNumPay = rootView.findViewById(id);
      if (tvCoinNumPay == null) {
        break missingId;
      }

      id = R.id.tvCostPay;
      TextView tvCostPay = rootView.findViewById(id);
      if (tvCostPay == null) {
        break missingId;
      }

      id = R.id.tvGiftNumPay;
      TextView tvGiftNumPay = rootView.findViewById(id);
      if (tvGiftNumPay == null) {
        break missingId;
      }

      id = R.id.tvIncomePay;
      TextView tvIncomePay = rootView.findViewById(id);
      if (tvIncomePay == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; rootView is cast again for the root
      // field.
      return new ItemPayMonthBinding((ConstraintLayout) rootView, clBgPay, ivBgPay, ivCoinPay,
          ivGiftPay, llCoin, llGift, tvCoinNumPay, tvCostPay, tvGiftNumPay, tvIncomePay);
    }
    // Turns the recorded integer id into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
