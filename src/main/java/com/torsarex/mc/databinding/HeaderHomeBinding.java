/*
 * Gives typed access to the twenty-five child views of the header_home layout. These mix platform
 * widgets with RecyclerView, ViewPager and the library classes Banner and XTabLayout. Both inflate
 * overloads hand the new root to bind. bind resolves each child by ID in a fixed order and only
 * then calls the private constructor, so every public field of a returned instance is non-null.
 * Nothing changes after construction.
 */
package com.torsarex.mc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.torsarex.mc.R;
import com.youth.banner.Banner;

/**
 * {@link ViewBinding} for {@code header_home.xml}.
 * @noinspection WeakerAccess
 */
public final class HeaderHomeBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives, so this is the same object callers passed
   * to bind or got back from inflate.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as the library Banner class. The generic result of findViewById is cast on assignment in
   * bind, so a view of another class under this ID throws ClassCastException at that point rather
   * than later.
   */
  public final Banner banner;

  public final ImageView imageView3;

  public final ImageView ivCoinAdd;

  public final ImageView ivCoinHome;

  public final ImageView ivGiftHome;

  public final ImageView ivIconHome;

  public final ImageView ivMomeyHome;

  public final ImageView ivRewardHome;

  public final ImageView ivTaskHome;

  public final ImageView ivWelfareHome;

  public final ImageView ivYuangHome;

  public final LinearLayout linearLayout;

  /**
   * bind only locates the two RecyclerView fields; it sets no adapter or layout manager on them.
   */
  public final RecyclerView rvPlayer;

  public final RecyclerView rvWelfareCode;

  public final TextView tvCoinNum;

  public final TextView tvGiftHome;

  public final TextView tvLevelHome;

  public final TextView tvMoneyHome;

  public final TextView tvNameHome;

  public final TextView tvRewardHome;

  public final TextView tvTaskHome;

  public final TextView tvWelfareHome;

  public final TextView tvYuangHome;

  /**
   * vpPay and xtablayout are looked up independently; nothing here connects them to each other.
   */
  public final ViewPager vpPay;

  public final XTabLayout xtablayout;

  /**
   * Called only from bind after every lookup succeeded. The argument order must match the call in
   * bind: many parameters share a type, so a swap would still compile and store the wrong views.
   */
  private HeaderHomeBinding(ConstraintLayout rootView, Banner banner, ImageView imageView3,
      ImageView ivCoinAdd, ImageView ivCoinHome, ImageView ivGiftHome, ImageView ivIconHome,
      ImageView ivMomeyHome, ImageView ivRewardHome, ImageView ivTaskHome,
      ImageView ivWelfareHome, ImageView ivYuangHome, LinearLayout linearLayout,
      RecyclerView rvPlayer, RecyclerView rvWelfareCode, TextView tvCoinNum, TextView tvGiftHome,
      TextView tvLevelHome, TextView tvMoneyHome, TextView tvNameHome, TextView tvRewardHome,
      TextView tvTaskHome, TextView tvWelfareHome, TextView tvYuangHome, ViewPager vpPay,
      XTabLayout xtablayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView3 = imageView3;
    this.ivCoinAdd = ivCoinAdd;
    this.ivCoinHome = ivCoinHome;
    this.ivGiftHome = ivGiftHome;
    this.ivIconHome = ivIconHome;
    this.ivMomeyHome = ivMomeyHome;
    this.ivRewardHome = ivRewardHome;
    this.ivTaskHome = ivTaskHome;
    this.ivWelfareHome = ivWelfareHome;
    this.ivYuangHome = ivYuangHome;
    this.linearLayout = linearLayout;
    this.rvPlayer = rvPlayer;
    this.rvWelfareCode = rvWelfareCode;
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
   * The ConstraintLayout return type is a covariant override of the View returned by the
   * ViewBinding interface.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout parameters are not applied and nothing is attached.
   */
  public static HeaderHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater returning the new root rather than parent; parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.header_home, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderHomeBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Here id is assigned only inside each failed check. Java's definite-assignment rules still
    // accept the read after the block, because every break is preceded by an assignment and the
    // block otherwise returns.
    missingId: {
      // Lookups run in a fixed order from banner to xtablayout, and when several views are absent
      // the first in that order is reported. For example, missing ivTaskHome and vpPay gives an
      // error naming ivTaskHome.
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }

      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        id = R.id.imageView3;
        break missingId;
      }

      ImageView ivCoinAdd = rootView.findViewById(R.id.ivCoinAdd);
      if (ivCoinAdd == null) {
        id = R.id.ivCoinAdd;
        break missingId;
      }

      ImageView ivCoinHome = rootView.findViewById(R.id.ivCoinHome);
      if (ivCoinHome == null) {
        id = R.id.ivCoinHome;
        break missingId;
      }

      ImageView ivGiftHome = rootView.findViewById(R.id.ivGiftHome);
      if (ivGiftHome == null) {
        id = R.id.ivGiftHome;
        break missingId;
      }

      ImageView ivIconHome = rootView.findViewById(R.id.ivIconHome);
      if (ivIconHome == null) {
        id = R.id.ivIconHome;
        break missingId;
      }

      ImageView ivMomeyHome = rootView.findViewById(R.id.ivMomeyHome);
      if (ivMomeyHome == null) {
        id = R.id.ivMomeyHome;
        break missingId;
      }

      ImageView ivRewardHome = rootView.findViewById(R.id.ivRewardHome);
      if (ivRewardHome == null) {
        id = R.id.ivRewardHome;
        break missingId;
      }

      ImageView ivTaskHome = rootView.findViewById(R.id.ivTaskHome);
      if (ivTaskHome == null) {
        id = R.id.ivTaskHome;
        break missingId;
      }

      ImageView ivWelfareHome = rootView.findViewById(R.id.ivWelfareHome);
      if (ivWelfareHome == null) {
        id = R.id.ivWelfareHome;
        break missingId;
      }

      ImageView ivYuangHome = rootView.findViewById(R.id.ivYuangHome);
      if (ivYuangHome == null) {
        id = R.id.ivYuangHome;
        break missingId;
      }

      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        id = R.id.linearLayout;
        break missingId;
      }

      RecyclerView rvPlayer = rootView.findViewById(R.id.rvPlayer);
      if (rvPlayer == null) {
        id = R.id.rvPlayer;
        break missingId;
      }

      RecyclerView rvWelfareCode = rootView.findViewById(R.id.rvWelfareCode);
      if (rvWelfareCode == null) {
        id = R.id.rvWelfareCode;
        break missingId;
      }

      TextView tvCoinNum = rootView.findViewById(R.id.tvCoinNum);
      if (tvCoinNum == null) {
        id = R.id.tvCoinNum;
        break missingId;
      }

      TextView tvGiftHome = rootView.findViewById(R.id.tvGiftHome);
      if (tvGiftHome == null) {
        id = R.id.tvGiftHome;
        break missingId;
      }

      TextView tvLevelHome = rootView.findViewById(R.id.tvLevelHome);
      if (tvLevelHome == null) {
        id = R.id.tvLevelHome;
        break missingId;
      }

      TextView tvMoneyHome = rootView.findViewById(R.id.tvMoneyHome);
      if (tvMoneyHome == null) {
        id = R.id.tvMoneyHome;
        break missingId;
      }

      TextView tvNameHome = rootView.findViewById(R.id.tvNameHome);
      if (tvNameHome == null) {
        id = R.id.tvNameHome;
        break missingId;
      }

      TextView tvRewardHome = rootView.findViewById(R.id.tvRewardHome);
      if (tvRewardHome == null) {
        id = R.id.tvRewardHome;
        break missingId;
      }

      TextView tvTaskHome = rootView.findViewById(R.id.tvTaskHome);
      if (tvTaskHome == null) {
        id = R.id.tvTaskHome;
        break missingId;
      }

      TextView tvWelfareHome = rootView.findViewById(R.id.tvWelfareHome);
      if (tvWelfareHome == null) {
        id = R.id.tvWelfareHome;
        break missingId;
      }

      TextView tvYuangHome = rootView.findViewById(R.id.tvYuangHome);
      if (tvYuangHome == null) {
        id = R.id.tvYuangHome;
        break missingId;
      }

      ViewPager vpPay = rootView.findViewById(R.id.vpPay);
      if (vpPay == null) {
        id = R.id.vpPay;
        break missingId;
      }

      XTabLayout xtablayout = rootView.findViewById(R.id.xtablayout);
      if (xtablayout == null) {
        id = R.id.xtablayout;
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new HeaderHomeBinding((ConstraintLayout) rootView, banner, imageView3, ivCoinAdd,
          ivCoinHome, ivGiftHome, ivIconHome, ivMomeyHome, ivRewardHome, ivTaskHome, ivWelfareHome,
          ivYuangHome, linearLayout, rvPlayer, rvWelfareCode, tvCoinNum, tvGiftHome, tvLevelHome,
          tvMoneyHome, tvNameHome, tvRewardHome, tvTaskHome, tvWelfareHome, tvYuangHome, vpPay,
          xtablayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. The
    // exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
