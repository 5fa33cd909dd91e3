/*
 * Gives typed access to the frag_pay1 layout's RecyclerView rvPay and title text view tvTitilePay,
 * under a ConstraintLayout root. Both inflate overloads pass the inflated root to bind, which
 * builds the binding only when both views are found.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class FragPay1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvTitilePay;

  private FragPay1Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPay,
      @NonNull TextView tvTitilePay) {
    this.rootView = rootView;
    this.rvPay = rvPay;
    this.tvTitilePay = tvTitilePay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPay1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent from which to derive the root's layout parameters, so the
    // caller adds getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_pay1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPay1Binding bind(@NonNull View rootView) {
    int id;
    // rvPay is sought before tvTitilePay. On the first failure the break skips the return, and id
    // names that view in the thrown message.
    missingId: {
      id = R.id.rvPay;
      RecyclerView rvPay = rootView.findViewById(id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tvTitilePay;
      TextView tvTitilePay = rootView.findViewById(id);
      if (tvTitilePay == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root of another type fails with
      // ClassCastException only once both children are found.
      return new FragPay1Binding((ConstraintLayout) rootView, rvPay, tvTitilePay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
