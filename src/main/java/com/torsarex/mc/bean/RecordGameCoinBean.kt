package com.torsarex.mc.bean

data class RecordGameCoinBean(
    val rows: MutableList<RecordBean>
)
