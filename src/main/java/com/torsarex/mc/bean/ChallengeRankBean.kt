/*
 * Immutable record for one challenge ranking entry: member identity, points, card count and reward
 * fields, plus several string IDs; reward coin and status are kept as strings, not numbers.
 */
package com.torsarex.mc.bean

data class ChallengeRankBean(
    val challengeCard: Int,
    val gamePoints: Long,
    val headimgurl: String,
    val levelVal: String,
    val memberId: Long,
    val nickname: String,
    val rewardGameCoin: String,
    val rewardStatus: String,
    val gameClassifyChallengeWeekTopId: String,
    val gameChallengeConfigId: String,
    val gameChallengeConfigRuleId: String,
    val gameClassifyId: String,

    )
