package com.torsarex.mc.bean

data class MeVipBean(
    val drawNum: Int,
    val totalNum: Int,
    val allVoList: List<AllVo>
) {
    data class AllVo(
        val name: String,
        val ruleName: String,
        val currentVal: Long,
        val activityConfigVos: List<ActivityConfigVo>
    )

    data class ActivityConfigVo(
        val activityConfigId: String,
        val name: String,
        val ruleVal: String,
        val type: String,
        val rewardType: String,
        val gameCoin: Int,
        val points: Long,
        val challengeCard: Int,
        val drawStatu: Boolean,
        val currentVal: Long
    )
}
