/*
 * Fills item_record rows with game-coin trade records: source name, trade time and an amount
 * signed by trade type.
 */
package com.torsarex.mc.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.RecordBean

class RecordCoinAdapter : BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_record) {
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        holder.getView<TextView>(R.id.tvTitle).text = item.tradeSourceName
        holder.getView<TextView>(R.id.tvTime).text = item.tradeTime
        // Only tradeType "1" counts as a gain and gets "+"; anything else, null included, shows
        // "-", so "0" with tradeNum 5 reads "-5".
        holder.getView<TextView>(R.id.tvGameCoin).text = "${if (item.tradeType == "1"){"+"} else {"-"}}${item.tradeNum}"
    }
}
