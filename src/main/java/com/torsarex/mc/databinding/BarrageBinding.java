/*
 * Wraps the barrage layout, a FrameLayout root with a tvBarrageName text view, in a typed holder
 * built by bind.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class BarrageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so this field and getRoot return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView tvBarrageName;

  private BarrageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull TextView tvBarrageName) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvBarrageName = tvBarrageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarrageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup and before id is set. A root that is not a FrameLayout
      // therefore throws ClassCastException here rather than the missing-view exception.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.tvBarrageName;
      TextView tvBarrageName = rootView.findViewById(id);
      if (tvBarrageName == null) {
        break missingId;
      }

      return new BarrageBinding((FrameLayout) rootView, layout, tvBarrageName);
    }
    // Only tvBarrageName can be missing, so this message can name no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
