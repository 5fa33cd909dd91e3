/*
 * Wraps an item_barage layout whose root is a LinearLayout and exposes three of its TextViews as
 * fields. Both inflate overloads end in bind, and only bind calls the private constructor, so
 * every instance has all three views resolved. A view that cannot be found makes bind throw,
 * naming the missing resource ID, instead of returning a partly filled binding.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * A view binding class for the view resource layout/item_barage.xml.
 */
public final class ItemBarageBinding implements ViewBinding {
  private final @NonNull
  LinearLayout rootView;

  public final @NonNull TextView tvBarrage;

  public final @NonNull TextView tvLevelName;

  public final @NonNull TextView tvRoomName;

  private ItemBarageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBarrage,
      @NonNull TextView tvLevelName, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.tvBarrage = tvBarrage;
    this.tvLevelName = tvLevelName;
    this.tvRoomName = tvRoomName;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_barage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarageBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any failed lookup jump past the return statement straight to the error
    // path after the block.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first one
      // (tvBarrage here) is reported.
      id = R.id.tvBarrage;
      TextView tvBarrage = (TextView) rootView.findViewById(id);
      if (tvBarrage == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = (TextView) rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView tvRoomName = (TextView) rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout ends in
      // ClassCastException, not in the missing-view error.
      return new ItemBarageBinding((LinearLayout) rootView, tvBarrage, tvLevelName, tvRoomName);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
