/*
 * Inflates dialog_online_service and binds three image views and three text views into final
 * fields. inflate passes the inflated root to bind. bind finds the six IDs in order and, when one
 * is absent, throws a NullPointerException with its resource name; otherwise the private
 * constructor stores them. Lookups search only inside the given root, so views with the same ID
 * elsewhere in the window are never picked up.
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

public final class DialogOnlineServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView ivServiceCode;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvServiceOnline;

  /**
   * Only bind calls this, after confirming all six views are present.
   */
  private DialogOnlineServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView15, @NonNull ImageView imageView38,
      @NonNull ImageView ivServiceCode, @NonNull TextView tvClose, @NonNull TextView tvSave,
      @NonNull TextView tvServiceOnline) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.imageView38 = imageView38;
    this.ivServiceCode = ivServiceCode;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
    this.tvServiceOnline = tvServiceOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static DialogOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the dialog root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_online_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The code after this block runs only on a break, with id set to the missing view's ID.
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      // For example, if imageView15 and imageView38 are found but ivServiceCode is not, the
      // exception names ivServiceCode and the three text views are never searched.
      id = R.id.ivServiceCode;
      ImageView ivServiceCode = rootView.findViewById(id);
      if (ivServiceCode == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvServiceOnline;
      TextView tvServiceOnline = rootView.findViewById(id);
      if (tvServiceOnline == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout root is not a ConstraintLayout.
      return new DialogOnlineServiceBinding((ConstraintLayout) rootView, imageView15, imageView38,
          ivServiceCode, tvClose, tvSave, tvServiceOnline);
    }
    // The resource name gives a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
