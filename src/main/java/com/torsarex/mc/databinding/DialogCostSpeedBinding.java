/*
 * Gives typed, direct access to the fifteen views of the dialog_cost_speed layout, whose top view
 * must be a ConstraintLayout. Both inflate overloads build the view tree and pass its root to
 * bind, which can also be called on a tree inflated elsewhere. bind resolves every ID once and
 * hands the results to the private constructor. Every field is final and set exactly once, so an
 * instance never changes after it is built and no later lookups happen.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogCostSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  /**
   * Filled from resource ID rb2_1, not rb21; rb22 likewise comes from rb2_2, so search the layout
   * by those IDs.
   */
  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCommit;

  /**
   * Declared as plain View, so whatever widget class sits at this ID satisfies the lookup.
   */
  @NonNull
  public final View view12;

  /**
   * Private, so bind is the only way to create an instance; it stores references without checking
   * them and relies on bind having already rejected nulls.
   */
  private DialogCostSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroup2, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb21, @NonNull RadioButton rb22, @NonNull RadioButton rb3,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView19, @NonNull TextView tvCancle, @NonNull TextView tvCommit,
      @NonNull View view12) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb21 = rb21;
    this.rb22 = rb22;
    this.rb3 = rb3;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView19 = textView19;
    this.tvCancle = tvCancle;
    this.tvCommit = tvCommit;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCostSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-derived layout params and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCostSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, which keeps root as the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_cost_speed, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCostSpeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out past the return, so reaching the code after this block means id
    // still holds the ID that came back null.
    missingId: {
      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb2_1;
      RadioButton rb21 = rootView.findViewById(id);
      if (rb21 == null) {
        break missingId;
      }

      id = R.id.rb2_2;
      RadioButton rb22 = rootView.findViewById(id);
      if (rb22 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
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

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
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

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // fifteen IDs were found.
      return new DialogCostSpeedBinding((ConstraintLayout) rootView, imageView5, radioGroup,
          radioGroup2, rb1, rb2, rb21, rb22, rb3, textView, textView10, textView11, textView19,
          tvCancle, tvCommit, view12);
    }
    // getResourceName returns the "package:type/entry" form, so a missing rb1 reads "Missing
    // required view with ID: com.torsarex.mc:id/rb1".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an unfilled
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
