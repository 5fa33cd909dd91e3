/*
 * Inflates or wraps the work_main_fragment_gridview_item layout and holds its ImageView and two
 * TextViews under a FrameLayout root. Both inflate overloads pass through bind, which finds the
 * three ids in order. bind throws a NullPointerException naming the first missing id, so each
 * instance it returns has all fields set.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class WorkMainFragmentGridviewItemBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView workItemIcon;

  @NonNull
  public final TextView workItemNum;

  @NonNull
  public final TextView workItemTxt;

  private WorkMainFragmentGridviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView workItemIcon, @NonNull TextView workItemNum, @NonNull TextView workItemTxt) {
    this.rootView = rootView;
    this.workItemIcon = workItemIcon;
    this.workItemNum = workItemNum;
    this.workItemTxt = workItemTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkMainFragmentGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the item is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkMainFragmentGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent supplies only layout params unless attachToParent adds the
    // view, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.work_main_fragment_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkMainFragmentGridviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Exiting the block on a null leaves id at the failing lookup. For example, a missing
    // work_item_num ends the checks before work_item_txt is looked up, and the message names
    // work_item_num.
    missingId: {
      id = R.id.work_item_icon;
      ImageView workItemIcon = rootView.findViewById(id);
      if (workItemIcon == null) {
        break missingId;
      }

      id = R.id.work_item_num;
      TextView workItemNum = rootView.findViewById(id);
      if (workItemNum == null) {
        break missingId;
      }

      id = R.id.work_item_txt;
      TextView workItemTxt = rootView.findViewById(id);
      if (workItemTxt == null) {
        break missingId;
      }

      return new WorkMainFragmentGridviewItemBinding((FrameLayout) rootView, workItemIcon,
          workItemNum, workItemTxt);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
