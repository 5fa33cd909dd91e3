/*
 * Collects the six views of the dialog_reconnect_tip layout into one object with final fields, so
 * callers can reach them without further lookups. inflate builds the tree, optionally attaches it
 * to a parent, and passes the root to bind. bind finds each child by id and throws if any is
 * missing. It therefore returns either a complete object or nothing.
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
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogReconnectTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView19;

  /**
   * The view with this id must be a LinearLayout, or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout playOver;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvWaiting;

  private DialogReconnectTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView19, @NonNull LinearLayout playOver, @NonNull TextView textView29,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.playOver = playOver;
    this.textView29 = textView29;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReconnectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReconnectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself, so the returned view is always the
    // layout's root even when parent is given.
    View root = inflater.inflate(R.layout.dialog_reconnect_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReconnectTipBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the constructor. id then still holds the
    // failing view's id; for example, if tvHint is missing, the exception names tvHint and not
    // tvWaiting, which is never checked.
    missingId: {
      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.playOver;
      LinearLayout playOver = rootView.findViewById(id);
      if (playOver == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root must be a ConstraintLayout
      // for the cast.
      return new DialogReconnectTipBinding((ConstraintLayout) rootView, imageView19, playOver,
          textView29, tvConfirm, tvHint, tvWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
