/*
 * Renders ChallengeBean groups, each row holding a three-column grid of challenge rooms, the
 * selected room's task details and an optional scrolling marquee of challenge-card records. A
 * fresh ChallengeRoomAdapter is built on every bind, so the room selection lives in each
 * GameChallengeConfig's selected flag, not in the inner adapter. A tap on a room sets that flag
 * and rebinds the whole outer row, which redraws the task text for the new room. selectedData
 * returns the config from the most recent bind that had rooms.
 */
package com.torsarex.mc.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gongwen.marqueen.MarqueeFactory
import com.gongwen.marqueen.MarqueeView
import com.torsarex.mc.R
import com.torsarex.mc.bean.ChallengeBean
import com.torsarex.mc.bean.GameChallengeConfig
import com.torsarex.mc.bean.MemberChallengeCardRecord
import com.torsarex.mc.utils.InnerItemDecoration
import com.torsarex.mc.views.ComplexViewMF2
import com.chad.library.adapter.base.BaseQuickAdapter

class ChallengeAdapter :
    BaseQuickAdapter<ChallengeBean, BaseViewHolder>(R.layout.item_challenge) {
    /**
     * Shared across all rows: the last bound row with a non-empty room list overwrites it. Reading
     * it before any such bind throws UninitializedPropertyAccessException.
     */
    private lateinit var gameChallengeConfig: GameChallengeConfig
    override fun convert(holder: BaseViewHolder, item: ChallengeBean) {
        holder.getView<TextView>(R.id.tvTitleName).text = item.name
         val rvChallengeRoom = holder.getView<RecyclerView>(R.id.rvChallengeRoom)
        val challengeRoomAdapter = ChallengeRoomAdapter()
        rvChallengeRoom.layoutManager =
            GridLayoutManager(
                context,
                3
            )
        rvChallengeRoom.adapter = challengeRoomAdapter
        // Views are recycled, so without this check every rebind would add another spacing
        // decoration and the gaps would keep growing.
        if (rvChallengeRoom.itemDecorationCount == 0) {
            rvChallengeRoom.addItemDecoration(
                InnerItemDecoration(
                    3,
                    12,
                    false
                )
            )
        }
        // The inner adapter keeps the same list object as the bean, so selection flags it writes
        // persist across rebinds of this row.
        challengeRoomAdapter.setNewInstance(item.gameChallengeConfigList as MutableList<GameChallengeConfig>)
        challengeRoomAdapter.setOnItemClickListener { _, _, position ->
            challengeRoomAdapter.selected(position)
            // Rebinding the outer row re-runs convert, which rebuilds the inner grid and refreshes
            // the four task fields from the newly selected room.
            notifyItemChanged(holder.absoluteAdapterPosition)
        }
        val holder_mv_challenge_record =
            holder.getView<MarqueeView<ConstraintLayout, MemberChallengeCardRecord>>(R.id.mvChallengeRecord)

        // 挑战任务
        if (item.gameChallengeConfigList.isNotEmpty()) {
            // getSeletePos falls back to 0 when no flag is set. On a first bind the first room is
            // therefore marked selected, and a later bind keeps the room tapped earlier.
            challengeRoomAdapter.selected(challengeRoomAdapter.getSeletePos())
            gameChallengeConfig = item.gameChallengeConfigList[challengeRoomAdapter.getSeletePos()]
            holder.getView<TextView>(R.id.tvTaskContent).text = "达到${gameChallengeConfig.challengePoints}积分"
            holder.getView<TextView>(R.id.tvTaskReward).text = "${gameChallengeConfig.gameCoin}"
            holder.getView<TextView>(R.id.tvTaskNeedNum).text = "${gameChallengeConfig.challengeCard}"
            holder.getView<TextView>(R.id.tvTaskNeedTime).text = "${gameChallengeConfig.limitedMinutes}分钟"
        } else {
            // Cleared explicitly so a recycled row does not show another group's task values.
            holder.getView<TextView>(R.id.tvTaskContent).text = ""
            holder.getView<TextView>(R.id.tvTaskReward).text = ""
            holder.getView<TextView>(R.id.tvTaskNeedNum).text = ""
            holder.getView<TextView>(R.id.tvTaskNeedTime).text = ""
        }

        val memberChallengeCardRecord = item.memberChallengeCardRecord
        // An empty record list hides the marquee entirely rather than leaving a blank scroller.
        if (memberChallengeCardRecord.isEmpty()) {
            holder_mv_challenge_record.visibility = View.GONE
        } else {
            holder_mv_challenge_record.visibility = View.VISIBLE
            // A new ComplexViewMF2 factory is built per bind and flipping restarts on each bind.
            val factory: MarqueeFactory<ConstraintLayout, MemberChallengeCardRecord> = ComplexViewMF2(context)
            factory.setData(memberChallengeCardRecord)
            holder_mv_challenge_record.setMarqueeFactory(factory)
            holder_mv_challenge_record.startFlipping()
        }
    }

    fun selectedData(): GameChallengeConfig {
        return gameChallengeConfig
    }

}
