package com.torsarex.mc.home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torsarex.mc.MainActivity
import com.torsarex.mc.R
import com.torsarex.mc.Stands
import com.torsarex.mc.Stands.view
import com.torsarex.mc.bean.HomeClassifyBean
import com.torsarex.mc.ui.home.HomeFragment
import com.torsarex.mc.ui.home.HomeRoomUI
import com.torsarex.mc.ui.home.BasePtVideo
import com.torsarex.mc.ui.me.PhoneVerifyUI
import com.torsarex.mc.utils.ChannelUtils
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.views.dialog.HomeWelfareDetailDialog
import com.torsarex.mc.views.dialog.HomeWelfareDialog
import com.torsarex.mc.views.dialog.NoticeDialog
import com.torsarex.mc.views.dialog.OnlineServiceDialog
import com.torsarex.mc.views.dialog.RealAuthDialog
import com.youth.banner.Banner
import android.os.Looper
import java.time.Duration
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

/** The Home tab, one game's rooms and the store channel's lobby. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LobbyTest {
    private val server get() = Stands.server
    private val app get() = RuntimeEnvironment.getApplication()

    private fun lobby(phone: String): Pair<MainActivity, HomeFragment> {
        Stands.signIn(phone)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Stands.settle { Stands.quiet() }
        shadowOf(app).clearNextStartedActivities()
        return main to main.supportFragmentManager.findFragmentById(R.id.navFragment)!!.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /** Signs [phone] in and passes real-name authentication, as a player must before taking a seat. */
    private fun player(phone: String) {
        Stands.signIn(phone)
        Stands.call("/openapi/mc/member/realNameAuth", mapOf("name" to "张三", "idCard" to "110101199001011234"))
        PrfUtils.setRealNameStatus("1")
    }

    /** HomeRoomUI as the lobby opens it for a game. */
    private fun rooms(code: String, name: String, classifyId: String): HomeRoomUI =
        Robolectric.buildActivity(HomeRoomUI::class.java, Intent(app, HomeRoomUI::class.java)
            .putExtra("gameCode", code).putExtra("gameName", name).putExtra("gameClassifyId", classifyId).putExtra("rewardInfo", "")).setup().get()

    /** Lets the game server's own timeout free the seats of [phones], so later tests find them free. */
    private fun leave(vararg phones: String) {
        val ids = phones.map { server.member(it)!!["memberId"].asLong }
        synchronized(server) { ids.forEach { server.session(it)?.addProperty("end", 1L) } }
        Stands.settle(15000) { ids.all { server.session(it) == null } }
    }

    private fun <T : View> Fragment.v(name: String): T = requireView().findViewById(resources.getIdentifier(name, "id", requireContext().packageName))
    private fun RecyclerView.rows(): List<*> = (adapter as BaseQuickAdapter<*, *>).data
    private fun RecyclerView.row(pos: Int): View {
        Stands.settle { findViewHolderForAdapterPosition(pos) != null }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private inline fun <reified T : View> Activity.popup(): T? {
        Stands.settle { Stands.quiet() }
        return (window.decorView as ViewGroup).let { d -> (0 until d.childCount).map { d.getChildAt(it) }.filterIsInstance<T>().lastOrNull() }
    }
    private fun started(ms: Long = 8000): Intent? {
        var next: Intent? = null
        Stands.settle(ms) { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }
    /** The next screen started, which must be one of the room screens PlayRoomUtil.skip picks. */
    private fun room(): Intent = started()!!.also { assertTrue(BasePtVideo::class.java.isAssignableFrom(Class.forName(it.component!!.className))) }
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** The lobby shows the profile, marquee and game list; notices, customer service and a game open from it. */
    @Test
    fun lobbyShowsProfileNoticesServiceAndGames() {
        val (main, home) = lobby("13900080801")
        val games = home.v<RecyclerView>("rvRoomList")
        Stands.settle { games.rows().isNotEmpty() && home.v<TextView>("tvNameHome").text.isNotEmpty() && home.v<TextView>("rtNoticTitle").text.isNotEmpty() }
        assertEquals(server.member("13900080801")!!["nickname"].asString, home.v<TextView>("tvNameHome").text.toString())
        assertEquals("青铜I", home.v<TextView>("tvLevelHome").text.toString())
        assertEquals("1000", home.v<TextView>("tvCoinNum").text.toString())
        assertEquals("欢迎来到电玩城，文明游戏，理性消费。", home.v<TextView>("rtNoticTitle").text.toString())
        assertEquals(listOf("tuibiji"), games.rows().map { (it as HomeClassifyBean).gameCode })

        home.v<View>("ivNoticeD").performClick()
        val notice = main.popup<NoticeDialog>()!!
        assertEquals("新版本上线，每日签到送电玩币！", notice.text(R.id.tvNoticeContent).trim())
        notice.findViewById<View>(R.id.tvClose).performClick()

        val banner = home.v<Banner<*, *>>("banner").viewPager2.getChildAt(0) as RecyclerView
        Stands.settle { banner.childCount > 0 }
        banner.getChildAt(0).performClick()
        assertNotNull(main.popup<OnlineServiceDialog>())

        games.row(0).performClick()
        val rooms = started()!!
        assertEquals(HomeRoomUI::class.java.name, rooms.component!!.className)
        assertEquals("tuibiji", rooms.getStringExtra("gameCode"))
        assertEquals("1", rooms.getStringExtra("gameClassifyId"))
    }

    /** A welfare code is claimed from the lobby strip and copied; a refreshed strip counts the claim. */
    @Test
    fun welfareCodeIsClaimedAndCopied() {
        val (main, home) = lobby("13900080901")
        val codes = home.v<RecyclerView>("rvWelfareCode")
        Stands.settle { codes.rows().isNotEmpty() }
        assertEquals("10-50", codes.row(0).text(R.id.tvWelfareNum))
        codes.row(0).performClick()
        Stands.settle { toast()?.startsWith("福利码") == true }
        val code = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertEquals("福利码$code,已复制", toast())

        home.v<SmartRefreshLayout>("srl").autoRefresh()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        Stands.settle { codes.row(0).text(R.id.tvWelfarePeople) == "1人已兑换" }
        assertEquals("1人已兑换", codes.row(0).text(R.id.tvWelfarePeople))
    }

    /** The seeded member's coins spent last week fill this week's coin box, which is drawn once; the detail lists next week's share. */
    @Test
    fun weeklyCoinBoxIsDrawnOnce() {
        val (main, home) = lobby("13800000001")
        home.v<View>("ivWelfareHome").performClick()
        val box = main.popup<HomeWelfareDialog>()!!
        Stands.settle { box.tvCoinWeek.text.toString() == "20" }
        assertEquals("20" to "10", box.tvCoinWeek.text.toString() to box.tvCoinLastWeek.text.toString())

        box.tvGetCoin.performClick()
        Stands.settle { home.v<TextView>("tvCoinNum").text.toString() == "1020" && box.tvCoinWeek.text.toString() == "0" }
        assertEquals("1020", home.v<TextView>("tvCoinNum").text.toString())
        assertEquals("领取成功", toast())
        assertEquals(1020L, server.member("13800000001")!!["gameCoin"].asLong)
        box.tvGetCoin.performClick()
        assertEquals("没有可领取的游戏币", toast())

        box.tvDetail.performClick()
        val detail = main.popup<HomeWelfareDetailDialog>()!!
        Stands.settle { detail.rvWelfareDetail.rows().isNotEmpty() }
        assertEquals("+10", detail.rvWelfareDetail.row(0).text(R.id.tvGameCoin))
    }

    /** A coin pusher's rooms; a busy seat is watched (playType 0), a free one is played (playType 1). */
    @Test
    fun roomsWatchBusySeatAndPlayFreeOne() {
        player("13900081102")
        Stands.call("/openapi/gc/game/play", mapOf("gameId" to "101", "gamePlayerId" to "1011"))
        player("13900081101")
        val ui = rooms("tuibiji", "马戏团", "1")
        val list = ui.view<RecyclerView>("rvRoom")
        Stands.settle { list.rows().size >= 2 }
        assertEquals("马戏团", ui.view<TextView>("tvTitle").text.toString())
        assertEquals("1号机", list.row(0).text(R.id.tvRoomName))
        assertEquals("热玩中", list.row(0).text(R.id.tvPlayStatus))
        assertEquals("空闲中", list.row(1).text(R.id.tvPlayStatus))
        try {
            list.row(0).performClick()
            val watch = room()
            assertEquals("0", watch.getStringExtra("playType"))
            assertEquals("101", watch.getStringExtra("gameId"))

            list.row(1).performClick()
            val play = room()
            assertEquals("1", play.getStringExtra("playType"))
            assertEquals("1021", play.getStringExtra("gamePlayerId"))
            assertEquals(20L, play.getLongExtra("costNum", 0))
            assertEquals("1021", server.session(server.member("13900081101")!!["memberId"].asLong)!!["gamePlayerId"].asString)
        } finally {
            leave("13900081101", "13900081102")
        }
    }

    /** Games listed by seat (HomeAdapter): watchers pile up as avatars, seats are watched or taken from the row. */
    @Test
    fun seatRowsWatchAndTakeSeats() {
        player("13900081104")
        Stands.call("/openapi/gc/game/play", mapOf("gameId" to "201", "gamePlayerId" to "2011"))
        Stands.signIn("13900081106")
        Stands.call("/openapi/gc/game/member/look", mapOf("gameId" to "201", "gamePlayerId" to "2011"))
        player("13900081103")
        val ui = rooms("shenlongzhuan", "神龙转", "2")
        val list = ui.view<RecyclerView>("rvRoom")
        Stands.settle { list.rows().isNotEmpty() }
        val seats = list.row(0).findViewById<RecyclerView>(R.id.rvRoom)
        try {
            assertEquals("1人围观", list.row(0).text(R.id.tvRoomLooker))
            assertEquals(listOf("围观1P", "进入2P"), listOf(seats.row(0).text(R.id.tvRoomName), seats.row(1).text(R.id.tvRoomName)))
            seats.row(0).performClick()
            assertEquals("0", room().getStringExtra("playType"))
            ui.view<View>("ivRefresh").performClick()
            Stands.settle { list.row(0).text(R.id.tvRoomLooker) == "2人围观" }
            assertEquals("2人围观", list.row(0).text(R.id.tvRoomLooker))
            assertEquals(2, list.row(0).findViewById<ViewGroup>(R.id.pileLayout).childCount)

            list.row(0).findViewById<RecyclerView>(R.id.rvRoom).row(1).performClick()
            val play = room()
            assertEquals("1", play.getStringExtra("playType"))
            assertEquals("shenlongzhuan", play.getStringExtra("gameCode"))
        } finally {
            leave("13900081103", "13900081104")
        }
    }

    /** Seat taps need real-name authentication first, then a bound phone; neither sends the player into a room. */
    @Test
    fun seatTapNeedsRealNameThenPhone() {
        Stands.signIn("13900081105")
        val ui = rooms("tuibiji", "马戏团", "1")
        val list = ui.view<RecyclerView>("rvRoom")
        Stands.settle { list.rows().isNotEmpty() }
        list.row(1).performClick()
        assertNotNull(ui.popup<RealAuthDialog>())
        assertNull(started(1000))

        Stands.settle { Stands.quiet() } // the screens' member refreshes land first, so they don't overwrite what is set next
        PrfUtils.setRealNameStatus("1")
        PrfUtils.setMobilePhone("")
        list.row(1).performClick()
        assertEquals(PhoneVerifyUI::class.java.name, started()!!.component!!.className)
        assertNull(server.session(server.member("13900081105")!!["memberId"].asLong))
    }

    /** Store channel ("…store"): the bundled banner whose taps do nothing, and only claw machines in the game list. */
    @Test
    fun storeChannelShowsBundledBannerAndOnlyClawMachines() {
        System.setProperty("vasdolly.channel", "huawei_store")
        try {
            assertEquals("huawei", ChannelUtils.getChannel())
            val (main, home) = lobby("13900080802")
            val games = home.v<RecyclerView>("rvRoomList")
            Stands.settle { games.rows().isNotEmpty() }
            assertEquals(listOf("wawaji"), games.rows().map { (it as HomeClassifyBean).gameCode })
            val banner = home.v<Banner<*, *>>("banner")
            assertEquals(2, banner.adapter.realCount)
            val pager = banner.viewPager2.getChildAt(0) as RecyclerView
            Stands.settle { pager.childCount > 0 }
            pager.getChildAt(0).performClick()
            assertNull(main.popup<OnlineServiceDialog>())
        } finally {
            System.clearProperty("vasdolly.channel")
        }
    }
}
