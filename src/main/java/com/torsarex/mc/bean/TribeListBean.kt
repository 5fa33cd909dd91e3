/*
 * Carries a list of forum posts together with their total count.
 */
package com.torsarex.mc.bean

data class TribeListBean(
    val rows: List<TribeBean>,//数据
    val total: Int//条数
)
