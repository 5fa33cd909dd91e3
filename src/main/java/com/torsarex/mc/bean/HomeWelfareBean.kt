/*
 * Immutable welfare activity record: times and status stay strings, reward bounds and counts are
 * integers, and rewardScope is typed Any.
 */
package com.torsarex.mc.bean

data class HomeWelfareBean(
    val activityCodeConfigId: String,
    val beginTime: String,
    val endTime: String,
    val limitNum: Int,
    val maxRewardNum: Int,
    val memberLevelVal: Int,
    val minRewardNum: Int,
    val name: String,
    val remark: String,
    val rewardScope: Any,
    val rewardType: String,
    val sort: Int,
    val giveCount:Int,
    val status: String
)
