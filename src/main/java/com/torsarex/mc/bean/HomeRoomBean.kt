/*
 * Holds one room's data as read-only properties: game and group ids, coin and member-level values,
 * player and looker lists, video and image URLs, counts, sort order and repair state, with no
 * logic of its own.
 */
package com.torsarex.mc.bean

/**
 * Equality, hashCode, toString and copy cover every constructor property, and status flags stay
 * strings, so callers compare text such as "1" or "0".
 */
data class HomeRoomBean(
    val gameClassifyId: String,
    val gameCoinNum: String,
    val gameGroupId: String,//游戏群组ID
    val gameId: String,
    val gameName: String,
    val gamePlayerList: List<GamePlayer>,
    val gameVideoUrl: String,
    val lookNum: Int,
    val lookTime: Int,
    val lookList: List<Looker>,
    val manufacturer: String,
    val memberLevelId: String,
    val memberLevelValue: Int,
    val memberLevelName: String,
    val mname: String,
    val name: String,
    val playersNum: Int,
    val remark: Any,
    val roomImgUrl: String,
    val roomName: String,
    val sort: Int,
    val status: String,
    val sysGameStatus: String,
    val gameViewType: String,
    val roomCode: String,
    val gameVideoChannel: String,
    val isRepairView: String, //1-成员房间修复中 0-无修复中
    val repairLockTime: Int //修复房间所需要的等待时间
)
