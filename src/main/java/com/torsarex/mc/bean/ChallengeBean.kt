/*
 * Describes one challenge entry, nesting GameChallengeConfig and MemberChallengeCardRecord lists
 * alongside its classify fields, name, remark, sort and status.
 */
package com.torsarex.mc.bean

data class ChallengeBean(
    val gameChallengeConfigId: String,
    val gameChallengeConfigList: List<GameChallengeConfig>,
    val gameClassifyId: String,
    val gameClassifyName: String,
    val memberChallengeCardRecord: List<MemberChallengeCardRecord>,
    val name: String,
    val remark: String,
    val sort: Int,
    val status: String
)
