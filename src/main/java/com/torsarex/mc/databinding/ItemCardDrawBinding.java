/*
 * Binds an item_card_draw layout, whose root is a ConstraintLayout holding one ImageView and three
 * TextViews. Calls flow from inflate to bind and then to the private constructor. bind checks
 * every child before it builds anything, so a returned binding never holds a null field. If a
 * child is absent, bind throws a NullPointerException that carries that child's resource name. If
 * a view exists but has a different class, the cast fails with ClassCastException instead.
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
 * A view binding class for the view resource layout/item_card_draw.xml.
 */
public final class ItemCardDrawBinding implements ViewBinding {
  private final @NonNull
  ConstraintLayout rootView;

  public final @NonNull ImageView imageView36;

  public final @NonNull TextView tvCardTime;

  public final @NonNull TextView tvCardTip;

  public final @NonNull TextView tvCoinNum;

  private ItemCardDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView36,
      @NonNull TextView tvCardTime, @NonNull TextView tvCardTip, @NonNull TextView tvCoinNum) {
    this.rootView = rootView;
    this.imageView36 = imageView36;
    this.tvCardTime = tvCardTime;
    this.tvCardTip = tvCardTip;
    this.tvCoinNum = tvCoinNum;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is responsible for adding
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate layout parameters, because inflation never
    // attaches here; attaching happens below, and only when the flag is true.
    View root = inflater.inflate(R.layout.item_card_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardDrawBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all of its descendants, so a matching ID anywhere in the
    // tree satisfies each check.
    missingId: {
      id = R.id.imageView36;
      ImageView imageView36 = (ImageView) rootView.findViewById(id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.tvCardTime;
      TextView tvCardTime = (TextView) rootView.findViewById(id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tvCardTip;
      TextView tvCardTip = (TextView) rootView.findViewById(id);
      if (tvCardTip == null) {
        break missingId;
      }

      // tvCoinNum is checked last. If both tvCardTip and tvCoinNum were missing, the error would
      // name tvCardTip.
      id = R.id.tvCoinNum;
      TextView tvCoinNum = (TextView) rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      // This line is reached only after all four lookups have returned non-null views.
      return new ItemCardDrawBinding((ConstraintLayout) rootView, imageView36, tvCardTime,
          tvCardTip, tvCoinNum);
    }
    // id still holds the value from the lookup that failed, because each break happens right after
    // that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
