/*
 * Groups a list of worship entries with two integer values, top and worshipToGameCoinNum, and
 * holds no logic.
 */
package com.torsarex.mc.bean

data class WorshipBean(
    val top: Int,

    val worshipToGameCoinNum: Int,
    val rows: List<WorshipListBean>

)
