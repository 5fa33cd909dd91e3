/*
 * Holds one ranking entry: a member's game record with score, points, coin reward, reward state,
 * room, time window and rank level.
 */
package com.torsarex.mc.bean

/**
 * With every field defaulted, it can be built with no arguments, and any field left out becomes an
 * empty string or zero.
 */
data class RankBean (
  val beginTime: String = "",
  val challengeCard: String = "",
  val endTime: String = "",
  val gameClassifyId: String = "",
  val gameCoin: Int = 0,
  val point: Int = 0,
  val rewardGameCoin: Int = 0,
  val rewardStatus: Int = 0, //0 未发奖 1 已发奖 2 拒绝发奖
  val gameName: String = "",
  val gamePoints: Int = 0, //游戏积分
  val gameScore: Int = 0,
  val headimgurl: String = "",
  val membeGameRecordId: String = "",
  val memberId: Long = 0,
  val nickname: String = "",
  val playType: String = "",
  val roomName: String = "",
  val gameClassifyWeekTopId: String = "",//周榜或者日榜id
  val levelVal: String = ""//段位名称
)
