/*
 * Binds the views of the ui_login layout to typed final fields so callers can reach them without
 * their own lookups. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required view by id in a fixed order and builds the binding only when all of them are present.
 * The first absent id stops the search and is reported in a NullPointerException. The resulting
 * object holds references into that one view tree.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an instance exists.
 */
public final class UiLoginBinding implements ViewBinding {
  /**
   * The root is the very view handed to bind, not a child found by id, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final CheckBox cbPrivacyM;

  @NonNull
  public final ConstraintLayout clMobileLogin;

  @NonNull
  public final ConstraintLayout clWechatLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Guideline glCenter;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView ivChangeMobile;

  @NonNull
  public final ImageView ivChangeWechat;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final TextView tvKeFu;

  /**
   * This field and the seven other agreement fields below are bound to ids spelled with an
   * underscore after tv, so renaming a field or an id on one side alone breaks the match in bind.
   */
  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginAgreement2;

  @NonNull
  public final TextView tvLoginAgreement3;

  @NonNull
  public final TextView tvLoginAgreement4;

  @NonNull
  public final TextView tvLoginAgreementM;

  @NonNull
  public final TextView tvLoginAgreementM2;

  @NonNull
  public final TextView tvLoginAgreementM3;

  @NonNull
  public final TextView tvLoginAgreementM4;

  @NonNull
  public final TextView tvMobileCode;

  @NonNull
  public final TextView tvOtherType;

  @NonNull
  public final TextView tvOtherTypeM;

  @NonNull
  public final TextView tvTrue;

  @NonNull
  public final TextView tvWechat;

  /**
   * Held as a plain View, so the layout may use any view class under this id without a cast
   * failing in bind.
   */
  @NonNull
  public final View view14;

  /**
   * Stores the views that bind has already found and cast; it runs no checks of its own.
   */
  private UiLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPrivacy,
      @NonNull CheckBox cbPrivacyM, @NonNull ConstraintLayout clMobileLogin,
      @NonNull ConstraintLayout clWechatLogin, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull Guideline glCenter, @NonNull ImageView imageView24, @NonNull ImageView ivChangeMobile,
      @NonNull ImageView ivChangeWechat, @NonNull ImageView ivSplash, @NonNull ImageView ivWechat,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout llMobile, @NonNull TextView tvKeFu,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginAgreement2,
      @NonNull TextView tvLoginAgreement3, @NonNull TextView tvLoginAgreement4,
      @NonNull TextView tvLoginAgreementM, @NonNull TextView tvLoginAgreementM2,
      @NonNull TextView tvLoginAgreementM3, @NonNull TextView tvLoginAgreementM4,
      @NonNull TextView tvMobileCode, @NonNull TextView tvOtherType, @NonNull TextView tvOtherTypeM,
      @NonNull TextView tvTrue, @NonNull TextView tvWechat, @NonNull View view14) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.cbPrivacyM = cbPrivacyM;
    this.clMobileLogin = clMobileLogin;
    this.clWechatLogin = clWechatLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.glCenter = glCenter;
    this.imageView24 = imageView24;
    this.ivChangeMobile = ivChangeMobile;
    this.ivChangeWechat = ivChangeWechat;
    this.ivSplash = ivSplash;
    this.ivWechat = ivWechat;
    this.linearLayout4 = linearLayout4;
    this.llMobile = llMobile;
    this.tvKeFu = tvKeFu;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginAgreement2 = tvLoginAgreement2;
    this.tvLoginAgreement3 = tvLoginAgreement3;
    this.tvLoginAgreement4 = tvLoginAgreement4;
    this.tvLoginAgreementM = tvLoginAgreementM;
    this.tvLoginAgreementM2 = tvLoginAgreementM2;
    this.tvLoginAgreementM3 = tvLoginAgreementM3;
    this.tvLoginAgreementM4 = tvLoginAgreementM4;
    this.tvMobileCode = tvMobileCode;
    this.tvOtherType = tvOtherType;
    this.tvOtherTypeM = tvOtherTypeM;
    this.tvTrue = tvTrue;
    this.tvWechat = tvWechat;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root that was given to bind, typed as ConstraintLayout because bind casts it to
    // that class.
    return rootView;
  }

  @NonNull
  public static UiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout params from it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ui_login, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and leaves id
    // holding the id that could not be found.
    missingId: {
      id = R.id.cbPrivacy;
      // findViewById searches the root and its descendants. A view of another class under this id
      // makes the cast throw ClassCastException instead of the missing-view error.
      CheckBox cbPrivacy = (CheckBox) rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.cbPrivacyM;
      CheckBox cbPrivacyM = (CheckBox) rootView.findViewById(id);
      if (cbPrivacyM == null) {
        break missingId;
      }

      id = R.id.clMobileLogin;
      ConstraintLayout clMobileLogin = (ConstraintLayout) rootView.findViewById(id);
      if (clMobileLogin == null) {
        break missingId;
      }

      id = R.id.clWechatLogin;
      ConstraintLayout clWechatLogin = (ConstraintLayout) rootView.findViewById(id);
      if (clWechatLogin == null) {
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

      id = R.id.glCenter;
      Guideline glCenter = (Guideline) rootView.findViewById(id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.ivChangeMobile;
      ImageView ivChangeMobile = (ImageView) rootView.findViewById(id);
      if (ivChangeMobile == null) {
        break missingId;
      }

      id = R.id.ivChangeWechat;
      ImageView ivChangeWechat = (ImageView) rootView.findViewById(id);
      if (ivChangeWechat == null) {
        break missingId;
      }

      id = R.id.ivSplash;
      ImageView ivSplash = (ImageView) rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llMobile;
      LinearLayout llMobile = (LinearLayout) rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.tvKeFu;
      TextView tvKeFu = (TextView) rootView.findViewById(id);
      if (tvKeFu == null) {
        break missingId;
      }

      // This id has an underscore that the field name drops, and so do the seven agreement ids
      // that follow.
      id = R.id.tv_LoginAgreement;
      TextView tvLoginAgreement = (TextView) rootView.findViewById(id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_LoginAgreement2;
      TextView tvLoginAgreement2 = (TextView) rootView.findViewById(id);
      if (tvLoginAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_LoginAgreement3;
      TextView tvLoginAgreement3 = (TextView) rootView.findViewById(id);
      if (tvLoginAgreement3 == null) {
        break missingId;
      }

      id = R.id.tv_LoginAgreement4;
      TextView tvLoginAgreement4 = (TextView) rootView.findViewById(id);
      if (tvLoginAgreement4 == null) {
        break missingId;
      }

      id = R.id.tv_LoginAgreementM;
      TextView tvLoginAgreementM = (TextView) rootView.findViewById(id);
      if (tvLoginAgreementM == null) {
        break missingId;
      }

      id = R.id.tv_LoginAgreementM2;
      TextView tvLoginAgreementM2 = (TextView) rootView.findViewById(id);
      if (tvLoginAgreementM2 == null) {
        break missingId;
      }

      id = R.id.tv_LoginAgreementM3;
      TextView tvLoginAgreementM3 = (TextView) rootView.findViewById(id);
      if (tvLoginAgreementM3 == null) {
        break missingId;
      }

      id = R.id.tv_LoginAgreementM4;
      TextView tvLoginAgreementM4 = (TextView) rootView.findViewById(id);
      if (tvLoginAgreementM4 == null) {
        break missingId;
      }

      id = R.id.tvMobileCode;
      TextView tvMobileCode = (TextView) rootView.findViewById(id);
      if (tvMobileCode == null) {
        break missingId;
      }

      id = R.id.tvOtherType;
      TextView tvOtherType = (TextView) rootView.findViewById(id);
      if (tvOtherType == null) {
        break missingId;
      }

      id = R.id.tvOtherTypeM;
      TextView tvOtherTypeM = (TextView) rootView.findViewById(id);
      if (tvOtherTypeM == null) {
        break missingId;
      }

      id = R.id.tvTrue;
      TextView tvTrue = (TextView) rootView.findViewById(id);
      if (tvTrue == null) {
        break missingId;
      }

      id = R.id.tvWechat;
      TextView tvWechat = (TextView) rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.view14;
      // No cast is needed here, matching the plain View field.
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      // The root itself is cast, so bind requires the layout's top view to be a ConstraintLayout.
      return new UiLoginBinding((ConstraintLayout) rootView, cbPrivacy, cbPrivacyM, clMobileLogin,
          clWechatLogin, etCode, etPhone, glCenter, imageView24, ivChangeMobile, ivChangeWechat,
          ivSplash, ivWechat, linearLayout4, llMobile, tvKeFu, tvLoginAgreement, tvLoginAgreement2,
          tvLoginAgreement3, tvLoginAgreement4, tvLoginAgreementM, tvLoginAgreementM2,
          tvLoginAgreementM3, tvLoginAgreementM4, tvMobileCode, tvOtherType, tvOtherTypeM, tvTrue,
          tvWechat, view14);
    }
    // Reached only after a break. Because lookups stop at the first gap, with etPhone absent the
    // message names etPhone even if later views are missing too. getResourceName turns the numeric
    // id into its full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
