/*
 * Binds the ui_record layout's back image, text view, ViewPager and XTabLayout to final fields.
 * The inflate overloads and bind work as in UiPrivacyBinding; here the text view id is textView73.
 * bind returns a binding only after all four lookups succeed; otherwise it throws a
 * NullPointerException naming the first missing id. The root has to be a ConstraintLayout, because
 * bind casts it.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.torsarex.mc.R;

public final class UiRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final ViewPager vpPay;

  @NonNull
  public final XTabLayout xtablayout;

  private UiRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView textView73, @NonNull ViewPager vpPay, @NonNull XTabLayout xtablayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.textView73 = textView73;
    this.vpPay = vpPay;
    this.xtablayout = xtablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the root's layout params without
    // adding the root to it.
    View root = inflater.inflate(R.layout.ui_record, parent, false);
    // Callers that set attachToParent must pass a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null one jumps to the error path with its id kept in
    // id.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = (TextView) rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.vpPay;
      ViewPager vpPay = (ViewPager) rootView.findViewById(id);
      if (vpPay == null) {
        break missingId;
      }

      id = R.id.xtablayout;
      XTabLayout xtablayout = (XTabLayout) rootView.findViewById(id);
      if (xtablayout == null) {
        break missingId;
      }

      // Casting rootView here fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new UiRecordBinding((ConstraintLayout) rootView, ivBack, textView73, vpPay, xtablayout);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
