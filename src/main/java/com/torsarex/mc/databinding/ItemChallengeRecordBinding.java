/*
 * Binds an item_challenge_record layout: a ConstraintLayout root with an ImageView, two TextViews
 * and one plain View. inflate produces the tree and passes it to bind. bind resolves the four
 * children in order, throws a NullPointerException naming the first missing ID, and otherwise
 * returns a new binding through the private constructor. Since each field is final and checked in
 * bind, the views stay fixed for the binding's whole life.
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

/**
 * A view binding class for the view resource layout/item_challenge_record.xml.
 */
public final class ItemChallengeRecordBinding implements ViewBinding {
  private final @NonNull
  ConstraintLayout rootView;

  public final @NonNull ImageView ivIcon;

  public final @NonNull TextView tvName;

  public final @NonNull TextView tvTime;

  /**
   * This field is typed as plain View, so any widget that has this ID satisfies it.
   */
  public final @NonNull View view4;

  private ItemChallengeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View view4) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.view4 = view4;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to inflate; the explicit addView below does it, and it needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_challenge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view4;
      // This lookup has no cast, so it cannot throw ClassCastException, unlike the three before
      // it; only a missing view fails here.
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // This line runs only after all four views have been found; the root alone is cast without a
      // check.
      return new ItemChallengeRecordBinding((ConstraintLayout) rootView, ivIcon, tvName, tvTime,
          view4);
    }
    // The failed lookup's ID is turned into its full resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
