/*
 * Inflates the dialog_home_young layout and keeps typed references to its eight required children,
 * including a SplitEditTextView from a third-party library. inflate produces the view tree, and
 * bind resolves each child by ID and fails on the first one absent. The private constructor only
 * stores the results in final fields. The root must be a ConstraintLayout, which bind casts before
 * constructing the binding.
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

import com.al.open.SplitEditTextView;
import com.torsarex.mc.R;

public final class DialogHomeYoungBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * Declared as SplitEditTextView, so the layout's pswView must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SplitEditTextView pswView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvYoungModeTip;

  /**
   * Reached only from bind, after all eight lookups returned non-null views.
   */
  private DialogHomeYoungBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull ImageView ivDismiss,
      @NonNull SplitEditTextView pswView, @NonNull TextView textView18, @NonNull TextView textView20,
      @NonNull TextView tvOk, @NonNull TextView tvState, @NonNull TextView tvYoungModeTip) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.ivDismiss = ivDismiss;
    this.pswView = pswView;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.tvOk = tvOk;
    this.tvState = tvState;
    this.tvYoungModeTip = tvYoungModeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and attachToParent false; the caller places getRoot.
   */
  @NonNull
  public static DialogHomeYoungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogHomeYoungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the new root, which bind needs, while parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_home_young, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeYoungBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the most recent lookup, so breaking out reports the view that was
    // not found.
    missingId: {
      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      // For example, if imageView9 and ivDismiss exist but pswView does not, the block is left
      // here and the message names pswView.
      id = R.id.pswView;
      SplitEditTextView pswView = rootView.findViewById(id);
      if (pswView == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvYoungModeTip;
      TextView tvYoungModeTip = rootView.findViewById(id);
      if (tvYoungModeTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is another view type.
      return new DialogHomeYoungBinding((ConstraintLayout) rootView, imageView9, ivDismiss,
          pswView, textView18, textView20, tvOk, tvState, tvYoungModeTip);
    }
    // Converts the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
