/*
 * Immutable record of one worship entry by a member. levelVal and createTime are kept as strings,
 * so a caller must parse them before comparing levels or times.
 */
package com.torsarex.mc.bean

data class WorshipListBean (
    val gameClassifyTopWorshipId: String,
    /**
     * 会员的id
     */
    val worshipMemberId: Int,
    /**
     * 膜拜游戏币数量
     */
    val worshipGameCoinNum: Int,
    /**
     * 膜拜的游戏币数量
     */
    val worshipToGameCoinNum: Int,

    val nickname: String,
    /**
     * 等级数值
     */
    val levelVal: String,
    val headimgurl: String,
    /**
     * 创建时间
     */
    val createTime: String,
)
