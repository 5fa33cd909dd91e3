/*
 * Binds the ui_change_name layout: a ConstraintLayout root holding an EditText, an ImageView and
 * two TextViews. inflate creates the tree and calls bind. bind finds each child by ID and stores
 * them in final fields through the private constructor, or throws a NullPointerException carrying
 * the resource name of the ID it cannot find.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class UiChangeNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtNikeName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView tvCommit;

  private UiChangeNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtNikeName,
      @NonNull ImageView ivBack, @NonNull TextView textView94, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.edtNikeName = edtNikeName;
    this.ivBack = ivBack;
    this.textView94 = textView94;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false, then adding manually, gives the root the
    // parent's layout params in both cases; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiChangeNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // edtNikeName is resolved first, so a layout missing it along with other children reports
      // only edtNikeName.
      id = R.id.edtNikeName;
      EditText edtNikeName = rootView.findViewById(id);
      if (edtNikeName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = rootView.findViewById(id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      return new UiChangeNameBinding((ConstraintLayout) rootView, edtNikeName, ivBack, textView94,
          tvCommit);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
