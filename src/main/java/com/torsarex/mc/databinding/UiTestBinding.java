/*
 * Inflates or wraps the ui_test layout and keeps typed references to one LinearLayout and six
 * TextViews found beneath its ConstraintLayout root. The inflate overloads delegate to bind, which
 * looks up the seven ids in sequence. If one is absent it throws a NullPointerException naming the
 * first such id; otherwise it returns an immutable holder whose getRoot returns the root.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class UiTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGiftContainer;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTest2;

  @NonNull
  public final TextView tvTest3;

  @NonNull
  public final TextView tvTest4;

  @NonNull
  public final TextView tvTest5;

  @NonNull
  public final TextView tvTest6;

  private UiTestBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llGiftContainer,
      @NonNull TextView tvTest, @NonNull TextView tvTest2, @NonNull TextView tvTest3,
      @NonNull TextView tvTest4, @NonNull TextView tvTest5, @NonNull TextView tvTest6) {
    this.rootView = rootView;
    this.llGiftContainer = llGiftContainer;
    this.tvTest = tvTest;
    this.tvTest2 = tvTest2;
    this.tvTest3 = tvTest3;
    this.tvTest4 = tvTest4;
    this.tvTest5 = tvTest5;
    this.tvTest6 = tvTest6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added manually afterwards, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still set to that
    // lookup. For example, if tvTest3 and tvTest5 are both missing, the message names tvTest3,
    // since it is checked first and tvTest5 is never reached.
    missingId: {
      id = R.id.ll_gift_container;
      LinearLayout llGiftContainer = rootView.findViewById(id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tvTest2;
      TextView tvTest2 = rootView.findViewById(id);
      if (tvTest2 == null) {
        break missingId;
      }

      id = R.id.tvTest3;
      TextView tvTest3 = rootView.findViewById(id);
      if (tvTest3 == null) {
        break missingId;
      }

      id = R.id.tvTest4;
      TextView tvTest4 = rootView.findViewById(id);
      if (tvTest4 == null) {
        break missingId;
      }

      id = R.id.tvTest5;
      TextView tvTest5 = rootView.findViewById(id);
      if (tvTest5 == null) {
        break missingId;
      }

      id = R.id.tvTest6;
      TextView tvTest6 = rootView.findViewById(id);
      if (tvTest6 == null) {
        break missingId;
      }

      return new UiTestBinding((ConstraintLayout) rootView, llGiftContainer, tvTest, tvTest2,
          tvTest3, tvTest4, tvTest5, tvTest6);
    }
    // Resolves the numeric id into its full resource name so the error shows a readable identifier
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
