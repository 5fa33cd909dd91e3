/*
 * Gives typed access to the item_welfare_code layout, whose root is also exposed as clBgWelfare.
 * inflate creates the layout and passes the root to bind. bind casts the root, then looks up the
 * three TextViews by id and builds the binding only if every one is found. rootView and
 * clBgWelfare therefore always refer to the same view.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ItemWelfareCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changes made through either field affect the root layout.
   */
  @NonNull
  public final ConstraintLayout clBgWelfare;

  @NonNull
  public final TextView tvWelfareNum;

  @NonNull
  public final TextView tvWelfarePeople;

  @NonNull
  public final TextView tvWelfareTime;

  private ItemWelfareCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBgWelfare, @NonNull TextView tvWelfareNum,
      @NonNull TextView tvWelfarePeople, @NonNull TextView tvWelfareTime) {
    this.rootView = rootView;
    this.clBgWelfare = clBgWelfare;
    this.tvWelfareNum = tvWelfareNum;
    this.tvWelfarePeople = tvWelfarePeople;
    this.tvWelfareTime = tvWelfareTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The flag decides whether addView attaches,
    // and a null parent with the flag set fails there.
    View root = inflater.inflate(R.layout.item_welfare_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareCodeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // Taken from the root by a cast rather than found by id. This cast comes before the lookups,
      // so a wrong root type throws before any missing child is reported.
      ConstraintLayout clBgWelfare = (ConstraintLayout) rootView;

      id = R.id.tvWelfareNum;
      TextView tvWelfareNum = rootView.findViewById(id);
      if (tvWelfareNum == null) {
        break missingId;
      }

      id = R.id.tvWelfarePeople;
      TextView tvWelfarePeople = rootView.findViewById(id);
      if (tvWelfarePeople == null) {
        break missingId;
      }

      id = R.id.tvWelfareTime;
      TextView tvWelfareTime = rootView.findViewById(id);
      if (tvWelfareTime == null) {
        break missingId;
      }

      return new ItemWelfareCodeBinding((ConstraintLayout) rootView, clBgWelfare, tvWelfareNum,
          tvWelfarePeople, tvWelfareTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
