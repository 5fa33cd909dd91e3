/*
 * Gives typed access to fourteen views of the dialog_fire_speed layout, including two SeekBars and
 * the TextViews around them, under a ConstraintLayout root. The inflate overloads build the tree
 * and pass its root to bind. bind resolves each ID once and either hands every view to the private
 * constructor or throws, naming the first missing ID. All fields are final, so the binding never
 * changes after bind returns.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogFireSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both SeekBars are handed over as found; nothing here sets their range or progress, so any
   * limits come from the layout or the caller.
   */
  @NonNull
  public final SeekBar sbHoldTime;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHodTime;

  @NonNull
  public final TextView tvHoldTimeEndNum;

  @NonNull
  public final TextView tvHoldTimeStartNum;

  @NonNull
  public final TextView tvSpeedEndNum;

  @NonNull
  public final TextView tvSpeedStartNum;

  /**
   * tvSpped and tvHodTime match their resource IDs exactly, as the lookups in bind show, so search
   * the layout by those spellings.
   */
  @NonNull
  public final TextView tvSpped;

  /**
   * Declared as plain View, so any widget class at this ID satisfies the lookup.
   */
  @NonNull
  public final View view12;

  /**
   * Private, so bind is the only creator; it stores what bind found without rechecking for null.
   */
  private DialogFireSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar sbHoldTime, @NonNull SeekBar sbSpeed, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textView19, @NonNull TextView tvCancle,
      @NonNull TextView tvCommit, @NonNull TextView tvHodTime, @NonNull TextView tvHoldTimeEndNum,
      @NonNull TextView tvHoldTimeStartNum, @NonNull TextView tvSpeedEndNum,
      @NonNull TextView tvSpeedStartNum, @NonNull TextView tvSpped, @NonNull View view12) {
    this.rootView = rootView;
    this.sbHoldTime = sbHoldTime;
    this.sbSpeed = sbSpeed;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView19 = textView19;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
    this.tvHodTime = tvHodTime;
    this.tvHoldTimeEndNum = tvHoldTimeEndNum;
    this.tvHoldTimeStartNum = tvHoldTimeStartNum;
    this.tvSpeedEndNum = tvSpeedEndNum;
    this.tvSpeedStartNum = tvSpeedStartNum;
    this.tvSpped = tvSpped;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFireSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFireSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give root layout params that suit it. Attaching is done by
    // hand below, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_fire_speed, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with root already added.
    return bind(root);
  }

  @NonNull
  public static DialogFireSpeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out past the return. The code after the block runs only in that case,
    // with id left at the first ID that was null.
    missingId: {
      id = R.id.sbHoldTime;
      SeekBar sbHoldTime = rootView.findViewById(id);
      if (sbHoldTime == null) {
        break missingId;
      }

      id = R.id.sbSpeed;
      SeekBar sbSpeed = rootView.findViewById(id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvHodTime;
      TextView tvHodTime = rootView.findViewById(id);
      if (tvHodTime == null) {
        break missingId;
      }

      id = R.id.tvHoldTimeEndNum;
      TextView tvHoldTimeEndNum = rootView.findViewById(id);
      if (tvHoldTimeEndNum == null) {
        break missingId;
      }

      id = R.id.tvHoldTimeStartNum;
      TextView tvHoldTimeStartNum = rootView.findViewById(id);
      if (tvHoldTimeStartNum == null) {
        break missingId;
      }

      id = R.id.tvSpeedEndNum;
      TextView tvSpeedEndNum = rootView.findViewById(id);
      if (tvSpeedEndNum == null) {
        break missingId;
      }

      id = R.id.tvSpeedStartNum;
      TextView tvSpeedStartNum = rootView.findViewById(id);
      if (tvSpeedStartNum == null) {
        break missingId;
      }

      id = R.id.tvSpped;
      TextView tvSpped = rootView.findViewById(id);
      if (tvSpped == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even once all
      // fourteen IDs are found.
      return new DialogFireSpeedBinding((ConstraintLayout) rootView, sbHoldTime, sbSpeed, textView,
          textView10, textView19, tvCancle, tvCommit, tvHodTime, tvHoldTimeEndNum,
          tvHoldTimeStartNum, tvSpeedEndNum, tvSpeedStartNum, tvSpped, view12);
    }
    // For a missing sbSpeed the message reads "Missing required view with ID:
    // com.torsarex.mc:id/sbSpeed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
