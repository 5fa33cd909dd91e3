/*
 * Inflates the dialog_play_rule2 layout, or wraps an existing view, and binds eight children: one
 * image, five text views and two views kept as plain View. Inflation feeds bind, which searches
 * for each id in turn and builds the instance only after every lookup succeeds. The first missing
 * id ends the search and is reported by name in a NullPointerException. The root must be a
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

public final class DialogPlayRule2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView7;

  /**
   * Declared as a plain View, so any view class in the layout satisfies this lookup; callers get
   * no widget-specific methods without a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  private DialogPlayRule2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView36, @NonNull TextView textView7, @NonNull View view10,
      @NonNull View view9) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView36 = textView36;
    this.textView7 = textView7;
    this.view10 = view10;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayRule2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which is the usual choice when the caller places
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayRule2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params of the right type for the root
    // before bind runs.
    View root = inflater.inflate(R.layout.dialog_play_rule2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayRule2Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the fields, not the numbers in the ids, so textView36 is checked before
    // textView7. If both are missing, the message names textView36.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view9;
      // The last lookup; after it succeeds, every field is known to be non-null.
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other class throws ClassCastException
      // before the constructor runs.
      return new DialogPlayRule2Binding((ConstraintLayout) rootView, imageView2, textView13,
          textView14, textView15, textView36, textView7, view10, view9);
    }
    // The id is turned into its resource name only on this failure path, so a successful bind
    // never does that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
