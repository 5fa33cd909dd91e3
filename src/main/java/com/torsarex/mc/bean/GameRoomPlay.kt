/*
 * Immutable record of one member playing a game; only headimgurl may be null.
 */
package com.torsarex.mc.bean

data class GameRoomPlay(
    val gameId: Long,
    val gamePlayerId: String,
    val gameViewType: String,
    val gamePlayName: String,
    val headimgurl: String?,
    val memberId: Int,
    val nickName: String
)
