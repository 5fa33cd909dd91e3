/*
 * Mutable room settings whose fields all start as zero or empty strings, so unset values read as
 * defaults, never null.
 */
package com.torsarex.mc.bean

class GameRoomBean {
    var gameLookTime:Int=0//观众规定观看时长（分钟）
    var limitedMinutes:Int=0//玩家规定游戏时长
    var playGameCoin:Long=0//付费游戏币（玩游戏付费）
    var playPoints:Long=0//付费玩游戏现在币总数
    var repairLockTime:Int=0//维修锁定时间
    var gameId:String=""//游戏id
    var gameVideoUrl:String=""//游戏地址
    var gamePlayerId:String=""
    var gameViewType:String=""//游戏播放类型
    var playType:String=""//玩游戏列表值
    var remark:String=""//游戏备注
    var gameType:String=""//游戏类型
    var gameCode:String=""
    var roomCode:String=""
    var zegoAppId:String=""
    var zegoToken:String=""
    var gameVideoChannel:String=""
    var roomName:String=""
    var gamePlayerName:String=""
    /**
     * Kept as text rather than a number, so callers must parse it before counting.
     */
    var gameCoinNum:String=""//观看游戏币消耗次数
    var rewardInfo:String=""//中奖倍率列表
    /**
     * A string rather than a Boolean, so any text value is accepted.
     */
    var isRepairView:String=""
}
