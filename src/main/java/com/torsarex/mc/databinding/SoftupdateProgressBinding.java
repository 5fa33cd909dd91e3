/*
 * Binds the softupdate_progress layout: a LinearLayout root containing one ProgressBar, exposed as
 * updateProgress. inflate builds the tree and bind checks for the bar, so a layout lacking
 * update_progress fails at bind time rather than at first use.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class SoftupdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar updateProgress;

  private SoftupdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar updateProgress) {
    this.rootView = rootView;
    this.updateProgress = updateProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftupdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the LayoutParams come from it; attaching stays separate, so the same
    // path serves both flag values.
    View root = inflater.inflate(R.layout.softupdate_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftupdateProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.update_progress;
      // Looked up by R.id.update_progress; a null result jumps past the constructor to the
      // exception below.
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top element.
      return new SoftupdateProgressBinding((LinearLayout) rootView, updateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
