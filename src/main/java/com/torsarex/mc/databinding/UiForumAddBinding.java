/*
 * Holds typed references to the views of the ui_forum_add layout, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and hand it to bind. bind
 * finds ten child views by id, fails on the first one that is absent, and passes them with the
 * root into the private constructor. Once built, every public field is final and set, and getRoot
 * returns the top view, which must be a ConstraintLayout.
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

/**
 * Instances come only from bind, because the constructor is private; each one refers to a single
 * inflated tree and never looks its views up again.
 */
public final class UiForumAddBinding implements ViewBinding {
  /**
   * Kept private so that the top view is reached only through getRoot, as the ViewBinding
   * interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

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
  public final EditText tvContent;

  @NonNull
  public final TextView tvGrid;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPermissionTip;

  /**
   * Only stores the references and checks nothing, so the non-null promise of the annotations
   * rests on bind.
   */
  private UiForumAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull NoScrollGridview gvImage,
      @NonNull ImageView ivBack, @NonNull RotateLoading rotateLoading,
      @NonNull TextView textView86, @NonNull TextView textView87, @NonNull EditText tvContent,
      @NonNull TextView tvGrid, @NonNull TextView tvOk, @NonNull TextView tvPermissionTip) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.gvImage = gvImage;
    this.ivBack = ivBack;
    this.rotateLoading = rotateLoading;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.tvContent = tvContent;
    this.tvGrid = tvGrid;
    this.tvOk = tvOk;
    this.tvPermissionTip = tvPermissionTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiForumAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiForumAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only supplies layout params and inflate
    // returns the layout's own root, not the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.ui_forum_add, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiForumAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in a fixed order and leave at the first null, so when several views are absent
    // only the earliest is named; if both gv_Image and tvOk are missing, the message names
    // gv_Image.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout1 = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout1 == null) {
        break missingId;
      }

      // The resource id is gv_Image while the field is gvImage, so keep both in step when the
      // layout changes.
      id = R.id.gv_Image;
      NoScrollGridview gvImage = rootView.findViewById(R.id.gv_Image);
      if (gvImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rotateLoading;
      RotateLoading rotateLoading = rootView.findViewById(R.id.rotateLoading);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(R.id.textView86);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(R.id.textView87);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      EditText tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGrid;
      TextView tvGrid = rootView.findViewById(R.id.tvGrid);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(R.id.tvOk);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPermissionTip;
      TextView tvPermissionTip = rootView.findViewById(R.id.tvPermissionTip);
      if (tvPermissionTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout, even when
      // every child was found.
      return new UiForumAddBinding((ConstraintLayout) rootView, constraintLayout1, gvImage, ivBack,
          rotateLoading, textView86, textView87, tvContent, tvGrid, tvOk, tvPermissionTip);
    }
    // Reached only by breaking out of the block; id still holds the id whose lookup returned null,
    // and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
