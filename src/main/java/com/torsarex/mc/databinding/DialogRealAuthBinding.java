/*
 * Gathers the eleven child views of the dialog_real_auth layout, two EditText, three ImageView and
 * six TextView, into final fields of one object. inflate creates the tree from the layout resource
 * and optionally adds it to a parent, then delegates to bind. bind resolves every child by id in
 * declaration order and builds the object only if all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id. The object reads no text
 * and sets no listeners.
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

public final class DialogRealAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view found under this id must be an EditText or a subclass, because findViewById's generic
   * result is cast to the field's type.
   */
  @NonNull
  public final EditText edtCardId;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView tvComfire;

  private DialogRealAuthBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtCardId,
      @NonNull EditText edtName, @NonNull ImageView imageView28, @NonNull ImageView imageView35,
      @NonNull ImageView ivClose, @NonNull TextView textView77, @NonNull TextView textView81,
      @NonNull TextView textView82, @NonNull TextView textView83, @NonNull TextView textView85,
      @NonNull TextView tvComfire) {
    this.rootView = rootView;
    this.edtCardId = edtCardId;
    this.edtName = edtName;
    this.imageView28 = imageView28;
    this.imageView35 = imageView35;
    this.ivClose = ivClose;
    this.textView77 = textView77;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView85 = textView85;
    this.tvComfire = tvComfire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the inflater returns the layout's own
    // root whether or not it is attached next.
    View root = inflater.inflate(R.layout.dialog_real_auth, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealAuthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces eleven nested ifs: each failed check jumps straight past the
    // constructor call. For example, if edtCardId and edtName exist but imageView28 does not, the
    // third check breaks out with id still set to that view's id.
    missingId: {
      id = R.id.edtCardId;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth
      // in the layout.
      EditText edtCardId = rootView.findViewById(id);
      if (edtCardId == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = rootView.findViewById(id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.tvComfire;
      TextView tvComfire = rootView.findViewById(id);
      if (tvComfire == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's order; several share a type, so a swap would
      // still compile but bind the wrong views.
      return new DialogRealAuthBinding((ConstraintLayout) rootView, edtCardId, edtName, imageView28,
          imageView35, ivClose, textView77, textView81, textView82, textView83, textView85,
          tvComfire);
    }
    // The name lookup runs only on failure, so a successful bind pays no extra cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
