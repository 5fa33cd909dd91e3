package com.torsarex.mc.bean

//充值信息
data class PayInfoBean(
    val appid: String,
    val nonceStr: String,
    val packageVal: String,
    val partnerId: String,
    val prepayId: String,
    val sign: String,
    val timestamp: String,
    val rechargeRecordId:String ,//充值订单id
    val orderStr:String //订单id
)
