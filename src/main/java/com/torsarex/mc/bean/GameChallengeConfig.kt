/*
 * Holds the settings for one game challenge option, plus a selection flag that can be changed.
 */
package com.torsarex.mc.bean

/**
 * Equality includes selected, so toggling it changes equals and hashCode results.
 */
data class GameChallengeConfig(
    val challengeCard: Int,
    val challengePoints: Long,
    val challengeRemark: String,
    val gameChallengeConfigId: String,
    val gameChallengeConfigRuleId: String,
    val gameCoin: Int,
    val limitedMinutes: Int,
    val playGameCoin: Int,
    val remark: String,
    var selected: Boolean = false
)
