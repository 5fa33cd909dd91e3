/*
 * Wraps the item_task layout: two images and four text views under a ConstraintLayout root. The
 * inflate methods produce the root and pass it to bind, which checks each child in declaration
 * order and only then builds the holder. Any absent child ends bind with a NullPointerException
 * naming that child's id. Instances are immutable, so a different view tree needs its own bind
 * call.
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

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTaskCoinNum;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPro;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Private constructor; bind is the only caller and passes views already known to be non-null.
   */
  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView16,
      @NonNull ImageView ivIcon, @NonNull TextView tvTaskCoinNum, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskPro, @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.ivIcon = ivIcon;
    this.tvTaskCoinNum = tvTaskCoinNum;
    this.tvTaskName = tvTaskName;
    this.tvTaskPro = tvTaskPro;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than to the inflater, so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here with id naming that view, skipping the return.
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTaskCoinNum;
      TextView tvTaskCoinNum = rootView.findViewById(id);
      if (tvTaskCoinNum == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskPro;
      TextView tvTaskPro = rootView.findViewById(id);
      if (tvTaskPro == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      TextView tvTaskStatus = rootView.findViewById(id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // The root is cast, so a root of another type throws ClassCastException even after all six
      // children were found.
      return new ItemTaskBinding((ConstraintLayout) rootView, imageView16, ivIcon, tvTaskCoinNum,
          tvTaskName, tvTaskPro, tvTaskStatus);
    }
    // For example, if only tvTaskStatus is missing, the first five lookups pass, id ends as
    // R.id.tvTaskStatus, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
