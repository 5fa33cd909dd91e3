/*
 * Binds the button_topbar_image layout, a LinearLayout holding one ImageView, so callers get the
 * topbar_func_icon view without their own lookup.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ButtonTopbarImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView topbarFuncIcon;

  private ButtonTopbarImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topbarFuncIcon) {
    this.rootView = rootView;
    this.topbarFuncIcon = topbarFuncIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonTopbarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTopbarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.button_topbar_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTopbarImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.topbar_func_icon;
      // topbar_func_icon is the sole required child. If findViewById returns null, the block is
      // left and its name goes into the exception.
      ImageView topbarFuncIcon = rootView.findViewById(id);
      if (topbarFuncIcon == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, which getRoot then returns without a
      // cast at the call site.
      return new ButtonTopbarImageBinding((LinearLayout) rootView, topbarFuncIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
