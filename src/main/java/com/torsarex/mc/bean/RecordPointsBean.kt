package com.torsarex.mc.bean

data class RecordPointsBean(
    val rows: MutableList<RowsBean>
) {
    data class RowsBean(
        val tradeSourceName: String,
        val tradeTime: String,
        val tradeType: String,
        val tradeNum: String
    )
}
