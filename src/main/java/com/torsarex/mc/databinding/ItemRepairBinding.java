/*
 * Binds the item_repair layout, whose only required child is the tvRepairReason text view, to a
 * holder together with its ConstraintLayout root. inflate builds the tree and calls bind, which
 * throws a NullPointerException naming tvRepairReason if that view is absent.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ItemRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRepairReason;

  /**
   * Private; bind supplies both views after checking that the text view exists.
   */
  private ItemRepairBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRepairReason) {
    this.rootView = rootView;
    this.tvRepairReason = tvRepairReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true needs a non-null parent,
   * while the parent passed to the inflater only shapes the layout params.
   */
  @NonNull
  public static ItemRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the lookup returns null, the break skips the return and reaches the throw with id still
    // set to R.id.tvRepairReason.
    missingId: {
      id = R.id.tvRepairReason;
      TextView tvRepairReason = rootView.findViewById(id);
      if (tvRepairReason == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemRepairBinding((ConstraintLayout) rootView, tvRepairReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
