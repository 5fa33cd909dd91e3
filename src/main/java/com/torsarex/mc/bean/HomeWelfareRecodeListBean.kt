/*
 * Wraps a list of draw records under the rows field.
 */
package com.torsarex.mc.bean

data class HomeWelfareRecodeListBean(
    val rows: List<HomeWelfareRecodeBean>
)
