/*
 * Inflates the dialog_play_rule layout, or wraps a given view, and binds a close image and two
 * text views. Both inflate overloads end in bind, which checks each id and calls the private
 * constructor only after all three are found. The root must be a LinearLayout. If any view is
 * missing, a NullPointerException names its id.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogPlayRuleBinding implements ViewBinding {
  /**
   * Unlike most roots in this package, this one is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icRuleClose;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvRemark;

  private DialogPlayRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView icRuleClose,
      @NonNull TextView textView32, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.icRuleClose = icRuleClose;
    this.textView32 = textView32;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes only the root's layout params; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.dialog_play_rule, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayRuleBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups in field order. If icRuleClose is found but textView32 is not, the break
    // leaves id at R.id.textView32 and tvRemark is not searched.
    missingId: {
      id = R.id.icRuleClose;
      ImageView icRuleClose = rootView.findViewById(id);
      if (icRuleClose == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogPlayRuleBinding((LinearLayout) rootView, icRuleClose, textView32, tvRemark);
    }
    // Builds the message from the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
