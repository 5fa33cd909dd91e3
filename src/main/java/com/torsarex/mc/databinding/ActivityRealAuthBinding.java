/*
 * Gives typed, non-null handles to the fourteen child views of the activity_real_auth layout,
 * whose root is a ConstraintLayout. inflate builds the tree and delegates to bind. bind looks each
 * child up by id in field declaration order and hands them to the private constructor, or throws
 * naming the first id not found. The top bar pieces here are looked up one by one as plain views
 * rather than through a nested binding.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * Field names follow the layout ids with underscores dropped and the next letter raised, as
 * left_func to leftFunc and topbat_parent to topbatParent in bind; ids already in camel case, such
 * as edtCardId, keep their name.
 */
public final class ActivityRealAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCardId;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final LinearLayout leftFunc;

  @NonNull
  public final LinearLayout rightFunc;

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
  public final LinearLayout topbarMiddle;

  @NonNull
  public final TextView topbarTitle;

  @NonNull
  public final RelativeLayout topbatParent;

  @NonNull
  public final TextView tvComfire;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it arrives here.
   */
  private ActivityRealAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCardId, @NonNull EditText edtName, @NonNull ImageView imageView28,
      @NonNull LinearLayout leftFunc, @NonNull LinearLayout rightFunc,
      @NonNull TextView textView77, @NonNull TextView textView81, @NonNull TextView textView82,
      @NonNull TextView textView83, @NonNull TextView textView85, @NonNull LinearLayout topbarMiddle,
      @NonNull TextView topbarTitle, @NonNull RelativeLayout topbatParent,
      @NonNull TextView tvComfire) {
    this.rootView = rootView;
    this.edtCardId = edtCardId;
    this.edtName = edtName;
    this.imageView28 = imageView28;
    this.leftFunc = leftFunc;
    this.rightFunc = rightFunc;
    this.textView77 = textView77;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView85 = textView85;
    this.topbarMiddle = topbarMiddle;
    this.topbarTitle = topbarTitle;
    this.topbatParent = topbatParent;
    this.tvComfire = tvComfire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument inflate with no parent and no attaching; the root comes back
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. It is honoured by the explicit addView
    // below, which throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealAuthBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor arguments, so when several views are
      // missing only the earliest in this list is reported.
      id = R.id.edtCardId;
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

      id = R.id.left_func;
      LinearLayout leftFunc = rootView.findViewById(id);
      if (leftFunc == null) {
        break missingId;
      }

      id = R.id.right_func;
      LinearLayout rightFunc = rootView.findViewById(id);
      if (rightFunc == null) {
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

      id = R.id.topbar_middle;
      LinearLayout topbarMiddle = rootView.findViewById(id);
      if (topbarMiddle == null) {
        break missingId;
      }

      id = R.id.topbar_title;
      TextView topbarTitle = rootView.findViewById(id);
      if (topbarTitle == null) {
        break missingId;
      }

      id = R.id.topbat_parent;
      RelativeLayout topbatParent = rootView.findViewById(id);
      if (topbatParent == null) {
        break missingId;
      }

      id = R.id.tvComfire;
      TextView tvComfire = rootView.findViewById(id);
      if (tvComfire == null) {
        break missingId;
      }

      // Runs only after all fourteen views were found. The cast needs the root of
      // activity_real_auth to be a ConstraintLayout or it throws ClassCastException.
      return new ActivityRealAuthBinding((ConstraintLayout) rootView, edtCardId, edtName,
          imageView28, leftFunc, rightFunc, textView77, textView81, textView82, textView83,
          textView85, topbarMiddle, topbarTitle, topbatParent, tvComfire);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
