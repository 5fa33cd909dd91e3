/*
 * Shows welfare coin box records in item_record rows, titled by the box config type name and dated
 * by creation time.
 */
package com.torsarex.mc.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.WelfareDetailBean

class WelfareDetailAdapter : BaseQuickAdapter<WelfareDetailBean, BaseViewHolder>(R.layout.item_record) {
    override fun convert(holder: BaseViewHolder, item: WelfareDetailBean) {
        holder.getView<TextView>(R.id.tvTitle).text = item.gameCoinBoxConfigTypeName
        holder.getView<TextView>(R.id.tvTime).text = item.createTime
        // Every entry reads as a gain, with no type check, so gameCoin 8 shows "+8".
        holder.getView<TextView>(R.id.tvGameCoin).text = "+" + "${item.gameCoin}"

    }
}
