/*
 * Inflates the dialog_qiut_bbl_game layout, or wraps a given view, and binds four text views. Its
 * fields, lookup order and root type are the same as those of DialogQiutGameBinding, but it
 * inflates a different layout resource, so each class checks only its own layout's views. bind
 * runs after every inflate and constructs the instance only when all four ids resolve.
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

public final class DialogQiutBblGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView tvQiutCommit;

  @NonNull
  public final TextView tvQiutDismiss;

  /**
   * Private, so the only way to get an instance is through bind's null checks.
   */
  private DialogQiutBblGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView41, @NonNull TextView textView60, @NonNull TextView tvQiutCommit,
      @NonNull TextView tvQiutDismiss) {
    this.rootView = rootView;
    this.textView41 = textView41;
    this.textView60 = textView60;
    this.tvQiutCommit = tvQiutCommit;
    this.tvQiutDismiss = tvQiutDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQiutBblGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQiutBblGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that fit the
    // parent, and the attach choice is left to the next lines.
    View root = inflater.inflate(R.layout.dialog_qiut_bbl_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiutBblGameBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and stop at the first null. For example, a layout
    // lacking tvQiutCommit leaves id at R.id.tvQiutCommit, and tvQiutDismiss is never searched.
    missingId: {
      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.tvQiutCommit;
      TextView tvQiutCommit = rootView.findViewById(id);
      if (tvQiutCommit == null) {
        break missingId;
      }

      id = R.id.tvQiutDismiss;
      TextView tvQiutDismiss = rootView.findViewById(id);
      if (tvQiutDismiss == null) {
        break missingId;
      }

      // Accepts only a ConstraintLayout root, matching getRoot; any other root type throws
      // ClassCastException.
      return new DialogQiutBblGameBinding((ConstraintLayout) rootView, textView41, textView60,
          tvQiutCommit, tvQiutDismiss);
    }
    // Resolves the name from the id of the failed lookup so that the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
