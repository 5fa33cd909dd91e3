/*
 * Wraps the inflated fragment_me view tree in an object whose final fields hold each needed child
 * view, so callers skip repeated lookups. Both inflate methods build the tree and pass it to bind.
 * bind resolves every child by id and throws a NullPointerException naming the first id it cannot
 * find. The root must be a SmartRefreshLayout, and that one object is exposed twice: through
 * getRoot() and through the srl field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.torsarex.mc.baseview.NoScrollGridviewSpilview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * The same instance as srl, because bind casts the root view into both; it is reached only
   * through getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clTopInfo;

  @NonNull
  public final NoScrollGridviewSpilview gv;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView ivGrade;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final LinearLayout llCharge;

  @NonNull
  public final LinearLayout llGameCoin;

  @NonNull
  public final LinearLayout llJifen;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is identical to
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textJifen;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  /**
   * Private so every instance passes through bind's checks; the constructor only stores references
   * and validates nothing.
   */
  private FragmentMeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clTopInfo, @NonNull NoScrollGridviewSpilview gv,
      @NonNull ImageView imageView13, @NonNull ImageView ivGrade, @NonNull ImageView ivHead,
      @NonNull ImageView ivKefu, @NonNull ImageView ivSetting, @NonNull LinearLayout llAward,
      @NonNull LinearLayout llCharge, @NonNull LinearLayout llGameCoin,
      @NonNull LinearLayout llJifen, @NonNull LinearLayout llVip, @NonNull SmartRefreshLayout srl,
      @NonNull TextView textCoin, @NonNull TextView textId, @NonNull TextView textJifen,
      @NonNull TextView tvGrade, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.clTopInfo = clTopInfo;
    this.gv = gv;
    this.imageView13 = imageView13;
    this.ivGrade = ivGrade;
    this.ivHead = ivHead;
    this.ivKefu = ivKefu;
    this.ivSetting = ivSetting;
    this.llAward = llAward;
    this.llCharge = llCharge;
    this.llGameCoin = llGameCoin;
    this.llJifen = llJifen;
    this.llVip = llVip;
    this.srl = srl;
    this.textCoin = textCoin;
    this.textId = textId;
    this.textJifen = textJifen;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
  }

  /**
   * Narrows ViewBinding's View return type, so callers reach SmartRefreshLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: parent, when given, only lets the inflater build
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null. The root stays
      // attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-built tree, not only one from inflate. Each findViewById result is cast
   * to the local variable's type, so a view with the right id but the wrong class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run top to bottom, and the first failure breaks out with id still set. If both gv and
    // tv_name are absent, only gv is reported.
    missingId: {
      id = R.id.cl_top_info;
      ConstraintLayout clTopInfo = rootView.findViewById(id);
      if (clTopInfo == null) {
        break missingId;
      }

      id = R.id.gv;
      NoScrollGridviewSpilview gv = rootView.findViewById(id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.iv_grade;
      ImageView ivGrade = rootView.findViewById(id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayout llAward = rootView.findViewById(id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.ll_charge;
      LinearLayout llCharge = rootView.findViewById(id);
      if (llCharge == null) {
        break missingId;
      }

      id = R.id.llGameCoin;
      LinearLayout llGameCoin = rootView.findViewById(id);
      if (llGameCoin == null) {
        break missingId;
      }

      id = R.id.llJifen;
      LinearLayout llJifen = rootView.findViewById(id);
      if (llJifen == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      // The root becomes srl with no id check. A root that is not a SmartRefreshLayout throws
      // ClassCastException here, after the twelve lookups above have already passed.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.text_coin;
      TextView textCoin = rootView.findViewById(id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = rootView.findViewById(id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_jifen;
      TextView textJifen = rootView.findViewById(id);
      if (textJifen == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and srl are passed in as the same
      // reference.
      return new FragmentMeBinding((SmartRefreshLayout) rootView, clTopInfo, gv, imageView13,
          ivGrade, ivHead, ivKefu, ivSetting, llAward, llCharge, llGameCoin, llJifen, llVip, srl,
          textCoin, textId, textJifen, tvGrade, tvName, tvNumber, tvState);
    }
    // Reached only through a break. getResourceName turns the numeric id into "package:id/name"
    // form, for example "com.torsarex.mc:id/gv", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
