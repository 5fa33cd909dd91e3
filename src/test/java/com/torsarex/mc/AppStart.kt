package com.torsarex.mc

import android.app.Activity
import android.app.AlarmManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import com.torsarex.mc.ui.splash.SpalshUI
import com.torsarex.stub.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * The app's start, with Robolectric standing in for the device and the person holding it:
 * `mvn test -Dtest=AppStart -Dtaps="click:tvSkip;..."` (the tap words are listed in the README).
 * Prints each activity reached, the toasts, the web pages and the intents the app sends out of itself,
 * and saves a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi", shadows = [AppStart.Back::class])
class AppStart {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var resumed: ActivityController<out Activity>? = null
    private var shots = 0
    private var step = "start"
    private var changes = 0
    private var toasts = 0
    private val pages = HashSet<String>()
    /** The last intent the app sent out of itself (a permission request, a picker...), which the person answers. */
    private var outside: Intent? = null

    @Test
    fun start() {
        Stands.up()
        Robolectric.setupContentProvider(DeviceAlbum::class.java, MediaStore.AUTHORITY)
        // WeChat's app is on the device (the service itself is not rebuilt: `wx:` taps give its answers)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            signatures = arrayOf(Signature(ReflectionHelpers.getStaticField<String>(Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE")))
        })
        // Robolectric plays only the media it is told about: the app's own sounds.
        R.raw::class.java.fields.forEach {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${it.getInt(null)}"), ShadowMediaPlayer.MediaInfo(500, 0))
        }
        open(Intent(app, SpalshUI::class.java))
        follow("start")
        System.getProperty("taps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            step = it
            tap(it)
            follow(it)
        }
    }

    /** Back, as a device takes it, ends in the activity's own finish(); Robolectric's shadow marks it finished past that. */
    @Implements(Activity::class)
    class Back : ShadowActivity() {
        @RealObject private lateinit var real: Activity
        @Implementation override fun onBackPressed() = real.finish()
    }

    /** The device's picture album, which Robolectric's host lacks for "image/jpg" (ImgUtils.saveAlbum): saved pictures land in target/album/. */
    class DeviceAlbum : com.torsarex.mc.me.Album() {
        override fun insert(uri: Uri, values: ContentValues?): Uri = super.insert(uri, values).also { saved ->
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(saved) {
                File("target/album", values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).apply { parentFile.mkdirs() }.outputStream()
            }
        }
    }

    private fun top() = stack.lastOrNull()?.get() ?: error("the app has closed")

    private fun tap(step: String) {
        val verb = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        val name = arg.substringBefore('=')
        val value = arg.substringAfter('=', "")
        when (verb) {
            "click" -> view(arg).performClick()
            "item" -> item(view(name), value.substringBefore('/').toInt(), value.substringAfter('/', ""))
            "press" -> hold(shown { it is TextView && it.text.toString() == arg }.firstOrNull() ?: error("no shown text $arg"), 0, 0, 0)
            "text" -> (view(name) as TextView).text = value
            "sms" -> (view(arg) as TextView).text = Stands.server.lastSmsCode()
            "paste" -> (view(arg) as TextView).text = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
            "hold" -> value.split(',').map { it.toInt() }.let { hold(view(name), it[0], it.getOrElse(1) { 0 }, it.getOrElse(2) { 0 }) }
            "wait" -> pass(arg.toLong())
            "back" -> roots().first().let { root -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { root.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
            "allow", "deny" -> answer(verb == "allow")
            "pick" -> shadowOf(top()).receiveResult(outside!!, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(arg).absoluteFile)))
            "wx" -> weChat(arg)
            "js" -> Stands.bridge(view(arg) as WebView)
            // the network drops and comes back: the broker stand-in stops and starts again
            "offline" -> StubServer.stopBroker(Stands.broker)
            "online" -> Stands.broker = StubServer.startBroker("stubs/server/moquette.conf")
            "relaunch" -> {
                stack.toList().asReversed().forEach { it.get().finish(); close(it) }
                open(Intent(app, SpalshUI::class.java))
            }
            else -> error("unknown tap $step")
        }
    }

    /** The shown windows' root views, topmost first: the top activity's and the dialogs and popups over it. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.let { all ->
        all.drop(all.indexOf(top().window.decorView).coerceAtLeast(0)).filter { it.isShown }.reversed()
    }

    private fun tree(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    /** The shown views [match] picks, topmost first: windows from the top, and in each its layers (popups over the content) from the top. */
    private fun shown(match: (View) -> Boolean) = roots().flatMap { root -> (root as ViewGroup).let { g -> (g.childCount - 1 downTo 0).flatMap { tree(g.getChildAt(it)) } } }
        .filter { it.isShown && match(it) }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** The shown view `ID` or `ID#N` (the N-th shown one with that id, from 0), those on screen before those scrolled away. */
    private fun view(name: String): View = id(name.substringBefore('#')).let { id -> shown { it.id == id } }
        .sortedByDescending { it.getGlobalVisibleRect(Rect()) }.getOrNull(name.substringAfter('#', "0").toInt()) ?: error("no shown view $name")

    /** Taps the row [pos] of a list, grid or RecyclerView (or the one inside [list], as in a banner), or its view [child]. */
    private fun item(list: View, pos: Int, child: String) {
        val row = if (list is AdapterView<*>) list.getChildAt(pos - list.firstVisiblePosition) else tree(list).filterIsInstance<RecyclerView>().first().let { rv ->
            (rv.findViewHolderForAdapterPosition(pos) ?: rv.scrollToPosition(pos).let { pass(300); rv.findViewHolderForAdapterPosition(pos) })!!.itemView
        }
        when {
            child.isNotEmpty() -> row.findViewById<View>(id(child)).also { check(it.isShown) { "$child of row $pos is not shown" } }.performClick()
            list is AdapterView<*> -> list.performItemClick(row, pos, list.getItemIdAtPosition(pos))
            else -> row.performClick()
        }
    }

    /** Presses [v] for [ms] ms and releases it, dragging by [dx], [dy] pixels meanwhile, while the clock runs. */
    private fun hold(v: View, ms: Int, dx: Int, dy: Int) {
        val box = Rect().also { v.getGlobalVisibleRect(it) }
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, part: Float) = v.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
            box.exactCenterX() + dx * part, box.exactCenterY() + dy * part, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        (1..10).forEach { pass(ms / 10L); touch(MotionEvent.ACTION_MOVE, it / 10f) }
        touch(MotionEvent.ACTION_UP, 1f)
    }

    /** The person's answer to the runtime-permission request, delivered as Android delivers it. */
    private fun answer(allow: Boolean) {
        val ask = outside!!
        val names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        if (allow) shadowOf(app).grantPermissions(*names)
        // Android asks again after a first refusal, and takes a second one as "don't ask again".
        else names.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, !app.packageManager.shouldShowRequestPermissionRationale(it)) }
        val results = IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(top()).receiveResult(ask, Activity.RESULT_OK, Intent(ask).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
    }

    /** What WeChat's app hands the entry activity: `login`, `deny` (a login refused), `share`, `pay` (never a paid one). */
    private fun weChat(answer: String) {
        val resp: BaseResp = when (answer) {
            "login" -> SendAuth.Resp().apply { code = "appstart" }
            "deny" -> SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED }
            "share" -> SendMessageToWX.Resp()
            "pay" -> PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }
            else -> error("unknown WeChat answer $answer")
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + if (resp is PayResp) ".wxapi.WXPayEntryActivity" else ".wxapi.WXEntryActivity"
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = Bundle().also { resp.toBundle(it) }.apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
    }

    /** Runs the main looper for [ms] ms, its clock advancing as real time passes. */
    private fun pass(ms: Long) {
        val end = System.currentTimeMillis() + ms
        var last = System.currentTimeMillis()
        do {
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            host()
            Thread.sleep(20)
        } while (now < end)
    }

    /** What the device does meanwhile: starts the activities the app asks for, drops finished ones and brings back the one below. */
    private fun host() {
        ring()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component?.packageName == app.packageName) open(intent)
            else println("[$step] the app sends out: $intent ${intent.extras?.apply { size() } ?: ""}").also { outside = intent }
            changes++
        }
        stack.filter { it.get().isFinishing }.forEach { close(it); changes++ }
        // Coming back to an activity restarts it (onRestart, onStart, onResume) as a device does, laid out in its orientation.
        if (stack.isNotEmpty() && stack.last() !== resumed)
            stack.last().also { orient(it.get().componentName) }.restart().resume().also { resumed = it }.get().window.decorView.requestLayout()
    }

    /** The device's alarms go off when their time comes (paho's keep-alive pings are sent from one), by the clock of their type. */
    private fun ring() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        alarms.scheduledAlarms.filter {
            it.triggerAtMs <= if (it.type == AlarmManager.RTC || it.type == AlarmManager.RTC_WAKEUP) System.currentTimeMillis() else SystemClock.elapsedRealtime()
        }.forEach { if (it in alarms.scheduledAlarms) alarms.fireAlarm(it) }
    }

    /** Draws an activity the manifest declares landscape in landscape. */
    private fun orient(component: ComponentName) {
        val land = ActivityInfo.isFixedOrientationLandscape(app.packageManager.getActivityInfo(component, 0).screenOrientation)
        if (land != (app.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)) RuntimeEnvironment.setQualifiers(if (land) "+land" else "+port")
    }

    /** Starts the activity [intent] names, or brings a singleTask one back with the new intent. */
    private fun open(intent: Intent) {
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        val there = stack.lastOrNull { it.get().javaClass.name == info.name }
        if (there != null && info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            stack.subList(stack.indexOf(there) + 1, stack.size).forEach { it.get().finish() }
            there.newIntent(intent)
            return
        }
        resumed?.pause()?.stop()
        orient(intent.component!!)
        stack += Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity::class.java), intent).setup()
        resumed = stack.last()
    }

    private fun close(activity: ActivityController<out Activity>) {
        stack.remove(activity)
        if (activity === resumed) activity.pause().stop().also { resumed = null }
        activity.destroy()
    }

    /** Runs the looper while the servers answer, starts each activity the app asked for, drops finished ones and shows the result. */
    private fun follow(step: String) {
        do {
            val before = changes
            pass(1500)
            // and on while the app's server calls are answered, as a person waits for the screen to settle
            val busy = System.currentTimeMillis() + 15000
            while (!Stands.quiet() && System.currentTimeMillis() < busy) pass(100)
        } while (changes != before && stack.isNotEmpty())
        shadowOf(app).shownToasts.drop(toasts).forEach { toast ->
            println("[$step] toast: " + (toast.view?.let { v -> tree(v).filterIsInstance<TextView>().joinToString(" ") { it.text } }
                ?: ReflectionHelpers.getField<String>(shadowOf(toast), "text")))
        }
        toasts = shadowOf(app).shownToasts.size
        if (stack.isEmpty()) return println("[$step] the app has closed")
        shown { it is WebView }.map { shadowOf(it as WebView) }.forEach {
            val page = it.lastLoadDataWithBaseURL?.data ?: it.lastLoadData?.data ?: it.lastLoadedUrl ?: return@forEach
            if (pages.add(page)) println("[$step] web page: $page")
        }
        val root = top().window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        roots().reversed().forEach { window ->
            val params = window.layoutParams as WindowManager.LayoutParams
            if (window !== root && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect().also { Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, root.width, root.height), params.x, params.y, it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/%02d-%s.png".format(shots++, top().javaClass.simpleName))
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$step] reached ${top().javaClass.name}, screen in $file")
    }
}
