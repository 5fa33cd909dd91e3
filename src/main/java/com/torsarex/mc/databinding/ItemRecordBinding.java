/*
 * Provides typed access to the item_record layout's icon and three text views. Both inflate
 * overloads end in bind, which finds each child by id. bind throws a NullPointerException naming
 * the first child it cannot find; otherwise it builds an instance whose root is the layout's
 * ConstraintLayout.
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

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecordIcon;

  @NonNull
  public final TextView tvGameCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so all four child references are non-null whenever an instance exists.
   */
  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRecordIcon,
      @NonNull TextView tvGameCoin, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRecordIcon = ivRecordIcon;
    this.tvGameCoin = tvGameCoin;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attach set to false gives the root parent-based layout
   * params. If attachToParent is true, the root is then added with addView, which needs parent to
   * be non-null.
   */
  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets each failed check skip straight to the error path below without nested ifs.
    missingId: {
      id = R.id.ivRecordIcon;
      ImageView ivRecordIcon = rootView.findViewById(id);
      if (ivRecordIcon == null) {
        break missingId;
      }

      id = R.id.tvGameCoin;
      TextView tvGameCoin = rootView.findViewById(id);
      if (tvGameCoin == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all the
      // children were found.
      return new ItemRecordBinding((ConstraintLayout) rootView, ivRecordIcon, tvGameCoin, tvTime,
          tvTitle);
    }
    // Maps the int id back to its name; for example, if tvTime is missing, the message carries
    // tvTime's resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
