/*
 * Binds the item_pay_first layout to a ConstraintLayout root, also stored as clBgPay, and seven
 * children: two ImageViews, the LinearLayout llCoin and four TextViews. inflate builds the tree
 * and attaches it only when asked, then passes it to bind. bind casts the root first and then
 * resolves the seven ids in order. A binding is constructed only after all seven resolve;
 * otherwise a NullPointerException names the first id not found.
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

public final class ItemPayFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the cast root here, so clBgPay is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clBgPay;

  @NonNull
  public final ImageView ivBgPay;

  @NonNull
  public final ImageView ivCoinPay;

  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView tvCoinNumPay;

  @NonNull
  public final TextView tvCostOriPay;

  @NonNull
  public final TextView tvCostPay;

  @NonNull
  public final TextView tvIncomePay;

  private ItemPayFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBgPay, @NonNull ImageView ivBgPay,
      @NonNull ImageView ivCoinPay, @NonNull LinearLayout llCoin,
      @NonNull TextView tvCoinNumPay, @NonNull TextView tvCostOriPay, @NonNull TextView tvCostPay,
      @NonNull TextView tvIncomePay) {
    this.rootView = rootView;
    this.clBgPay = clBgPay;
    this.ivBgPay = ivBgPay;
    this.ivCoinPay = ivCoinPay;
    this.llCoin = llCoin;
    this.tvCoinNumPay = tvCoinNumPay;
    this.tvCostOriPay = tvCostOriPay;
    this.tvCostPay = tvCostPay;
    this.tvIncomePay = tvIncomePay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive LayoutParams; attaching happens below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_pay_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Casting before the lookups means a non-ConstraintLayout root fails with ClassCastException
      // ahead of any missing-view check.
      ConstraintLayout clBgPay = (ConstraintLayout) rootView;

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

      // llCoin is the third lookup; if it and tvCostPay are both absent, only R.id.llCoin is
      // reported, because the block is left at the first failure.
      id = R.id.llCoin;
      LinearLayout llCoin = rootView.findViewById(id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinNumPay;
      TextView tvCoinNumPay = rootView.findViewById(id);
      if (tvCoinNumPay == null) {
        break missingId;
      }

      id = R.id.tvCostOriPay;
      TextView tvCostOriPay = rootView.findViewById(id);
      if (tvCostOriPay == null) {
        break missingId;
      }

      id = R.id.tvCostPay;
      TextView tvCostPay = rootView.findViewById(id);
      if (tvCostPay == null) {
        break missingId;
      }

      id = R.id.tvIncomePay;
      TextView tvIncomePay = rootView.findViewById(id);
      if (tvIncomePay == null) {
        break missingId;
      }

      return new ItemPayFirstBinding((ConstraintLayout) rootView, clBgPay, ivBgPay, ivCoinPay,
          llCoin, tvCoinNumPay, tvCostOriPay, tvCostPay, tvIncomePay);
    }
    // id still holds the lookup that failed, so the name resolved here matches the view the block
    // stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
