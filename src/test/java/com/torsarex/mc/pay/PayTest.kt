package com.torsarex.mc.pay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.torsarex.mc.MainActivity
import com.torsarex.mc.R
import com.torsarex.mc.Stands
import com.torsarex.mc.Stands.view
import com.torsarex.mc.app.AppConfig
import com.torsarex.mc.ui.me.WebUI
import com.torsarex.mc.ui.pay.PayActivity
import com.torsarex.mc.ui.pay.PayFirstFragment
import com.torsarex.mc.ui.pay.PayMonthFragment
import com.torsarex.mc.ui.pay.RealAuthActivity
import com.torsarex.mc.views.dialog.PlayChargeDialog
import com.youth.banner.Banner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate

/** The money jobs: packs ordered but never paid without the payment provider, card coins, points, banner, web page, codes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class PayTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = Stands.server

    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Runs the main looper, its clock included (layout passes), while the servers answer. */
    private fun settle(ms: Long = 8000, done: () -> Boolean) =
        assertTrue(Stands.settle(ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() })

    private fun idle(ms: Long) { Stands.settle(ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); false } }

    private fun member(phone: String): JsonObject = synchronized(server) { server.member(phone)!!.deepCopy() }

    private fun orders(phone: String): List<JsonObject> = synchronized(server) {
        server.orders().map { it.asJsonObject.deepCopy() }.filter { it["memberId"].asLong == member(phone)["memberId"].asLong }
    }

    /** Signs in a member who has passed the real-name check. */
    private fun realNamed(phone: String) {
        Stands.signIn(phone)
        Stands.call("/openapi/mc/member/realNameAuth", mapOf("name" to "张三", "idCard" to "11010119900101123X"))
        Stands.signIn(phone)
    }

    private fun <T : Activity> open(c: Class<T>, intent: Intent? = null): T = Robolectric.buildActivity(c, intent).setup().get()

    private fun mainOnMeTab(): MainActivity = open(MainActivity::class.java).also {
        Stands.settle { Stands.quiet() }
        it.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine
        Stands.settle { Stands.quiet() }
        shadowOf(app).clearNextStartedActivities()
    }

    private fun started(): Intent { var i: Intent? = null; settle { shadowOf(app).nextStartedActivity?.also { i = it } != null }; return i!! }

    private fun RecyclerView.tapFirst() { settle { childCount > 0 }; getChildAt(0).performClick(); idle(300) }

    private fun Activity.text(id: String) = view<TextView>(id).text.toString()

    private fun Activity.shown(id: String) = window.decorView.findViewById<View>(resources.getIdentifier(id, "id", packageName))?.isShown == true

    /** Me → recharge centre → first pack → WeChat; with no WeChat app the order is cancelled, no coins come. */
    @Test
    fun packOrderedThroughWeChatIsCancelledUnpaid() {
        val phone = "13900003001"
        realNamed(phone)
        mainOnMeTab().view<View>("llGameCoin").performClick()
        val pay = open(PayActivity::class.java, started().also { assertEquals(PayActivity::class.java.name, it.component!!.className) })
        assertEquals("1000", pay.text("tvPayCoinNum"))
        pay.supportFragmentManager.fragments.filterIsInstance<PayFirstFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvPay).tapFirst()
        assertEquals("￥6", pay.text("tvCostNum"))
        assertEquals("累计可获得120游戏币", pay.text("tvCoinAllNum"))
        assertTrue(pay.view<RadioButton>("rb2_1").run { isShown && isChecked } && pay.view<View>("rb2_2").isShown)
        pay.view<View>("tvPay").performClick()
        settle { orders(phone).singleOrNull()?.get("payStatus")?.asString == "2" }
        orders(phone).single().let { assertEquals("1", it["payType"].asString); assertEquals("r1", it["rechargeConfigId"].asString) }
        assertEquals(1000, member(phone)["gameCoin"].asLong)
    }

    /** The seeded member's week card, paid yesterday, lists today's 30 coins; drawing them pays once a day. */
    @Test
    fun weekCardDailyCoins() {
        val phone = "13800000001"
        Stands.signIn(phone)
        val pay = open(PayActivity::class.java)
        settle { pay.view<View>("tvCardDraw").isEnabled }
        assertEquals("领取", pay.text("tvCardDraw"))
        assertEquals("周卡今日可领取电玩币", pay.text("tvCardTip"))
        assertEquals("30", pay.text("tvCoinNum"))
        assertEquals("有效期：${LocalDate.now().plusDays(5)}", pay.text("tvCardTime"))
        pay.view<View>("tvCardDraw").performClick()
        settle { pay.text("tvCardDraw") == "已领取" && pay.text("tvPayCoinNum") == "1030" }
        assertEquals("领取成功", toast())
        assertEquals(1030, member(phone)["gameCoin"].asLong)
    }

    /** 250 points at 10:1 offer 25 coins; exchanging moves them on the server and on screen. */
    @Test
    fun pointsExchangedForCoins() {
        val phone = "13900003003"
        Stands.signIn(phone)
        synchronized(server) { server.member(phone)!!.addProperty("points", 250) }
        Stands.signIn(phone)
        val pay = open(PayActivity::class.java, Intent(app, PayActivity::class.java).putExtra("position", 4))
        settle { pay.text("tvPonitsTip2").startsWith("可兑换 25 电玩币") }
        assertTrue(pay.text("tvPonitsTip2").endsWith("积分兑换电玩币比例为 10:1"))
        assertEquals("250", pay.text("tvPointsNum"))
        pay.view<View>("tvExchange").performClick()
        settle { pay.text("tvPointsNum") == "0" && pay.text("tvPayCoinNum") == "1025" }
        assertEquals("兑换成功", toast())
        member(phone).let { assertEquals(0, it["points"].asLong); assertEquals(1025, it["gameCoin"].asLong) }
    }

    /** MainActivity's recharge-activity banner opens on today's entry; buying it orders that day's pack, cancelled unpaid. */
    @Test
    fun activityBannerOrdersTodaysPack() {
        val phone = "13900003004"
        Stands.signIn(phone)
        val main = open(MainActivity::class.java)
        val banner = main.view<Banner<*, *>>("bannerActivity")
        settle { main.view<View>("rlActivityBanner").isShown && banner.realCount == 7 }
        val day = LocalDate.now().dayOfWeek.value - DayOfWeek.MONDAY.value
        assertEquals(day + 1, banner.currentItem)
        banner.stop()
        val rv = banner.viewPager2.getChildAt(0) as RecyclerView
        settle { rv.findViewHolderForAdapterPosition(banner.currentItem) != null }
        rv.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        settle { main.shown("tvCostNum") }
        assertEquals("￥" + listOf(6, 12, 18, 30, 30, 50, 98)[day], main.text("tvCostNum"))
        main.view<View>("tvPay").performClick()
        settle { orders(phone).singleOrNull()?.get("payStatus")?.asString == "2" }
        orders(phone).single().let { assertEquals("7", it["rechargeConfigType"].asString); assertEquals("rad${day + 1}", it["rechargeConfigId"].asString) }
    }

    /** The home banner's second item opens the locally served activity page, which calls callNativePay over the bridge; the app offers the draw, orders it and answers the page. */
    @Test
    fun webPageCallsNativePay() {
        val phone = "13900003005"
        Stands.signIn(phone)
        val banner = open(MainActivity::class.java).view<Banner<*, *>>("banner")
        settle { banner.realCount == 2 }
        banner.setCurrentItem(2, false) // swiped to the second item (the looping banner's pages start at 1)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        settle { pages.findViewHolderForAdapterPosition(2) != null }
        shadowOf(app).clearNextStartedActivities()
        pages.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val web = open(WebUI::class.java, started())
        val view = web.view<WebView>("webView")
        assertEquals("http://api.apiserver.example/web-mobile/", shadowOf(view).lastLoadedUrl)
        // A tap within a second of the last one is dropped (ClickUtils), so the person taps again until the offer shows.
        settle { web.shown("tvPay") || Stands.bridge(view).let { false } }
        assertEquals("onPayAnswer.apply(null,[\"ok\"])", shadowOf(view).lastEvaluatedJavascript)
        assertEquals("￥6", web.text("tvCostNum"))
        assertEquals("充值抽奖1次", web.text("tvCoinAllNum"))
        web.view<View>("tvPay").performClick()
        settle { orders(phone).singleOrNull()?.get("payStatus")?.asString == "2" }
        orders(phone).single().let { assertEquals("6", it["rechargeConfigType"].asString); assertEquals(6, it["payAmount"].asLong) }
    }

    /** Me → redeem code: an empty code is refused at once; a claimed welfare code pays its coins once. */
    @Test
    fun exchangeCodeRedeemed() {
        val phone = "13900003006"
        Stands.signIn(phone)
        val code = JSONObject(Stands.call("/openapi/mc/activityCode", mapOf("activityCodeConfigId" to "c1"))).getString("activityCode")
        val main = mainOnMeTab()
        main.view<View>("ll_charge").performClick()
        settle { main.shown("tvCommitRechange") }
        main.view<View>("tvCommitRechange").performClick()
        idle(500)
        assertEquals("请输入兑换码！", toast())
        main.view<TextView>("edtRechange").text = code
        main.view<View>("tvCommitRechange").performClick()
        settle { toast() == "兑换成功" }
        assertTrue(member(phone)["gameCoin"].asLong in 1010..1050)
    }

    /**
     * Rules of the pack and exchange tabs: an unverified member is sent to the real-name check (popup in the centre,
     * RealAuthActivity from the in-room dialog, month tab included); only the offered pay types show, Alipay's unpaid
     * answer cancels too; no points, no exchange call.
     */
    @Test
    fun payTypeChoiceAndGates() {
        val phone = "13900003007"
        Stands.signIn(phone)
        val pay = open(PayActivity::class.java)
        val first = pay.supportFragmentManager.fragments.filterIsInstance<PayFirstFragment>().single()
        first.requireView().findViewById<RecyclerView>(R.id.rvPay).tapFirst()
        assertTrue(pay.view<View>("edtName").isShown)
        PlayChargeDialog.showDialog(pay.supportFragmentManager, 1)
        settle { pay.supportFragmentManager.findFragmentByTag("PlayChargeDialog")?.view != null }
        val dialog = pay.supportFragmentManager.findFragmentByTag("PlayChargeDialog") as PlayChargeDialog
        dialog.requireView().findViewById<ViewPager>(R.id.vpCharge).currentItem = 2
        settle { dialog.childFragmentManager.fragments.filterIsInstance<PayMonthFragment>().singleOrNull()?.view?.isShown == true }
        dialog.childFragmentManager.fragments.filterIsInstance<PayMonthFragment>().single().requireView().findViewById<RecyclerView>(R.id.rvPay).tapFirst()
        assertEquals(RealAuthActivity::class.java.name, started().component!!.className)
        dialog.dismiss()
        assertTrue(orders(phone).isEmpty())

        realNamed(phone)
        val offered = AppConfig.showWXPay to AppConfig.showZFBPay
        try {
            AppConfig.showWXPay = false
            AppConfig.showZFBPay = true
            Thread.sleep(1000) // a second tap within 1 s is dropped as a double tap
            first.requireView().findViewById<RecyclerView>(R.id.rvPay).tapFirst()
            assertFalse(pay.view<View>("rb2_1").isShown)
            assertTrue(pay.view<RadioButton>("rb2_2").isChecked)
            pay.view<View>("tvPay").performClick()
            settle { orders(phone).singleOrNull()?.get("payStatus")?.asString == "2" }
            assertEquals("2", orders(phone).single()["payType"].asString)
        } finally {
            AppConfig.showWXPay = offered.first
            AppConfig.showZFBPay = offered.second
        }

        pay.view<ViewPager>("vpPay").currentItem = 4
        settle { pay.shown("tvExchange") }
        pay.view<View>("tvExchange").performClick()
        settle { toast() == "积分余额不足" }
        member(phone).let { assertEquals(0, it["points"].asLong); assertEquals(1000, it["gameCoin"].asLong) }
    }
}
