/*
 * Inflates dialog_login_agreement and binds its four text views, tvContent, tvQiutCommit,
 * tvQiutDismiss and tvTile, into final fields. inflate hands the inflated root to bind. bind
 * resolves the four IDs in order and throws a NullPointerException naming the first one absent;
 * only when all are found does the private constructor store them.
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

public final class DialogLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQiutCommit;

  @NonNull
  public final TextView tvQiutDismiss;

  @NonNull
  public final TextView tvTile;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private DialogLoginAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvQiutCommit, @NonNull TextView tvQiutDismiss,
      @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvQiutCommit = tvQiutCommit;
    this.tvQiutDismiss = tvQiutDismiss;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root handed to bind, not the parent.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every break below lands after this block with id set to the lookup that failed.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvQiutCommit;
      TextView tvQiutCommit = rootView.findViewById(id);
      if (tvQiutCommit == null) {
        break missingId;
      }

      id = R.id.tvQiutDismiss;
      TextView tvQiutDismiss = rootView.findViewById(id);
      if (tvQiutDismiss == null) {
        break missingId;
      }

      id = R.id.tvTile;
      TextView tvTile = rootView.findViewById(id);
      if (tvTile == null) {
        break missingId;
      }

      // All four lookups succeeded; the root cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      return new DialogLoginAgreementBinding((ConstraintLayout) rootView, tvContent, tvQiutCommit,
          tvQiutDismiss, tvTile);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
