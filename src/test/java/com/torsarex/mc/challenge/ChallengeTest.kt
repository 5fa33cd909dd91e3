package com.torsarex.mc.challenge

import android.app.Activity
import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsarex.mc.MainActivity
import com.torsarex.mc.R
import com.torsarex.mc.Stands
import com.torsarex.mc.utils.PrfUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.torsarex.mc.ui.challenge.ChallengeFragment
import com.torsarex.mc.ui.challenge.ChallengeListFragment
import com.torsarex.mc.ui.challenge.ChallengeRankUI
import com.torsarex.mc.ui.home.ZegoVideoPortrait
import com.torsarex.mc.views.dialog.BuyCardDialog
import com.torsarex.mc.views.dialog.ChallengeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs [pull] while the session has expired; true once the header or footer has closed as failed. */
internal fun SmartRefreshLayout.closesAsFailed(pull: SmartRefreshLayout.() -> Unit): Boolean {
    val token = PrfUtils.getAppToken()
    PrfUtils.setAppToken("expired")
    var closed: Boolean? = null
    setOnMultiListener(object : SimpleMultiListener() {
        override fun onHeaderFinish(h: RefreshHeader, success: Boolean) { closed = success }
        override fun onFooterFinish(f: RefreshFooter, success: Boolean) { closed = success }
    })
    pull()
    return Stands.settle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); closed == false }.also { PrfUtils.setAppToken(token) }
}

/** Signs [phone] in, starts MainActivity and opens the bottom tab [tab]; returns the tab's fragment. */
internal fun openTab(phone: String, tab: Int): Pair<MainActivity, Fragment> {
    Stands.signIn(phone)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    Stands.settle { Stands.quiet() } // the lobby shown with its answers in, as a person sees it before tapping a tab
    main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = tab
    Stands.settle { Stands.quiet() }
    return main to main.supportFragmentManager.findFragmentById(R.id.navFragment)!!.childFragmentManager.primaryNavigationFragment!!
}

internal fun <T : View> Fragment.v(name: String): T = requireView().findViewById(resources.getIdentifier(name, "id", requireContext().packageName))

/** The row view at adapter position [pos] (headers count), once the list has laid it out. */
internal fun RecyclerView.row(pos: Int): View {
    Stands.settle { findViewHolderForAdapterPosition(pos) != null }
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

internal fun RecyclerView.rows(): List<*> = (adapter as BaseQuickAdapter<*, *>).data

/** The XPopup of type [T] shown on this activity, if any. */
internal inline fun <reified T : View> Activity.popup(): T? =
    (window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<T>().lastOrNull() }

internal fun nextStarted(): Intent? {
    var next: Intent? = null
    Stands.settle { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return next
}

internal fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ChallengeTest {
    private val server get() = Stands.server

    /** Pick a challenge on the Challenge tab, start it in its dialog and enter its room with the time limit. */
    @Test
    fun challengeFromTabEntersItsRoom() {
        val (main, tab) = openTab("13900092301", R.id.navigation_dice)
        val rv = tab.v<RecyclerView>("rvChallenge")
        Stands.settle { rv.rows().isNotEmpty() }
        assertEquals("马戏团挑战", rv.row(1).findViewById<TextView>(R.id.tvTitleName).text.toString())
        rv.row(1).findViewById<View>(R.id.tvChallenge).performClick()
        main.popup<ChallengeDialog>()!!.findViewById<View>(R.id.tvChallenge).performClick()
        val room = nextStarted()!!
        assertEquals(ZegoVideoPortrait::class.java.name, room.component!!.className)
        assertEquals("2", room.getStringExtra("playType"))
        assertEquals(5 * 60, room.getIntExtra("gameLookTime", 0))
        assertEquals(0L, server.member("13900092301")!!.get("challengeCard").asLong)
        val ui = Robolectric.buildActivity(ZegoVideoPortrait::class.java, room).setup().get()
        Stands.settle { Stands.quiet() }
        assertTrue(!ui.isFinishing)
    }

    /** Buy challenge cards from the tab's "+"; the order is made, WeChat Pay answers unpaid and the order is cancelled. */
    @Test
    fun buyCardsOrderIsCancelledWhenUnpaid() {
        val (main, tab) = openTab("13900092401", R.id.navigation_dice)
        Stands.settle { (tab as ChallengeFragment).challengeViewModel.cardPrice.value != null }
        tab.v<View>("ivChallengeCardAdd").performClick()
        val dialog = main.popup<BuyCardDialog>()!!
        dialog.findViewById<View>(R.id.tvBuy).performClick()
        assertEquals("购买数量不能为0张挑战卡", toast())
        dialog.findViewById<View>(R.id.tvAdd).performClick()
        dialog.findViewById<View>(R.id.tvAdd).performClick()
        assertEquals("￥12.0", dialog.findViewById<TextView>(R.id.tvCostNum).text.toString())
        dialog.findViewById<View>(R.id.tvBuy).performClick()
        val id = server.member("13900092401")!!.get("memberId").asLong
        val order = { server.orders().map { it.asJsonObject }.firstOrNull { it["memberId"].asLong == id } }
        Stands.settle { order()?.get("payStatus")?.asString == "2" }
        assertEquals("5", order()!!["rechargeConfigType"].asString)
        assertEquals(2L, order()!!["challengeCard"].asLong)
        assertEquals("2", order()!!["payStatus"].asString)
        assertEquals(1L, server.member("13900092401")!!.get("challengeCard").asLong)
    }

    /** Challenge rankings — claim last week's reward on the own row, then challenge the top player into a room. */
    @Test
    fun rankingsClaimWeeklyRewardAndChallengeTopPlayer() {
        val (main, tab) = openTab("13800000004", R.id.navigation_dice)
        val rv = tab.v<RecyclerView>("rvChallenge")
        Stands.settle { rv.rows().isNotEmpty() }
        rv.row(0).findViewById<View>(R.id.tvRankLook).performClick()
        val intent = nextStarted()!!
        assertEquals(ChallengeRankUI::class.java.name, intent.component!!.className)
        val ui = Robolectric.buildActivity(ChallengeRankUI::class.java, intent).setup().get()
        Stands.settle { ui.supportFragmentManager.fragments.any { it is ChallengeListFragment && it.view != null } }
        val page = ui.supportFragmentManager.fragments.first { it is ChallengeListFragment && it.arguments?.getString("gameClassifyId") == "1" }
        page.v<View>("tvLastWeek").performClick()
        val ranks = page.v<RecyclerView>("rv")
        Stands.settle { ranks.rows().size == 1 }
        val coins = server.member("13800000004")!!.get("gameCoin").asLong
        assertEquals("阿星", ranks.row(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        val draw = ranks.row(0).findViewById<TextView>(R.id.tvDraw)
        assertEquals("领取", draw.text.toString())
        draw.performClick()
        Stands.settle { toast() == "领取成功！" }
        assertEquals(coins + 200, server.member("13800000004")!!.get("gameCoin").asLong)
        Stands.settle { page.v<TextView>("tvOneName").text.toString() == "大熊" }
        page.v<View>("tvOneWorshipBtn").performClick()
        val room = nextStarted()!!
        assertEquals(ZegoVideoPortrait::class.java.name, room.component!!.className)
        assertEquals("2", room.getStringExtra("playType"))
    }

    /** The level gate gc.challenge.member.level hides the challenges; a challenge refused with 500 (no card) offers to buy cards. */
    @Test
    fun levelGateAndNoCardLeadToBuyCards() {
        server.set("config", "gc.challenge.member.level", "3")
        try {
            val (_, tab) = openTab("13900092501", R.id.navigation_dice)
            Stands.settle { tab.view?.findViewById<TextView>(R.id.tvLevelRestrivtion)?.text?.startsWith("仅对") == true }
            assertEquals("仅对青铜III以上用户开放", tab.v<TextView>("tvLevelRestrivtion").text.toString())
            assertTrue(tab.v<RecyclerView>("rvChallenge").rows().isEmpty())
        } finally {
            server.set("config", "gc.challenge.member.level", "1")
        }
        server.member("13900092501")!!.addProperty("challengeCard", 0)
        val ui = Robolectric.buildActivity(ChallengeRankUI::class.java).setup().get()
        Stands.settle { ui.supportFragmentManager.fragments.any { it is ChallengeListFragment && it.view != null } }
        val page = ui.supportFragmentManager.fragments.first { it is ChallengeListFragment && it.arguments?.getString("gameClassifyId") == "1" }
        Stands.settle { page.v<TextView>("tvOneName").text.toString() == "大熊" }
        assertNull(ui.popup<BuyCardDialog>())
        page.v<View>("tvOneWorshipBtn").performClick()
        Stands.settle { ui.popup<BuyCardDialog>() != null }
        assertNotNull(ui.popup<BuyCardDialog>())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
