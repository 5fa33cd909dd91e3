/*
 * Covers MainActivity as the shell after login. Tests cover the banner, the five bottom tabs, back
 * twice to quit, and the start-up check that shows either a maintenance notice or an update
 * dialog. They also cover notices pushed over MQTT and the reconnect prompt inside a game room.
 * main() signs in and marks the member as verified before setup, and upgrade() sets the server's
 * upgrade answer only while its block runs. Some tests reset static objects before or after use,
 * such as MQTTManager's client and timer, FileProvider's cache and a system property.
 */
package com.torsarex.mc.start

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import com.torsarex.mc.MainActivity
import com.torsarex.mc.R
import com.torsarex.mc.Stands
import com.torsarex.mc.Stands.view
import com.torsarex.mc.start.Start.click
import com.torsarex.mc.ui.challenge.ChallengeFragment
import com.torsarex.mc.ui.home.HomeFragment
import com.torsarex.mc.ui.me.MeFragment
import com.torsarex.mc.ui.rank.RankFragment
import com.torsarex.mc.ui.tribe.TribeFragment
import com.torsarex.mc.utils.MQTTManager
import com.torsarex.mc.utils.PlayRoomUtil
import com.torsarex.mc.utils.PrfUtils
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * The real-name status is stored before the activity is built, so the start-up sees a verified
     * member and the prompt in AccountTest does not appear.
     */
    private fun main(phone: String = "13800000001"): MainActivity {
        Stands.signIn(phone)
        PrfUtils.setRealNameStatus("1")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Returns null when no view with the id is in the window, which tests use to assert that a
     * popup has closed or never opened.
     */
    private fun MainActivity.popup(id: Int): View? = window.decorView.findViewById(id)

    /** Starts MainActivity with the server's upgrade answer set to [values], and puts the defaults back after. */
    private fun <T> upgrade(vararg values: Pair<String, String>, run: () -> T): T {
        // The values put back in finally are restored even if run throws, so a failing test does
        // not leave a newer version or maintenance switched on for the tests after it.
        values.forEach { Stands.up().set("upgrade", it.first, it.second) }
        try {
            return run()
        } finally {
            listOf("version" to "1.937", "mandatoryUpdate" to "0", "content" to "", "appFileUrl" to "", "sysMaintenanceStatus" to "0", "sysMaintenanceContent" to "")
                .forEach { Stands.server.set("upgrade", it.first, it.second) }
        }
    }

    @Test
    fun tabsOpenBannerClosesAndBackTwiceExits() {
        val main = main()
        val banner = main.view<View>("rlActivityBanner")
        Stands.settle { banner.visibility == View.VISIBLE }
        main.click("ivBannerClose")
        assertEquals(View.GONE, banner.visibility)

        val nav = main.view<BottomNavigationView>("nav_view")
        val host = main.supportFragmentManager.findFragmentById(R.id.navFragment) as NavHostFragment
        val tabs = listOf(HomeFragment::class, ChallengeFragment::class, RankFragment::class, TribeFragment::class, MeFragment::class)
        // Requests left over from the last tab finish before each switch and those of the new tab
        // after it; the NavHostFragment's primary fragment must then be that tab's class, in menu
        // order.
        tabs.forEachIndexed { i, tab ->
            Stands.settle { Stands.quiet() }
            nav.selectedItemId = nav.menu.getItem(i).itemId
            Stands.settle { Stands.quiet() }
            assertEquals(tab, host.childFragmentManager.primaryNavigationFragment!!::class)
        }

        // The first back press only warns and keeps the screen; the second, sent without moving
        // the clock, finishes it.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出程序", Start.toast())
        assertFalse(main.isFinishing)
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun newerVersionOffersAForcedUpdateThatDownloadsAndInstalls() {
        // Port 0 lets the system pick a free port; the handler answers /mc.apk with the 3 bytes
        // "APK", matching the length 3 passed to sendResponseHeaders.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        files.createContext("/mc.apk") { x -> x.sendResponseHeaders(200, 3); x.responseBody.use { it.write("APK".toByteArray()) } }
        files.start()
        val main = upgrade("version" to "2.5", "mandatoryUpdate" to "1", "content" to "修复了已知问题",
            "appFileUrl" to "http://127.0.0.1:${files.address.port}/mc.apk") {
            // The dialog appears only after the start-up requests, so the activity is returned
            // once txt_msg is in the window.
            main().also { m -> Stands.settle { m.popup(R.id.txt_msg) != null } }
        }
        assertEquals("修复了已知问题", main.view<TextView>("txt_msg").text.toString())
        // A mandatory update hides the buttons group, so the dialog cannot be put off.
        assertEquals(View.GONE, main.view<View>("buttons").visibility)
        // FileProvider keeps the roots of the first test that used it (each test has its own data dir) in a static cache
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Pressing btn_pos2 downloads the file into cacheDir as update.apk and starts an install
        // intent with the package-archive type; the file server stops only after that intent is
        // seen.
        main.click("btn_pos2")
        val install = Start.nextIntent()!!
        files.stop(0)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("APK", File(main.cacheDir, "update.apk").readText())
    }

    @Test
    fun maintenanceTestAccountAndStoreChannelDecideTheStartCheck() {
        // maintenance comes before the version check, and its button closes the main screen
        val down = upgrade("version" to "2.5", "sysMaintenanceStatus" to "2", "sysMaintenanceContent" to "停机维护中") {
            main().also { m -> Stands.settle { m.popup(R.id.txt_msg) != null } }
        }
        assertEquals("停机维护中", down.view<TextView>("txt_msg").text.toString())
        // The maintenance notice has no download button, only btn_pos, which finishes the screen.
        assertNull(down.popup(R.id.btn_pos2))
        down.click("btn_pos")
        assertTrue(down.isFinishing)

        // the configured test account skips the check; an optional update can be put off
        Stands.up().set("config", "mc.member.test.account", "13800000001")
        val (tester, other) = upgrade("version" to "2.5") {
            // Both screens are built inside one upgrade block: the test account must end quiet
            // with no dialog, while the other number gets the dialog for the optional update.
            main("13800000001").also { Stands.settle { Stands.quiet() } } to main("13800000002").also { m -> Stands.settle { m.popup(R.id.txt_msg) != null } }
        }
        // The test-account setting is cleared at once, so the store-channel checks below treat the
        // default phone as an ordinary member.
        Stands.server.set("config", "mc.member.test.account", "")
        assertNull(tester.popup(R.id.txt_msg))
        // For an optional update btn_pos2 is hidden, and btn_cancel closes the dialog.
        assertEquals(View.GONE, other.view<View>("btn_pos2").visibility)
        other.click("btn_cancel")
        assertNull(other.popup(R.id.txt_msg))

        // a store channel checks only when its sys.app.update.<channel> switch is "1"
        System.setProperty("vasdolly.channel", "huawei_store")
        try {
            val (off, on) = upgrade("version" to "2.5") {
                // With the switch still off, this screen makes no check; turning it on between the
                // two screens shows the dialog on the second.
                val off = main().also { Stands.settle { Stands.quiet() } }
                Stands.server.set("config", "sys.app.update.huawei", "1")
                off to main().also { m -> Stands.settle { m.popup(R.id.txt_msg) != null } }
            }
            assertNull(off.popup(R.id.txt_msg))
            assertTrue(on.popup(R.id.txt_msg) != null)
        } finally {
            System.clearProperty("vasdolly.channel")
            Stands.server.set("config", "sys.app.update.huawei", "0")
        }
    }

    @Test
    fun settlementAndChallengeNoticesArriveOverMqtt() {
        // The client is static and would otherwise outlive the previous test, so it is cleared
        // before MainActivity starts.
        MQTTManager.mqttClient = null
        val main = main()
        Start.later(1000)
        // Waits until MQTTManager lists at least two topics, one for each notice published below.
        Stands.settle { MQTTManager.topicList.size >= 2 }
        val client = MqttClient("tcp://mqtt.broker.example", "j7-test", MemoryPersistence())
        client.connect(MqttConnectOptions().apply { userName = "YOUR_MQTT_USERNAME"; password = "YOUR_MQTT_PASSWORD".toCharArray() })
        val memberId = PrfUtils.memberIdLong()
        // retained, so that the app's subscriptions still on their way to the broker get them too; cleared after
        val sent = listOf("member/$memberId/publish" to """{"code":"20006","data":{"overScore":88}}""",
            "member/all/publish" to """{"code":"20010","data":{"control":"恭喜<font color='#FFD700'>小鱼</font>挑战成功"}}""")
        // QoS 1 and retained, so each message is delivered at least once.
        sent.forEach { (topic, message) -> client.publish(topic, message.toByteArray(), 1, true) }
        val tip = main.view<TextView>("tvChSucTip")
        // Code 20006 opens the settlement popup showing overScore 88 as "88积分", and code 20010
        // puts its control text, an HTML fragment, into tvChSucTip; the assert below expects the
        // text without the font tag.
        Stands.settle { main.popup(R.id.tvQiutResPoint) != null && tip.text.startsWith("恭喜") }
        // A retained empty payload removes the retained message from the broker, an MQTT rule, so
        // later tests do not receive these notices.
        sent.forEach { (topic, _) -> client.publish(topic, ByteArray(0), 1, true) }
        client.disconnect()
        assertEquals("88积分", main.view<TextView>("tvQiutResPoint").text.toString())
        assertEquals("恭喜小鱼挑战成功", tip.text.toString())
        assertEquals(View.VISIBLE, tip.visibility)
    }

    @Test
    fun lostConnectionInARoomOffersToReconnect() {
        MQTTManager.mqttClient = null
        Stands.signIn("13900000046")
        val bundle = android.os.Bundle().apply { putString("playType", "0") }
        // The room parameters come from the game look endpoint, each copied into the bundle as a
        // string next to playType "0".
        val look = org.json.JSONObject(Stands.call("/openapi/gc/game/member/look", mapOf("gameId" to "101", "gamePlayerId" to "1011")))
        look.keys().forEach { bundle.putString(it, look.optString(it)) }
        fun room(): android.app.Activity {
            // PlayRoomUtil.skip is called from a bare Activity with "tuibiji"; the room class is
            // read from the started intent, so the room is built from whatever activity skip
            // chose.
            PlayRoomUtil.skip(Robolectric.buildActivity(android.app.Activity::class.java).setup().get(), bundle, "tuibiji")
            val intent = Start.nextIntent()!!
            return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).setup().get()
        }
        // each room subscribes its topics while the broker is not connected: the prompt comes 5 s later, in that room
        for (n in 1..2) {
            val room = room()
            // The prompt takes about 5 s after subscribing, so the wait allows 9 s and requires
            // the prompt in this room's own window.
            assertTrue(Stands.settle(9000) { room.window.decorView.findViewById<View>(R.id.tvWaiting) != null })
            room.click("tvWaiting")
            // Clicking tvWaiting must leave MQTTManager holding a connected client.
            assertTrue(Stands.settle { MQTTManager.mqttClient?.isConnected == true })
            room.finish()
            // Clearing the client again gives the second room the same unconnected start as the
            // first.
            MQTTManager.mqttClient = null
        }
        (MQTTManager::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(null) as java.util.Timer).cancel()
    }
}
