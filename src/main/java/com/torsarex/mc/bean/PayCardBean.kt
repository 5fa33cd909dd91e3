package com.torsarex.mc.bean

/**
 * Every field is a val, so values are fixed once built; only imgUrl may be null.
 */
data class PayCardBean(
    val cardConfigId: String,
    val cardType: String,
    val challengeCard: Int,//是否挑战卡
    val giveGameCoin: Int,//月刷钻石
    val imgUrl: String? = "",
    val name: String,
    val payAmount: Int,//月费
    val payCoinDay: Int,// 每天赠送
    val payGameCoin: Int, //首充赠送
    val payCoinPrice: Double,//点券价格
    val remark: String,//备注
    val sort: Int,// 排序
    val status: Int //是否启用
)
