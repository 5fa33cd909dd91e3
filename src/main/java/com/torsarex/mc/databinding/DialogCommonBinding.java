/*
 * Binds the dialog_common layout, whose root is a LinearLayout, to three TextView fields. inflate
 * builds the tree, and bind finds the views by id and throws if any is absent.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogCommonBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. bind's cast fails with ClassCastException for any other
   * kind of root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancleDialog;

  @NonNull
  public final TextView tvCommitDialog;

  @NonNull
  public final TextView tvTitleDialog;

  /**
   * Private, so bind, which has already checked every reference for null, is the only way to build
   * an instance.
   */
  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancleDialog,
      @NonNull TextView tvCommitDialog, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.tvCancleDialog = tvCancleDialog;
    this.tvCommitDialog = tvCommitDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. If attaching is requested, addView is called on parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup under way, so a break reports the first missing view. For example,
    // without tvCommitDialog, id is R.id.tvCommitDialog and tvTitleDialog is not searched.
    missingId: {
      id = R.id.tvCancleDialog;
      TextView tvCancleDialog = rootView.findViewById(id);
      if (tvCancleDialog == null) {
        break missingId;
      }

      id = R.id.tvCommitDialog;
      TextView tvCommitDialog = rootView.findViewById(id);
      if (tvCommitDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      return new DialogCommonBinding((LinearLayout) rootView, tvCancleDialog, tvCommitDialog,
          tvTitleDialog);
    }
    // Converts the failed id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
