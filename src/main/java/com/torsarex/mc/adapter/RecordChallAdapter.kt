/*
 * Binds challenge-card trade records into the shared item_record layout, one row per
 * RecordChallBean.RowsBean, showing source name, trade time, a signed amount and a fixed
 * challenge-card icon loaded on every bind.
 */
package com.torsarex.mc.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.RecordChallBean
import com.torsarex.mc.utils.ImgLoader

class RecordChallAdapter : BaseQuickAdapter<RecordChallBean.RowsBean, BaseViewHolder>(R.layout.item_record) {
    override fun convert(holder: BaseViewHolder, item: RecordChallBean.RowsBean) {
        holder.getView<TextView>(R.id.tvTitle).text = "${item.tradeSourceName}"
        holder.getView<TextView>(R.id.tvTime).text = item.tradeTime
        // Only tradeType "1" gets a plus sign; any other value, null included, gets a minus, so
        // tradeType "2" with tradeNum 3 reads "-3".
        holder.getView<TextView>(R.id.tvGameCoin).text = "${if (item.tradeType == "1"){"+"} else {"-"}}${item.tradeNum}"
        ImgLoader.load(context,R.mipmap.icon_challenge_mcard,holder.getView(R.id.ivRecordIcon))
    }
}
