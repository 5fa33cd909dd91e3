/*
 * Binds the item_invitation layout: a ConstraintLayout root with two ImageViews, ivHead and
 * ivRewards, and two TextViews, tvNickName and tvRewards. inflate builds the tree and calls bind.
 * bind checks the four ids in field order and constructs the binding only if each one resolves.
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

public final class ItemInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRewards;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRewards;

  /**
   * Takes views already confirmed non-null by bind and only stores them.
   */
  private ItemInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivRewards, @NonNull TextView tvNickName, @NonNull TextView tvRewards) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivRewards = ivRewards;
    this.tvNickName = tvNickName;
    this.tvRewards = tvRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere, and its root has no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invitation, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with ivRewards and tvRewards both absent, id stops at
      // R.id.ivRewards.
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivRewards;
      ImageView ivRewards = rootView.findViewById(id);
      if (ivRewards == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = rootView.findViewById(id);
      if (tvRewards == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemInvitationBinding((ConstraintLayout) rootView, ivHead, ivRewards, tvNickName,
          tvRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the id left by the block into a readable name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
