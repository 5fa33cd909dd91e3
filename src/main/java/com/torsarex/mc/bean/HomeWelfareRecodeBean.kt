/*
 * Immutable draw record; gameCoin is kept as a String, not a number.
 */
package com.torsarex.mc.bean

data class HomeWelfareRecodeBean(
    val drawTime: String,
    val gameCoin: String,
    val gameCoinBoxRecordId: String,
    val headimgurl: String,
    val nickname: String
)
