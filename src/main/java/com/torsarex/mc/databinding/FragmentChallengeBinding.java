/*
 * Inflates and binds the fragment_challenge layout, rooted at a SmartRefreshLayout, and exposes
 * nine views as public final fields, one of which, srl, is the root itself. The two inflate
 * overloads differ only in the parent they pass, and both end in bind. bind checks the other eight
 * views by ID in field declaration order. It then either returns a fully populated binding or
 * throws NullPointerException naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChallengeBinding implements ViewBinding {
  /**
   * getRoot returns this, and the same instance is also exposed as the public srl field.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clChallengeTip;

  @NonNull
  public final ImageView ivChallengeCardAdd;

  @NonNull
  public final ImageView ivChallengeCardIcon;

  @NonNull
  public final ImageView ivChallengeTitleHeader;

  @NonNull
  public final RecyclerView rvChallenge;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvChallengeCardNum;

  @NonNull
  public final TextView tvLeft;

  /**
   * Only bind calls this constructor. Its arguments are positional and several share a type, so
   * reordering two ImageView or TextView parameters would still compile but wire each field to the
   * wrong view.
   */
  private FragmentChallengeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clChallengeTip, @NonNull ImageView ivChallengeCardAdd,
      @NonNull ImageView ivChallengeCardIcon, @NonNull ImageView ivChallengeTitleHeader,
      @NonNull RecyclerView rvChallenge, @NonNull SmartRefreshLayout srl,
      @NonNull TextView textView21, @NonNull TextView tvChallengeCardNum,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.clChallengeTip = clChallengeTip;
    this.ivChallengeCardAdd = ivChallengeCardAdd;
    this.ivChallengeCardIcon = ivChallengeCardIcon;
    this.ivChallengeTitleHeader = ivChallengeTitleHeader;
    this.rvChallenge = rvChallenge;
    this.srl = srl;
    this.textView21 = textView21;
    this.tvChallengeCardNum = tvChallengeCardNum;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes are not applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root that bind needs; if
    // attaching was requested, it happens by hand below.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.clChallengeTip;
      ConstraintLayout clChallengeTip = rootView.findViewById(id);
      if (clChallengeTip == null) {
        break missingId;
      }

      id = R.id.ivChallengeCardAdd;
      ImageView ivChallengeCardAdd = rootView.findViewById(id);
      if (ivChallengeCardAdd == null) {
        break missingId;
      }

      id = R.id.ivChallengeCardIcon;
      ImageView ivChallengeCardIcon = rootView.findViewById(id);
      if (ivChallengeCardIcon == null) {
        break missingId;
      }

      id = R.id.ivChallengeTitleHeader;
      ImageView ivChallengeTitleHeader = rootView.findViewById(id);
      if (ivChallengeTitleHeader == null) {
        break missingId;
      }

      id = R.id.rvChallenge;
      RecyclerView rvChallenge = rootView.findViewById(id);
      if (rvChallenge == null) {
        break missingId;
      }

      // srl is the root cast again, not a lookup, so the root must be a SmartRefreshLayout. Any
      // other root type throws ClassCastException here, after the five earlier lookups have
      // already passed.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tvChallengeCardNum;
      TextView tvChallengeCardNum = rootView.findViewById(id);
      if (tvChallengeCardNum == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      return new FragmentChallengeBinding((SmartRefreshLayout) rootView, clChallengeTip,
          ivChallengeCardAdd, ivChallengeCardIcon, ivChallengeTitleHeader, rvChallenge, srl,
          textView21, tvChallengeCardNum, tvLeft);
    }
    // For example, if every view through rvChallenge exists but textView21 does not, id equals
    // R.id.textView21 at the break and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
