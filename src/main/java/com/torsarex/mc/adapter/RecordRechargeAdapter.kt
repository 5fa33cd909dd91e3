/*
 * Renders recharge records into item_record rows, where the recharge config type decides both the
 * amount shown and the icon.
 */
package com.torsarex.mc.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.RecordRechargeBean

class RecordRechargeAdapter : BaseQuickAdapter<RecordRechargeBean.RowsBean, BaseViewHolder>(R.layout.item_record) {
    override fun convert(holder: BaseViewHolder, item: RecordRechargeBean.RowsBean) {
        holder.getView<TextView>(R.id.tvTitle).text = item.rechargeConfigTypeName
        holder.getView<TextView>(R.id.tvTime).text = item.rechargeTime
        val tvGameCoin = holder.getView<TextView>(R.id.tvGameCoin)
        val ivRecordIcon = holder.getView<ImageView>(R.id.ivRecordIcon)

        // Type "5" shows the challenge cards bought instead of coins. Both branches set the icon,
        // so a recycled view always gets the image that matches its row.
        if (item.rechargeConfigType =="5") {//挑战卡
            tvGameCoin.text = "+" + item.challengeCard
            ivRecordIcon.setImageResource(R.mipmap.icon_challenge_mcard)
        }else{
            // The parentheses evaluate payGameCoin + giveGameCoin first, so the combined value is
            // appended to "+" as one term.
            tvGameCoin.text = "+" + (item.payGameCoin + item.giveGameCoin)
            ivRecordIcon.setImageResource(R.mipmap.icon_coin)
        }
    }
}
