/*
 * Immutable value holding a recharge activity's description, link, string-typed date range, day
 * count, status, type and its list of detail entries.
 */
package com.torsarex.mc.bean

data class HomeActivityPayBean(
    val activityDescribe: String,
    val activityUrl: String,
    val beginDate: String,
    val days: Int,
    val endDate: String,
    val name: String,
    val rechargeActivityConfigId: String,
    val rechargeActivityDetailList: List<RechargeActivityDetail>,
    val rechargeType: String,
    val remark: Any,
    val status: String,
    val type: String
)
