/*
 * Runs the Rank tab of MainActivity under Robolectric against the Stands server: weekly lists per
 * game, last week's reward claim, rotation with a failed refresh, and worshipping podium players.
 * Each test signs in a seeded member, waits for the RankListFragment whose gameClassifyId argument
 * is "1", then checks its rows and views against what Stands.server holds for that member. Podium
 * views are found by name, so slot turns a nickname into the One, Two or Three prefix used to
 * build those view names.
 */
package com.torsarex.mc.rank

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.torsarex.mc.R
import com.torsarex.mc.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsarex.mc.bean.RankBean
import com.torsarex.mc.Stands
import com.torsarex.mc.challenge.nextStarted
import com.torsarex.mc.challenge.closesAsFailed
import com.torsarex.mc.challenge.openTab
import com.torsarex.mc.challenge.row
import com.torsarex.mc.challenge.rows
import com.torsarex.mc.challenge.toast
import com.torsarex.mc.challenge.v
import com.torsarex.mc.ui.rank.RankListFragment
import com.torsarex.mc.ui.rank.WorshipListFragment
import com.torsarex.mc.ui.rank.WorshipUI
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class RankTest {
    /** The podium slot ("One", "Two" or "Three") of the Rank tab showing [name]. */
    private fun slot(tab: Fragment, name: String): String? =
        listOf("One", "Two", "Three").firstOrNull { tab.v<TextView>("tv${it}Name").text.toString() == name }

    /** Weekly rankings of the first game; last week's list offers the own row's reward, which is claimed. */
    @Test
    fun lastWeekRankRewardIsClaimed() {
        val (_, tab) = openTab("13800000004", R.id.navigation_analyse)
        Stands.settle { tab.childFragmentManager.fragments.any { it is RankListFragment && it.view != null } }
        // Several RankListFragment pages can sit in the tab's child fragment manager, so the first
        // game's page is picked by its gameClassifyId argument rather than by position.
        val page = tab.childFragmentManager.fragments.first { it is RankListFragment && it.arguments?.getString("gameClassifyId") == "1" }
        val list = page.v<RecyclerView>("rvRank")
        Stands.settle { list.rows().size >= 3 }
        assertTrue(list.rows().any { (it as RankBean).nickname == "小鱼" })
        tab.v<View>("tvLastWeek").performClick()
        // The same list object is reused after switching to last week, so rows alone could still
        // be this week's; waiting for row 0's tvDraw to show ties the check to last week's list.
        Stands.settle { list.rows().isNotEmpty() && list.row(0).findViewById<View>(R.id.tvDraw).visibility == View.VISIBLE }
        assertEquals("阿星", list.row(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        // Coins are read just before the claim so the check is relative: 1000 before the tap must
        // become 1300 after.
        val coins = Stands.server.member("13800000004")!!.get("gameCoin").asLong
        list.row(0).findViewById<View>(R.id.tvDraw).performClick()
        Stands.settle { toast() == "领取成功！" }
        assertEquals(coins + 300, Stands.server.member("13800000004")!!.get("gameCoin").asLong)
        // After a successful claim, the own row's draw button is expected to go GONE.
        Stands.settle { list.row(0).findViewById<View>(R.id.tvDraw).visibility == View.GONE }
    }

    /** Rotating the screen on the Rank tab restores its pages; a pull-to-refresh that fails closes its header. */
    @Test
    fun rankPagesSurviveRotationAndFailedRefresh() {
        Stands.signIn("13800000004")
        val ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        Stands.settle { Stands.quiet() }
        ctl.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_analyse
        Stands.settle { Stands.quiet() }
        // recreate hands back a new MainActivity, so the tab is selected again on that instance
        // and every later lookup goes through main, not the old ctl.get().
        val main = ctl.recreate().get()
        Stands.settle { Stands.quiet() }
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_analyse
        Stands.settle { Stands.quiet() }
        // The tab fragment is the primary navigation fragment of the NavHost in navFragment; its
        // child fragments are the per-game pages.
        val tab = main.supportFragmentManager.findFragmentById(R.id.navFragment)!!.childFragmentManager.primaryNavigationFragment!!
        val page = tab.childFragmentManager.fragments.first { it is RankListFragment && it.arguments?.getString("gameClassifyId") == "1" }
        Stands.settle { page.view != null && page.v<RecyclerView>("rvRank").rows().size >= 3 }
        assertTrue(page.v<SmartRefreshLayout>("srl").closesAsFailed { autoRefresh() })
    }

    /** A player worships a top-3 player on the podium; that player then sees who worshipped them in WorshipUI. */
    @Test
    fun worshipTopPlayerWhoSeesTheWorshipper() {
        val (_, tab) = openTab("13900092701", R.id.navigation_analyse)
        Stands.settle { slot(tab, "阿星") != null }
        val s = slot(tab, "阿星")!!
        assertEquals("膜拜他", tab.v<TextView>("tv${s}WorshipBtn").text.toString())
        tab.v<View>("tv${s}WorshipBtn").performClick()
        // One tap from this member should raise the shown count from zero to exactly 被膜拜：1.
        Stands.settle { tab.v<TextView>("tv${s}WorshipNum").text.toString() == "被膜拜：1" }
        // The worshipper's nickname is taken from the server so the WorshipUI row can be compared
        // with it later.
        val worshipper = Stands.server.member("13900092701")!!.get("nickname").asString

        val (_, mine) = openTab("13800000004", R.id.navigation_analyse)
        // slot is evaluated again inside the wait because it stays null until the second member's
        // podium has loaded.
        Stands.settle { slot(mine, "阿星") != null && mine.v<TextView>("tv${slot(mine, "阿星")}WorshipBtn").text.toString() == "膜拜列表" }
        mine.v<View>("tv${slot(mine, "阿星")}WorshipBtn").performClick()
        val intent = nextStarted()!!
        assertEquals("1", intent.getStringExtra("tempGameClassifyId"))
        val ui = Robolectric.buildActivity(WorshipUI::class.java, intent).setup().get()
        Stands.settle { ui.supportFragmentManager.fragments.any { it is WorshipListFragment && it.view != null } }
        val page = ui.supportFragmentManager.fragments.first { it is WorshipListFragment && it.arguments?.getString("gameClassifyId") == "1" }
        val list = page.v<RecyclerView>("rvRank")
        Stands.settle { list.rows().isNotEmpty() }
        assertEquals(worshipper, list.row(0).findViewById<TextView>(R.id.tvTitle).text.toString())
        // The rank in the title comes from the slot's index plus one, so a slot of Two expects
        // 第2名.
        assertEquals("恭喜您！获得本周榜单第${s.let { listOf("One", "Two", "Three").indexOf(it) + 1 }}名！", page.v<TextView>("tvRank").text.toString())
    }
}
