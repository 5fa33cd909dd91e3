/*
 * Pairs a list of welfare records with a total count; nothing here requires total to equal
 * rows.size.
 */
package com.torsarex.mc.bean

data class WelfareDetailListBean (
    val rows: List<WelfareDetailBean>,
    val total: Int,
)
