/*
 * Binds points trade records into item_record rows, showing source, time, a signed amount and the
 * points icon, which ImgLoader loads again on every bind.
 */
package com.torsarex.mc.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.RecordPointsBean
import com.torsarex.mc.utils.ImgLoader

class RecordPointsAdapter : BaseQuickAdapter<RecordPointsBean.RowsBean, BaseViewHolder>(R.layout.item_record) {
    override fun convert(holder: BaseViewHolder, item: RecordPointsBean.RowsBean) {
        holder.getView<TextView>(R.id.tvTitle).text = item.tradeSourceName
        holder.getView<TextView>(R.id.tvTime).text = item.tradeTime
        // tradeType "1" is the only value that yields "+"; tradeType "1" with tradeNum 20 shows
        // "+20", while any other type shows "-20".
        holder.getView<TextView>(R.id.tvGameCoin).text = "${if (item.tradeType == "1"){"+"} else {"-"}}${item.tradeNum}"
        ImgLoader.load(context,R.mipmap.icon_jifen,holder.getView(R.id.ivRecordIcon))

    }
}
