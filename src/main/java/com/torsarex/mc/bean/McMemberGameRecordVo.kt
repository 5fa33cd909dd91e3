/*
 * Holds one member game record as a read-only data class. Its many Any-typed fields accept values
 * of any type, so a reader must check or cast them before use.
 */
package com.torsarex.mc.bean

/**
 * Equality, hashCode and copy are built from all twenty-four properties, so two records differing
 * only in remark are unequal.
 */
data class McMemberGameRecordVo(
    val beginScreenshotUrl: Any,
    val beginTime: Long,  //开始时间
    val challengeCard: Any, //本次最高单局积分奖励（默认为0，有挑战卡表示无障碍挑战）挑战卡面值
    val endScreenshotUrl: Any,
    val endTime: Any,
    val gameClassifyId: Any,
    val gameCoin: Int, //本次最高单局投币
    val gameId: Long, //游戏Id(本次最高单局游戏)
    val gameName: Any,
    val gamePlayerId: Long, //游戏用户Id(本次最高单局游戏中玩家Id)
    val gamePlayerName: Any, //玩家游戏昵称
    val gamePoints: Long, //本次最高单局积分奖励（默认为0，有挑战卡表示无障碍挑战）
    val gameScore: Int, //游戏分数
    val gameVideoUrl: String,
    val headimgurl: Any,
    val levelVal: Any,
    val levelValName: Any,
    val membeGameRecordId: Long,
    val memberId: Int, //会员id
    val nickname: Any, //昵称
    val playType: String, //游戏类型 默认1：通宝游戏 1动真格2免费
    val point: Any,
    val remark: Any,
    val roomName: Any //房间类型
)
