/*
 * Inflates dialog_notice and binds two image views and four text views, among them tvPrevPage,
 * tvNextPage and tvNoticeContent, into final fields. inflate passes the new root to bind. bind
 * looks the six IDs up in a fixed order and, on the first null, throws a NullPointerException
 * naming it, so a returned binding never has a null field. The root is cast to ConstraintLayout.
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

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgDialogNotice;

  @NonNull
  public final ImageView ivKeFu;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvPrevPage;

  /**
   * Private; instances come only from bind after all six lookups succeed.
   */
  private DialogNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDialogNotice, @NonNull ImageView ivKeFu, @NonNull TextView tvClose,
      @NonNull TextView tvNextPage, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvPrevPage) {
    this.rootView = rootView;
    this.bgDialogNotice = bgDialogNotice;
    this.ivKeFu = ivKeFu;
    this.tvClose = tvClose;
    this.tvNextPage = tvNextPage;
    this.tvNoticeContent = tvNoticeContent;
    this.tvPrevPage = tvPrevPage;
  }

  /**
   * Returns the root passed to bind, which inflate leaves unattached unless attachToParent was
   * true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the dialog root and parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits here with id naming the failed lookup.
    missingId: {
      // Lookups run in field order, and the first missing view stops the remaining ones from being
      // searched.
      id = R.id.bgDialogNotice;
      ImageView bgDialogNotice = rootView.findViewById(id);
      if (bgDialogNotice == null) {
        break missingId;
      }

      id = R.id.ivKeFu;
      ImageView ivKeFu = rootView.findViewById(id);
      if (ivKeFu == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNextPage;
      TextView tvNextPage = rootView.findViewById(id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvPrevPage;
      TextView tvPrevPage = rootView.findViewById(id);
      if (tvPrevPage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is a different view type.
      return new DialogNoticeBinding((ConstraintLayout) rootView, bgDialogNotice, ivKeFu, tvClose,
          tvNextPage, tvNoticeContent, tvPrevPage);
    }
    // Turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
