/*
 * Shows daily sign-in rewards in two layouts chosen by item type, each with a day name, coin
 * amount, claim label and reward icon. Claimed days show ivSignTip. For unclaimed days, their
 * position is compared with totalSignDay, which decides whether tranView is shown over the day.
 * totalSignDay is a public var, so the adapter has to be refreshed after a change for the rows to
 * reflect it.
 */
package com.torsarex.mc.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.TaskSignBean
import com.torsarex.mc.presenter.bgRes
import com.torsarex.mc.utils.ImgLoader

/**
 * totalSignDay must hold an integer string, because convert parses it on every unclaimed bind.
 */
class TaskSignAdapter(var totalSignDay: String, data: MutableList<TaskSignBean>) : BaseMultiItemQuickAdapter<TaskSignBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.item_task_sign)
        addItemType(1, R.layout.item_task_sign2)
    }

    override fun convert(holder: BaseViewHolder, item: TaskSignBean) {
        holder.getView<TextView>(R.id.tvDate).text = item.name
        holder.getView<TextView>(R.id.tvCoinNum).text = "${item.gameCoin}"
        val tranView = holder.getView<View>(R.id.tranView)
        val tvGetTip = holder.getView<TextView>(R.id.tvGetTip)

        if (item.drawStatu) {
            tvGetTip.text = "已领取"
            tvGetTip.bgRes(R.drawable.shape_78925d_10dp)
            holder.getView<ImageView>(R.id.ivSignTip).visibility = View.VISIBLE
            tranView.visibility = View.GONE
        } else {
            tvGetTip.text = "待领取"
            holder.getView<ImageView>(R.id.ivSignTip).visibility = View.GONE
            // Positions below the signed count hide tranView: with totalSignDay "3", positions 0
            // to 2 are uncovered and positions 3 onward are covered. Both branches set the same
            // background.
            if(totalSignDay.toInt() > holder.layoutPosition){
                tvGetTip.bgRes(R.drawable.shape_b94864_10dp)
                tranView.visibility = View.GONE
            }else{
                tvGetTip.bgRes(R.drawable.shape_b94864_10dp)
                tranView.visibility = View.VISIBLE
            }
        }

        // Unknown rewardType values fall back to the coin icon, the same as "1".
        val icon = when (item.rewardType) {
            "1" -> {
                R.mipmap.icon_coin
            }
            "2" -> {
                R.mipmap.icon_jifen
            }
            "3" -> {
                R.mipmap.icon_challenge_mcard
            }
            else -> {
                R.mipmap.icon_coin
            }
        }
        ImgLoader.load(context,icon,holder.getView(R.id.ivIconTask))
    }
}
