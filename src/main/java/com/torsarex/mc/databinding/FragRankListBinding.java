/*
 * Binds the frag_rank_list layout, whose root is a SmartRefreshLayout holding the RecyclerView
 * rvRank. Only rvRank is looked up. The root is exposed both through getRoot and as srl, so the
 * two refer to the same object.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torsarex.mc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragRankListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvRank;

  /**
   * This is not a separate child, because bind assigns the cast root to this field.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragRankListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rvRank,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rvRank = rvRank;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the SmartRefreshLayout root.
    View root = inflater.inflate(R.layout.frag_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvRank is the only lookup, so it is the only ID the missing-view exception can name.
      id = R.id.rvRank;
      RecyclerView rvRank = rootView.findViewById(id);
      if (rvRank == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout fails here with ClassCastException, before the
      // binding is built.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragRankListBinding((SmartRefreshLayout) rootView, rvRank, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
