/*
 * Holds the four text views of the dialog_restart_room layout as final fields of an object that
 * bind creates only when all four exist. Both inflate overloads build the tree and route it
 * through bind. A missing id produces a NullPointerException naming it rather than a binding with
 * null fields.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogRestartRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancleRestart;

  @NonNull
  public final TextView tvContentRestart;

  @NonNull
  public final TextView tvGoRestart;

  @NonNull
  public final TextView tvTitleRestart;

  private DialogRestartRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancleRestart, @NonNull TextView tvContentRestart,
      @NonNull TextView tvGoRestart, @NonNull TextView tvTitleRestart) {
    this.rootView = rootView;
    this.tvCancleRestart = tvCancleRestart;
    this.tvContentRestart = tvContentRestart;
    this.tvGoRestart = tvGoRestart;
    this.tvTitleRestart = tvTitleRestart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestartRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left detached, and its layout attributes are not turned
    // into params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestartRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_restart_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestartRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. If only tvTitleRestart is absent, the three earlier
    // checks pass and the break leaves id on tvTitleRestart for the message below.
    missingId: {
      id = R.id.tvCancleRestart;
      TextView tvCancleRestart = rootView.findViewById(id);
      if (tvCancleRestart == null) {
        break missingId;
      }

      id = R.id.tvContentRestart;
      TextView tvContentRestart = rootView.findViewById(id);
      if (tvContentRestart == null) {
        break missingId;
      }

      id = R.id.tvGoRestart;
      TextView tvGoRestart = rootView.findViewById(id);
      if (tvGoRestart == null) {
        break missingId;
      }

      id = R.id.tvTitleRestart;
      TextView tvTitleRestart = rootView.findViewById(id);
      if (tvTitleRestart == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, and each argument lines up with
      // the constructor's parameter of the same name.
      return new DialogRestartRoomBinding((ConstraintLayout) rootView, tvCancleRestart,
          tvContentRestart, tvGoRestart, tvTitleRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
