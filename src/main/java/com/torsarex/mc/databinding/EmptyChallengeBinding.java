/*
 * Binds the empty_challenge layout, an image and a text view under a ConstraintLayout root, and
 * refuses to build when either child is absent. Every entry point ends in bind, so a binding only
 * exists when both views were found.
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

public final class EmptyChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView tvLevelRestrivtion;

  private EmptyChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView26,
      @NonNull TextView tvLevelRestrivtion) {
    this.rootView = rootView;
    this.imageView26 = imageView26;
    this.tvLevelRestrivtion = tvLevelRestrivtion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, and only when asked, so bind always
    // gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.empty_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyChallengeBinding bind(@NonNull View rootView) {
    int id;
    // imageView26 is checked before tvLevelRestrivtion, so if both are absent the message names
    // imageView26 only.
    missingId: {
      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.tvLevelRestrivtion;
      TextView tvLevelRestrivtion = rootView.findViewById(id);
      if (tvLevelRestrivtion == null) {
        break missingId;
      }

      return new EmptyChallengeBinding((ConstraintLayout) rootView, imageView26,
          tvLevelRestrivtion);
    }
    // Reached only through a break above, when id still holds the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
