/*
 * Binds the image view and four text views of the ui_invitation layout to final fields. inflate
 * builds the tree and calls bind, which looks up each view by id, stops at the first missing one
 * and reports its resource name in a NullPointerException. If all are found, bind wraps the
 * ConstraintLayout root and the views in a new instance.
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

public final class UiInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Does no checks; only bind calls this, after all five lookups succeed.
   */
  private UiInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView8,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView5,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view; attaching is then
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The order of lookups decides which id is reported: if textView16 and textView6 are both
    // missing, textView16 is named and textView6 is never looked up.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(R.id.textView16);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(R.id.textView17);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new UiInvitationBinding((ConstraintLayout) rootView, imageView8, textView16,
          textView17, textView5, textView6);
    }
    // id holds the last value assigned above, which is the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
