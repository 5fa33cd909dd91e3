/*
 * Inflates or wraps the view_simple_topbar layout and keeps typed references to three
 * LinearLayouts, a TextView and a RelativeLayout beneath its LinearLayout root. UiTaskBinding.bind
 * also calls bind here, so a missing id in this bar surfaces from that call as well. bind checks
 * the five ids in order and throws a NullPointerException naming the first absent one; otherwise
 * it returns an immutable holder.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ViewSimpleTopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftFunc;

  @NonNull
  public final LinearLayout rightFunc;

  @NonNull
  public final LinearLayout topbarMiddle;

  @NonNull
  public final TextView topbarTitle;

  /**
   * Expected to be a RelativeLayout; a differently typed view at this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout topbatParent;

  private ViewSimpleTopbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftFunc,
      @NonNull LinearLayout rightFunc, @NonNull LinearLayout topbarMiddle,
      @NonNull TextView topbarTitle, @NonNull RelativeLayout topbatParent) {
    this.rootView = rootView;
    this.leftFunc = leftFunc;
    this.rightFunc = rightFunc;
    this.topbarMiddle = topbarMiddle;
    this.topbarTitle = topbarTitle;
    this.topbatParent = topbatParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation; a true attachToParent adds the root afterwards and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_simple_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleTopbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // The first null lookup exits here with id set to that lookup. With left_func present and
    // right_func missing, for instance, the message names right_func and the remaining ids are not
    // checked.
    missingId: {
      id = R.id.left_func;
      LinearLayout leftFunc = rootView.findViewById(id);
      if (leftFunc == null) {
        break missingId;
      }

      id = R.id.right_func;
      LinearLayout rightFunc = rootView.findViewById(id);
      if (rightFunc == null) {
        break missingId;
      }

      id = R.id.topbar_middle;
      LinearLayout topbarMiddle = rootView.findViewById(id);
      if (topbarMiddle == null) {
        break missingId;
      }

      id = R.id.topbar_title;
      TextView topbarTitle = rootView.findViewById(id);
      if (topbarTitle == null) {
        break missingId;
      }

      id = R.id.topbat_parent;
      RelativeLayout topbatParent = rootView.findViewById(id);
      if (topbatParent == null) {
        break missingId;
      }

      // When called from UiTaskBinding, rootView is the view found at top_appbar, so that view
      // must be a LinearLayout or this cast throws ClassCastException.
      return new ViewSimpleTopbarBinding((LinearLayout) rootView, leftFunc, rightFunc, topbarMiddle,
          topbarTitle, topbatParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
