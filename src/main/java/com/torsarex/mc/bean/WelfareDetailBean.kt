/*
 * Immutable data class holding one welfare record: the coins a user received from a named coin
 * box, with that user's avatar, nickname and creation time.
 */
package com.torsarex.mc.bean

data class WelfareDetailBean  (
    /**
     * 领取的游戏币
     */
    val gameCoin: Int,
    /**
     * 宝箱的名称
     */
    val gameCoinBoxConfigTypeName: String,
    /**
     * 游戏币宝箱的id
     */
    val gameCoinBoxRecordId: String,
    /**
     * 头像
     */
    val headimgurl: String,
    /**
     * 昵称
     */
    val nickname: String,
    val createTime: String,
)
