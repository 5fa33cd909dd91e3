/*
 * Shows game session records in item_record rows, where the title joins game, room and player
 * names with no separator and the coin amount is always printed as spent.
 */
package com.torsarex.mc.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.RecordGameBean

class RecordGameAdapter : BaseQuickAdapter<RecordGameBean.RowsBean, BaseViewHolder>(R.layout.item_record) {
    override fun convert(holder: BaseViewHolder, item: RecordGameBean.RowsBean) {
        holder.getView<TextView>(R.id.tvTitle).text = "${item.gameName}${item.roomName}${item.gamePlayerName}"
        holder.getView<TextView>(R.id.tvTime).text = item.beginTime
        // There is no type check here: every row reads as a deduction, e.g. gameCoin 10 shows
        // "-10".
        holder.getView<TextView>(R.id.tvGameCoin).text = "-" + "${item.gameCoin}"

    }
}
