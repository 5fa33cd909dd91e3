/*
 * Binds BarrageBean items into item_barage rows, filling the level name, rule label and content
 * text. The content text is dimmed when the item is not available.
 */
package com.torsarex.mc.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.BarrageBean

class BarrageAdapter : BaseQuickAdapter<BarrageBean, BaseViewHolder>(R.layout.item_barage) {
    override fun convert(holder: BaseViewHolder, item: BarrageBean) {
        val tvLevelName = holder.getView<TextView>(R.id.tvLevelName)
        val tvRoomName = holder.getView<TextView>(R.id.tvRoomName)
        val tvBarrage = holder.getView<TextView>(R.id.tvBarrage)
        tvLevelName.text = item.memberLevelName
        tvRoomName.text = item.barrageRuleLable
        tvBarrage.text = item.content
        // Both branches set a colour because BaseQuickAdapter reuses holders. Without the else, a
        // recycled row could keep the other state's colour.
        if (item.available) {
            tvBarrage.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            tvBarrage.setTextColor(ContextCompat.getColor(context, R.color.black_88))
        }

    }
}
