/*
 * Fills each item_welfare_code row from a HomeWelfareBean with a reward range, a redemption count
 * and an expiry text. It then picks the row background from the bean's status through bgRes.
 */
package com.torsarex.mc.adapter

import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.HomeWelfareBean
import com.torsarex.mc.presenter.bgRes

class HomeWelfareAdapter : BaseQuickAdapter<HomeWelfareBean, BaseViewHolder>(R.layout.item_welfare_code) {

    override fun convert(holder: BaseViewHolder, item: HomeWelfareBean) {
        // Joins the two bounds with a hyphen, e.g. minRewardNum 5 and maxRewardNum 20 give "5-20".
        holder.getView<TextView>(R.id.tvWelfareNum).text = "${item.minRewardNum}-${item.maxRewardNum}"
        holder.getView<TextView>(R.id.tvWelfarePeople).text = "${item.giveCount}人已兑换"
        holder.getView<TextView>(R.id.tvWelfareTime).text = item.endTime + "过期"
        val bgView = holder.getView<ConstraintLayout>(R.id.clBgWelfare)
        // "1" has its own drawable while "2" and "3" share one; any other status matches no branch
        // and leaves the background unchanged.
        when (item.status) {
            "1" -> {
                bgView.bgRes(R.drawable.bg_welfare_code1)
            }
            "2" -> {
                bgView.bgRes(R.drawable.bg_welfare_code2)
            }
            "3" -> {
                bgView.bgRes(R.drawable.bg_welfare_code2)
            }
        }

    }
}
