/*
 * Robolectric tests for the Tribe feed and the post-publishing screen, run against the fake server
 * in Stands. Each test uses its own phone number and waits with Stands.settle for asynchronous
 * work. It then checks both the views (row text, like counts, toasts) and what the server
 * recorded. posts() rereads the server's post list on each call, so sizes and last() reflect what
 * the app actually sent.
 */
package com.torsarex.mc.tribe

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsarex.mc.R
import com.torsarex.mc.Stands
import com.torsarex.mc.Stands.view
import com.torsarex.mc.challenge.nextStarted
import com.torsarex.mc.challenge.closesAsFailed
import com.torsarex.mc.challenge.openTab
import com.torsarex.mc.challenge.row
import com.torsarex.mc.challenge.rows
import com.torsarex.mc.challenge.toast
import com.torsarex.mc.challenge.v
import com.torsarex.mc.ui.tribe.ForumAddUI
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class TribeTest {
    private fun posts() = Stands.server.posts().map { it.asJsonObject }

    /** The Tribe tab lists the posts; liking one marks it and the server counts the like. */
    @Test
    fun feedShowsPostsAndLikes() {
        val (_, tab) = openTab("13900092801", R.id.navigation_agent)
        val rv = tab.v<RecyclerView>("rvTribe")
        // The list fills only after the feed answer arrives, so rows are read after this wait.
        Stands.settle { rv.rows().isNotEmpty() }
        val post = rv.row(1)
        assertEquals("今天推币机爆了，开心！", post.findViewById<TextView>(R.id.tvContentTribe).text.toString())
        // The count is read before the click so the expected text follows from it: a row showing 3
        // must then show 4.
        val likes = post.findViewById<TextView>(R.id.tvLikeNumTribe).text.toString().toInt()
        post.findViewById<View>(R.id.ivBgRank).performClick()
        Stands.settle { toast() == "点赞成功" }
        // The row is looked up again in case the adapter bound a new view after the like.
        assertEquals("${likes + 1}", rv.row(1).findViewById<TextView>(R.id.tvLikeNumTribe).text.toString())
        // The member id comes from the server, so the last check proves the like was stored there
        // and not only drawn.
        val id = Stands.server.member("13900092801")!!.get("memberId").asLong
        assertTrue(posts().first { it["forumId"].asString == "1" }["likes"].asJsonArray.any { it.asLong == id })
    }

    /** A load-more that fails closes its footer, and the next one asks for the same page again. */
    @Test
    fun failedLoadMoreIsAskedAgain() {
        val (_, tab) = openTab("13900092803", R.id.navigation_agent)
        Stands.settle { tab.v<RecyclerView>("rvTribe").rows().isNotEmpty() }
        assertTrue(tab.v<SmartRefreshLayout>("srl").closesAsFailed { autoLoadMore() })
        // pageNum is private, hence the reflection. Still being 1 after the failed load-more means
        // the failed page did not advance it.
        assertEquals(1, tab.javaClass.getDeclaredField("pageNum").run { isAccessible = true; getInt(tab) })
    }

    /** Publish a post with a photo picked through EasyPhotos; the photo is uploaded and the post sent for review. */
    @Test
    fun publishPostWithPhoto() {
        val (_, tab) = openTab("13900092901", R.id.navigation_agent)
        tab.v<View>("ivAddForum").performClick()
        val ui = Robolectric.buildActivity(ForumAddUI::class.java, nextStarted()).setup().get()
        ui.view<TextView>("tvContent").text = "周末一起来推币，冲冲冲！"
        // These are granted up front so a permission check on the photo cell passes without a
        // request dialog to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val grid = ui.view<GridView>("gv_Image")
        Stands.settle { grid.childCount > 0 }
        grid.getChildAt(0).findViewById<View>(R.id.iv_gragview).performClick()
        val photo = File(ui.cacheDir, "shot.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The picker intent started by the grid click is answered with the file's URI. The
        // EasyPhotos stub makes one Photo from it, hence exactly one item in the list.
        val pick = shadowOf(ui).nextStartedActivityForResult
        shadowOf(ui).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(1, ui.list.size)
        ui.view<View>("tvOk").performClick()
        Stands.settle { ui.isFinishing }
        assertEquals("帖子发布成功！后台审核通过后可显示查看。", toast())
        val sent = posts().last()
        assertEquals("周末一起来推币，冲冲冲！", sent["content"].asString)
        // Status "0" agrees with the toast: the post is stored but awaits review.
        assertEquals("0", sent["status"].asString)
        assertEquals(1, sent["images"].asJsonArray.size())
    }

    /** An empty post is refused: under five characters, or without a photo, nothing is sent. */
    @Test
    fun emptyPostIsRefused() {
        Stands.signIn("13900092902")
        val before = posts().size
        val ui = Robolectric.buildActivity(ForumAddUI::class.java).setup().get()
        ui.view<View>("tvOk").performClick()
        assertEquals("至少输入五个字符", toast())
        // Six characters pass the five-character rule, so the next refusal must come from the
        // missing image.
        ui.view<TextView>("tvContent").text = "今天手气很好"
        ui.view<View>("tvOk").performClick()
        assertEquals("至少上传一张图片", toast())
        // Waiting until the app is quiet lets any stray request reach the server before the counts
        // are compared.
        Stands.settle { Stands.quiet() }
        assertEquals(before, posts().size)
    }
}
