/*
 * Groups game, player and member identifiers with coin, score and point counts, a nested record
 * and two lists.
 */
package com.torsarex.mc.bean

import java.util.ArrayList

/**
 * Generated copy() is shallow, so both ArrayList fields stay shared and mutable between copies.
 */
data class Data(
    val control: String,
    val gameClassifyId: Any,
    val gameCoin: Int,
    val gameGroupId: Any,
    val gameId: Long,
    val gamePlayerId: Long,
    val lookList: ArrayList<LookListBeanItem>,
    val mcMemberGameRecordVo: McMemberGameRecordVo,
    val memberId: Any,
    val memberLevelId: Any,
    val playerStatus: String,
    val gameRoomPlayList: ArrayList<GameRoomPlay>,
    val timeout: String,
    val overScore: Int,
    val score: Int,
    val points: Long
)
