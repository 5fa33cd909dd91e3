/*
 * Shows repair reasons as selectable labels in item_repair; selected(pos) clears every flag, marks
 * only pos and rebinds just the old and new rows.
 */
package com.torsarex.mc.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.RepairReasonBean

class RepairReasonAdapter : BaseQuickAdapter<RepairReasonBean, BaseViewHolder>(R.layout.item_repair) {
    override fun convert(holder: BaseViewHolder, item: RepairReasonBean) {
        holder.getView<TextView>(R.id.tvRepairReason).apply {
            text = item.dictLabel
            isSelected = item.selected
        }
    }

    /**
     * Index of the last row passed to selected, starting at 0; it is rebound before being replaced
     * so its old highlight is cleared.
     */
    var selectedPos = 0
    //选中
    fun selected(pos: Int) {
        //全部取消选中
        clearSelect()
        // clearSelect changes only the data, so the previous row has to be rebound here to redraw
        // it unselected.
        notifyItemChanged(selectedPos)
        data[pos].selected = true
        selectedPos = pos
        //局部刷新选中
        notifyItemChanged(pos)
    }

    //全部取消
    private fun clearSelect() {
        for (item in data) {
            item.selected = false
        }
    }
}
