/*
 * Holds typed references to the views of the lp_item_gift_animal layout. inflate builds the view
 * tree and passes it to bind, which looks up each required child by ID and either constructs the
 * binding or throws a NullPointerException naming the first missing ID. The root RelativeLayout
 * also serves as rlContent, so both fields refer to one object.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class LpItemGiftAnimalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  private LpItemGiftAnimalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvName, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpItemGiftAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpItemGiftAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout params and never attaches the view; the manual
    // addView below does that, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.lp_item_gift_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpItemGiftAnimalBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException ahead of the missing-ID check.
    RelativeLayout rlContent = (RelativeLayout) rootView;

    int id;
    // id keeps the last ID tried: with tvName present and tvPoint absent, the break leaves
    // R.id.tvPoint in id, and the message names it.
    missingId: {
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      return new LpItemGiftAnimalBinding((RelativeLayout) rootView, rlContent, tvName, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
