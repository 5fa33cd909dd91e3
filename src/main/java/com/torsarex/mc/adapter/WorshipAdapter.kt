/*
 * Lists worship records in item_worship rows with the worshipper's nickname, avatar, time and
 * level value, plus two coin amounts each appended to a fixed label.
 */
package com.torsarex.mc.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.WorshipListBean
import com.torsarex.mc.utils.ImgLoader

class WorshipAdapter : BaseQuickAdapter<WorshipListBean, BaseViewHolder>(R.layout.item_worship) {
    override fun convert(holder: BaseViewHolder, item: WorshipListBean) {

        holder.getView<TextView>(R.id.tvTitle).apply {
            text = item.nickname
        }
        holder.getView<TextView>(R.id.tvToGameCoinNum).apply {
            // The coin count is appended directly to the label, so worshipToGameCoinNum 5 shows
            // "游戏币 +5".
            text = "游戏币 +" + item.worshipToGameCoinNum
        }
        holder.getView<TextView>(R.id.tvGameCoinNum).apply {
            text = "膜拜你获得：游戏币" + item.worshipGameCoinNum
        }
        holder.getView<TextView>(R.id.tvTime).apply {
            text = item.createTime
        }
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        ImgLoader.icon(context, item.headimgurl, ivIcon)

        holder.getView<TextView>(R.id.tvChallengeCardNum).apply {
            // The view with id tvChallengeCardNum shows levelVal in this list.
            text = item.levelVal
        }
        holder.getView<ImageView>(R.id.ivChallengeCardAdd).apply {
            // The add image is hidden on every bind, so it stays hidden on every row, recycled
            // ones included.
            visibility = View.GONE
        }

    }
}
