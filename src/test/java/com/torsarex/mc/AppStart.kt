package com.torsarex.mc

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.torsarex.mc.Stands.view
import com.torsarex.mc.ui.splash.SpalshUI
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, with Robolectric as its host: `mvn test -Dtest=AppStart -Dtaps="click:tvSkip;..."`.
 * Taps, separated by ';': click:ID, item:ID=POS (an item of a list or grid), press:TEXT (a view showing TEXT), text:ID=VALUE, sms:ID (types the code the stand-in server sent), wait:MS, back.
 * Prints each activity reached and saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shots = 0

    @Test
    fun start() {
        Stands.up()
        stack += Robolectric.buildActivity(SpalshUI::class.java).setup()
        follow("start")
        System.getProperty("taps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            tap(it)
            follow(it)
        }
    }

    private fun top() = stack.last().get()

    private fun tap(step: String) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (verb) {
            "click" -> top().view<View>(arg).performClick()
            "item" -> top().view<android.widget.AdapterView<*>>(arg.substringBefore('=')).let { v -> arg.substringAfter('=').toInt().let { v.performItemClick(v.getChildAt(it), it, it.toLong()) } }
            "press" -> press(top().window.decorView, arg)
            "text" -> top().view<TextView>(arg.substringBefore('=')).text = arg.substringAfter('=')
            "sms" -> top().view<TextView>(arg).text = Stands.server.lastSmsCode()
            "wait" -> Stands.settle(arg.toLong())
            "back" -> top().onBackPressed()
            else -> error("unknown tap $step")
        }
    }

    /** Clicks the last shown view whose text is [text] (buttons without an id, e.g. a confirm popup's). */
    private fun press(root: View, text: String): Boolean =
        (root is android.view.ViewGroup && (root.childCount - 1 downTo 0).any { press(root.getChildAt(it), text) }) ||
            (root is TextView && root.isShown && root.text.toString() == text && root.performClick().let { true })

    /** Runs the looper while the servers answer, starts each activity the app asked for and drops finished ones. */
    private fun follow(step: String) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var resumed = stack.lastOrNull()
        do {
            Stands.settle(1500)
            val intent = app.nextStartedActivity
            if (intent != null) {
                stack.lastOrNull()?.pause()?.stop()
                stack += Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
                resumed = stack.last()
            }
            stack.filter { it.get().isFinishing }.forEach { stack.remove(it); it.destroy() }
            // Only an activity that was stopped is started again (onStart twice would re-register its listeners).
            if (stack.isNotEmpty() && intent == null && stack.last() !== resumed) stack.last().start().resume().also { resumed = it }
        } while (intent != null && stack.isNotEmpty())
        if (stack.isEmpty()) return println("[$step] the app has closed")
        val root = top().window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File("target/screens/%02d-%s.png".format(shots++, top().javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$step] reached ${top().javaClass.name}, screen in $file")
    }
}
