/*
 * Binds the ui_invitation_list layout to fifteen final fields, among them an AppBarLayout, a
 * CollapsingToolbarLayout, a CoordinatorLayout, a LinearLayout and a RecyclerView, plus image and
 * text views. inflate creates the tree and passes it to bind. bind resolves every view by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. When all are
 * found, it builds the instance around the ConstraintLayout root, which getRoot returns.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torsarex.mc.R;

/**
 * Built only through bind; an instance stays tied to the tree it was bound to.
 */
public final class UiInvitationListBinding implements ViewBinding {
  /**
   * Private, so callers reach the top view through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * clHome is found under the id cl_Home, and collapsingToolbar under collapsing_toolbar; the
   * field names drop the underscores.
   */
  @NonNull
  public final CoordinatorLayout clHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconTribe;

  /**
   * line is typed as a TextView, so the view under that id must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rcInvitation;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBindInvite;

  /**
   * Stores the fifteen views and the root unchecked; bind supplies non-null values.
   */
  private UiInvitationListBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout clHome, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBack, @NonNull ImageView ivIconTribe, @NonNull TextView line,
      @NonNull LinearLayout ll2, @NonNull RecyclerView rcInvitation, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvBindInvite) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHome = clHome;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivIconTribe = ivIconTribe;
    this.line = line;
    this.ll2 = ll2;
    this.rcInvitation = rcInvitation;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvBindInvite = tvBindInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiInvitationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiInvitationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back; the parent, when
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.ui_invitation_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiInvitationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The block ends at the first null; with both appbar and rcInvitation missing, appbar is
    // reported because it is looked up first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      // The field name and the resource id differ here, so renaming either one needs both this
      // lookup and the field changed together.
      id = R.id.cl_Home;
      CoordinatorLayout clHome = rootView.findViewById(R.id.cl_Home);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIconTribe;
      ImageView ivIconTribe = rootView.findViewById(R.id.ivIconTribe);
      if (ivIconTribe == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(R.id.ll2);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rcInvitation;
      RecyclerView rcInvitation = rootView.findViewById(R.id.rcInvitation);
      if (rcInvitation == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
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

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvBindInvite;
      TextView tvBindInvite = rootView.findViewById(R.id.tvBindInvite);
      if (tvBindInvite == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException; arguments
      // follow the constructor's parameter order exactly.
      return new UiInvitationListBinding((ConstraintLayout) rootView, appbar, clHome,
          collapsingToolbar, ivBack, ivIconTribe, line, ll2, rcInvitation, textView1, textView2,
          textView3, textView4, textView5, textView6, tvBindInvite);
    }
    // Runs only after a break, with id holding the failed lookup; getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
