/*
 * Wraps the item_pay_gold layout: its ConstraintLayout root, which is also the clBgPay field, plus
 * the ImageView ivBgPay and the TextViews tvCostPay, tvIncomePay and tvNumPay. inflate creates the
 * tree, attaches it if requested and passes the root to bind. bind returns a filled binding or
 * throws at the first missing child.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ItemPayGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so clBgPay and getRoot() act on one view.
   */
  @NonNull
  public final ConstraintLayout clBgPay;

  @NonNull
  public final ImageView ivBgPay;

  @NonNull
  public final TextView tvCostPay;

  @NonNull
  public final TextView tvIncomePay;

  @NonNull
  public final TextView tvNumPay;

  private ItemPayGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBgPay, @NonNull ImageView ivBgPay, @NonNull TextView tvCostPay,
      @NonNull TextView tvIncomePay, @NonNull TextView tvNumPay) {
    this.rootView = rootView;
    this.clBgPay = clBgPay;
    this.ivBgPay = ivBgPay;
    this.tvCostPay = tvCostPay;
    this.tvIncomePay = tvIncomePay;
    this.tvNumPay = tvNumPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_gold, parent, false);
    // With the flag true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGoldBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Assigned from the root rather than searched for, so this view cannot be the one reported
      // missing.
      ConstraintLayout clBgPay = (ConstraintLayout) rootView;

      // If only tvNumPay is absent, the first three lookups pass and id ends as R.id.tvNumPay.
      id = R.id.ivBgPay;
      ImageView ivBgPay = rootView.findViewById(id);
      if (ivBgPay == null) {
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

      id = R.id.tvNumPay;
      TextView tvNumPay = rootView.findViewById(id);
      if (tvNumPay == null) {
        break missingId;
      }

      return new ItemPayGoldBinding((ConstraintLayout) rootView, clBgPay, ivBgPay, tvCostPay,
          tvIncomePay, tvNumPay);
    }
    // getResourceName converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
