/*
 * Gives typed access to seven child views of the ui_home_room layout. Callers use inflate to build
 * the tree, or bind when they already have one; both paths end in bind. bind resolves the views by
 * id in a fixed order and throws on the first one that is absent. The resulting object holds final
 * references and returns the ConstraintLayout root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torsarex.mc.R;
import com.torsarex.mc.views.RunTextView;
import com.victor.loading.rotate.RotateLoading;

public final class UiHomeRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivRefresh;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RunTextView tvChSucTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checks; their non-null values come from bind, which calls this
   * only after all seven lookups succeed.
   */
  private UiHomeRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView ivRefresh, @NonNull RotateLoading rotateLoading,
      @NonNull RecyclerView rvRoom, @NonNull TextView tv, @NonNull RunTextView tvChSucTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.rotateLoading = rotateLoading;
    this.rvRoom = rvRoom;
    this.tv = tv;
    this.tvChSucTip = tvChSucTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand afterwards, so the binding always
    // wraps the layout's own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ui_home_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiHomeRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Leaving the block early skips the constructor, and id then holds the view that was not
    // found; with both rvRoom and tvTitle missing, rvRoom is reported because it is checked first.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      // findViewById does not check the class, so a view of another type under this id throws
      // ClassCastException at this assignment rather than a missing-view error.
      LottieAnimationView ivRefresh = rootView.findViewById(R.id.ivRefresh);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rotateLoading;
      RotateLoading rotateLoading = rootView.findViewById(R.id.rotateLoading);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.rvRoom;
      RecyclerView rvRoom = rootView.findViewById(R.id.rvRoom);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvChSucTip;
      RunTextView tvChSucTip = rootView.findViewById(R.id.tvChSucTip);
      if (tvChSucTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new UiHomeRoomBinding((ConstraintLayout) rootView, ivBack, ivRefresh, rotateLoading,
          rvRoom, tv, tvChSucTip, tvTitle);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
