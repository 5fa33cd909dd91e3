/*
 * Maps the views of the ui_setting layout to typed final fields. Either inflate method builds the
 * tree and passes its root to bind. bind finds 24 required children by id, one after another, and
 * only then calls the private constructor. If any id is absent, bind throws a NullPointerException
 * naming the first one it failed to find, so every field of a returned binding is non-null.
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

/**
 * Instances come only from bind because the constructor is private. Every reference is final and
 * set once.
 */
public final class UiSettingBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout that bind was given, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIconChange;

  @NonNull
  public final ConstraintLayout clNameChange;

  @NonNull
  public final ConstraintLayout clSignOut;

  @NonNull
  public final ConstraintLayout clSoundSetting;

  @NonNull
  public final TextView headStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconSetting;

  @NonNull
  public final TextView nameStatus;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView97;

  /**
   * Despite the tv prefix, this field and tvNameChange, tvSignOut and tvSoundSetting are ImageView
   * fields. The layout must put these ids on image views, or the assignment in bind fails its
   * cast.
   */
  @NonNull
  public final ImageView tvIconChange;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final ImageView tvNameChange;

  @NonNull
  public final TextView tvNameSetting;

  @NonNull
  public final TextView tvPermissionTip;

  @NonNull
  public final ImageView tvSignOut;

  @NonNull
  public final ImageView tvSoundSetting;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Stores the references as given and checks nothing. bind has already rejected nulls.
   */
  private UiSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIconChange, @NonNull ConstraintLayout clNameChange,
      @NonNull ConstraintLayout clSignOut, @NonNull ConstraintLayout clSoundSetting,
      @NonNull TextView headStatus, @NonNull ImageView ivBack, @NonNull ImageView ivIconSetting,
      @NonNull TextView nameStatus, @NonNull TextView textView102, @NonNull TextView textView103,
      @NonNull TextView textView94, @NonNull TextView textView95, @NonNull TextView textView97,
      @NonNull ImageView tvIconChange, @NonNull TextView tvLogOut,
      @NonNull ImageView tvNameChange, @NonNull TextView tvNameSetting,
      @NonNull TextView tvPermissionTip, @NonNull ImageView tvSignOut,
      @NonNull ImageView tvSoundSetting, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.clIconChange = clIconChange;
    this.clNameChange = clNameChange;
    this.clSignOut = clSignOut;
    this.clSoundSetting = clSoundSetting;
    this.headStatus = headStatus;
    this.ivBack = ivBack;
    this.ivIconSetting = ivIconSetting;
    this.nameStatus = nameStatus;
    this.textView102 = textView102;
    this.textView103 = textView103;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView97 = textView97;
    this.tvIconChange = tvIconChange;
    this.tvLogOut = tvLogOut;
    this.tvNameChange = tvNameChange;
    this.tvNameSetting = tvNameSetting;
    this.tvPermissionTip = tvPermissionTip;
    this.tvSignOut = tvSignOut;
    this.tvSoundSetting = tvSoundSetting;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same view inflate produced or that was passed to bind, with no
    // new lookup.
    return rootView;
  }

  @NonNull
  public static UiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not resolved into
    // LayoutParams and the view stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root. parent is still
    // passed so LayoutParams of its type can be built, and attachment is done separately below.
    View root = inflater.inflate(R.layout.ui_setting, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static UiSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so when a break leaves the block, id still names the view
    // that came back null.
    missingId: {
      id = R.id.clIconChange;
      // findViewById looks at rootView and its descendants. The result is cast to ConstraintLayout
      // on assignment, so a different view class under this id fails with a ClassCastException,
      // not a null.
      ConstraintLayout clIconChange = rootView.findViewById(id);
      if (clIconChange == null) {
        break missingId;
      }

      id = R.id.clNameChange;
      ConstraintLayout clNameChange = rootView.findViewById(id);
      if (clNameChange == null) {
        break missingId;
      }

      id = R.id.clSignOut;
      ConstraintLayout clSignOut = rootView.findViewById(id);
      if (clSignOut == null) {
        break missingId;
      }

      id = R.id.clSoundSetting;
      ConstraintLayout clSoundSetting = rootView.findViewById(id);
      if (clSoundSetting == null) {
        break missingId;
      }

      id = R.id.headStatus;
      TextView headStatus = rootView.findViewById(id);
      if (headStatus == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIconSetting;
      ImageView ivIconSetting = rootView.findViewById(id);
      if (ivIconSetting == null) {
        break missingId;
      }

      id = R.id.nameStatus;
      TextView nameStatus = rootView.findViewById(id);
      if (nameStatus == null) {
        break missingId;
      }

      // Lookups follow field order, so textView102 and textView103 are searched before textView94.
      // If textView103 and textView94 are both absent, the error names textView103.
      id = R.id.textView102;
      TextView textView102 = rootView.findViewById(id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = rootView.findViewById(id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = rootView.findViewById(id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = rootView.findViewById(id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = rootView.findViewById(id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.tvIconChange;
      ImageView tvIconChange = rootView.findViewById(id);
      if (tvIconChange == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = rootView.findViewById(id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvNameChange;
      ImageView tvNameChange = rootView.findViewById(id);
      if (tvNameChange == null) {
        break missingId;
      }

      id = R.id.tvNameSetting;
      TextView tvNameSetting = rootView.findViewById(id);
      if (tvNameSetting == null) {
        break missingId;
      }

      id = R.id.tvPermissionTip;
      TextView tvPermissionTip = rootView.findViewById(id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      ImageView tvSignOut = rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tvSoundSetting;
      ImageView tvSoundSetting = rootView.findViewById(id);
      if (tvSoundSetting == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The cast means the view passed to bind must
      // itself be a ConstraintLayout.
      return new UiSettingBinding((ConstraintLayout) rootView, clIconChange, clNameChange,
          clSignOut, clSoundSetting, headStatus, ivBack, ivIconSetting, nameStatus, textView102,
          textView103, textView94, textView95, textView97, tvIconChange, tvLogOut, tvNameChange,
          tvNameSetting, tvPermissionTip, tvSignOut, tvSoundSetting, view5, view6, view7, view8);
    }
    // Turns the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller gets a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
