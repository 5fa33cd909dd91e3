/*
 * Pairs each of two statuses with its remark string.
 */
package com.torsarex.mc.bean

data class SettingStatusBean(
    val headImgRemark: String,
    val headImgStatus: String,
    val nameRemark: String,
    val nameStatus: String
)
