/*
 * Holds a list of RankTop3ListBean rows, shaped like RankListBean.
 */
package com.torsarex.mc.bean

data class RankTop3Bean (
    val rows:List<RankTop3ListBean>
)
