/*
 * Immutable game entry; only gameLookTime and memberId are numbers, the rest strings.
 */
package com.torsarex.mc.bean

data class LookListBeanItem(
    val gameId: String,
    val gameLookTime: Int,
    val gamePlayerId: String,
    val gameType: String,
    val gameVideoUrl: String,
    val headimgurl: String,
    val memberId: Int,
    val nickName: String
)
