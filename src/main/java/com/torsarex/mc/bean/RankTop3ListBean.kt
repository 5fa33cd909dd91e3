/*
 * Immutable value holder for one member's coin, score, points, profile, reward and worship fields;
 * equality, hashing and copying come from the data class.
 */
package com.torsarex.mc.bean

data class RankTop3ListBean(
    val memberId: Long,
    val gameCoin: Int,
    val gameScore: Int,
    val gamePoints: Long,
    val nickname: String,
    val gameClassifyId: String,
    val headimgurl: String,
    val levelVal: String,
    val levelValName: String,
    val point: String,
    val gameClassifyWeekTopId: String,
    val rewardGameCoin: Int,
    val rewardStatus: String,
    val worshipNum: Int,
    val isWorship: Boolean,
)
