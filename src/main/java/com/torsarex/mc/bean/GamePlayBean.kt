package com.torsarex.mc.bean

/**
 * Only membeGameRecordId has a default ("00"); to omit it, the later arguments must be passed by
 * name. Codes such as gameType and playType stay strings, and equality compares every field,
 * tokens included.
 */
data class GamePlayBean(
    val gameId : String,   //游戏id",
    val gameVideoUrl : String,   //视频地址",
    val gamePlayerId : String,   //游玩标识",
    val gameLookTime : Int,
    val gameViewType : String ,   //（00、画面，01、视频）,
    val playGameCoin : Long,   //玩游戏币",
    val playPoints : Long,   //玩游戏费用-点数",
    val playType : String,   //(00、游戏币，01、点数）,
    val remark : String ,  //备注,
    val gameType : String, // "00、常规机     01游戏机      04钢丝抓"
    val gamePlayerStatus : String, // (00、游玩中 01、游玩结束)
    val limitedMinutes : Int,   // 限制游玩时长
    val gameCode : String, //"U5_6_grab"
    val roomCode : String, //"00882",
    val zegoAppId : String,
    val zegoToken : String,
    val gameVideoChannel : String, //"U5_006_Hw_2",
    val roomName : String, //"4番机",
    val gamePlayerName : String,
    val gameCoinNum : String, // (误差+-3)
    val membeGameRecordId : String = "00", //用户游戏记录id（当前游戏记录id）
    val rewardInfo : String, //錬打勤務评分奖励
    val isRepairView : String, //该游戏机器是否在检修 00不检修  01检修
    val repairLockTime : Int ,//机器检修时长提示
    val tencentTRTCAppId : String,
    val tencentTRTCUserSig : String,
    val autoFireNum : String, //连发发射步数       非数字时  不连续     数字时  发射该数所需步长（例：5）      ---》默认 0*0
    val playerPosition: String // 投币机播放位置，左或者右
)
