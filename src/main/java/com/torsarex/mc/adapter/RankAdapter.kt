package com.torsarex.mc.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.RankBean
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.utils.LevelUtils
import com.torsarex.mc.utils.PrfUtils

/**
 * Renders ranking rows from RankBean. The row position picks a medal icon or a numbered badge, and
 * the bean fills nickname, points, coin reward, avatar and level text. A draw button appears only
 * on the signed-in member's own unclaimed row when topType is "2". topType is set from outside,
 * through setType or directly, and is read on every bind.
 */
class RankAdapter : BaseQuickAdapter<RankBean, BaseViewHolder>(R.layout.item_rank) {

    /**
     * Same as assigning topType directly; rows already bound keep their draw-button state until
     * they are bound again.
     */
    fun setType(topType: String) {
        this.topType = topType
    }

    var topType: String = ""

    override fun convert(holder: BaseViewHolder, item: RankBean) {
        val ivTribe = holder.getView<ImageView>(R.id.ivIconTribe)
        val tvPo = holder.getView<TextView>(R.id.tvPo)
        // Position comes from holder.layoutPosition: rows 0 to 2 get medal icons with the number
        // hidden, and later rows show a round shape with a 1-based rank, e.g. position 3 shows
        // "4".
        if (holder.layoutPosition == 0) {
            ivTribe.setImageResource(R.mipmap.icon_ranking_a01)
            tvPo.visibility = View.GONE
        } else if (holder.layoutPosition == 1) {
            ivTribe.setImageResource(R.mipmap.icon_ranking_a02)
            tvPo.visibility = View.GONE
        } else if (holder.layoutPosition == 2) {
            ivTribe.setImageResource(R.mipmap.icon_ranking_a03)
            tvPo.visibility = View.GONE
        } else {
            ivTribe.setImageResource(R.drawable.shape_round_rank)
            tvPo.visibility = View.VISIBLE
            tvPo.text = "${holder.layoutPosition + 1}"
        }
        holder.getView<TextView>(R.id.tvTitle).text = item.nickname
        holder.getView<TextView>(R.id.tvPoint).text = "+" + item.point
        holder.getView<TextView>(R.id.tvGameCoin).text = "奖励：" + item.rewardGameCoin
        ImgLoader.icon(context, item.headimgurl, holder.getView<ImageView>(R.id.ivChallengeCardIcon))
        // levelVal is converted with toInt before LevelUtils.level produces the text shown.
        holder.getView<TextView>(R.id.tvChallengeCardNum).text = LevelUtils.level(item.levelVal.toInt())
        holder.getView<ImageView>(R.id.ivChallengeCardAdd).visibility = View.GONE
        // The member id is fetched from PrfUtils under the key "memberId" on every bind.
        val id = PrfUtils.getPrfparamsLong("memberId")
        // All three must hold: topType "2", the stored id equal to item.memberId and rewardStatus
        // 0. Both branches set the visibility, so a rebound row never keeps the previous row's
        // state.
        if (topType == "2" && id == item.memberId && item.rewardStatus == 0) {
            holder.getView<TextView>(R.id.tvDraw).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tvDraw).visibility = View.GONE
        }
    }
}
