/*
 * Binds the rv layout, a ConstraintLayout root holding a RotateLoading spinner and a RecyclerView,
 * to typed fields. Callers either inflate or pass an existing tree to bind. The fields are final
 * and are set once by the private constructor, which only bind calls.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.victor.loading.rotate.RotateLoading;

public final class RvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final RecyclerView rv;

  private RvBinding(@NonNull ConstraintLayout rootView, @NonNull RotateLoading rotateLoading,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBinding bind(@NonNull View rootView) {
    // Lookups run in field order and id is overwritten before each one, so if both views were
    // missing, the message would name rotateLoading, the first checked.
    int id;
    missingId: {
      id = R.id.rotateLoading;
      RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Both children were found; only now is the root cast, so a wrong root type surfaces after
      // the ID checks.
      return new RvBinding((ConstraintLayout) rootView, rotateLoading, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
