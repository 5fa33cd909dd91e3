/*
 * Inflates the dialog_pay_tips layout, or wraps a view that is already inflated, and keeps
 * fourteen of its child views in public final fields so callers can reach them without searching
 * again. Both inflate overloads end in bind, and only bind calls the private constructor, so every
 * instance holds non-null views. The root must be a LinearLayout. If an id is missing, bind fails
 * at once with a NullPointerException instead of failing later when the view is first used.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * 支付弹框
 */
public final class DialogPayTipsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPayTips;

  @NonNull
  public final ConstraintLayout clPayType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView tvCoinAllNum;

  @NonNull
  public final TextView tvCoinDetailNum;

  @NonNull
  public final TextView tvCostNum;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPayZfb;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogPayTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPayTips, @NonNull ConstraintLayout clPayType,
      @NonNull ImageView ivClose, @NonNull RadioGroup radioGroup2, @NonNull RadioButton rb21,
      @NonNull RadioButton rb22, @NonNull TextView textView12, @NonNull TextView textView84,
      @NonNull TextView tvCoinAllNum, @NonNull TextView tvCoinDetailNum,
      @NonNull TextView tvCostNum, @NonNull TextView tvPay, @NonNull TextView tvPayWx,
      @NonNull TextView tvPayZfb) {
    this.rootView = rootView;
    this.clPayTips = clPayTips;
    this.clPayType = clPayType;
    this.ivClose = ivClose;
    this.radioGroup2 = radioGroup2;
    this.rb21 = rb21;
    this.rb22 = rb22;
    this.textView12 = textView12;
    this.textView84 = textView84;
    this.tvCoinAllNum = tvCoinAllNum;
    this.tvCoinDetailNum = tvCoinDetailNum;
    this.tvCostNum = tvCostNum;
    this.tvPay = tvPay;
    this.tvPayWx = tvPayWx;
    this.tvPayZfb = tvPayZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for, so the root's
   * layout_* attributes are ignored until something attaches it with params of its own.
   */
  @NonNull
  public static DialogPayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that match the parent's
    // type without attaching the view, so bind gets the same detached root whatever attachToParent
    // is.
    View root = inflater.inflate(R.layout.dialog_pay_tips, parent, false);
    if (attachToParent) {
      // When attachToParent is true this needs a non-null parent, because it calls addView on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTipsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Lookups run in field order and the first null breaks out. For example, if clPayTips and
    // clPayType are found but ivClose is not, id equals R.id.ivClose and none of the later lookups
    // run.
    missingId: {
      id = R.id.clPayTips;
      // findViewById checks rootView itself and then its descendants, so if the layout repeats an
      // id, only the first view found is bound.
      ConstraintLayout clPayTips = rootView.findViewById(id);
      if (clPayTips == null) {
        break missingId;
      }

      id = R.id.clPayType;
      ConstraintLayout clPayType = rootView.findViewById(id);
      if (clPayType == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      // The resource ids rb2_1 and rb2_2 are stored in fields rb21 and rb22, without the
      // underscore.
      id = R.id.rb2_1;
      RadioButton rb21 = rootView.findViewById(id);
      if (rb21 == null) {
        break missingId;
      }

      id = R.id.rb2_2;
      RadioButton rb22 = rootView.findViewById(id);
      if (rb22 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.tvCoinAllNum;
      TextView tvCoinAllNum = rootView.findViewById(id);
      if (tvCoinAllNum == null) {
        break missingId;
      }

      id = R.id.tvCoinDetailNum;
      TextView tvCoinDetailNum = rootView.findViewById(id);
      if (tvCoinDetailNum == null) {
        break missingId;
      }

      id = R.id.tvCostNum;
      TextView tvCostNum = rootView.findViewById(id);
      if (tvCostNum == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayWx;
      TextView tvPayWx = rootView.findViewById(id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tvPayZfb;
      TextView tvPayZfb = rootView.findViewById(id);
      if (tvPayZfb == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another class throws
      // ClassCastException here instead of the NullPointerException below.
      return new DialogPayTipsBinding((LinearLayout) rootView, clPayTips, clPayType, ivClose,
          radioGroup2, rb21, rb22, textView12, textView84, tvCoinAllNum, tvCoinDetailNum,
          tvCostNum, tvPay, tvPayWx, tvPayZfb);
    }
    // This is reached only through a break. The name has the form package:type/entry, e.g.
    // com.torsarex.mc:id/tvPay, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The only way out of this path is the throw, so a caller never gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
