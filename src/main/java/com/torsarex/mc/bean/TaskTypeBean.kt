/*
 * Groups task entries under one task name. Each TaskBean describes one task's dates, rules and
 * rewards, and also serves as a multi-type list item whose view type is read from its time field.
 */
package com.torsarex.mc.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TaskTypeBean(
    val list: List<TaskBean>,
    val taskName: String
) {


    class TaskBean() : MultiItemEntity {
        /**
         * Returns time, so itemType stays 0 until time is set, for example by TaskBean(2).
         */
        override val itemType: Int
            get() {
                return time
            }
        var time: Int = 0

        /**
         * Builds an entry that carries only a view type and leaves every task field empty.
         */
        constructor(time: Int) : this() {
            this.time = time
        }

        val beginTime: String = ""//任务开始日期
        val endTime: String = ""//任务结束日期
        val frequency: String = ""//完成次数
        val hasDraw: String = ""//是否领过 Y/N在过去任务类型会有
        val name: String = ""//任务奖品名称
        val rewardType: String = ""//奖品类型 1筹码 2挑战卡 3兑换卡
        val ruleVal: String = ""//跳转的颜色规则，需要自己处理为自己的 例如：3,4,1,2,6,5
        val remark: String = ""//任务规则
        val taskConfigId: String = ""//任务ID
        var taskFinishedCount: Int = 0//完成度
        val type: String = ""//任务类型
        val status: String = ""//Y/未完成任务会用到
        var points: Long = 0//完成任务获得积分
        var gameCoin: Int = 0//完成任务获得筹码
        var challengeCard: Int = 0//完成任务获得的挑战卡数量
        var sort: Int = 0//排序
        var taskName: String = ""
    }
}
