/*
 * Holds direct references to the views of the fragment_home_old layout, so callers read fields
 * instead of calling findViewById. An inflate overload inflates the layout and passes its root to
 * bind. bind can also be used on a view already inflated from this layout. bind resolves each
 * required id in a fixed order, and on full success passes the views to the private constructor,
 * which stores them in final fields. The root must be a SmartRefreshLayout and doubles as
 * getRoot() and the srl field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.torsarex.mc.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and assigned once in the constructor, so an instance keeps the same view
 * objects for its lifetime and reflects their live state rather than copies.
 */
public final class FragmentHomeOldBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(). It refers to the same object as srl, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivCoinAdd;

  @NonNull
  public final ImageView ivCoinHome;

  @NonNull
  public final ImageView ivGiftHome;

  @NonNull
  public final ImageView ivIconHome;

  @NonNull
  public final ImageView ivLevelHome;

  @NonNull
  public final ImageView ivMomeyHome;

  /**
   * Typed as LottieAnimationView, so the element with the ivRefresh id must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivRefresh;

  @NonNull
  public final ImageView ivRewardHome;

  @NonNull
  public final ImageView ivTaskHome;

  @NonNull
  public final ImageView ivWelfareHome;

  @NonNull
  public final ImageView ivYuangHome;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView rvPlayer;

  @NonNull
  public final RecyclerView rvWelfareCode;

  /**
   * Filled by casting rootView itself, not by a child lookup, so srl == getRoot() on every
   * instance.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvGiftHome;

  @NonNull
  public final TextView tvLevelHome;

  @NonNull
  public final TextView tvMoneyHome;

  @NonNull
  public final TextView tvNameHome;

  @NonNull
  public final TextView tvRewardHome;

  @NonNull
  public final TextView tvTaskHome;

  @NonNull
  public final TextView tvWelfareHome;

  @NonNull
  public final TextView tvYuangHome;

  /**
   * This and xtablayout come from other libraries' view classes. bind casts to each exact type, so
   * the layout must declare matching classes under these ids.
   */
  @NonNull
  public final ViewPager vpPay;

  @NonNull
  public final MagicIndicator xtablayout;

  private FragmentHomeOldBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageView3, @NonNull ImageView ivCoinAdd, @NonNull ImageView ivCoinHome,
      @NonNull ImageView ivGiftHome, @NonNull ImageView ivIconHome, @NonNull ImageView ivLevelHome,
      @NonNull ImageView ivMomeyHome, @NonNull LottieAnimationView ivRefresh,
      @NonNull ImageView ivRewardHome, @NonNull ImageView ivTaskHome,
      @NonNull ImageView ivWelfareHome, @NonNull ImageView ivYuangHome,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout5,
      @NonNull RecyclerView rvPlayer, @NonNull RecyclerView rvWelfareCode,
      @NonNull SmartRefreshLayout srl, @NonNull TextView textView2, @NonNull TextView tv,
      @NonNull TextView tvCoinNum, @NonNull TextView tvGiftHome, @NonNull TextView tvLevelHome,
      @NonNull TextView tvMoneyHome, @NonNull TextView tvNameHome, @NonNull TextView tvRewardHome,
      @NonNull TextView tvTaskHome, @NonNull TextView tvWelfareHome, @NonNull TextView tvYuangHome,
      @NonNull ViewPager vpPay, @NonNull MagicIndicator xtablayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView3 = imageView3;
    this.ivCoinAdd = ivCoinAdd;
    this.ivCoinHome = ivCoinHome;
    this.ivGiftHome = ivGiftHome;
    this.ivIconHome = ivIconHome;
    this.ivLevelHome = ivLevelHome;
    this.ivMomeyHome = ivMomeyHome;
    this.ivRefresh = ivRefresh;
    this.ivRewardHome = ivRewardHome;
    this.ivTaskHome = ivTaskHome;
    this.ivWelfareHome = ivWelfareHome;
    this.ivYuangHome = ivYuangHome;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.rvPlayer = rvPlayer;
    this.rvWelfareCode = rvWelfareCode;
    this.srl = srl;
    this.textView2 = textView2;
    this.tv = tv;
    this.tvCoinNum = tvCoinNum;
    this.tvGiftHome = tvGiftHome;
    this.tvLevelHome = tvLevelHome;
    this.tvMoneyHome = tvMoneyHome;
    this.tvNameHome = tvNameHome;
    this.tvRewardHome = tvRewardHome;
    this.tvTaskHome = tvTaskHome;
    this.tvWelfareHome = tvWelfareHome;
    this.tvYuangHome = tvYuangHome;
    this.vpPay = vpPay;
    this.xtablayout = xtablayout;
  }

  /**
   * Returns the root typed as SmartRefreshLayout instead of the View that ViewBinding declares,
   * sparing callers a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated without parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root that bind
    // expects. Attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOldBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that returned null, which the
    // throw below turns into a name.
    int id;
    // A break anywhere in this block skips the return and lands on the throw. Checks run top to
    // bottom, so when several views are absent, only the first in this order (banner before vpPay,
    // for example) is reported.
    missingId: {
      id = R.id.banner;
      // findViewById searches the root and all descendants. A view found with this id but of
      // another class makes the cast throw ClassCastException before the null check.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivCoinAdd;
      ImageView ivCoinAdd = (ImageView) rootView.findViewById(id);
      if (ivCoinAdd == null) {
        break missingId;
      }

      id = R.id.ivCoinHome;
      ImageView ivCoinHome = (ImageView) rootView.findViewById(id);
      if (ivCoinHome == null) {
        break missingId;
      }

      id = R.id.ivGiftHome;
      ImageView ivGiftHome = (ImageView) rootView.findViewById(id);
      if (ivGiftHome == null) {
        break missingId;
      }

      id = R.id.ivIconHome;
      ImageView ivIconHome = (ImageView) rootView.findViewById(id);
      if (ivIconHome == null) {
        break missingId;
      }

      id = R.id.ivLevelHome;
      ImageView ivLevelHome = (ImageView) rootView.findViewById(id);
      if (ivLevelHome == null) {
        break missingId;
      }

      id = R.id.ivMomeyHome;
      ImageView ivMomeyHome = (ImageView) rootView.findViewById(id);
      if (ivMomeyHome == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      LottieAnimationView ivRefresh = (LottieAnimationView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivRewardHome;
      ImageView ivRewardHome = (ImageView) rootView.findViewById(id);
      if (ivRewardHome == null) {
        break missingId;
      }

      id = R.id.ivTaskHome;
      ImageView ivTaskHome = (ImageView) rootView.findViewById(id);
      if (ivTaskHome == null) {
        break missingId;
      }

      id = R.id.ivWelfareHome;
      ImageView ivWelfareHome = (ImageView) rootView.findViewById(id);
      if (ivWelfareHome == null) {
        break missingId;
      }

      id = R.id.ivYuangHome;
      ImageView ivYuangHome = (ImageView) rootView.findViewById(id);
      if (ivYuangHome == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.rvPlayer;
      RecyclerView rvPlayer = (RecyclerView) rootView.findViewById(id);
      if (rvPlayer == null) {
        break missingId;
      }

      id = R.id.rvWelfareCode;
      RecyclerView rvWelfareCode = (RecyclerView) rootView.findViewById(id);
      if (rvWelfareCode == null) {
        break missingId;
      }

      // No lookup and no id update here. A root that is not a SmartRefreshLayout throws
      // ClassCastException at this point, but only once the 17 lookups above have all succeeded.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCoinNum;
      TextView tvCoinNum = (TextView) rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tvGiftHome;
      TextView tvGiftHome = (TextView) rootView.findViewById(id);
      if (tvGiftHome == null) {
        break missingId;
      }

      id = R.id.tvLevelHome;
      TextView tvLevelHome = (TextView) rootView.findViewById(id);
      if (tvLevelHome == null) {
        break missingId;
      }

      id = R.id.tvMoneyHome;
      TextView tvMoneyHome = (TextView) rootView.findViewById(id);
      if (tvMoneyHome == null) {
        break missingId;
      }

      id = R.id.tvNameHome;
      TextView tvNameHome = (TextView) rootView.findViewById(id);
      if (tvNameHome == null) {
        break missingId;
      }

      id = R.id.tvRewardHome;
      TextView tvRewardHome = (TextView) rootView.findViewById(id);
      if (tvRewardHome == null) {
        break missingId;
      }

      id = R.id.tvTaskHome;
      TextView tvTaskHome = (TextView) rootView.findViewById(id);
      if (tvTaskHome == null) {
        break missingId;
      }

      id = R.id.tvWelfareHome;
      TextView tvWelfareHome = (TextView) rootView.findViewById(id);
      if (tvWelfareHome == null) {
        break missingId;
      }

      id = R.id.tvYuangHome;
      TextView tvYuangHome = (TextView) rootView.findViewById(id);
      if (tvYuangHome == null) {
        break missingId;
      }

      id = R.id.vpPay;
      ViewPager vpPay = (ViewPager) rootView.findViewById(id);
      if (vpPay == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all 31 child views were found.
      id = R.id.xtablayout;
      MagicIndicator xtablayout = (MagicIndicator) rootView.findViewById(id);
      if (xtablayout == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so root and srl receive the same object.
      return new FragmentHomeOldBinding((SmartRefreshLayout) rootView, banner, imageView3,
          ivCoinAdd, ivCoinHome, ivGiftHome, ivIconHome, ivLevelHome, ivMomeyHome, ivRefresh,
          ivRewardHome, ivTaskHome, ivWelfareHome, ivYuangHome, linearLayout, linearLayout5,
          rvPlayer, rvWelfareCode, srl, textView2, tv, tvCoinNum, tvGiftHome, tvLevelHome,
          tvMoneyHome, tvNameHome, tvRewardHome, tvTaskHome, tvWelfareHome, tvYuangHome, vpPay,
          xtablayout);
    }
    // Reached only after a break. getResourceName yields the package:type/name form, e.g.
    // "com.torsarex.mc:id/vpPay" when the pager is absent. It throws Resources.NotFoundException if the
    // id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
