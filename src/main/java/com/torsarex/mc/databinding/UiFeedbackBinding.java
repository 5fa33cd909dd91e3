/*
 * Binds the ui_feedback layout to typed public fields. Its ConstraintLayout root holds a
 * ConstraintLayout found by ID, two EditTexts, a NoScrollGridview, an ImageView, a RotateLoading
 * and five TextViews. inflate builds the tree and passes it to bind, which resolves eleven child
 * IDs in a fixed sequence. The first ID that cannot be found aborts with a NullPointerException
 * naming it; otherwise all eleven views go to the private constructor with the root. The fields
 * are final, and every one comes from lookups on the same root.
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
import com.torsarex.mc.views.NoScrollGridview;
import com.victor.loading.rotate.RotateLoading;

public final class UiFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID under the root, unlike getRoot(), which returns the top element itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final NoScrollGridview gvImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  /**
   * Declared as EditText, the same type as edtPhone; the lookup below casts to it.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPermissionTip;

  private UiFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText edtPhone,
      @NonNull NoScrollGridview gvImage, @NonNull ImageView ivBack,
      @NonNull RotateLoading rotateLoading, @NonNull TextView textView86,
      @NonNull TextView textView87, @NonNull TextView textView88, @NonNull EditText tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvPermissionTip) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.edtPhone = edtPhone;
    this.gvImage = gvImage;
    this.ivBack = ivBack;
    this.rotateLoading = rotateLoading;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvPermissionTip = tvPermissionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.ui_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFeedbackBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves the failing ID in id; for example,
    // with the first seven found and textView88 missing, the message names textView88.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      // The layout ID is gv_Image while the field is gvImage; the lookup goes by R.id.gv_Image.
      id = R.id.gv_Image;
      NoScrollGridview gvImage = rootView.findViewById(id);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rotateLoading;
      RotateLoading rotateLoading = rootView.findViewById(id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPermissionTip;
      TextView tvPermissionTip = rootView.findViewById(id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      // All eleven children are non-null at this point; only the root cast can still fail.
      return new UiFeedbackBinding((ConstraintLayout) rootView, constraintLayout, edtPhone, gvImage,
          ivBack, rotateLoading, textView86, textView87, textView88, tvContent, tvOk,
          tvPermissionTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
