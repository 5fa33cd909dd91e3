/*
 * Inflates the dialog_play_reward layout, or wraps a given view, and binds a nested
 * ConstraintLayout, two images and three text views to public fields. The inflate methods only
 * produce a root view and pass it to bind. bind checks each id in field order and calls the
 * private constructor once all six are present, so callers never see a null field. The root must
 * be a ConstraintLayout.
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

public final class DialogPlayRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, which is itself a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as ImageView, so the view with id textView74 in the layout must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView textView74;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardTip;

  @NonNull
  public final TextView tvTitle;

  private DialogPlayRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivClose,
      @NonNull ImageView textView74, @NonNull TextView tvReward, @NonNull TextView tvRewardTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.ivClose = ivClose;
    this.textView74 = textView74;
    this.tvReward = tvReward;
    this.tvRewardTip = tvRewardTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view is attached depends solely on
    // attachToParent.
    View root = inflater.inflate(R.layout.dialog_play_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayRewardBinding bind(@NonNull View rootView) {
    int id;
    // The first null stops the chain. For example, a layout with constraintLayout2 and ivClose but
    // without textView74 leaves id at R.id.textView74, and tvReward is never looked up.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView74;
      // The generic findViewById casts the result to ImageView, so a view of another type under
      // this id throws ClassCastException rather than returning null.
      ImageView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardTip;
      TextView tvRewardTip = rootView.findViewById(id);
      if (tvRewardTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot; another root type fails here.
      return new DialogPlayRewardBinding((ConstraintLayout) rootView, constraintLayout2, ivClose,
          textView74, tvReward, tvRewardTip, tvTitle);
    }
    // id still holds the failed lookup's id, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
