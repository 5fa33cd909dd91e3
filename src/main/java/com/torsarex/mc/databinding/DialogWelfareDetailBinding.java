/*
 * Holds typed references to the views of the dialog_welfare_detail layout, including the
 * RecyclerView rvWelfareDetail and the close image ivClose. Inflation goes through bind, which
 * requires all five children to be present before it constructs the binding. The root must be a
 * ConstraintLayout and is reachable only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogWelfareDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvWelfareDetail;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView35;

  private DialogWelfareDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvWelfareDetail, @NonNull TextView textView25,
      @NonNull TextView textView28, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvWelfareDetail = rvWelfareDetail;
    this.textView25 = textView25;
    this.textView28 = textView28;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller places getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters for the
    // root from that parent, while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_welfare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivClose, then rvWelfareDetail, then the three text views. The first one that is
    // absent breaks here with id naming it, and nothing is constructed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvWelfareDetail;
      RecyclerView rvWelfareDetail = rootView.findViewById(id);
      if (rvWelfareDetail == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type is only detected after every child has
      // been found, and it surfaces as ClassCastException.
      return new DialogWelfareDetailBinding((ConstraintLayout) rootView, ivClose, rvWelfareDetail,
          textView25, textView28, textView35);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
