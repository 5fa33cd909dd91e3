/*
 * Binds the views of the dialog_barrage layout into one object. inflate builds the view tree from
 * that layout, optionally adds it to a parent, and hands it to bind. bind looks up seven child
 * views by id and passes them, with the root, to the private constructor. A returned instance
 * therefore holds non-null references, and if any lookup fails, bind throws instead of returning.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class DialogBarrageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridView gvBarrageEmoji;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsvBarrage;

  @NonNull
  public final RecyclerView rvBarrage;

  @NonNull
  public final TextView tvBarrageSelected;

  @NonNull
  public final TextView tvBarrageSend;

  @NonNull
  public final TextView tvEmoji;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogBarrageBinding(@NonNull ConstraintLayout rootView, @NonNull GridView gvBarrageEmoji,
      @NonNull ImageView ivClose, @NonNull NestedScrollView nsvBarrage,
      @NonNull RecyclerView rvBarrage, @NonNull TextView tvBarrageSelected,
      @NonNull TextView tvBarrageSend, @NonNull TextView tvEmoji) {
    this.rootView = rootView;
    this.gvBarrageEmoji = gvBarrageEmoji;
    this.ivClose = ivClose;
    this.nsvBarrage = nsvBarrage;
    this.rvBarrage = rvBarrage;
    this.tvBarrageSelected = tvBarrageSelected;
    this.tvBarrageSend = tvBarrageSend;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the inflated view itself is returned. When a
    // parent is given, it only supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_barrage, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarrageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if ivClose is absent, gvBarrageEmoji is found, id becomes R.id.ivClose,
    // and the later views are never looked up.
    missingId: {
      id = R.id.gvBarrageEmoji;
      GridView gvBarrageEmoji = rootView.findViewById(id);
      if (gvBarrageEmoji == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nsvBarrage;
      NestedScrollView nsvBarrage = rootView.findViewById(id);
      if (nsvBarrage == null) {
        break missingId;
      }

      id = R.id.rvBarrage;
      RecyclerView rvBarrage = rootView.findViewById(id);
      if (rvBarrage == null) {
        break missingId;
      }

      id = R.id.tvBarrageSelected;
      TextView tvBarrageSelected = rootView.findViewById(id);
      if (tvBarrageSelected == null) {
        break missingId;
      }

      id = R.id.tvBarrageSend;
      TextView tvBarrageSend = rootView.findViewById(id);
      if (tvBarrageSend == null) {
        break missingId;
      }

      id = R.id.tvEmoji;
      TextView tvEmoji = rootView.findViewById(id);
      if (tvEmoji == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogBarrageBinding((ConstraintLayout) rootView, gvBarrageEmoji, ivClose,
          nsvBarrage, rvBarrage, tvBarrageSelected, tvBarrageSend, tvEmoji);
    }
    // Turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
