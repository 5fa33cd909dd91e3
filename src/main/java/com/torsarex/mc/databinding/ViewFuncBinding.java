/*
 * Inflates or wraps the view_func layout and stores each of its six required views as a final
 * field. The root is a LinearLayout holding two nested LinearLayouts, two ImageViews, a TextView
 * and a plain View. The inflate overloads hand the new tree to bind, which resolves the six ids in
 * order. bind throws a NullPointerException naming the first absent id, so a returned instance
 * always has every field set.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ViewFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout funcContent;

  @NonNull
  public final LinearLayout funcCustom;

  @NonNull
  public final ImageView funcIcon;

  @NonNull
  public final TextView funcName;

  @NonNull
  public final ImageView funcRight;

  /**
   * Typed as plain View, so any widget class at this id satisfies the binding.
   */
  @NonNull
  public final View funcSeparator;

  private ViewFuncBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout funcContent,
      @NonNull LinearLayout funcCustom, @NonNull ImageView funcIcon, @NonNull TextView funcName,
      @NonNull ImageView funcRight, @NonNull View funcSeparator) {
    this.rootView = rootView;
    this.funcContent = funcContent;
    this.funcCustom = funcCustom;
    this.funcIcon = funcIcon;
    this.funcName = funcName;
    this.funcRight = funcRight;
    this.funcSeparator = funcSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then adds the root to parent, which must not be
    // null.
    View root = inflater.inflate(R.layout.view_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuncBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Lookup order matters only for the error. With func_icon and func_right both missing, id
    // still holds func_icon when the block exits, so that name appears in the message.
    missingId: {
      id = R.id.func_content;
      LinearLayout funcContent = rootView.findViewById(id);
      if (funcContent == null) {
        break missingId;
      }

      id = R.id.func_custom;
      LinearLayout funcCustom = rootView.findViewById(id);
      if (funcCustom == null) {
        break missingId;
      }

      id = R.id.func_icon;
      ImageView funcIcon = rootView.findViewById(id);
      if (funcIcon == null) {
        break missingId;
      }

      id = R.id.func_name;
      TextView funcName = rootView.findViewById(id);
      if (funcName == null) {
        break missingId;
      }

      id = R.id.func_right;
      ImageView funcRight = rootView.findViewById(id);
      if (funcRight == null) {
        break missingId;
      }

      id = R.id.func_separator;
      View funcSeparator = rootView.findViewById(id);
      if (funcSeparator == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ViewFuncBinding((LinearLayout) rootView, funcContent, funcCustom, funcIcon,
          funcName, funcRight, funcSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
