/*
 * Holds typed references to the eleven views of the dialog_buy_card layout: an EditText, an
 * ImageView, two LinearLayouts and seven TextViews. Both inflate overloads build the tree and
 * defer to bind. bind checks each view by id in a fixed order and calls the private constructor
 * only once all are present. Callers read the public final fields directly and use getRoot for the
 * top ConstraintLayout.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogBuyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtBuyNum;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final LinearLayout llBuyNum;

  @NonNull
  public final LinearLayout llCostNum;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCostNum;

  @NonNull
  public final TextView tvCostTip;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns references without checking them. The null checks live in bind, the only caller.
   */
  private DialogBuyCardBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtBuyNum,
      @NonNull ImageView ivCardIcon, @NonNull LinearLayout llBuyNum,
      @NonNull LinearLayout llCostNum, @NonNull TextView tvAdd, @NonNull TextView tvBuy,
      @NonNull TextView tvClose, @NonNull TextView tvCostNum, @NonNull TextView tvCostTip,
      @NonNull TextView tvMinus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtBuyNum = edtBuyNum;
    this.ivCardIcon = ivCardIcon;
    this.llBuyNum = llBuyNum;
    this.llCostNum = llCostNum;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
    this.tvClose = tvClose;
    this.tvCostNum = tvCostNum;
    this.tvCostTip = tvCostTip;
    this.tvMinus = tvMinus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_card, parent, false);
    // Attaching is a separate step after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. id is set before each search, so
    // it still names that view when control leaves the block.
    missingId: {
      id = R.id.edtBuyNum;
      EditText edtBuyNum = rootView.findViewById(id);
      if (edtBuyNum == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      ImageView ivCardIcon = rootView.findViewById(id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.llBuyNum;
      // findViewById's result is cast to the declared type. A view with this id but another class
      // therefore raises ClassCastException here instead of yielding null.
      LinearLayout llBuyNum = rootView.findViewById(id);
      if (llBuyNum == null) {
        break missingId;
      }

      id = R.id.llCostNum;
      LinearLayout llCostNum = rootView.findViewById(id);
      if (llCostNum == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCostNum;
      TextView tvCostNum = rootView.findViewById(id);
      if (tvCostNum == null) {
        break missingId;
      }

      id = R.id.tvCostTip;
      TextView tvCostTip = rootView.findViewById(id);
      if (tvCostTip == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups broke out of the block.
      return new DialogBuyCardBinding((ConstraintLayout) rootView, edtBuyNum, ivCardIcon, llBuyNum,
          llCostNum, tvAdd, tvBuy, tvClose, tvCostNum, tvCostTip, tvMinus, tvTitle);
    }
    // For example, a layout without tvCostTip leaves id equal to R.id.tvCostTip, and that resource
    // name goes into the message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
