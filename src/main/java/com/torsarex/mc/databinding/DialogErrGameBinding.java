/*
 * Gives typed access to the four TextViews of the dialog_err_game layout, whose top view must be a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each ID once, throws if one is absent, and otherwise hands all four views to the private
 * constructor.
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

public final class DialogErrGameBinding implements ViewBinding {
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

  private DialogErrGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView41,
      @NonNull TextView textView60, @NonNull TextView tvQiutCommit,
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
  public static DialogErrGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater, so root is the layout's own top view;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_err_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrGameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run textView41, textView60, tvQiutCommit, tvQiutDismiss, so if several are absent
    // only the earliest of them is named.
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

      // The cast throws ClassCastException when the tree's top view is not a ConstraintLayout.
      return new DialogErrGameBinding((ConstraintLayout) rootView, textView41, textView60,
          tvQiutCommit, tvQiutDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
