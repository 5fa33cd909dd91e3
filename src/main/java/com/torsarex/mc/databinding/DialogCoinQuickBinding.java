/*
 * Collects the eighteen views of the dialog_coin_quick layout into public final fields: three
 * ConstraintLayouts, six ImageViews, eight TextViews and one plain View. inflate builds the tree
 * from that resource and passes it to bind. bind looks up each view by id in declaration order and
 * builds the instance only when every lookup succeeds. The top ConstraintLayout stays private
 * behind getRoot, and a missing view ends binding with an exception that names it.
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

public final class DialogCoinQuickBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout must start with a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoin1;

  @NonNull
  public final ConstraintLayout clCoin2;

  @NonNull
  public final ConstraintLayout clCoin3;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView232;

  @NonNull
  public final ImageView imageView233;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView422;

  @NonNull
  public final ImageView imageView423;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCoinx1;

  @NonNull
  public final TextView tvCoinx10;

  @NonNull
  public final TextView tvCoinx100;

  @NonNull
  public final TextView tvFirex1;

  @NonNull
  public final TextView tvFirex10;

  @NonNull
  public final TextView tvFirex100;

  /**
   * Typed as View, so a widget of any class carrying this id is accepted.
   */
  @NonNull
  public final View view13;

  /**
   * Receives the eighteen checked views plus the root and adds no checks of its own.
   */
  private DialogCoinQuickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoin1, @NonNull ConstraintLayout clCoin2,
      @NonNull ConstraintLayout clCoin3, @NonNull ImageView imageView23,
      @NonNull ImageView imageView232, @NonNull ImageView imageView233,
      @NonNull ImageView imageView42, @NonNull ImageView imageView422,
      @NonNull ImageView imageView423, @NonNull TextView textView59,
      @NonNull TextView textView9, @NonNull TextView tvCoinx1, @NonNull TextView tvCoinx10,
      @NonNull TextView tvCoinx100, @NonNull TextView tvFirex1, @NonNull TextView tvFirex10,
      @NonNull TextView tvFirex100, @NonNull View view13) {
    this.rootView = rootView;
    this.clCoin1 = clCoin1;
    this.clCoin2 = clCoin2;
    this.clCoin3 = clCoin3;
    this.imageView23 = imageView23;
    this.imageView232 = imageView232;
    this.imageView233 = imageView233;
    this.imageView42 = imageView42;
    this.imageView422 = imageView422;
    this.imageView423 = imageView423;
    this.textView59 = textView59;
    this.textView9 = textView9;
    this.tvCoinx1 = tvCoinx1;
    this.tvCoinx10 = tvCoinx10;
    this.tvCoinx100 = tvCoinx100;
    this.tvFirex1 = tvFirex1;
    this.tvFirex10 = tvFirex10;
    this.tvFirex100 = tvFirex100;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; the parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.dialog_coin_quick, parent, false);
    // parent must be non-null here, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinQuickBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id holding the id that just failed, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.clCoin1;
      // findViewById matches the view it is called on as well as its descendants, so an id on the
      // root itself would also satisfy a lookup.
      ConstraintLayout clCoin1 = rootView.findViewById(id);
      if (clCoin1 == null) {
        break missingId;
      }

      id = R.id.clCoin2;
      ConstraintLayout clCoin2 = rootView.findViewById(id);
      if (clCoin2 == null) {
        break missingId;
      }

      id = R.id.clCoin3;
      ConstraintLayout clCoin3 = rootView.findViewById(id);
      if (clCoin3 == null) {
        break missingId;
      }

      // A view found under this id but of another class fails the cast to ImageView with
      // ClassCastException and never reaches the null check.
      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView232;
      ImageView imageView232 = rootView.findViewById(id);
      if (imageView232 == null) {
        break missingId;
      }

      id = R.id.imageView233;
      ImageView imageView233 = rootView.findViewById(id);
      if (imageView233 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = rootView.findViewById(id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView422;
      ImageView imageView422 = rootView.findViewById(id);
      if (imageView422 == null) {
        break missingId;
      }

      id = R.id.imageView423;
      ImageView imageView423 = rootView.findViewById(id);
      if (imageView423 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvCoinx1;
      TextView tvCoinx1 = rootView.findViewById(id);
      if (tvCoinx1 == null) {
        break missingId;
      }

      id = R.id.tvCoinx10;
      TextView tvCoinx10 = rootView.findViewById(id);
      if (tvCoinx10 == null) {
        break missingId;
      }

      id = R.id.tvCoinx100;
      TextView tvCoinx100 = rootView.findViewById(id);
      if (tvCoinx100 == null) {
        break missingId;
      }

      id = R.id.tvFirex1;
      TextView tvFirex1 = rootView.findViewById(id);
      if (tvFirex1 == null) {
        break missingId;
      }

      id = R.id.tvFirex10;
      TextView tvFirex10 = rootView.findViewById(id);
      if (tvFirex10 == null) {
        break missingId;
      }

      id = R.id.tvFirex100;
      TextView tvFirex100 = rootView.findViewById(id);
      if (tvFirex100 == null) {
        break missingId;
      }

      id = R.id.view13;
      // Because the declared type is View, only absence, never the view's class, can make this
      // lookup fail.
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so swapping
      // two of them would still compile but bind the wrong views.
      return new DialogCoinQuickBinding((ConstraintLayout) rootView, clCoin1, clCoin2, clCoin3,
          imageView23, imageView232, imageView233, imageView42, imageView422, imageView423,
          textView59, textView9, tvCoinx1, tvCoinx10, tvCoinx100, tvFirex1, tvFirex10, tvFirex100,
          view13);
    }
    // For example, with textView9 absent, the first ten lookups pass, id equals R.id.textView9,
    // and the message names that resource. tvCoinx1 and the views after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
