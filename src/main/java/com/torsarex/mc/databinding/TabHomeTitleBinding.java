/*
 * Binds the tab_home_title layout, a ConstraintLayout with an ImageView and a TextView, to typed
 * fields. inflate creates the views and delegates to bind. bind can also wrap a tree inflated
 * elsewhere, as long as both IDs are present under the given root.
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

public final class TabHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivbgTabHome;

  @NonNull
  public final TextView tvTabHomeTitle;

  private TabHomeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivbgTabHome,
      @NonNull TextView tvTabHomeTitle) {
    this.rootView = rootView;
    this.ivbgTabHome = ivbgTabHome;
    this.tvTabHomeTitle = tvTabHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below does the attaching, so
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivbgTabHome is checked first; if both IDs were absent, the exception would name
      // ivbgTabHome.
      id = R.id.ivbgTabHome;
      ImageView ivbgTabHome = rootView.findViewById(id);
      if (ivbgTabHome == null) {
        break missingId;
      }

      id = R.id.tvTabHomeTitle;
      TextView tvTabHomeTitle = rootView.findViewById(id);
      if (tvTabHomeTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither field can be null.
      return new TabHomeTitleBinding((ConstraintLayout) rootView, ivbgTabHome, tvTabHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
