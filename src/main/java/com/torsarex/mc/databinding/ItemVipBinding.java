/*
 * Gives typed access to the six required child views of the item_vip layout. inflate builds the
 * layout and forwards its root to bind. bind looks up each child by id and constructs the binding
 * only when all six are present; otherwise it throws with the name of the first id that was not
 * found. Most ids are snake_case while their fields are camelCase, so a field name is not always
 * the id to search for in the layout.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callGrad;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGrade;

  /**
   * Bound to id tv_head and typed as ImageView, so that view in item_vip must be an ImageView for
   * bind to succeed.
   */
  @NonNull
  public final ImageView tvHead;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  private ItemVipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callGrad,
      @NonNull ImageView ivIcon, @NonNull TextView tvGrade, @NonNull ImageView tvHead,
      @NonNull TextView tvNum, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.callGrad = callGrad;
    this.ivIcon = ivIcon;
    this.tvGrade = tvGrade;
    this.tvHead = tvHead;
    this.tvNum = tvNum;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only supplies layout params. addView attaches when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.call_grad;
      TextView callGrad = rootView.findViewById(id);
      if (callGrad == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_head;
      ImageView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemVipBinding((ConstraintLayout) rootView, callGrad, ivIcon, tvGrade, tvHead,
          tvNum, tvState);
    }
    // Reached only through a break, with id still holding the last lookup tried; for example, a
    // missing tv_state yields a message naming id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
