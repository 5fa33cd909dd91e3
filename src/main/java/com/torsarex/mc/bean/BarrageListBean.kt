/*
 * Groups BarrageBean rows with a separate total that need not equal rows.size.
 */
package com.torsarex.mc.bean

data class BarrageListBean(
        val rows: List<BarrageBean>,
        val total: Int
)
