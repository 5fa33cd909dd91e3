/*
 * Binds the header_tribe layout, holding one ImageView and three TextView children beside the
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind checks the children
 * in the order ivBgTribe, tvReceiveLik, tvReceiveLikeNum, tvTribeTip and constructs the binding
 * only when all four exist.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * {@link ViewBinding} for {@code header_tribe.xml}.
 * @noinspection WeakerAccess
 */
public final class HeaderTribeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivBgTribe;

  public final TextView tvReceiveLik;

  public final TextView tvReceiveLikeNum;

  public final TextView tvTribeTip;

  /**
   * The three TextView parameters share a type, so their order must match the call in bind; a swap
   * would compile and store the wrong views.
   */
  private HeaderTribeBinding(ConstraintLayout rootView, ImageView ivBgTribe,
      TextView tvReceiveLik, TextView tvReceiveLikeNum, TextView tvTribeTip) {
    this.rootView = rootView;
    this.ivBgTribe = ivBgTribe;
    this.tvReceiveLik = tvReceiveLik;
    this.tvReceiveLikeNum = tvReceiveLikeNum;
    this.tvTribeTip = tvTribeTip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HeaderTribeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderTribeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the root itself is returned and bound; parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.header_tribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderTribeBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      ImageView ivBgTribe = rootView.findViewById(R.id.ivBgTribe);
      if (ivBgTribe == null) {
        id = R.id.ivBgTribe;
        break missingId;
      }

      TextView tvReceiveLik = rootView.findViewById(R.id.tvReceiveLik);
      if (tvReceiveLik == null) {
        id = R.id.tvReceiveLik;
        break missingId;
      }

      // tvReceiveLik and tvReceiveLikeNum are separate IDs. If both were absent, only tvReceiveLik
      // would be reported, because its check runs first.
      TextView tvReceiveLikeNum = rootView.findViewById(R.id.tvReceiveLikeNum);
      if (tvReceiveLikeNum == null) {
        id = R.id.tvReceiveLikeNum;
        break missingId;
      }

      TextView tvTribeTip = rootView.findViewById(R.id.tvTribeTip);
      if (tvTribeTip == null) {
        id = R.id.tvTribeTip;
        break missingId;
      }

      return new HeaderTribeBinding((ConstraintLayout) rootView, ivBgTribe, tvReceiveLik,
          tvReceiveLikeNum, tvTribeTip);
    }
    // Converts the ID to its full resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
