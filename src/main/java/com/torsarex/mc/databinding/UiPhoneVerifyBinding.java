/*
 * Turns the ui_phone_verify layout into an object with one final field per required view. Both
 * inflate overloads create the view tree and hand its root to bind. bind finds each view by id in
 * declaration order and constructs the binding only when none is absent. A missing id ends the
 * search at once and surfaces as a NullPointerException naming that id, so no instance ever has a
 * null field. The root must be a ConstraintLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * Only bind can create an instance, through the private constructor, and it does so after every
 * lookup has succeeded.
 */
public final class UiPhoneVerifyBinding implements ViewBinding {
  /**
   * Not found by id: this is the view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView tvKown;

  @NonNull
  public final TextView tvTrue;

  /**
   * Assigns the already checked views as given; no lookups or validation happen here.
   */
  private UiPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clResult,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView imageView30,
      @NonNull ImageView imageView31, @NonNull ImageView imageView32, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout ll, @NonNull TextView textView61,
      @NonNull TextView textView68, @NonNull TextView textView69, @NonNull TextView textView70,
      @NonNull TextView textView71, @NonNull TextView textView72, @NonNull TextView textView75,
      @NonNull TextView textView76, @NonNull TextView textView78, @NonNull TextView textView79,
      @NonNull TextView tvKown, @NonNull TextView tvTrue) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clResult = clResult;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.ll = ll;
    this.textView61 = textView61;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.tvKown = tvKown;
    this.tvTrue = tvTrue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, so it is the top of the tree that every field belongs to.
    return rootView;
  }

  @NonNull
  public static UiPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching: the root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params, and
    // attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.ui_phone_verify, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPhoneVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block: a null lookup jumps past the constructor call to the error path, with id
    // still set to the failing id.
    missingId: {
      id = R.id.clContent;
      // The lookup covers the whole subtree under the root. A view with this id but another class
      // triggers ClassCastException rather than the missing-view message.
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = (ConstraintLayout) rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = (ImageView) rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = (ImageView) rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = (ImageView) rootView.findViewById(id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Only the ids listed in this block are checked. Views under any other id are neither bound
      // nor required.
      id = R.id.textView61;
      TextView textView61 = (TextView) rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = (TextView) rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = (TextView) rootView.findViewById(id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = (TextView) rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = (TextView) rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = (TextView) rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = (TextView) rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = (TextView) rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = (TextView) rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = (TextView) rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.tvKown;
      TextView tvKown = (TextView) rootView.findViewById(id);
      if (tvKown == null) {
        break missingId;
      }

      id = R.id.tvTrue;
      TextView tvTrue = (TextView) rootView.findViewById(id);
      if (tvTrue == null) {
        break missingId;
      }

      // Casting the root here means a layout whose top view is not a ConstraintLayout fails even
      // when every child is found.
      return new UiPhoneVerifyBinding((ConstraintLayout) rootView, clContent, clResult, etCode,
          etPhone, imageView30, imageView31, imageView32, ivBack, linearLayout2, ll, textView61,
          textView68, textView69, textView70, textView71, textView72, textView75, textView76,
          textView78, textView79, tvKown, tvTrue);
    }
    // id holds the first id in lookup order that was not found. Its resource name, in package,
    // type and entry form, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
