/*
 * Shows a task list that mixes heading rows (type 0, item_vip_text) and task rows (type 1,
 * item_task), with the base multi-item adapter choosing the layout from each item's type. Task
 * rows show a reward amount and icon chosen by rewardType, the task name, progress as
 * finished/required, and a status label. That label's text, background and clickability come from
 * hasDraw and, for unclaimed tasks, from comparing progress with ruleVal.
 */
package com.torsarex.mc.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.TaskTypeBean
import com.torsarex.mc.utils.ImgLoader

class TaskAdapter(data: MutableList<TaskTypeBean.TaskBean>?) :
    BaseMultiItemQuickAdapter<TaskTypeBean.TaskBean, BaseViewHolder>(data) {

    /**
     * These type numbers must match the item types the TaskBean entries report, because convert
     * branches on the same values.
     */
    init {
        addItemType(0, R.layout.item_vip_text)
        addItemType(1, R.layout.item_task)
    }

    override fun convert(holder: BaseViewHolder, item: TaskTypeBean.TaskBean) {
        when (holder.itemViewType) {
            0 -> {
                holder.getView<TextView>(R.id.tvTitle1).text = item.taskName
            }
            1 -> {
                // rewardType "1" shows coins, "2" points and "3" challenge cards; any other value
                // shows gameCoin and loads no icon.
                when (item.rewardType) {
                    "1" -> {
                        holder.setText(R.id.tvTaskCoinNum, "${item.gameCoin}")
                        ImgLoader.load(context, R.mipmap.icon_coin, holder.getView(R.id.ivIcon))
                    }
                    "2" -> {
                        holder.setText(R.id.tvTaskCoinNum, "${item.points}")
                        ImgLoader.load(context, R.mipmap.icon_jifen, holder.getView(R.id.ivIcon))
                    }
                    "3" -> {
                        holder.setText(R.id.tvTaskCoinNum, "${item.challengeCard}")
                        ImgLoader.load(
                            context,
                            R.mipmap.icon_challenge_mcard,
                            holder.getView(R.id.ivIcon)
                        )
                    }
                    else -> {
                        holder.setText(R.id.tvTaskCoinNum, "${item.gameCoin}")
                    }
                }


                holder.getView<TextView>(R.id.tvTaskName).text = item.name
                val tvTaskStatus = holder.getView<TextView>(R.id.tvTaskStatus)
                // hasDraw "1" marks the reward as claimed and makes the label unclickable; "2"
                // makes it clickable and then checks progress; other values change none of the
                // three properties.
                when (item.hasDraw) {
                    "1" -> {
                        tvTaskStatus.text = "已领取"
                        tvTaskStatus.isClickable = false
                        tvTaskStatus.setBackgroundResource(R.drawable.shape_vip_round_end)
                    }

                    "2" -> {
                        tvTaskStatus.isClickable = true
                        // ruleVal is parsed as an integer on each bind; with ruleVal "3", 3
                        // finished shows 去领取 on the ok background, and 2 finished shows 去完成.
                        if (item.taskFinishedCount >= item.ruleVal.toInt()) {
                            tvTaskStatus.text = "去领取"
                            tvTaskStatus.setBackgroundResource(R.drawable.shape_vip_round_ok)
                        }else{
                            tvTaskStatus.text = "去完成"
                            tvTaskStatus.setBackgroundResource(R.drawable.shape_vip_round_un)
                        }
                    }
                }

                // Progress is printed as is, so 5 finished against ruleVal "3" shows "5/3".
                holder.getView<TextView>(R.id.tvTaskPro).text =
                    "${item.taskFinishedCount}/${item.ruleVal}"
            }

        }

    }
}
