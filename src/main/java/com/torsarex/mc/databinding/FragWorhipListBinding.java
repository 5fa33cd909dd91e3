/*
 * Inflates and binds the frag_worhip_list layout, whose root is a SmartRefreshLayout, and keeps
 * typed references to four child views plus that root. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child by ID, then either builds the
 * binding or throws.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragWorhipListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RecyclerView rvRank;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child with an srl ID.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvToGameCoinNum;

  private FragWorhipListBinding(@NonNull SmartRefreshLayout rootView, @NonNull LinearLayout llRank,
      @NonNull RecyclerView rvRank, @NonNull SmartRefreshLayout srl, @NonNull TextView tvRank,
      @NonNull TextView tvToGameCoinNum) {
    this.rootView = rootView;
    this.llRank = llRank;
    this.rvRank = rvRank;
    this.srl = srl;
    this.tvRank = tvRank;
    this.tvToGameCoinNum = tvToGameCoinNum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWorhipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWorhipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so this returns the layout root rather than
    // parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.frag_worhip_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWorhipListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.llRank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = rootView.findViewById(id);
      if (rvRank == null) {
        break missingId;
      }

      // There is no lookup here, so the root must itself be a SmartRefreshLayout or this cast
      // throws ClassCastException before tvRank is checked.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tvRank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvToGameCoinNum;
      TextView tvToGameCoinNum = rootView.findViewById(id);
      if (tvToGameCoinNum == null) {
        break missingId;
      }

      return new FragWorhipListBinding((SmartRefreshLayout) rootView, llRank, rvRank, srl, tvRank,
          tvToGameCoinNum);
    }
    // id still holds the ID tried last; for example, if llRank is found but rvRank is not, the
    // message names rvRank's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
