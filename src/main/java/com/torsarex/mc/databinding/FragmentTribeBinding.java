/*
 * Binds the fragment_tribe layout: a ConstraintLayout root holding ivAddForum, rvTribe and srl,
 * each found by id in bind. Both inflate methods build the tree and pass it to bind, which throws
 * a NullPointerException naming the first missing id.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddForum;

  @NonNull
  public final RecyclerView rvTribe;

  /**
   * Unlike srl in FragmentMeBinding, this one is found by id as a child, so it is a different
   * object from getRoot().
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentTribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddForum,
      @NonNull RecyclerView rvTribe, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.ivAddForum = ivAddForum;
    this.rvTribe = rvTribe;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below, not by the inflater; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_tribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAddForum;
      ImageView ivAddForum = rootView.findViewById(id);
      if (ivAddForum == null) {
        break missingId;
      }

      id = R.id.rvTribe;
      RecyclerView rvTribe = rootView.findViewById(id);
      if (rvTribe == null) {
        break missingId;
      }

      // Checked last, so a missing srl is reported only when ivAddForum and rvTribe were both
      // found.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentTribeBinding((ConstraintLayout) rootView, ivAddForum, rvTribe, srl);
    }
    // Gives the package:id/name form of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
