/*
 * Opens a centered popup with five payment pages in a ViewPager, and an XTabLayout shows their
 * titles. Each dialog instance builds its five fragments once in fragmentList. tabList supplies
 * the matching titles by the same index.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.ui.pay.PayDayFragment
import com.torsarex.mc.ui.pay.PayExchangeFragment
import com.torsarex.mc.ui.pay.PayFirstFragment
import com.torsarex.mc.ui.pay.PayGoldFragment
import com.torsarex.mc.ui.pay.PayMonthFragment
import com.lxj.xpopup.core.CenterPopupView

class PlayChargeDialog2(context: Context) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        // The popup can never be wider than the screen width minus 290dp, converted to pixels.
        return ScreenUtils.getScreenWidth() -ConvertUtils.dp2px(290f)
    }

    private val tabList: List<String> = listOf("首充礼包", "日礼包", "周/月卡", "金币礼包", "兑换")

    /**
     * The order must match tabList, because getItem and getPageTitle use the same position for
     * both lists.
     */
    private val fragmentList = listOf<Fragment>(
        PayFirstFragment(),PayDayFragment(),PayMonthFragment(),PayGoldFragment(),PayExchangeFragment()
    )

    override fun onCreate() {
        super.onCreate()

        val xTabLayout = findViewById<XTabLayout>(R.id.xtablayout)
        val viewPager = findViewById<ViewPager>(R.id.vpCharge)

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // The popup's context must be a FragmentActivity, or this cast throws. The pages are
        // managed by that activity's supportFragmentManager.
        viewPager.adapter =
            PayVPAdapter((context as FragmentActivity).supportFragmentManager, fragmentList, tabList)
        // The tabs take their labels from PayVPAdapter.getPageTitle.
        xTabLayout.setupWithViewPager(viewPager)

    }

    override fun getImplLayoutId() = R.layout.dialog_play_charge

    private class PayVPAdapter(
        fm: FragmentManager,
        var fragments: List<Fragment>,
        var titles: List<String>
    ):FragmentStatePagerAdapter(fm){
        /**
         * The page count comes from fragments alone, so titles needs at least as many entries.
         */
        override fun getCount() = fragments.size

        override fun getItem(position: Int): Fragment {
           return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }
}
