/*
 * Holds typed references to the views of the dialog_upgrade layout. Both inflate overloads end in
 * bind, which looks up each required child by ID, throws if one is absent, and only then builds
 * the binding. bind can also be called directly on an already inflated root. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and as lLayoutBg.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final Button btnPos2;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final ImageView imageView17;

  /**
   * This is the same object as the root, because bind assigns the cast root here instead of
   * searching by ID.
   */
  @NonNull
  public final ConstraintLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private DialogUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnPos, @NonNull Button btnPos2, @NonNull LinearLayout buttons,
      @NonNull Guideline gl4, @NonNull ImageView imageView17,
      @NonNull ConstraintLayout lLayoutBg, @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPos = btnPos;
    this.btnPos2 = btnPos2;
    this.buttons = buttons;
    this.gl4 = gl4;
    this.imageView17 = imageView17;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root, not the parent.
    // Attaching is done separately so that bind receives that root.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the view being sought. Lookups run in a fixed order, so only the first gap is
    // reported: if btn_pos and txt_title are both absent, the message names btn_pos.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = rootView.findViewById(id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.btn_pos2;
      Button btnPos2 = rootView.findViewById(id);
      if (btnPos2 == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = rootView.findViewById(id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      // No null check is needed here. A root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout lLayoutBg = (ConstraintLayout) rootView;

      id = R.id.txt_msg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogUpgradeBinding((ConstraintLayout) rootView, btnCancel, btnPos, btnPos2,
          buttons, gl4, imageView17, lLayoutBg, txtMsg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
