/*
 * Pairs a status string with CardInfoBean records; cardRecordList is var, so it can be replaced
 * after construction.
 */
package com.torsarex.mc.bean

data class CardInfoListBean(
    val status: String,
    var cardRecordList: List<CardInfoBean>
)
