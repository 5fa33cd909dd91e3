/*
 * Inflates or wraps the ui_worship layout and holds typed references to an ImageView, a TextView,
 * a ViewPager and an XTabLayout under a ConstraintLayout root. inflate always routes through bind,
 * which resolves the four ids in order. It either returns a complete, immutable holder or throws a
 * NullPointerException naming the first id it could not find.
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

public final class UiWorshipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final ViewPager vpPay;

  /**
   * XTabLayout comes from an external library; if the layout declares a different class at this
   * id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XTabLayout xtablayout;

  private UiWorshipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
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
  public static UiWorshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to put getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiWorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false. Attachment happens below through addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.ui_worship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiWorshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // A null result at any step exits this block with id still naming that step, which skips the
    // constructor call and reaches the throw.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.vpPay;
      ViewPager vpPay = rootView.findViewById(id);
      if (vpPay == null) {
        break missingId;
      }

      id = R.id.xtablayout;
      XTabLayout xtablayout = rootView.findViewById(id);
      if (xtablayout == null) {
        break missingId;
      }

      return new UiWorshipBinding((ConstraintLayout) rootView, ivBack, textView73, vpPay,
          xtablayout);
    }
    // Turns the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
