/*
 * Drives the Me tab and the screens it opens through Robolectric, with each test signing in a
 * phone number, opening an activity or MainActivity's Me tab, acting on views and then checking
 * toasts, started intents and the member record held by `Stands.server`. Most waits go through
 * `settle`, which advances the main looper's clock in 20 ms steps until a predicate holds. `next`,
 * `row`, `view`, `click` and `menu` read the view tree and the queue of started activities. Tests
 * share the server, preferences and FileProvider's static roots, so `freshFileProviderRoots` runs
 * before each test and `inviteCardWithoutBanner` restores the column it changes.
 */
package com.torsarex.mc.me

import android.app.Activity
import android.content.Intent
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsarex.mc.MainActivity
import com.torsarex.mc.R
import com.torsarex.mc.Stands
import com.torsarex.mc.Stands.view
import com.torsarex.mc.ui.login.LoginUI
import com.torsarex.mc.ui.me.*
import com.torsarex.mc.ui.pay.PayActivity
import com.torsarex.mc.utils.LevelUtils
import com.torsarex.mc.utils.PrfUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The device's picture album (MediaStore rows), which the Robolectric host lacks for "image/jpg"; the bytes go to a stream the test registers. */
open class Album : ContentProvider() {
    /**
     * Every inserted row in order; the test reads it after saving to check the display name.
     */
    val rows = ArrayList<ContentValues>()
    override fun onCreate() = true
    /**
     * The values are copied before they are stored, and the id is the new row count, so the first
     * insert returns id 1. That matches the stream `serviceQrSavedToAlbum` registers for
     * `EXTERNAL_CONTENT_URI/1`.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri { rows += ContentValues(values); return ContentUris.withAppendedId(uri, rows.size.toLong()) }
    /**
     * Every update reports one changed row, every query returns no cursor and every delete reports
     * none.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/**
 * The screen is tall, so lists and the menu grid lay out more children at once; `row` and `menu`
 * only see laid-out children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp-xhdpi")
class MeTest {
    /**
     * Read on each use, so it is the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** FileProvider keeps its roots in a static map across tests, while each test has its own data dir. */
    @Before
    fun freshFileProviderRoots() {
        // The field is read with reflection and the static map is cleared, so the next
        // FileProvider lookup builds its roots again under this test's directories.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * Null when no toast has been shown yet; otherwise it is the most recent toast, so a stale
     * toast from an earlier step can still match.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Each call takes one intent off the application's started-activity queue; it returns null if
     * none appears within `settle`'s default time.
     */
    private fun next(): Intent? {
        var i: Intent? = null
        // The lookup is done inside the predicate so the popped intent is kept while the loop
        // stops on the first non-null result.
        settle { shadowOf(app).nextStartedActivity?.also { i = it } != null }
        return i
    }

    /**
     * `setup()` takes the activity through create, start, resume and visible before it is
     * returned.
     */
    private fun <T : Activity> open(c: Class<T>, intent: Intent? = null): T = start(c, intent).get()

    private fun <T : Activity> start(c: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(c, intent).setup()

    /** Runs the main looper, its clock included (layout passes, posted delays), while the servers answer. */
    private fun settle(ms: Long = 8000, done: () -> Boolean) =
        Stands.settle(ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /**
     * `!!` makes a missing member fail at once instead of later in an assertion.
     */
    private fun member(phone: String) = Stands.server.member(phone)!!

    private fun coins(phone: String) = member(phone).get("gameCoin").asLong

    /**
     * Depth-first, parent before children, and built lazily, so `any`/`first` stop at the first
     * match.
     */
    private fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }

    /**
     * Only an exact, visible match counts; hidden or partial text does not.
     */
    private fun View.has(text: String) = all().any { it is TextView && it.isShown && it.text.toString() == text }

    /** The shown list row that holds [text], once the list has laid it out. */
    private fun View.row(text: String): View {
        // The lambda is called anew on each poll because list rows are rebound. It takes only
        // direct children of visible RecyclerViews.
        val list = { all().filterIsInstance<RecyclerView>().filter { it.isShown }.flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } }
        settle { list().any { it.has(text) } }
        // If the wait times out, `first` throws instead of returning a wrong row.
        return list().first { it.has(text) }
    }

    /**
     * This is the View extension; activities use the imported `Stands.view`. The id is looked up
     * by name, so a wrong name yields id 0 and no view.
     */
    private fun View.view(name: String): TextView = findViewById(resources.getIdentifier(name, "id", context.packageName))

    /**
     * The id is searched within this view only, such as a list row, so the same id in other rows
     * is not clicked.
     */
    private fun View.click(id: Int) { findViewById<View>(id).performClick(); settle(300) { false } }

    /** Signs [phone] in and opens the Me tab of MainActivity. */
    private fun meTab(phone: String): Pair<ActivityController<MainActivity>, MeFragment> {
        // Sign-in comes before the activity starts so MainActivity starts with a session.
        Stands.signIn(phone)
        val ctl = start(MainActivity::class.java)
        val main = ctl.get()
        Stands.settle { Stands.quiet() }
        // A popup with a close button can cover the tab; it is closed only when it is shown.
        main.view<View>("ivClose").takeIf { it.isShown }?.performClick()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine
        Stands.settle { Stands.quiet() }
        // Intents started while the tabs loaded are dropped, so the test's first `next()` sees
        // only what the test itself caused.
        shadowOf(app).clearNextStartedActivities()
        // The controller is returned for pause/resume cycles. The Me fragment is the primary
        // navigation fragment of the host's child manager, and the cast fails if another tab is
        // current.
        return ctl to main.supportFragmentManager.findFragmentById(R.id.navFragment)!!.childFragmentManager.primaryNavigationFragment as MeFragment
    }

    private fun MeFragment.menu(pos: Int) {
        val gv = requireView().findViewById<GridView>(R.id.gv)
        // The child index is used as the adapter position, which holds only while the grid's first
        // laid-out item is position 0.
        gv.performItemClick(gv.getChildAt(pos), pos, pos.toLong())
        settle(300) { false }
    }

    /** A picture file handed back by the EasyPhotos stand-in as the photo the user chose. */
    private fun pickPhoto(ui: Activity) {
        val png = File.createTempFile("pick", ".png").apply {
            // An 8×8 bitmap saved as PNG is enough for a real image file.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The result goes to the activity's latest `startActivityForResult` request, so that
        // request's code is reused and the screen's result handler runs.
        val chooser = shadowOf(ui).nextStartedActivityForResult.intent
        shadowOf(ui).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
    }

    /** MeFragment: header from memberData; the menu from me_module shows one verify entry by real-name status and opens each screen. */
    @Test
    fun meTabHeaderAndMenu() {
        // The activity controller is kept so the tab can be paused and resumed after the server
        // changes.
        val (main, me) = meTab("13900003600")
        val root = me.requireView()
        settle { root.view("tv_name").text == member("13900003600").get("nickname").asString }
        assertEquals("青铜I", root.view("tv_grade").text)
        // A new member starts with 1000 coins; later tests count their rewards up from this.
        assertEquals("1000", root.view("text_coin").text)
        // Each label comes from a new adapter view, so all eight items are read even if the grid
        // has not laid them out.
        val labels = { root.findViewById<GridView>(R.id.gv).let { gv -> (0 until gv.adapter.count).map { gv.adapter.getView(it, null, gv).view("work_item_txt").text.toString() } } }
        assertEquals(listOf("邀请好友", "绑定手机", "实名认证", "我的记录", "关于我们", "意见反馈", "青少年模式", "隐私政策"), labels())
        // Positions 2 and 6 are left out: 2 is tested after real-name auth and 6 opens the youth
        // dialog tested in `youthModeOnAndOff`.
        mapOf(0 to InvitationListUI::class, 1 to PhoneVerifyUI::class, 3 to RecordUI::class, 4 to AboutUI::class, 5 to FeedBackUI::class, 7 to PrivacyUI::class).forEach { (pos, ui) ->
            me.menu(pos)
            assertEquals(ui.java.name, next()!!.component!!.className)
        }
        Stands.call("/openapi/mc/member/realNameAuth", mapOf("name" to "张三", "idCard" to "11010119900101123X"))
        // The pause/resume cycle gives the tab a resume, after which the label of item 2 is
        // expected to show the new status.
        main.pause().resume()
        settle { labels()[2] == "已实名" }
        me.menu(2)
        // Once verified, item 2 starts no screen and only shows a toast.
        assertEquals("已实名", toast())
    }

    /** Daily sign-in pays the day's coins; an unfinished invite task leads to the invite list, a finished one and a member reward are claimed. */
    @Test
    fun signInAndClaimTasks() {
        val phone = "13900003601"
        Stands.signIn(phone)
        val task = start(TaskUI::class.java)
        val ui = task.get()
        // The button text changes only after the task data has loaded, so clicks before that are
        // avoided.
        settle { ui.view<TextView>("tvGetReward").text == "领取奖励" }
        assertEquals("您已连续签到 0 天", ui.view<TextView>("tvSignedNum").text.toString())
        ui.view<View>("tvGetReward").performClick()
        settle { ui.view<TextView>("tvGetReward").text == "已领取" }
        assertEquals("签到成功", toast())
        // Coins: 1000 + 10 for the first sign-in day = 1010.
        assertEquals(1010, coins(phone))
        assertEquals("您已连续签到 1 天", ui.view<TextView>("tvSignedNum").text.toString())

        ui.window.decorView.row("分享1次").click(R.id.tvTaskStatus)
        val invite = next()!!
        // The pair compares the target screen and the `taskConfigId` extra in one assertion.
        assertEquals(InvitationListUI::class.java.name to "t3", invite.component!!.className to invite.getStringExtra("taskConfigId"))
        // The invite screen is built from the intent and destroyed straight away, so it does not
        // stay open across the rest of the test.
        Robolectric.buildActivity(InvitationListUI::class.java, invite).setup().destroy()
        // Marking today's share done on the server and then resuming the task screen reloads the
        // task, whose button should then read "去领取".
        Stands.call("/openapi/mc/memberData/setTodayShare", null)
        task.pause().resume()
        // The row is looked up again because the list was rebound after the resume.
        val share = ui.window.decorView.row("分享1次")
        settle { share.has("去领取") }
        share.click(R.id.tvTaskStatus)
        settle { toast() == "领取成功" }
        // 1010 + 10 for the share task = 1020.
        assertEquals(1020, coins(phone))
        settle { ui.window.decorView.row("分享1次").has("已领取") }

        // The third page of the pager holds the member rewards.
        ui.view<ViewPager>("vpPay").currentItem = 2
        val login = ui.window.decorView.row("累计登录1天")
        assertTrue(login.has("未领取"))
        login.click(R.id.tv_state)
        // Toast and coin total are awaited together because their order is not fixed; 1020 + 20 =
        // 1040.
        settle { toast() == "领取成功" && coins(phone) == 1040L }
        settle { ui.window.decorView.row("累计登录1天").has("已领取") }
    }

    /** A member who recharged 120 yuan sees the progress to the next level, claims the 50-yuan reward and can go to pay. */
    @Test
    fun vipProgressAndReward() {
        val phone = "13900003602"
        Stands.signIn(phone)
        // The server record is changed first, and the second sign-in gives the client the new
        // recharge total.
        member(phone).addProperty("totalRechargeAmount", 120)
        Stands.signIn(phone)
        val ui = open(VipActivity::class.java)
        assertEquals("青铜II", ui.view<TextView>("tv_grade").text.toString())
        assertEquals("再充值80元即可升级至青铜III", ui.view<TextView>("tv_gradeHint").text.toString())
        // For a total of 120 the bar is expected at 70 of 150.
        ui.view<ProgressBar>("pb_grade").let { assertEquals(150, it.max); assertEquals(70, it.progress) }
        val row = ui.window.decorView.row("累计充值50元")
        // The 50-yuan row shows recharged/required as "120 / 50" and is claimable.
        assertTrue(row.has("120 / 50") && row.has("未领取"))
        assertTrue(ui.window.decorView.row("累计充值200元").has("未完成"))
        assertTrue(ui.window.decorView.row("累计登录7天").has("100"))
        row.click(R.id.tv_state)
        // 1000 + 100 for the 50-yuan reward = 1100.
        settle { toast() == "领取成功" && coins(phone) == 1100L }
        settle { ui.window.decorView.row("累计充值50元").has("已领取") }
        ui.view<View>("tv_pay").performClick()
        assertEquals(PayActivity::class.java.name, next()!!.component!!.className)
    }

    /** LevelUtils: four levels a tier (diamond six), suffix I–IV cycling, unknown outside 1..22. */
    @Test
    fun levelNames() {
        // The expected suffixes follow (n−1) mod 4 even past the tiers: 10 → 9 mod 4 = 1 → II, and
        // 23 → 22 mod 4 = 2 → III with an unknown tier. Diamond covers 17 to 22.
        assertEquals(listOf("青铜I", "青铜IV", "白银I", "黄金II", "铂金IV", "钻石I", "钻石II", "未知III"),
            listOf(1, 4, 5, 10, 16, 17, 22, 23).map { LevelUtils.level(it) })
        assertEquals(R.mipmap.icon_a01, LevelUtils.icon(21))
    }

    /** An invitee binds the inviter's code (an empty code is refused); the inviter sees the invitee and shares the QR card. */
    @Test
    fun bindInviterAndShare() {
        Stands.signIn("13900003603")
        // The inviter's code is read from the server before switching the session to the invitee.
        val code = member("13900003603").get("invitationCode").asString
        Stands.signIn("13900003604")
        val ui = open(InvitationListUI::class.java)
        assertEquals("输入邀请码", ui.view<TextView>("tvBindInvite").text.toString())
        ui.view<View>("tvBindInvite").performClick()
        // Committing with the field left empty must be refused before any request.
        ui.view<View>("tvCommitRechange").performClick()
        assertEquals("请输入邀请码！", toast())
        ui.view<TextView>("edtRechange").text = code
        ui.view<View>("tvCommitRechange").performClick()
        settle { ui.view<TextView>("tvBindInvite").text == "邀请人已绑定" }
        // After binding, the invitee's `invitationId` holds the inviter's `memberId`.
        assertEquals(member("13900003603").get("memberId").asString, member("13900003604").get("invitationId").asString)

        Stands.signIn("13900003603")
        val mine = open(InvitationListUI::class.java)
        // The inviter's list now has the invitee's row, showing 50.
        assertTrue(mine.window.decorView.row(member("13900003604").get("nickname").asString).has("50"))
        mine.view<View>("textView1").performClick()
        // The card is opened from the intent that `textView1` started, so its extras are the ones
        // the list passed.
        val card = open(InvitationCodeUI::class.java, next())
        // The QR image is drawn as a bitmap, so the wait is for the drawable to become a
        // BitmapDrawable.
        settle { card.view<android.widget.ImageView>("iv2").drawable is BitmapDrawable }
        card.view<View>("tvShare").performClick()
    }

    /** With no banner set for the invite card, the card still shows the player's code. */
    @Test
    fun inviteCardWithoutBanner() {
        Stands.signIn("13900003605")
        // An empty column list means the card has no banner data.
        Stands.server.set("columns", "app-invite-game-top", "[]")
        try {
            val card = open(InvitationCodeUI::class.java, Intent(app, InvitationCodeUI::class.java).putExtra("taskConfigId", "-1"))
            // Both the network and the QR bitmap must finish within the time limit.
            assertTrue(settle { Stands.quiet() && card.view<ImageView>("iv2").drawable is BitmapDrawable })
        } finally {
            // The column is restored even when the assertion fails, so later tests get a banner
            // again.
            Stands.server.set("columns", "app-invite-game-top", """[{"title": "邀请", "fileUrl": "", "remark": "", "columnUrl": ""}]""")
        }
    }

    /** The privacy pages come back after the screen is rotated, each with its own title. */
    @Test
    fun privacyPagesSurviveRotation() {
        Stands.up()
        // `recreate()` destroys the activity and rebuilds it from saved state, the same path a
        // rotation takes.
        val ctl = start(PrivacyUI::class.java).recreate()
        settle { Stands.quiet() }
        // The pages are the fragments the fragment manager restored, in its order.
        val pages = ctl.get().supportFragmentManager.fragments.filterIsInstance<PrivacyFragment>()
        assertEquals(listOf("隐私政策", "用户协议"), pages.map { it.requireView().view("tvPrivacyTitle").text.toString() })
    }

    /** The record screen has its five tabs; the coin tab lists the sign-in reward. */
    @Test
    fun recordTabs() {
        val phone = "13900003605"
        Stands.signIn(phone)
        // Sign-in goes through the API before the screen opens, so the coin record already has an
        // entry.
        Stands.call("/openapi/mc/member/signIn", null)
        val ui = open(RecordUI::class.java)
        val pager = ui.view<ViewPager>("vpPay")
        // The pager titles are read from the adapter, so pages that are not shown are included.
        assertEquals(listOf("电玩记录", "电玩币记录", "充值记录", "挑战卡记录", "积分记录"), (0 until 5).map { pager.adapter!!.getPageTitle(it).toString() })
        pager.currentItem = 1
        // The coin tab's sign-in row shows the same +10 that `signInAndClaimTasks` checks.
        assertTrue(ui.window.decorView.row("签到奖励").has("+10"))
    }

    /** Youth mode is set with a 4-digit password and turned off only with the same password. */
    @Test
    fun youthModeOnAndOff() {
        val phone = "13900003606"
        val (ctl, me) = meTab(phone)
        val main = ctl.get()
        // Position 6 opens the youth-mode dialog, whose views are reached through MainActivity.
        me.menu(6)
        main.view<TextView>("pswView").text = "1234"
        main.view<View>("tvOk").performClick()
        settle { toast() == "开启成功" }
        // The server stores the mode as the string "1" when on and "0" when off.
        assertEquals("1", member(phone).get("adolescentMode").asString)
        me.menu(6)
        assertEquals("已开启", main.view<TextView>("tvState").text.toString())
        // A wrong password keeps the mode on and only shows a toast.
        main.view<TextView>("pswView").text = "9999"
        main.view<View>("tvOk").performClick()
        settle { toast() == "密码错误" }
        main.view<TextView>("pswView").text = "1234"
        main.view<View>("tvOk").performClick()
        settle { toast() == "关闭成功" }
        assertEquals("0", member(phone).get("adolescentMode").asString)
    }

    /** The customer-service QR dialog from the Me tab saves its image to the album. */
    @Test
    fun serviceQrSavedToAlbum() {
        // The provider is registered under the MediaStore authority so the save goes through
        // `Album.insert`.
        val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        val picture = java.io.ByteArrayOutputStream()
        // Id 1 is the id that `Album.insert` gives the first row, so the saved bytes land in
        // `picture`.
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture)
        val main = meTab("13900003607").first.get()
        main.view<View>("iv_kefu").performClick()
        // Saving is tested only after the QR image has loaded.
        assertTrue(settle { main.view<ImageView>("ivServiceCode").drawable != null })
        main.view<View>("tvSave").performClick()
        assertEquals("保存成功", toast())
        assertTrue(album.rows.single().getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith("img.jpg"))
        // JPEG data begins with the byte 0xFF, so this checks that an image was written.
        assertEquals(0xFF.toByte(), picture.toByteArray().first())
    }

    /** Feedback with one photo uploads it and sends its id with the text; content and phone are required. */
    @Test
    fun feedbackWithPhoto() {
        Stands.signIn("13900003608")
        // The permissions are granted up front so the photo picker opens without a prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val ui = open(FeedBackUI::class.java)
        // Content is checked before phone: the first empty submit names content, the second names
        // phone.
        ui.view<View>("tvOk").performClick()
        assertEquals("请填写具体内容！", toast())
        ui.view<TextView>("tvContent").text = "推币机卡币了"
        ui.view<View>("tvOk").performClick()
        assertEquals("请填写电话！", toast())
        ui.view<TextView>("edtPhone").text = "13900003608"
        val gv = ui.view<GridView>("gv_Image")
        // Item 0 of the grid is the add-photo cell.
        gv.getChildAt(0).findViewById<View>(R.id.iv_gragview).performClick()
        pickPhoto(ui)
        // One picked photo plus the add cell makes a count of 2.
        settle { gv.adapter.count == 2 }
        ui.view<View>("tvOk").performClick()
        settle { ui.isFinishing }
        assertEquals("提交成功", toast())
        // The last request the server received is the submit, and its params hold the uploaded
        // image ids.
        val sent = Stands.server.reports().last().asJsonObject.getAsJsonObject("params")
        assertEquals("推币机卡币了", sent.get("content").asString)
        assertEquals(1, sent.getAsJsonArray("imagesList").size())
    }

    /** About shows the version and the about text; tapping the title six times shows channel and device id. */
    @Test
    fun aboutPage() {
        Stands.signIn("13900003609")
        // A fixed device id makes the derived id shown later stable.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5e1f07c2")
        val ui = open(AboutUI::class.java)
        assertEquals("版本 1.937", ui.view<TextView>("tvVersionName").text.toString())
        settle { shadowOf(ui.view<android.webkit.WebView>("webView")).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(ui.view<android.webkit.WebView>("webView")).lastLoadDataWithBaseURL.data.contains("电玩城 关于我们"))
        // Five taps leave the hidden text empty; the sixth reveals it.
        repeat(5) { ui.view<View>("tvTitle").performClick() }
        assertEquals("", ui.view<TextView>("tvChannel").text.toString())
        ui.view<View>("tvTitle").performClick()
        // The text is expected as two lines, channel then device id; the destructuring needs at
        // least two.
        val (channel, device) = ui.view<TextView>("tvChannel").text.lines()
        assertEquals(com.torsarex.mc.utils.ChannelUtils.getChannel() to 32, channel to device.length)
    }

    /** Nickname change and a new avatar go to review (no second change meanwhile); sound settings are kept. */
    @Test
    fun profileAndSettings() {
        val phone = "13900003610"
        Stands.signIn(phone)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val ui = open(SettingUI::class.java)
        settle { Stands.quiet() }
        ui.view<View>("clNameChange").performClick()
        val rename = open(ChangeNameUI::class.java, next())
        // The field is cleared to check the empty-name rule before a valid name is entered.
        rename.view<TextView>("edtNikeName").text = ""
        rename.view<View>("tvCommit").performClick()
        assertEquals("昵称不能为空", toast())
        rename.view<TextView>("edtNikeName").text = "推币达人"
        rename.view<View>("tvCommit").performClick()
        // The screen finishes once the server accepts the name.
        settle { rename.isFinishing }
        assertEquals("推币达人", member(phone).get("nickname").asString)
        assertEquals("审核中", ui.view<TextView>("nameStatus").text.toString())
        ui.view<View>("clNameChange").performClick()
        // While a change is under review, the row starts no screen.
        assertEquals(null, shadowOf(app).nextStartedActivity)

        ui.view<View>("clIconChange").performClick()
        // The picked file goes back to SettingUI as the chosen avatar, which is then uploaded.
        pickPhoto(ui)
        settle { ui.view<TextView>("headStatus").text == "审核中" }
        // The new avatar URL is expected to point under "/oss/".
        assertTrue(member(phone).get("headimgurl").asString.contains("/oss/"))

        ui.view<View>("clSoundSetting").performClick()
        ui.view<View>("ivSoundBg").performClick()
        ui.view<View>("tvCommit").performClick()
        // The sound setting is read back from preferences, so it outlasts the screen.
        assertTrue(PrfUtils.getPrfparamsBoolean("SoundBg"))
    }

    /** Logging out ends the session on the server and locally; deleting the account removes it after confirmation. */
    @Test
    fun logOutAndDeleteAccount() {
        Stands.signIn("13900003611")
        // The id is kept because the token is checked by member id after logout.
        val id = member("13900003611").get("memberId").asLong
        open(SettingUI::class.java).view<View>("tvLogOut").performClick()
        assertEquals(LoginUI::class.java.name, next()!!.component!!.className)
        // Logout clears the token on both the server and in local preferences.
        assertEquals(null, Stands.server.token(id))
        assertTrue(PrfUtils.getAppToken().isNullOrEmpty())

        Stands.signIn("13900003612")
        val ui = open(SettingUI::class.java)
        ui.view<View>("clSignOut").performClick()
        // The confirm button is found by its text anywhere in the window.
        ui.window.decorView.all().first { it is TextView && it.text.toString() == "确定" }.performClick()
        assertEquals(LoginUI::class.java.name, next()!!.component!!.className)
        assertEquals("注销成功", toast())
        // After deletion the server no longer has the member.
        assertEquals(null, Stands.server.member("13900003612"))
        assertTrue(PrfUtils.getAppToken().isNullOrEmpty())
    }
}
