/*
 * Immutable player record: nickname, headimgurl, player, game and member ids, and view type.
 */
package com.torsarex.mc.bean

data class HomePlayerBean(
    val nickName: String,
    val headimgurl: String,
    val gamePlayerId: String,
    val gameId: String,
    val memberId: String,
    val gameViewType: String
)
