/*
 * Gives typed access to the four required child views of the item_welfare_record layout: an
 * ImageView, two TextViews and a plain View. The inflate overloads delegate to bind, which checks
 * each id in turn. It constructs the binding only if all four are found, casting the root to
 * ConstraintLayout at that point.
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

public final class ItemWelfareRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so any widget with id view4 satisfies bind.
   */
  @NonNull
  public final View view4;

  private ItemWelfareRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCoinNum, @NonNull TextView tvName, @NonNull View view4) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCoinNum = tvCoinNum;
    this.tvName = tvName;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no container: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root matching layout params without attaching
    // it. addView below handles attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_welfare_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareRecordBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemWelfareRecordBinding((ConstraintLayout) rootView, ivIcon, tvCoinNum, tvName,
          view4);
    }
    // id holds the lookup that failed; getResourceName turns it into a name such as
    // package:id/tvName for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
