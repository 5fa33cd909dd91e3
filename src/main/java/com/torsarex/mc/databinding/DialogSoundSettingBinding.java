/*
 * Maps the eleven child views of the dialog_sound_setting layout onto final fields, five
 * ImageView, five TextView and one plain View, under a ConstraintLayout root. inflate builds the
 * tree, adds it to a parent only when asked, and passes the root to bind. bind resolves each id in
 * declaration order and constructs the object once all are found. A missing id instead raises a
 * NullPointerException that names it.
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

public final class DialogSoundSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivSoundBg;

  @NonNull
  public final ImageView ivSoundBtn;

  @NonNull
  public final ImageView ivSoundGame;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvCommit;

  /**
   * Declared as plain View, so any view class may carry this id.
   */
  @NonNull
  public final View view11;

  private DialogSoundSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView14, @NonNull ImageView ivDismiss, @NonNull ImageView ivSoundBg,
      @NonNull ImageView ivSoundBtn, @NonNull ImageView ivSoundGame, @NonNull TextView textView34,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView tvCommit, @NonNull View view11) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.ivDismiss = ivDismiss;
    this.ivSoundBg = ivSoundBg;
    this.ivSoundBtn = ivSoundBtn;
    this.ivSoundGame = ivSoundGame;
    this.textView34 = textView34;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.tvCommit = tvCommit;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root; with a parent supplied, the root still
    // gets layout params from it.
    View root = inflater.inflate(R.layout.dialog_sound_setting, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundSettingBinding bind(@NonNull View rootView) {
    int id;
    // This block runs eleven lookups in field order. If, say, ivSoundBtn were missing,
    // imageView14, ivDismiss and ivSoundBg would pass, the fourth check would break out with id
    // equal to ivSoundBtn's id, and the remaining seven lookups would not run.
    missingId: {
      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivSoundBg;
      ImageView ivSoundBg = rootView.findViewById(id);
      if (ivSoundBg == null) {
        break missingId;
      }

      id = R.id.ivSoundBtn;
      ImageView ivSoundBtn = rootView.findViewById(id);
      if (ivSoundBtn == null) {
        break missingId;
      }

      id = R.id.ivSoundGame;
      ImageView ivSoundGame = rootView.findViewById(id);
      if (ivSoundGame == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      // Here tvCommit must be a TextView, since this layout's field is typed that way.
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only when all eleven views are non-null. The root must be a ConstraintLayout for
      // the cast, and the arguments follow the constructor's parameter order.
      return new DialogSoundSettingBinding((ConstraintLayout) rootView, imageView14, ivDismiss,
          ivSoundBg, ivSoundBtn, ivSoundGame, textView34, textView37, textView38, textView39,
          tvCommit, view11);
    }
    // getResourceName turns the stored numeric id into a readable "<package>:id/<name>" form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
