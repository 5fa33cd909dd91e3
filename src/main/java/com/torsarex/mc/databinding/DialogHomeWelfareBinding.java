/*
 * Inflates the dialog_home_welfare layout and holds direct references to its views, so callers can
 * reach them without their own lookups. The one-argument inflate delegates to the three-argument
 * inflate. That one inflates the layout unattached, optionally adds it to the parent, and hands
 * the root to bind. bind finds every required child by ID and passes them all to the private
 * constructor, which only stores them. Every field is final and set once, so a binding reflects
 * the view tree it was bound to and is never refreshed; a missing child makes bind throw a
 * NullPointerException instead of returning a partial binding.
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

import com.gongwen.marqueen.MarqueeView;
import com.torsarex.mc.R;

public final class DialogHomeWelfareBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the third-party MarqueeView, so the layout must declare this ID with that class or a
   * subclass, otherwise the assignment from findViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvCoinLastWeek;

  @NonNull
  public final TextView tvCoinWeek;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private so instances come only from bind, which has already checked that none of the arguments
   * is null.
   */
  private DialogHomeWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView ivClose,
      @NonNull MarqueeView marqueeView, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView30, @NonNull TextView textView8,
      @NonNull TextView tvCoinLastWeek, @NonNull TextView tvCoinWeek, @NonNull TextView tvDetail,
      @NonNull TextView tvGetCoin, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.ivClose = ivClose;
    this.marqueeView = marqueeView;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView30 = textView30;
    this.textView8 = textView8;
    this.tvCoinLastWeek = tvCoinLastWeek;
    this.tvCoinWeek = tvCoinWeek;
    this.tvDetail = tvDetail;
    this.tvGetCoin = tvGetCoin;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Returns the same root view the binding was bound to; add this to a window or container
   * yourself when no parent was given to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must place getRoot itself.
   */
  @NonNull
  public static DialogHomeWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static DialogHomeWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so LayoutInflater returns the inflated root rather than
    // the parent; the parent is still given so its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.dialog_home_welfare, parent, false);
    if (attachToParent) {
      // Added only after inflation and before bind, so the views are already in the parent when
      // the binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all sixteen child IDs,
   * including one inflated elsewhere; findViewById searches the root and all its descendants.
   */
  @NonNull
  public static DialogHomeWelfareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this labelled block early skips the constructor call and falls through to the error
    // path, with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup so that, whichever lookup breaks out, the error message
      // names that view.
      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // For example, if the first four views are found but this lookup returns null, the block is
      // left with id holding the marqueeView ID, and the text views below are never searched.
      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvCoinLastWeek;
      TextView tvCoinLastWeek = rootView.findViewById(id);
      if (tvCoinLastWeek == null) {
        break missingId;
      }

      id = R.id.tvCoinWeek;
      TextView tvCoinWeek = rootView.findViewById(id);
      if (tvCoinWeek == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGetCoin;
      TextView tvGetCoin = rootView.findViewById(id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all sixteen views were found.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; it is reached
      // only after every lookup succeeded.
      return new DialogHomeWelfareBinding((ConstraintLayout) rootView, imageView10, imageView11,
          imageView12, ivClose, marqueeView, textView24, textView26, textView27, textView30,
          textView8, tvCoinLastWeek, tvCoinWeek, tvDetail, tvGetCoin, view, view2);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, so every public field can be used
    // without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
