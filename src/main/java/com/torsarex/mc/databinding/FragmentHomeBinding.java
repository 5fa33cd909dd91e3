/*
 * Holds direct references to the views of the fragment_home layout, so callers read fields instead
 * of repeating findViewById lookups. Callers start from an inflate overload, which inflates the
 * layout and hands its root to bind. bind can also be called alone on a view that already holds
 * this layout. bind looks up each required id under the root in a fixed order and, only when every
 * lookup succeeds, passes the views to the private constructor, which stores them in final fields.
 * The root itself must be a SmartRefreshLayout and is both getRoot() and the srl field.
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

import com.torsarex.mc.R;
import com.torsarex.mc.views.RunTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * view objects for its whole life. It holds the views themselves, not copies of their state.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object as the public srl
   * field, because bind passes one cast root view for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivChoujHome;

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

  @NonNull
  public final ImageView ivNoticeD;

  @NonNull
  public final ImageView ivRewardHome;

  @NonNull
  public final ImageView ivTab;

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

  /**
   * bind casts the found view to this project class, so the element with this id must be a
   * RunTextView or a subclass, or binding fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final RunTextView rtNoticTitle;

  @NonNull
  public final RecyclerView rvPlayer;

  @NonNull
  public final RecyclerView rvRoomList;

  @NonNull
  public final RecyclerView rvWelfareCode;

  /**
   * Not a child of the root: bind fills it by casting rootView itself, so srl == getRoot() for
   * every instance.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvChouJHome;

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
   * This and the next two fields are typed as plain View, so bind does no cast for them and
   * accepts any view class under these ids.
   */
  @NonNull
  public final View vNoticeD;

  @NonNull
  public final View vTaskNotice;

  @NonNull
  public final View viewBannerBt;

  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageView3, @NonNull ImageView ivChoujHome, @NonNull ImageView ivCoinAdd,
      @NonNull ImageView ivCoinHome, @NonNull ImageView ivGiftHome, @NonNull ImageView ivIconHome,
      @NonNull ImageView ivLevelHome, @NonNull ImageView ivMomeyHome, @NonNull ImageView ivNoticeD,
      @NonNull ImageView ivRewardHome, @NonNull ImageView ivTab, @NonNull ImageView ivTaskHome,
      @NonNull ImageView ivWelfareHome, @NonNull ImageView ivYuangHome,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout5,
      @NonNull RunTextView rtNoticTitle, @NonNull RecyclerView rvPlayer,
      @NonNull RecyclerView rvRoomList, @NonNull RecyclerView rvWelfareCode,
      @NonNull SmartRefreshLayout srl, @NonNull TextView textView2, @NonNull TextView tvChouJHome,
      @NonNull TextView tvCoinNum, @NonNull TextView tvGiftHome, @NonNull TextView tvLevelHome,
      @NonNull TextView tvMoneyHome, @NonNull TextView tvNameHome, @NonNull TextView tvRewardHome,
      @NonNull TextView tvTaskHome, @NonNull TextView tvWelfareHome, @NonNull TextView tvYuangHome,
      @NonNull View vNoticeD, @NonNull View vTaskNotice, @NonNull View viewBannerBt) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView3 = imageView3;
    this.ivChoujHome = ivChoujHome;
    this.ivCoinAdd = ivCoinAdd;
    this.ivCoinHome = ivCoinHome;
    this.ivGiftHome = ivGiftHome;
    this.ivIconHome = ivIconHome;
    this.ivLevelHome = ivLevelHome;
    this.ivMomeyHome = ivMomeyHome;
    this.ivNoticeD = ivNoticeD;
    this.ivRewardHome = ivRewardHome;
    this.ivTab = ivTab;
    this.ivTaskHome = ivTaskHome;
    this.ivWelfareHome = ivWelfareHome;
    this.ivYuangHome = ivYuangHome;
    this.linearLayout = linearLayout;
    this.linearLayout5 = linearLayout5;
    this.rtNoticTitle = rtNoticTitle;
    this.rvPlayer = rvPlayer;
    this.rvRoomList = rvRoomList;
    this.rvWelfareCode = rvWelfareCode;
    this.srl = srl;
    this.textView2 = textView2;
    this.tvChouJHome = tvChouJHome;
    this.tvCoinNum = tvCoinNum;
    this.tvGiftHome = tvGiftHome;
    this.tvLevelHome = tvLevelHome;
    this.tvMoneyHome = tvMoneyHome;
    this.tvNameHome = tvNameHome;
    this.tvRewardHome = tvRewardHome;
    this.tvTaskHome = tvTaskHome;
    this.tvWelfareHome = tvWelfareHome;
    this.tvYuangHome = tvYuangHome;
    this.vNoticeD = vNoticeD;
    this.vTaskNotice = vTaskNotice;
    this.viewBannerBt = viewBannerBt;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot() to SmartRefreshLayout, so callers can
   * use refresh-layout methods without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The inflated root therefore
   * gets no layout params from a parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout's own root rather
    // than the parent, which bind needs. A non-null parent still supplies the layout params the
    // root is given.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a required view is absent, the exception is thrown while
    // the inflated root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup most recently attempted. After a break it is exactly the id whose
    // view was not found, and the message below is built from it.
    int id;
    // Any break leaves this labeled block, skipping the return and reaching the throw. The lookup
    // order decides which id is reported: if both banner and tvCoinNum are absent, the message
    // names banner, because its check runs first and stops binding.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all its descendants. If a view with this id exists but
      // is of another class, the cast throws ClassCastException instead of reaching the null
      // check.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivChoujHome;
      ImageView ivChoujHome = (ImageView) rootView.findViewById(id);
      if (ivChoujHome == null) {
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

      id = R.id.ivNoticeD;
      ImageView ivNoticeD = (ImageView) rootView.findViewById(id);
      if (ivNoticeD == null) {
        break missingId;
      }

      id = R.id.ivRewardHome;
      ImageView ivRewardHome = (ImageView) rootView.findViewById(id);
      if (ivRewardHome == null) {
        break missingId;
      }

      id = R.id.ivTab;
      ImageView ivTab = (ImageView) rootView.findViewById(id);
      if (ivTab == null) {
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

      id = R.id.rtNoticTitle;
      RunTextView rtNoticTitle = (RunTextView) rootView.findViewById(id);
      if (rtNoticTitle == null) {
        break missingId;
      }

      id = R.id.rvPlayer;
      RecyclerView rvPlayer = (RecyclerView) rootView.findViewById(id);
      if (rvPlayer == null) {
        break missingId;
      }

      id = R.id.rvRoomList;
      RecyclerView rvRoomList = (RecyclerView) rootView.findViewById(id);
      if (rvRoomList == null) {
        break missingId;
      }

      id = R.id.rvWelfareCode;
      RecyclerView rvWelfareCode = (RecyclerView) rootView.findViewById(id);
      if (rvWelfareCode == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not updated here. A root that is not a
      // SmartRefreshLayout throws ClassCastException at this point, but only after the 21 lookups
      // above have all succeeded; an earlier missing view is reported first.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvChouJHome;
      TextView tvChouJHome = (TextView) rootView.findViewById(id);
      if (tvChouJHome == null) {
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

      id = R.id.vNoticeD;
      // No cast, since the field is a plain View; only a null result can stop binding here.
      View vNoticeD = rootView.findViewById(id);
      if (vNoticeD == null) {
        break missingId;
      }

      id = R.id.vTaskNotice;
      View vTaskNotice = rootView.findViewById(id);
      if (vTaskNotice == null) {
        break missingId;
      }

      id = R.id.viewBannerBt;
      View viewBannerBt = rootView.findViewById(id);
      if (viewBannerBt == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so the root and srl arguments are the same
      // object.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, banner, imageView3, ivChoujHome,
          ivCoinAdd, ivCoinHome, ivGiftHome, ivIconHome, ivLevelHome, ivMomeyHome, ivNoticeD,
          ivRewardHome, ivTab, ivTaskHome, ivWelfareHome, ivYuangHome, linearLayout, linearLayout5,
          rtNoticTitle, rvPlayer, rvRoomList, rvWelfareCode, srl, textView2, tvChouJHome,
          tvCoinNum, tvGiftHome, tvLevelHome, tvMoneyHome, tvNameHome, tvRewardHome, tvTaskHome,
          tvWelfareHome, tvYuangHome, vNoticeD, vTaskNotice, viewBannerBt);
    }
    // Reached only through a break. getResourceName gives the full package:type/name form, e.g.
    // "com.torsarex.mc:id/banner" when the banner is absent. It throws Resources.NotFoundException if
    // the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
