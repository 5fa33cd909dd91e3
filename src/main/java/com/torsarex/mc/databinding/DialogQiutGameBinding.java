/*
 * Inflates the dialog_qiut_game layout, or wraps an existing view, and binds the same four text
 * views, in the same order, as DialogQiutBblGameBinding. Every inflate call ends in bind, which
 * verifies each id before calling the private constructor, so the fields are never null. The root
 * must be a ConstraintLayout, and the first missing id is reported in a NullPointerException.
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

public final class DialogQiutGameBinding implements ViewBinding {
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

  private DialogQiutGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView41,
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
  public static DialogQiutGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_* attributes are ignored until the caller
    // adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQiutGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens in addView, and only
    // on request.
    View root = inflater.inflate(R.layout.dialog_qiut_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiutGameBinding bind(@NonNull View rootView) {
    int id;
    // A single break leaves the block at the first missing view. If textView41 resolves but
    // textView60 does not, id holds R.id.textView60 for the message.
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

      // Runs only after all four lookups succeed; the ConstraintLayout cast is the last check.
      return new DialogQiutGameBinding((ConstraintLayout) rootView, textView41, textView60,
          tvQiutCommit, tvQiutDismiss);
    }
    // id was assigned just before the lookup that failed, so the message names that view and not
    // an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
