/*
 * Binds the eight child views of the dialog_repair layout, whose root is a LinearLayout, to final
 * fields of one object. inflate creates the tree and can add it to a parent before handing the
 * root to bind. bind looks each child up by id in a fixed order and constructs the object only
 * when every lookup succeeds. Otherwise it throws a NullPointerException with the resource name of
 * the first missing id.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRepairContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only looked up here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvRepairReason;

  /**
   * Typed as ImageView, so the view under this id must be an ImageView or a subclass, not a
   * TextView.
   */
  @NonNull
  public final ImageView tvCommit;

  @NonNull
  public final TextView tvRepairContent;

  @NonNull
  public final TextView tvRepairReason;

  @NonNull
  public final TextView tvRepairTip;

  @NonNull
  public final TextView tvRepairTitle;

  private DialogRepairBinding(@NonNull LinearLayout rootView, @NonNull EditText edtRepairContent,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvRepairReason,
      @NonNull ImageView tvCommit, @NonNull TextView tvRepairContent, @NonNull TextView tvRepairReason,
      @NonNull TextView tvRepairTip, @NonNull TextView tvRepairTitle) {
    this.rootView = rootView;
    this.edtRepairContent = edtRepairContent;
    this.ivClose = ivClose;
    this.rvRepairReason = rvRepairReason;
    this.tvCommit = tvCommit;
    this.tvRepairContent = tvRepairContent;
    this.tvRepairReason = tvRepairReason;
    this.tvRepairTip = tvRepairTip;
    this.tvRepairTitle = tvRepairTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false supplies layout params for the root without attaching it;
    // the caller's flag decides attachment on the next line.
    View root = inflater.inflate(R.layout.dialog_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepairBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the failing view; if
    // rvRepairReason were missing, edtRepairContent and ivClose would already have been found and
    // the message would name rvRepairReason.
    missingId: {
      id = R.id.edtRepairContent;
      EditText edtRepairContent = rootView.findViewById(id);
      if (edtRepairContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvRepairReason;
      RecyclerView rvRepairReason = rootView.findViewById(id);
      if (rvRepairReason == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      ImageView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvRepairContent;
      TextView tvRepairContent = rootView.findViewById(id);
      if (tvRepairContent == null) {
        break missingId;
      }

      id = R.id.tvRepairReason;
      TextView tvRepairReason = rootView.findViewById(id);
      if (tvRepairReason == null) {
        break missingId;
      }

      id = R.id.tvRepairTip;
      TextView tvRepairTip = rootView.findViewById(id);
      if (tvRepairTip == null) {
        break missingId;
      }

      id = R.id.tvRepairTitle;
      TextView tvRepairTitle = rootView.findViewById(id);
      if (tvRepairTitle == null) {
        break missingId;
      }

      // Unlike a ConstraintLayout root, this root must be a LinearLayout, which the cast requires
      // along with getRoot's return type.
      return new DialogRepairBinding((LinearLayout) rootView, edtRepairContent, ivClose,
          rvRepairReason, tvCommit, tvRepairContent, tvRepairReason, tvRepairTip, tvRepairTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
