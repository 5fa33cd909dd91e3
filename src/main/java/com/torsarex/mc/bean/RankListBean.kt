package com.torsarex.mc.bean

//排行榜数据
data class RankListBean (
    val rows:List<RankBean>
)
