/*
 * Wraps the dialog_bind_invite layout. inflate builds the view tree and passes it to bind, which
 * finds one EditText and three TextViews by id. It stores them, with the root, in final fields.
 * bind throws rather than return an object with any field unset.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogBindInviteBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtRechange;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView tvCancleRechange;

  @NonNull
  public final TextView tvCommitRechange;

  /**
   * Assigns without checking; bind, its only caller, has already rejected nulls.
   */
  private DialogBindInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtRechange, @NonNull TextView textView62,
      @NonNull TextView tvCancleRechange, @NonNull TextView tvCommitRechange) {
    this.rootView = rootView;
    this.edtRechange = edtRechange;
    this.textView62 = textView62;
    this.tvCancleRechange = tvCancleRechange;
    this.tvCommitRechange = tvCommitRechange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching happens below, so the method
    // returns the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_bind_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindInviteBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so breaking out names the first missing view. For example,
    // with textView62 absent, edtRechange is found, id becomes R.id.textView62, and
    // tvCancleRechange is never searched.
    missingId: {
      id = R.id.edtRechange;
      EditText edtRechange = rootView.findViewById(id);
      if (edtRechange == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.tvCancleRechange;
      TextView tvCancleRechange = rootView.findViewById(id);
      if (tvCancleRechange == null) {
        break missingId;
      }

      id = R.id.tvCommitRechange;
      TextView tvCommitRechange = rootView.findViewById(id);
      if (tvCommitRechange == null) {
        break missingId;
      }

      return new DialogBindInviteBinding((ConstraintLayout) rootView, edtRechange, textView62,
          tvCancleRechange, tvCommitRechange);
    }
    // Builds the message from the resource name of the failed id, then throws
    // NullPointerException, so bind ends without a result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
