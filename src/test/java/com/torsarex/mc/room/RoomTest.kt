package com.torsarex.mc.room

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torsarex.mc.MainActivity
import com.torsarex.mc.R
import com.torsarex.mc.Stands
import com.torsarex.mc.Stands.view
import com.torsarex.mc.bean.HomeRoomBean
import com.torsarex.mc.ui.home.*
import com.torsarex.mc.ui.pay.PayFirstFragment
import com.torsarex.mc.utils.MQTTManager
import com.torsarex.mc.utils.PlayRoomUtil
import com.torsarex.mc.utils.PrfUtils
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast

/** The game rooms: entered from the room list, played over MQTT against the stand-in game server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RoomTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = Stands.server

    private var me = 0L

    /** Ends a game a failed test left running, as the player's app would with "C", so the next test finds the seats free. */
    @After
    fun endGame() {
        if (me != 0L && server.session(me) != null) Wire(me).send("C")
        Stands.settle { server.session(me) == null }
    }

    /** Signs [phone] in, real-named; [online] brings MQTT up as MainActivity does a second after it starts. */
    private fun player(phone: String, online: Boolean = true): Long {
        // Robolectric plays only the media it is told about: the score sound raw/th.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.th}"), ShadowMediaPlayer.MediaInfo(500, 0))
        Stands.signIn(phone)
        Stands.call("/openapi/mc/member/realNameAuth", mapOf("name" to "张三", "idCard" to "110101199001011234"))
        PrfUtils.setRealNameStatus("1")
        MQTTManager.mqttClient = null
        MQTTManager.listenerList.clear()
        MQTTManager.topicList.clear()
        if (online) MQTTManager.connect(app)
        assertTrue(!online || Stands.settle { MQTTManager.mqttClient?.isConnected == true })
        me = PrfUtils.getPrfparamsLong("memberId")
        return me
    }

    private fun Activity.opt(name: String): View? = window.decorView.findViewById(resources.getIdentifier(name, "id", packageName))

    private fun coins(phone: String) = server.member(phone)!!["gameCoin"].asLong

    private var roomList: ActivityController<HomeRoomUI>? = null

    /** Opens one game's room list as the lobby's game item does. */
    private fun lobby(classifyId: String, code: String): HomeRoomUI {
        val i = Intent(app, HomeRoomUI::class.java).putExtra("gameCode", code).putExtra("gameName", code)
            .putExtra("gameClassifyId", classifyId).putExtra("rewardInfo", "")
        roomList = Robolectric.buildActivity(HomeRoomUI::class.java, i).setup()
        return roomList!!.get()
    }

    /** Taps the room [gameId] in the list, or else the first one with a free seat. */
    @Suppress("UNCHECKED_CAST")
    private fun tap(ui: HomeRoomUI, gameId: String? = null) {
        val rv = ui.view<RecyclerView>("rvRoom")
        assertTrue(Stands.settle { rv.childCount > 0 })
        val list = (rv.adapter as BaseQuickAdapter<HomeRoomBean, *>).data
        val i = list.indexOfFirst { r -> r.gameId == gameId || gameId == null && r.gamePlayerList[0].status == "1" }
        val item = rv.findViewHolderForAdapterPosition(i)!!.itemView
        (item.findViewById<RecyclerView?>(R.id.rvRoom)?.getChildAt(0) ?: item).performClick()
    }

    private fun tapRoom(ui: HomeRoomUI, gameId: String? = null): ActivityController<out Activity> = tap(ui, gameId).let { started() }

    private fun started(): ActivityController<out Activity> {
        var intent: Intent? = null
        assertTrue(Stands.settle { intent = shadowOf(app).nextStartedActivity; intent != null })
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup()
    }

    /** Leaves through the room's exit (confirming where it asks) until the game server has settled the game. */
    private fun leave(room: ActivityController<out Activity>, me: Long, confirm: String = "tvQiutCommit") {
        room.get().view<View>("ivPlayResult").performClick()
        Stands.settle { room.get().opt(confirm) != null || server.session(me) == null }
        Stands.settle(1100) // a second tap within 1 s is dropped as a double tap
        room.get().opt(confirm)?.performClick()
        assertTrue(Stands.settle { server.session(me) == null })
        room.pause().stop().destroy()
    }

    /** Another player's app on the broker: what it is sent on its control topics, and a control it sends itself. */
    private class Wire(private val member: Long) {
        val seen: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
        private val mqtt = MqttClient("tcp://mqtt.broker.example", "wire$member-${System.nanoTime()}", MemoryPersistence()).apply {
            connect(MqttConnectOptions().apply { userName = "YOUR_MQTT_USERNAME"; password = "YOUR_MQTT_PASSWORD".toCharArray() })
            subscribe("member/$member/player/+") { t, m -> seen += t.substringAfterLast('/') + " " + JSONObject(String(m.payload)).getJSONObject("data").getString("control") }
        }

        fun saw(vararg controls: String) = Stands.settle { seen.toList().containsAll(controls.toList()) }

        fun send(control: String) = mqtt.publish("member/$member/player/play", JSONObject().put("token", Stands.server.token(member))
            .put("data", JSONObject().put("control", control)).toString().toByteArray(), 0, false)
    }

    /** Every channel × game code routes to its screen, and each screen opens and runs as a watcher on the video stand-ins. */
    @Test
    fun routingPicksTheScreenByChannelAndGameCode() {
        player("13900001200")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screens = mapOf(
            "tencent-trtc" to listOf(TRTCVideoPortrait::class, TRTCVideoLandscapeWWJ::class, TRTCVideoBBL::class, TRTCVideoLandscape::class),
            "tencent" to listOf(PtVideoPortrait::class, PtVideoLandscapeWWJ::class, PtVideoBBL::class, PtVideoLandscape::class),
            "zego" to listOf(ZegoVideoPortrait::class, ZegoVideoLandscapeWWJ::class, ZegoVideoBBL::class, ZegoVideoLandscape::class))
        val games = listOf("101" to "tuibiji", "301" to "wawaji", "401" to "baobaole", "201" to "shenlongzhuan")
        for ((channel, classes) in screens) games.forEachIndexed { i, (gameId, code) ->
            val look = JSONObject(Stands.call("/openapi/gc/game/member/look", mapOf("gameId" to gameId, "gamePlayerId" to "${gameId}1")))
            val bundle = Bundle().apply { look.keys().forEach { putString(it, look.optString(it)) } }
            bundle.putInt("gameLookTime", 30)
            bundle.putLong("costNum", 10)
            bundle.putString("playType", "0")
            bundle.putString("gameVideoChannel", channel)
            PlayRoomUtil.skip(home, bundle, code)
            val room = started()
            assertEquals(classes[i].java, room.get().javaClass)
            val lookers = room.get().view<TextView>("tvLookerNum")
            assertTrue("$channel/$code: ${lookers.text}", Stands.settle { lookers.text.startsWith("1人") })
            room.get().finish()
            room.pause().stop().destroy()
        }
    }

    /** The busy-seat rule: a busy seat opens the room to watch; when its player leaves, "上机" appears and takes the seat. */
    @Test
    fun busySeatIsWatchedAndTakenWhenFree() {
        Stands.signIn("13900001202")
        val list = org.json.JSONArray(Stands.call("/openapi/gc/game/list", mapOf("gameClassifyId" to "1")))
        val busy = (0 until list.length()).map { list.getJSONObject(it) }.first { it.getJSONArray("gamePlayerList").getJSONObject(0).getString("status") == "1" }
        val seat = busy.getJSONArray("gamePlayerList").getJSONObject(0).getString("gamePlayerId")
        Stands.call("/openapi/gc/game/play", mapOf("gameId" to busy.getString("gameId"), "gamePlayerId" to seat))
        val other = Wire(server.member("13900001202")!!["memberId"].asLong)
        val me = player("13900001201")
        val room = tapRoom(lobby("1", "tuibiji"), busy.getString("gameId"))
        val r = room.get()
        assertEquals(View.INVISIBLE, r.view<View>("tvPlayOne").visibility)
        assertEquals(View.GONE, r.view<View>("tvStartPlay").visibility)
        assertTrue(Stands.settle { r.view<TextView>("tvLookerNum").text.startsWith("1人") })
        other.send("C")
        assertTrue(Stands.settle { r.view<View>("tvStartPlay").visibility == View.VISIBLE })
        r.view<View>("tvStartPlay").performClick()
        assertTrue(Stands.settle { r.view<View>("tvPlayOne").visibility == View.VISIBLE })
        assertEquals(seat, server.session(me)!!["gamePlayerId"].asString)
        leave(room, me)
    }

    /** Coin ×1, ×10, wiper and auto-coin go out over MQTT; the room shows the coins and score the game server answers. */
    @Test
    fun coinPusherControlsGoOverMqttAndTheRoomShowsTheAnswers() {
        val me = player("13900001301")
        val wire = Wire(me)
        val room = tapRoom(lobby("1", "tuibiji"))
        val r = room.get()
        val cost = r.intent.getLongExtra("costNum", 0)
        val coins = r.view<TextView>("tvCoinNum")
        assertEquals("1000", coins.text.toString())
        r.view<View>("tvPlayOne").performClick()
        assertTrue(Stands.settle { coins.text.toString() == "${1000 - cost}" && r.view<TextView>("tvPointNum").text.toString() == "$cost" })
        assertEquals(1000 - cost, coins("13900001301"))
        r.view<View>("tvPlayTen").performClick()
        assertTrue(Stands.settle { coins.text.toString() == "${1000 - 11 * cost}" })
        r.view<View>("tvWiperPlay").performClick()
        val auto = r.view<TextView>("tvPlayAuto")
        auto.performClick()
        Stands.settle(1100)
        r.view<View>("tvCommit").performClick()
        assertTrue(Stands.settle { auto.text.toString() == "取消" && coins.text.toString().toLong() <= 1000 - 13 * cost })
        auto.performClick()
        assertEquals("自动", auto.text.toString())
        assertTrue(wire.saw("play COIN:1", "play COIN:10", "contrl P", "contrl OKK"))
        leave(room, me)
    }

    /** Joystick, fire, double gun and coin go out over MQTT; the game server scores the shot; auto-fire keeps its level gate. */
    @Test
    fun shooterJoystickFireAndCoinGoOverMqtt() {
        val me = player("13900001401")
        val wire = Wire(me)
        val room = tapRoom(lobby("2", "shenlongzhuan"))
        val r = room.get()
        assertEquals(PtVideoLandscape::class.java, r.javaClass)
        val coins = r.view<TextView>("tvCoinNum")
        r.view<View>("ivPlayCoin").performClick()
        assertTrue(Stands.settle { coins.text.toString() == "990" })
        val stick = r.view<View>("rockerTouchView")
        for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, stick.width / 2f, 0f, 0))
        r.view<View>("ivPlayShoot").performClick()
        r.view<View>("ivPlayDouble").performClick()
        assertTrue(wire.saw("play COIN:1", "contrl W", "contrl T", "contrl F", "contrl P"))
        assertTrue(Stands.settle { server.session(me)!!["gameScore"].asLong == 10L })
        r.view<View>("ivPlayShootAuto").performClick()
        assertEquals("青铜II以上级别可以开启该功能", ShadowToast.getTextOfLatestToast())
        r.view<View>("ivPlayResult").performClick()
        assertTrue(Stands.settle { r.opt("tvQiutCommit") != null }) // the game ends only once the player confirms
        assertTrue(server.session(me) != null)
        Stands.settle(1100)
        r.view<View>("tvQiutCommit").performClick()
        assertTrue(Stands.settle { server.session(me) == null })
        room.pause().stop().destroy()
    }

    /** The claw moves while a direction is held, grabs, and the game server's "continue?" (20004 C) is answered with W. */
    @Test
    fun clawMovesGrabsAndIsAskedToContinue() {
        val me = player("13900001501")
        val wire = Wire(me)
        val room = tapRoom(lobby("3", "wawaji"))
        val r = room.get()
        val coins = r.view<TextView>("tvCoinNum")
        r.view<View>("ivPlayCoin").performClick()
        assertTrue(Stands.settle { coins.text.toString() == "990" })
        val up = r.view<View>("ivTop")
        for (a in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) up.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 1f, 1f, 0))
        r.view<View>("ivZ").performClick()
        assertTrue(Stands.settle { r.opt("tvWaiting") != null })
        assertEquals("由于您15s没有投币，房间超时自动下机。", r.view<TextView>("tvHint").text.toString())
        r.view<View>("tvWaiting").performClick()
        assertTrue(wire.saw("play UP", "play COIN:1", "contrl W", "contrl T", "contrl F"))
        assertTrue(Stands.settle { wire.seen.count { it == "contrl W" } == 2 })
        leave(room, me)
    }

    /** Baobaole coin, fire and P go out over MQTT; auto-fire from its speed dialog keeps firing until a manual shot stops it. */
    @Test
    fun baobaoleCoinFireAndAutoFireGoOverMqtt() {
        val me = player("13900001601")
        val wire = Wire(me)
        val room = tapRoom(lobby("4", "baobaole"))
        val r = room.get()
        assertEquals(TRTCVideoBBL::class.java, r.javaClass)
        assertTrue(r.view<TextView>("tvTip1").text.startsWith("注意"))
        val coins = r.view<TextView>("tvCoinNum")
        r.view<View>("tvPlayCost").performClick()
        assertTrue(Stands.settle { coins.text.toString() == "990" })
        r.view<View>("ivPlayShoot").performClick()
        r.view<View>("ivPlayDouble").performClick()
        r.view<View>("ivPlayShootAuto").performClick()
        r.view<View>("tvCommit").performClick()
        assertTrue(Stands.settle { r.view<View>("ivPlayShootAuto").isSelected && wire.seen.count { it == "contrl F" } >= 3 })
        r.view<View>("ivPlayShoot").performClick()
        assertEquals("自动炮已取消", ShadowToast.getTextOfLatestToast())
        assertTrue(wire.saw("play COIN", "contrl P"))
        assertTrue(Stands.settle { server.session(me)!!["gameScore"].asLong == 10L })
        Stands.settle(1100)
        leave(room, me, "tvQiutDismiss")
    }

    /** Leaving uploads a snapshot and sends "C"; the game server settles and MainActivity shows the result on the screen in front. */
    @Test
    fun leavingUploadsTheSnapshotAndShowsTheSettlement() {
        val me = player("13900001701", online = false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(Stands.settle { MQTTManager.mqttClient?.isConnected == true && MQTTManager.listenerList.isNotEmpty() })
        main.pause().stop()
        val room = tapRoom(lobby("1", "tuibiji"))
        val r = room.get()
        val cost = r.intent.getLongExtra("costNum", 0)
        r.view<View>("tvPlayOne").performClick()
        assertTrue(Stands.settle { r.view<TextView>("tvPointNum").text.toString() == "$cost" })
        r.view<View>("ivPlayResult").performClick()
        assertTrue(Stands.settle { r.isFinishing && server.session(me) == null })
        val record = server.records().map { it.asJsonObject }.last { it["memberId"].asLong == me }
        assertEquals(cost, record["gameScore"].asLong)
        assertTrue(record["ossId"].asString.isNotEmpty())
        room.pause().stop().destroy()
        roomList!!.pause().resume()
        assertTrue(Stands.settle { (roomList!!.get().opt("tvQiutResPoint") as TextView?)?.text?.toString() == "${cost}积分" })
    }

    /** The 2003 rule: with a game still running elsewhere, taking a seat answers 2003 and RestartRoomDialog resumes that game. */
    @Test
    fun unfinishedGameIsResumedFromTheRestartDialog() {
        val me = player("13900001801")
        Stands.call("/openapi/gc/game/play", mapOf("gameId" to "201", "gamePlayerId" to "2012"))
        val ui = lobby("1", "tuibiji")
        tap(ui)
        assertTrue(Stands.settle { ui.opt("tvGoRestart") != null })
        ui.view<View>("tvGoRestart").performClick()
        val room = started()
        assertEquals(PtVideoLandscape::class.java, room.get().javaClass)
        assertEquals("2012", room.get().intent.getStringExtra("gamePlayerId"))
        assertEquals("1", room.get().intent.getStringExtra("playType"))
        leave(room, me)
    }

    /** The in-room top-up opens the packs; choosing one makes an order, WeChat Pay answers unpaid, the order is cancelled, coins stay. */
    @Test
    fun topUpInTheRoomLeavesAnUnpaidOrderAndTheCoins() {
        val me = player("13900001901")
        val room = tapRoom(lobby("1", "tuibiji"))
        val r = room.get() as FragmentActivity
        r.view<View>("ivPlayCharge").performClick()
        var packs: RecyclerView? = null
        assertTrue(Stands.settle {
            val charge = r.supportFragmentManager.findFragmentByTag("PlayChargeDialog") as DialogFragment?
            packs = charge?.childFragmentManager?.fragments?.filterIsInstance<PayFirstFragment>()?.firstOrNull()?.view?.findViewById(R.id.rvPay)
            (packs?.childCount ?: 0) > 0
        })
        Stands.settle(1100)
        packs!!.getChildAt(0).performClick()
        packs!!.rootView.findViewById<View>(R.id.tvPay).performClick() // the pay popup shows over the top-up dialog
        assertTrue(Stands.settle { server.orders().map { it.asJsonObject }.any { it["memberId"].asLong == me && it["payStatus"].asString == "2" } })
        assertEquals(1000L, coins("13900001901"))
        assertEquals("1000", r.view<TextView>("tvCoinNum").text.toString())
        leave(room, me)
    }

    /** The jackpot reward sends a snapshot with the game record to the server. */
    @Test
    fun jackpotRewardSendsTheSnapshotWithTheGameRecord() {
        val me = player("13900002001")
        val room = tapRoom(lobby("1", "tuibiji"))
        val r = room.get()
        val reward = r.view<View>("ivReward")
        assertTrue(Stands.settle { reward.visibility == View.VISIBLE })
        reward.performClick()
        assertEquals("马戏团爆机奖励", r.view<TextView>("tvTitle").text.toString())
        r.view<View>("tvReward").performClick()
        assertTrue(Stands.settle { ShadowToast.getTextOfLatestToast() == "提交成功" })
        val sent = server.reports().map { it.asJsonObject }.last { it["kind"].asString == "reward" && it["memberId"].asLong == me }
        assertEquals(server.session(me)!!["membeGameRecordId"].asString, sent["params"].asJsonObject["membeGameRecordId"].asString)
        leave(room, me)
    }

    /** A fault report sends the chosen reason and text, then shows the lock countdown. */
    @Test
    fun faultReportSendsTheReasonAndShowsTheLock() {
        val me = player("13900002101")
        val room = tapRoom(lobby("1", "tuibiji"))
        val r = room.get()
        r.view<View>("ivPlayRepair").performClick()
        val reasons = r.view<RecyclerView>("rvRepairReason")
        assertTrue(Stands.settle { reasons.childCount == 2 })
        reasons.getChildAt(1).performClick()
        r.view<EditText>("edtRepairContent").setText("画面一直不动")
        r.view<View>("tvCommit").performClick()
        assertTrue(Stands.settle { r.view<View>("llRepairTime").visibility == View.VISIBLE })
        val sent = server.reports().map { it.asJsonObject }.last { it["kind"].asString == "repair" && it["memberId"].asLong == me }["params"].asJsonObject
        assertEquals("2", sent["repairType"].asString)
        assertEquals("画面一直不动", sent["repairDesc"].asString)
        leave(room, me)
    }

    /** A barrage with an emoji is sent, comes back from the game server (40001) and is drawn over the video. */
    @Test
    fun barrageWithEmojiIsSentAndDrawnOverTheVideo() {
        val me = player("13900002201")
        val room = tapRoom(lobby("1", "tuibiji"))
        val r = room.get()
        r.view<View>("ivBarrage").performClick()
        assertTrue(Stands.settle { r.opt("rvBarrage") != null })
        val list = r.view<RecyclerView>("rvBarrage")
        assertTrue(Stands.settle { list.childCount == 2 })
        list.getChildAt(0).performClick()
        r.view<View>("tvEmoji").performClick()
        val grid = r.view<GridView>("gvBarrageEmoji")
        val strong = (0 until grid.count).first { (grid.adapter.getItem(it) as com.torsarex.mc.bean.Note).text == "[强]" }
        grid.performItemClick(null, strong, strong.toLong())
        r.view<View>("tvBarrageSend").performClick()
        assertTrue(Stands.settle { ShadowToast.getTextOfLatestToast() == "发送成功" })
        // Legacy graphics run no onDraw, so read the items the barrage layer has to draw over the video.
        val layer = r.view<View>("barrageView").let { v -> v.javaClass.getDeclaredField("items").apply { isAccessible = true }.get(v) as List<*> }
        assertTrue(Stands.settle { layer.any { it!!.javaClass.getDeclaredField("view").apply { isAccessible = true }.get(it).let { v ->
            (v as View).findViewById<TextView>(R.id.tvBarrageName).text.toString() == "${PrfUtils.getNickName()}：666\uD83D\uDC4D" } } })
        leave(room, me)
    }

    /** Balance too low: the game server answers 2002, which opens the top-up and stops auto-coin; no coins are taken. */
    @Test
    fun lowBalanceOpensTheTopUpAndStopsAutoCoin() {
        val me = player("13800000012")
        val room = tapRoom(lobby("1", "tuibiji"))
        val r = room.get() as FragmentActivity
        val auto = r.view<TextView>("tvPlayAuto")
        auto.performClick()
        r.view<View>("rb2_2").performClick()
        Stands.settle(1100)
        r.view<View>("tvCommit").performClick()
        assertTrue(Stands.settle { r.supportFragmentManager.findFragmentByTag("PlayChargeDialog") != null })
        assertTrue(Stands.settle { auto.text.toString() == "自动" })
        assertEquals(10L, coins("13800000012"))
        leave(room, me)
    }
}
