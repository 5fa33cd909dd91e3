/*
 * Immutable value holder for one recharge activity's prices, coin amounts, status strings and URL;
 * gameProps is typed Any, so its shape is not fixed here.
 */
package com.torsarex.mc.bean

data class RechargeActivityDetail(
    val activityDate: String,
    val activityUrl: String,
    val challengeCard: Int,
    val gameCoinPrice: Int,
    val gameProps: Any,
    val giveGameCoin: Int,
    val income: String,
    val isRecharged: String,
    val payAmount: Int,
    val payGameCoin: Int,
    val rechargeActivityConfigId: String,
    val rechargeActivityDetailId: String,
    val status: String,
)
