/*
 * Maps the two children of the ui_splash layout to typed fields. The inflate methods build the
 * tree and pass its root to bind. bind finds both views by id, then calls the private constructor.
 * If either is missing, it throws a NullPointerException naming that id.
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

public final class UiSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvSkip;

  private UiSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the layout root is returned, and adds it to parent below only on
    // request. parent must then be non-null.
    View root = inflater.inflate(R.layout.ui_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If ivSplash is missing, id is R.id.ivSplash at the break and tvSkip is never looked up. If
    // only tvSkip is missing, id is R.id.tvSkip.
    missingId: {
      id = R.id.ivSplash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new UiSplashBinding((ConstraintLayout) rootView, ivSplash, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the missing id, not the number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
