/*
 * Binds the ui_about layout to typed public fields: a ConstraintLayout root with two ImageViews,
 * four TextViews, a plain View and a WebView. inflate builds the tree and passes it to bind. bind
 * resolves each child by ID in a fixed sequence and either builds the binding or throws a
 * NullPointerException naming the first unresolved ID. Instances come only from bind, since the
 * constructor is private.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class UiAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvVersionName;

  /**
   * view3 is typed as a plain View, so a view of any class with that ID satisfies the lookup.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final WebView webView;

  private UiAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView27,
      @NonNull ImageView ivBack, @NonNull TextView tvChannel, @NonNull TextView tvTitle,
      @NonNull TextView tvUp, @NonNull TextView tvVersionName, @NonNull View view3,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageView27 = imageView27;
    this.ivBack = ivBack;
    this.tvChannel = tvChannel;
    this.tvTitle = tvTitle;
    this.tvUp = tvUp;
    this.tvVersionName = tvVersionName;
    this.view3 = view3;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; attaching, when requested, happens through the
    // addView that follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAboutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the eight lookups, so after a break it holds the failing
    // one; for example, if tvUp is missing, the four IDs before it passed and the message names
    // tvUp.
    missingId: {
      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // All eight references are non-null here and are stored in final fields that never change
      // afterwards.
      return new UiAboutBinding((ConstraintLayout) rootView, imageView27, ivBack, tvChannel, tvTitle,
          tvUp, tvVersionName, view3, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
