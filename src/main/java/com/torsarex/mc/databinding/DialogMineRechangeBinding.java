/*
 * Inflates dialog_mine_rechange and binds an EditText and three text views into final fields.
 * inflate hands the unattached root to bind, which resolves the four IDs in order. A missing one
 * ends binding with a NullPointerException carrying its resource name, so the private constructor
 * runs only when all four are found. The root must be a ConstraintLayout.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogMineRechangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An EditText, so the layout's edtRechange must be an EditText or a subclass for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final EditText edtRechange;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView tvCancleRechange;

  @NonNull
  public final TextView tvCommitRechange;

  /**
   * Called only by bind once every argument is non-null.
   */
  private DialogMineRechangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtRechange, @NonNull TextView textView62,
      @NonNull TextView tvCancleRechange, @NonNull TextView tvCommitRechange) {
    this.rootView = rootView;
    this.edtRechange = edtRechange;
    this.textView62 = textView62;
    this.tvCancleRechange = tvCancleRechange;
    this.tvCommitRechange = tvCommitRechange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineRechangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional but required when attachToParent is true, because addView is then called on
   * it.
   */
  @NonNull
  public static DialogMineRechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_mine_rechange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineRechangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the current lookup; on a break, the code after the block reports it.
    missingId: {
      id = R.id.edtRechange;
      EditText edtRechange = rootView.findViewById(id);
      if (edtRechange == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = rootView.findViewById(id);
      if (textView62 == null) {
        break missingId;
      }

      // For example, when edtRechange and textView62 are present but tvCancleRechange is not, id
      // holds its ID here and the exception names it.
      id = R.id.tvCancleRechange;
      TextView tvCancleRechange = rootView.findViewById(id);
      if (tvCancleRechange == null) {
        break missingId;
      }

      id = R.id.tvCommitRechange;
      TextView tvCommitRechange = rootView.findViewById(id);
      if (tvCommitRechange == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout.
      return new DialogMineRechangeBinding((ConstraintLayout) rootView, edtRechange, textView62,
          tvCancleRechange, tvCommitRechange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
