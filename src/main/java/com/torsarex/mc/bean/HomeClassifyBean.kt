/*
 * Immutable value describing one game category: ids, display name, sort order, player and look
 * counts, image URLs and reward text.
 */
package com.torsarex.mc.bean

data class HomeClassifyBean(
    val gameClassifyId: String,
    val gameCode: String,
    val gameName: String,
    val gameScoreRule: Int,
    val lookNum: Int,
    val playersNum: Int,
    val remark: Any,
    val sort: Int,
    val topImgUrl:String,
    val topName:String,
    val topUpImgUrl:String,
    val gameClassifyImgUrl:String,
    val rewardInfo:String,
)
