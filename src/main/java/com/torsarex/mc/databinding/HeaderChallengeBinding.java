/*
 * Wraps the view tree of the header_challenge layout so callers reach its six child views through
 * typed final fields. Either inflate overload creates the tree and passes its root to bind. bind
 * looks up every child by ID, throws naming the first one that is absent, and otherwise builds the
 * instance through the private constructor. An instance holds nothing but these references.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * {@link ViewBinding} for {@code header_challenge.xml}.
 * @noinspection WeakerAccess
 */
public final class HeaderChallengeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout cl;

  public final LinearLayout llRewardRes;

  public final TextView tvRankLook;

  public final TextView tvRecordTip;

  public final TextView tvRewardNum;

  public final TextView tvRewardTip;

  private HeaderChallengeBinding(ConstraintLayout rootView, ConstraintLayout cl,
      LinearLayout llRewardRes, TextView tvRankLook, TextView tvRecordTip, TextView tvRewardNum,
      TextView tvRewardTip) {
    this.rootView = rootView;
    this.cl = cl;
    this.llRewardRes = llRewardRes;
    this.tvRankLook = tvRankLook;
    this.tvRecordTip = tvRecordTip;
    this.tvRewardNum = tvRewardNum;
    this.tvRewardTip = tvRewardTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HeaderChallengeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent while still
    // returning the new root. Attaching here instead would return parent, and bind would search
    // the wrong view. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.header_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderChallengeBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Here id is set before each lookup, so at any break it already holds the absent view's ID. If
    // cl and llRewardRes exist but tvRankLook and tvRewardTip are both absent, the break at
    // tvRankLook means only tvRankLook is reported.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.llRewardRes;
      LinearLayout llRewardRes = rootView.findViewById(id);
      if (llRewardRes == null) {
        break missingId;
      }

      id = R.id.tvRankLook;
      TextView tvRankLook = rootView.findViewById(id);
      if (tvRankLook == null) {
        break missingId;
      }

      id = R.id.tvRecordTip;
      TextView tvRecordTip = rootView.findViewById(id);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.tvRewardNum;
      TextView tvRewardNum = rootView.findViewById(id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tvRewardTip;
      TextView tvRewardTip = rootView.findViewById(id);
      if (tvRewardTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new HeaderChallengeBinding((ConstraintLayout) rootView, cl, llRewardRes, tvRankLook,
          tvRecordTip, tvRewardNum, tvRewardTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
