/*
 * Holds Start, the helpers shared by the start, login and main-screen tests, and StartTest, which
 * checks where the splash screen sends the user. nextIntent takes the next started activity from
 * the application shadow inside a Stands.settle condition. click presses a view by resource name,
 * lets requests settle for 300 ms and runs the clock 600 ms, so chained clicks meet a screen that
 * has finished reacting.
 */
package com.torsarex.mc.start

import android.app.Activity
import android.os.Looper
import com.torsarex.mc.MainActivity
import com.torsarex.mc.Stands
import com.torsarex.mc.Stands.view
import com.torsarex.mc.ui.login.LoginUI
import com.torsarex.mc.ui.splash.SpalshUI
import com.torsarex.mc.utils.PrfUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Helpers of the start/login/main-screen tests. */
object Start {
    /** The next activity the app asked for, waiting while the servers answer. */
    fun next(ms: Long = 8000): String? = nextIntent(ms)?.component?.className

    /**
     * Robolectric only queues started activities; the intent is caught inside the settle
     * condition, which holds once one is queued, and null comes back if none arrives within ms.
     */
    fun nextIntent(ms: Long = 8000): android.content.Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: android.content.Intent? = null
        Stands.settle(ms) { app.nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    /** Lets the main looper's clock run on [ms], so delayed posts and popup animations run. */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The latest toast's text; blankj's ToastUtils shows its own view, whose text is in android.R.id.message. */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // Falls back to ShadowToast's own text when the toast has no view holding a message field.
        return toast.view?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    fun <T : Activity> T.click(id: String): T = apply { view<android.view.View>(id).performClick(); Stands.settle(300); later(600) }
}

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun splash(): Pair<SpalshUI, String?> {
        val splash = Robolectric.buildActivity(SpalshUI::class.java).setup().get()
        return splash to Start.next()
    }

    @Test
    fun storedSessionOpensTheMainScreen() {
        Stands.signIn("13800000002")
        val token = PrfUtils.getAppToken()
        // Clearing the stored profile but keeping the token shows the splash loading the profile
        // again, which brings back the nickname.
        PrfUtils.clearInfo()
        PrfUtils.setAppToken(token)
        val (splash, next) = splash()
        assertEquals(MainActivity::class.java.name, next)
        assertTrue(splash.isFinishing)
        assertEquals("阿飞", PrfUtils.getNickName())
    }

    @Test
    fun noOrStaleSessionOrSkipGoesToLogin() {
        Stands.up()
        assertEquals(LoginUI::class.java.name, splash().second)
        // An unknown token also ends on the login screen.
        PrfUtils.setAppToken("expired")
        assertEquals(LoginUI::class.java.name, splash().second)
        Stands.signIn("13800000002")
        val splash = Robolectric.buildActivity(SpalshUI::class.java).setup().get()
        // Skip goes to login even with a valid session, and the started intent is read at once
        // without waiting.
        splash.view<android.view.View>("tvSkip").performClick()
        assertEquals(LoginUI::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
