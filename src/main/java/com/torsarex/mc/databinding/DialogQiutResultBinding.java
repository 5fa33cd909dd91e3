/*
 * Wraps the views of the dialog_qiut_result layout in one object whose five final fields give
 * direct access to its children. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks each child up by id, in a fixed order, and throws a NullPointerException naming
 * the first one it cannot find; only when all five are found does it call the private constructor.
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

public final class DialogQiutResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imageView29;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvQiutResPoint;

  @NonNull
  public final TextView tvQiutResTitle;

  private DialogQiutResultBinding(@NonNull ConstraintLayout rootView, @NonNull View imageView29,
      @NonNull ImageView imageView34, @NonNull TextView tvConfirm,
      @NonNull TextView tvQiutResPoint, @NonNull TextView tvQiutResTitle) {
    this.rootView = rootView;
    this.imageView29 = imageView29;
    this.imageView34 = imageView34;
    this.tvConfirm = tvConfirm;
    this.tvQiutResPoint = tvQiutResPoint;
    this.tvQiutResTitle = tvQiutResTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQiutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQiutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater size the root from parent's layout
    // params and return the layout's own root rather than parent; attaching is done just below
    // instead.
    View root = inflater.inflate(R.layout.dialog_qiut_result, parent, false);
    // When the flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiutResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the null check, so a break leaves id on the first missing
    // view; if imageView34 were absent, the message would end with its resource name, such as
    // "<package>:id/imageView34".
    missingId: {
      id = R.id.imageView29;
      View imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvQiutResPoint;
      TextView tvQiutResPoint = rootView.findViewById(id);
      if (tvQiutResPoint == null) {
        break missingId;
      }

      id = R.id.tvQiutResTitle;
      TextView tvQiutResTitle = rootView.findViewById(id);
      if (tvQiutResTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have passed.
      return new DialogQiutResultBinding((ConstraintLayout) rootView, imageView29, imageView34,
          tvConfirm, tvQiutResPoint, tvQiutResTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
