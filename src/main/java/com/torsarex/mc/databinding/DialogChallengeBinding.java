/*
 * Binds the dialog_challenge layout. inflate creates the view tree from that resource, and bind
 * resolves nine child views into public final fields: one ImageView, one RecyclerView and seven
 * TextViews. The root, which must be a ConstraintLayout, is held privately and returned by
 * getRoot. Binding is all or nothing: bind either returns a fully populated instance or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final RecyclerView rvChallengeRoom;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCostTip;

  @NonNull
  public final TextView tvRules1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final TextView tvUsedNum;

  /**
   * Private, so bind is the only source of instances and every field comes from a successful
   * lookup.
   */
  private DialogChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCardIcon,
      @NonNull RecyclerView rvChallengeRoom, @NonNull TextView tvChallenge,
      @NonNull TextView tvClose, @NonNull TextView tvCostTip, @NonNull TextView tvRules1,
      @NonNull TextView tvTitle, @NonNull TextView tvUsed, @NonNull TextView tvUsedNum) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
    this.rvChallengeRoom = rvChallengeRoom;
    this.tvChallenge = tvChallenge;
    this.tvClose = tvClose;
    this.tvCostTip = tvCostTip;
    this.tvRules1 = tvRules1;
    this.tvTitle = tvTitle;
    this.tvUsed = tvUsed;
    this.tvUsedNum = tvUsedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only shapes the root's layout params before
    // the optional addView below.
    View root = inflater.inflate(R.layout.dialog_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and falls through to the throw, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.ivCardIcon;
      ImageView ivCardIcon = rootView.findViewById(id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.rvChallengeRoom;
      // The RecyclerView is stored as found; nothing here sets an adapter or layout manager on it.
      RecyclerView rvChallengeRoom = rootView.findViewById(id);
      if (rvChallengeRoom == null) {
        break missingId;
      }

      id = R.id.tvChallenge;
      TextView tvChallenge = rootView.findViewById(id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCostTip;
      TextView tvCostTip = rootView.findViewById(id);
      if (tvCostTip == null) {
        break missingId;
      }

      id = R.id.tvRules1;
      TextView tvRules1 = rootView.findViewById(id);
      if (tvRules1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsed;
      TextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.tvUsedNum;
      TextView tvUsedNum = rootView.findViewById(id);
      if (tvUsedNum == null) {
        break missingId;
      }

      // All nine references are non-null at this point. A root of any class other than
      // ConstraintLayout fails the cast with ClassCastException.
      return new DialogChallengeBinding((ConstraintLayout) rootView, ivCardIcon, rvChallengeRoom,
          tvChallenge, tvClose, tvCostTip, tvRules1, tvTitle, tvUsed, tvUsedNum);
    }
    // For example, if tvUsed is missing, the lookups from ivCardIcon through tvTitle succeed and
    // id is R.id.tvUsed. tvUsedNum is skipped, and the message carries tvUsed's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
