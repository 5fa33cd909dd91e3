/*
 * Inflates the dialog_play_over layout, or wraps an existing view, and binds seven of its
 * children: two images, a nested LinearLayout and four text views. Both inflate paths pass through
 * bind, which looks up each id in field order and builds the instance only after all of them are
 * found. A missing view stops the lookups and raises a NullPointerException that names its
 * resource id. The root must be a ConstraintLayout.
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

public final class DialogPlayOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout nested inside the root, not the root itself, which is a ConstraintLayout here.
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

  private DialogPlayOverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView19,
      @NonNull ImageView ivClose, @NonNull LinearLayout playOver, @NonNull TextView textView29,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.imageView19 = imageView19;
    this.ivClose = ivClose;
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
  public static DialogPlayOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root keeps no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; attaching is left to addView below so
    // that the attach decision sits in one place.
    View root = inflater.inflate(R.layout.dialog_play_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayOverBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the rest with a single break. If imageView19
    // through playOver are found but textView29 is missing, id is R.id.textView29 when control
    // leaves the block.
    missingId: {
      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // Reached only when all seven lookups returned non-null. The ConstraintLayout cast then
      // decides whether the root type is accepted.
      return new DialogPlayOverBinding((ConstraintLayout) rootView, imageView19, ivClose, playOver,
          textView29, tvConfirm, tvHint, tvWaiting);
    }
    // getResourceName turns the stored int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
