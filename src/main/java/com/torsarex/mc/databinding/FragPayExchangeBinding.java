/*
 * Holds typed references to the views of the frag_pay_exchange layout, whose root is a
 * NestedScrollView rather than a ConstraintLayout, so getRoot and the final cast use that type.
 * bind searches for nine children: two images, a nested ConstraintLayout clExchange and six text
 * views. It constructs the binding only when every one of them is found. findViewById searches the
 * whole subtree, so children nested at any depth are found directly from the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class FragPayExchangeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView IvPoints;

  @NonNull
  public final ConstraintLayout clExchange;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeNum;

  @NonNull
  public final TextView tvExchangeTip;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvPointsTip;

  @NonNull
  public final TextView tvPonitsTip2;

  /**
   * The constructor is private. The root and the nine children are passed in the same order in
   * which bind looks them up, and each field is assigned once.
   */
  private FragPayExchangeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView IvPoints,
      @NonNull ConstraintLayout clExchange, @NonNull ImageView ivExchange,
      @NonNull TextView tvExchange, @NonNull TextView tvExchangeNum, @NonNull TextView tvExchangeTip,
      @NonNull TextView tvPointsNum, @NonNull TextView tvPointsTip,
      @NonNull TextView tvPonitsTip2) {
    this.rootView = rootView;
    this.IvPoints = IvPoints;
    this.clExchange = clExchange;
    this.ivExchange = ivExchange;
    this.tvExchange = tvExchange;
    this.tvExchangeNum = tvExchangeNum;
    this.tvExchangeTip = tvExchangeTip;
    this.tvPointsNum = tvPointsNum;
    this.tvPointsTip = tvPointsTip;
    this.tvPonitsTip2 = tvPonitsTip2;
  }

  /**
   * Returns the NestedScrollView type rather than plain View, so callers get scroll-view methods
   * without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPayExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPayExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the NestedScrollView itself for bind. With
    // a non-null parent, the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.frag_pay_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPayExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is IvPoints, clExchange, ivExchange, tvExchange, tvExchangeNum, tvExchangeTip,
    // tvPointsNum, tvPointsTip, tvPonitsTip2. The first null breaks out with id holding that
    // view's ID. For instance, if every view except tvPointsTip is present, the exception names
    // tvPointsTip and no binding is built.
    missingId: {
      id = R.id.IvPoints;
      ImageView IvPoints = rootView.findViewById(id);
      if (IvPoints == null) {
        break missingId;
      }

      id = R.id.clExchange;
      ConstraintLayout clExchange = rootView.findViewById(id);
      if (clExchange == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvExchangeNum;
      TextView tvExchangeNum = rootView.findViewById(id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      id = R.id.tvExchangeTip;
      TextView tvExchangeTip = rootView.findViewById(id);
      if (tvExchangeTip == null) {
        break missingId;
      }

      id = R.id.tvPointsNum;
      TextView tvPointsNum = rootView.findViewById(id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.tvPointsTip;
      TextView tvPointsTip = rootView.findViewById(id);
      if (tvPointsTip == null) {
        break missingId;
      }

      id = R.id.tvPonitsTip2;
      TextView tvPonitsTip2 = rootView.findViewById(id);
      if (tvPonitsTip2 == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView passes every lookup above and only fails at this
      // cast, with ClassCastException.
      return new FragPayExchangeBinding((NestedScrollView) rootView, IvPoints, clExchange,
          ivExchange, tvExchange, tvExchangeNum, tvExchangeTip, tvPointsNum, tvPointsTip,
          tvPonitsTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
