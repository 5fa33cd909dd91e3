/*
 * Binds include_webview_tbs by inflating it straight into a required parent and then binding that
 * parent, so getRoot returns the caller's container typed as View. bind finds select_popup_view
 * and webViewContainer anywhere under the given view and throws naming the first one absent.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * {@link ViewBinding} for {@code include_webview_tbs.xml}.
 * @noinspection WeakerAccess
 */
public final class IncludeWebviewTbsBinding implements ViewBinding {
  private final View rootView;

  public final View selectPopupView;

  public final FrameLayout webViewContainer;

  private IncludeWebviewTbsBinding(View rootView, View selectPopupView,
      FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.selectPopupView = selectPopupView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without parent, because the views are always attached to the given
   * container.
   */
  public static IncludeWebviewTbsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind receives parent
    // rather than the inflater's result.
    inflater.inflate(R.layout.include_webview_tbs, parent);
    return bind(parent);
  }

  public static IncludeWebviewTbsBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      View selectPopupView = rootView.findViewById(R.id.select_popup_view);
      if (selectPopupView == null) {
        id = R.id.select_popup_view;
        break missingId;
      }

      FrameLayout webViewContainer = rootView.findViewById(R.id.webViewContainer);
      if (webViewContainer == null) {
        id = R.id.webViewContainer;
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new IncludeWebviewTbsBinding(rootView, selectPopupView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
