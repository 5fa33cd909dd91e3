/*
 * Binds the item_pay_day layout, whose root ConstraintLayout is exposed both through getRoot and
 * as the clBgPay field, along with one ImageView and three TextViews. inflate builds and
 * optionally attaches the tree. bind then casts the root and looks up the four children, throwing
 * on the first that is absent.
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

public final class ItemPayDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a lookup.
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

  private ItemPayDayBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPayDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent-derived LayoutParams without attaching the root.
    View root = inflater.inflate(R.layout.item_pay_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayDayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked, and clBgPay can never be the view reported
      // missing.
      ConstraintLayout clBgPay = (ConstraintLayout) rootView;

      // If tvIncomePay is absent, id ends as R.id.tvIncomePay and tvNumPay is not searched.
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

      // The cast root goes in twice, once as rootView and once as clBgPay.
      return new ItemPayDayBinding((ConstraintLayout) rootView, clBgPay, ivBgPay, tvCostPay,
          tvIncomePay, tvNumPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
