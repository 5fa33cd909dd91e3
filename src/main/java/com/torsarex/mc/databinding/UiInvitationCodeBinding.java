/*
 * Wraps the ui_invitation_code layout and exposes its views as seventeen final fields: three
 * ConstraintLayout containers, seven image views and seven text views. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves all seventeen views by id in a fixed
 * order; the first absent view ends the search, and bind throws a NullPointerException naming it.
 * On success the views and the ConstraintLayout root go into the private constructor, and getRoot
 * returns that root.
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

/**
 * Each inflated tree needs its own instance; the fields point into one tree only and are never
 * refreshed.
 */
public final class UiInvitationCodeBinding implements ViewBinding {
  /**
   * Private, so the top view is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl, clBottom and clShare are found with findViewById, which searches the whole tree under the
   * root, so their nesting inside the layout does not matter to bind.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInviteTop;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNameHint;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvShare;

  /**
   * Assigns each argument as given; the non-null guarantee comes from bind, which calls this only
   * after every lookup succeeds.
   */
  private UiInvitationCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clShare,
      @NonNull ImageView imageView40, @NonNull ImageView imageView45, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivBack,
      @NonNull ImageView ivInviteTop, @NonNull TextView textName, @NonNull TextView textNameHint,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.cl = cl;
    this.clBottom = clBottom;
    this.clShare = clShare;
    this.imageView40 = imageView40;
    this.imageView45 = imageView45;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivInviteTop = ivInviteTop;
    this.textName = textName;
    this.textNameHint = textNameHint;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.ui_invitation_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiInvitationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Of the seventeen checks, the first null wins: if imageView45 and tvShare are both missing,
    // the error names imageView45 and tvShare is never looked up.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(R.id.cl);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(R.id.clBottom);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = rootView.findViewById(R.id.clShare);
      if (clShare == null) {
        break missingId;
      }

      // Each assignment to id must come before its lookup; otherwise a failure would report the
      // previous view's name instead of this one.
      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(R.id.imageView40);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = rootView.findViewById(R.id.imageView45);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(R.id.iv2);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(R.id.iv3);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInviteTop;
      ImageView ivInviteTop = rootView.findViewById(R.id.ivInviteTop);
      if (ivInviteTop == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(R.id.textName);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNameHint;
      TextView textNameHint = rootView.findViewById(R.id.textNameHint);
      if (textNameHint == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = rootView.findViewById(R.id.tvShare);
      if (tvShare == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several neighbours share a type,
      // so a swap would still compile but would put a view in the wrong field. The cast needs a
      // ConstraintLayout root.
      return new UiInvitationCodeBinding((ConstraintLayout) rootView, cl, clBottom, clShare,
          imageView40, imageView45, iv1, iv2, iv3, ivBack, ivInviteTop, textName, textNameHint,
          textView2, textView3, textView4, textView5, tvShare);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
