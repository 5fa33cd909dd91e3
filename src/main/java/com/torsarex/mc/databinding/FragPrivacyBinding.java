/*
 * Gives typed access to the frag_privacy layout: a title TextView and a WebView under a
 * ConstraintLayout root. bind locates both by ID, throws naming the first one that is absent, and
 * otherwise wraps them in the binding.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

public final class FragPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrivacyTitle;

  /**
   * The binding only holds this reference and does not configure the WebView itself.
   */
  @NonNull
  public final WebView webView;

  private FragPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrivacyTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvPrivacyTitle = tvPrivacyTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root, not the parent, because attachToRoot is false. Adding the view to the
    // parent is a separate step.
    View root = inflater.inflate(R.layout.frag_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // tvPrivacyTitle is checked before webView, so a layout lacking both reports tvPrivacyTitle.
    missingId: {
      id = R.id.tvPrivacyTitle;
      TextView tvPrivacyTitle = rootView.findViewById(id);
      if (tvPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new FragPrivacyBinding((ConstraintLayout) rootView, tvPrivacyTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
