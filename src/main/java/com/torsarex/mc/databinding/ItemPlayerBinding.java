/*
 * Binds the item_player layout by turning its view tree into a holder with one field per required
 * view. inflate builds the tree under an optional parent and passes the root to bind, which
 * fetches four children by id and stores them with the root in an immutable holder. If any child
 * is missing, bind throws a NullPointerException naming that id, and the root itself must be a
 * ConstraintLayout.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class ItemPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivPlayerIcon;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerTag;

  /**
   * Private, so bind is the only way to create an instance, and only after every view is known to
   * exist.
   */
  private ItemPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
      @NonNull ImageView ivPlayerIcon, @NonNull TextView tvPlayerName,
      @NonNull TextView tvPlayerTag) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.ivPlayerIcon = ivPlayerIcon;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerTag = tvPlayerTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout params, but attaching is a separate step.
   * Calling with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a break jumps past the return straight to the throw, leaving id set to the
    // lookup that failed.
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivPlayerIcon;
      ImageView ivPlayerIcon = rootView.findViewById(id);
      if (ivPlayerIcon == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = rootView.findViewById(id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerTag;
      TextView tvPlayerTag = rootView.findViewById(id);
      if (tvPlayerTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some other view type.
      return new ItemPlayerBinding((ConstraintLayout) rootView, imageView6, ivPlayerIcon,
          tvPlayerName, tvPlayerTag);
    }
    // For example, when tvPlayerName is missing, id holds R.id.tvPlayerName and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
