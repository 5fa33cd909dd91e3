/*
 * Pairs a mutable list of notice entries with an integer total count.
 */
package com.torsarex.mc.bean

data class NoticeInfoListBean(
    val rows: MutableList<NoticeInfoBean>,
    val total: Int
)
