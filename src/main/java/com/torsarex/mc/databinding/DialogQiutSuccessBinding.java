/*
 * Wraps the three text views of the dialog_qiut_success layout in an object built once. inflate
 * creates the tree and bind resolves each child by id. If a child is missing, bind throws instead
 * of returning a partial object, so every field of a returned instance is set.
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

public final class DialogQiutSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQiutSucCommit;

  @NonNull
  public final TextView tvQiutSucContent;

  @NonNull
  public final TextView tvQiutSucTitle;

  private DialogQiutSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQiutSucCommit, @NonNull TextView tvQiutSucContent,
      @NonNull TextView tvQiutSucTitle) {
    this.rootView = rootView;
    this.tvQiutSucCommit = tvQiutSucCommit;
    this.tvQiutSucContent = tvQiutSucContent;
    this.tvQiutSucTitle = tvQiutSucTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQiutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // params, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQiutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qiut_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQiutSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first failure, so if both tvQiutSucContent
    // and tvQiutSucTitle are missing, only tvQiutSucContent is reported.
    missingId: {
      id = R.id.tvQiutSucCommit;
      TextView tvQiutSucCommit = rootView.findViewById(id);
      if (tvQiutSucCommit == null) {
        break missingId;
      }

      id = R.id.tvQiutSucContent;
      TextView tvQiutSucContent = rootView.findViewById(id);
      if (tvQiutSucContent == null) {
        break missingId;
      }

      id = R.id.tvQiutSucTitle;
      TextView tvQiutSucTitle = rootView.findViewById(id);
      if (tvQiutSucTitle == null) {
        break missingId;
      }

      // This line runs only after all three lookups succeed, and the root must be a
      // ConstraintLayout for the cast to pass.
      return new DialogQiutSuccessBinding((ConstraintLayout) rootView, tvQiutSucCommit,
          tvQiutSucContent, tvQiutSucTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
