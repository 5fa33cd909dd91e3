/*
 * Gives typed access to the views of the item_task_sign layout. Either inflate overload builds the
 * layout and passes its root to bind, which finds each required child by id and calls the private
 * constructor; bind can also be called on a view inflated elsewhere. The root itself also serves
 * as clTask, so the layout's top view must be a ConstraintLayout. A missing child makes bind throw
 * rather than return a partial binding.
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

public final class ItemTaskSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ImageView ivIconTask;

  @NonNull
  public final ImageView ivSignTip;

  @NonNull
  public final View tranView;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGetTip;

  private ItemTaskSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTask, @NonNull ImageView ivIconTask,
      @NonNull ImageView ivSignTip, @NonNull View tranView, @NonNull TextView tvCoinNum,
      @NonNull TextView tvDate, @NonNull TextView tvGetTip) {
    this.rootView = rootView;
    this.clTask = clTask;
    this.ivIconTask = ivIconTask;
    this.ivSignTip = ivSignTip;
    this.tranView = tranView;
    this.tvCoinNum = tvCoinNum;
    this.tvDate = tvDate;
    this.tvGetTip = tvGetTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater even though attachment is always false here, so the new
    // root gets layout params that suit that parent; attaching is then done by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_task_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSignBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // clTask is not looked up by id: the root is cast to ConstraintLayout, so a root of another
      // type throws ClassCastException before any child is checked.
      ConstraintLayout clTask = (ConstraintLayout) rootView;

      id = R.id.ivIconTask;
      ImageView ivIconTask = rootView.findViewById(id);
      if (ivIconTask == null) {
        break missingId;
      }

      id = R.id.ivSignTip;
      ImageView ivSignTip = rootView.findViewById(id);
      if (ivSignTip == null) {
        break missingId;
      }

      id = R.id.tranView;
      View tranView = rootView.findViewById(id);
      if (tranView == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGetTip;
      TextView tvGetTip = rootView.findViewById(id);
      if (tvGetTip == null) {
        break missingId;
      }

      return new ItemTaskSignBinding((ConstraintLayout) rootView, clTask, ivIconTask, ivSignTip,
          tranView, tvCoinNum, tvDate, tvGetTip);
    }
    // Turns the failed int id into its package:type/entry name, so a missing ivSignTip gives a
    // message ending in id/ivSignTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
