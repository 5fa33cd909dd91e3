/*
 * Binds the header_home_welfare layout, whose single required child textView2 is exposed as a
 * final field beside the ConstraintLayout root. Inflation always goes through bind, which either
 * returns a complete binding or throws.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;

/**
 * {@link ViewBinding} for {@code header_home_welfare.xml}.
 * @noinspection WeakerAccess
 */
public final class HeaderHomeWelfareBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView textView2;

  private HeaderHomeWelfareBinding(ConstraintLayout rootView, TextView textView2) {
    this.rootView = rootView;
    this.textView2 = textView2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HeaderHomeWelfareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderHomeWelfareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the new root. addView then
    // attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.header_home_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderHomeWelfareBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }

      return new HeaderHomeWelfareBinding((ConstraintLayout) rootView, textView2);
    }
    // Reachable only through the break, which is the only place id gets its value. For example, a
    // layout lacking textView2 reports that view's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
