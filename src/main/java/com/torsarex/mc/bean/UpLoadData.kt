package com.torsarex.mc.bean

/**
 *    desc   : 上传数据描述
 */
data class UpLoadData(
    val fileName: String,
    val ossId: String,
    val url: String,
    val winScore: String = ""
)
