/*
 * Lists GameChallengeConfig rooms, each labelled with its coin cost, and keeps a single selection
 * through each item's selected flag. selected marks one room and redraws all of them, and
 * getSeletePos reads the marked index back. convert styles a room's background and text colour by
 * that flag.
 */
package com.torsarex.mc.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.GameChallengeConfig
import com.torsarex.mc.presenter.bgRes

class ChallengeRoomAdapter :
    BaseQuickAdapter<GameChallengeConfig, BaseViewHolder>(R.layout.item_challenge_room) {
    override fun convert(holder: BaseViewHolder, item: GameChallengeConfig) {
        holder.getView<TextView>(R.id.tvCoinCost).text = "${item.playGameCoin}币"
        val llMedalsRes = holder.getView<LinearLayout>(R.id.llMedalsRes)
        val tvCost = holder.getView<TextView>(R.id.tvCoinCost)
        if (item.selected) {
            bgRes(llMedalsRes, R.drawable.shape_fff_18_ec5d68_2)
            tvCost.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            bgRes(llMedalsRes, R.drawable.shape_20234c_18_6970ab)
            tvCost.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

    }

    /**
     * Clears every flag and then sets one, so at most one room is selected. A pos outside data
     * throws. For example, selected(2) on three rooms gives flags false, false, true, and
     * getSeletePos then returns 2.
     */
    fun selected(pos: Int) {
        data.forEach {
            it.selected = false
        }
        data[pos].selected = true
        notifyDataSetChanged()
    }

    /**
     * Returns the first selected index, or 0 when none is selected, even if data is empty.
     */
    fun getSeletePos(): Int {
        data.forEachIndexed { index, t ->
            if (t.selected) {
                return index
            }
        }
        return 0
    }
}
