/*
 * Carries recharge config identifiers and coin counts; payAmount is a String here.
 */
package com.torsarex.mc.bean

data class PayDialogBean(
    val rechargeConfigId: String,
    val rechargeConfigType: String,
    val payAmount: String,
    val payGameCoin: Int, //首充赠送
    val giveGameCoin: Int //赠送钻石
)
