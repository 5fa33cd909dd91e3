/*
 * Holds a recharge option's price, coin and display fields; only payType is mutable, recording the
 * selected type.
 */
package com.torsarex.mc.bean

data class PayBagBean(
    val gameCoinPrice: Double,
    val giveGameCoin: Int,
    val imgUrl: String? = "",
    val payAmount: Int,
    val payGameCoin: Int,
    val payNum: Int,
    val rechargeConfigId: String,
    val rechargeConfigType: String,
    val remark: String,
    val sort: Int,
    val status: Int,
    var payType: Int// 选中类型
)
