/*
 * Gives typed access to the item_task_sign2 layout: three images, four text views, one plain View
 * and the root. inflate builds the tree and passes it to bind, which treats the root itself as
 * clTask and then finds eight children by id in order. The first absent child stops bind with a
 * NullPointerException naming it. Otherwise the private constructor stores every reference, and
 * clTask and getRoot() refer to the same object.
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

public final class ItemTaskSign2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView ivIconTask;

  @NonNull
  public final ImageView ivSignTip;

  @NonNull
  public final TextView textView42;

  /**
   * Declared as a plain View, so the lookup accepts a view of any type with this id.
   */
  @NonNull
  public final View tranView;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGetTip;

  /**
   * Takes the root twice, once as rootView and once as clTask, and bind passes the same object for
   * both.
   */
  private ItemTaskSign2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTask, @NonNull ImageView imageView18,
      @NonNull ImageView ivIconTask, @NonNull ImageView ivSignTip, @NonNull TextView textView42,
      @NonNull View tranView, @NonNull TextView tvCoinNum, @NonNull TextView tvDate,
      @NonNull TextView tvGetTip) {
    this.rootView = rootView;
    this.clTask = clTask;
    this.imageView18 = imageView18;
    this.ivIconTask = ivIconTask;
    this.ivSignTip = ivSignTip;
    this.textView42 = textView42;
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
  public static ItemTaskSign2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; when attachToParent is true it is added with addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static ItemTaskSign2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_sign2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSign2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // clTask needs no lookup because it is the root. This cast throws ClassCastException before
      // any child is checked if the root is not a ConstraintLayout.
      ConstraintLayout clTask = (ConstraintLayout) rootView;

      // Lookups run in field order, so only the first missing id is reported; for example, with
      // ivSignTip and tvDate both absent, the message names ivSignTip.
      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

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

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.tranView;
      // Because the type is View, only absence can fail here; no narrower cast applies.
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

      // Reached only when all eight lookups returned views.
      return new ItemTaskSign2Binding((ConstraintLayout) rootView, clTask, imageView18, ivIconTask,
          ivSignTip, textView42, tranView, tvCoinNum, tvDate, tvGetTip);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
