/*
 * Carries one configuration record as ten read-only strings, compared field by field.
 */
package com.torsarex.mc.bean

data class SysConfigBean(
    val configId: String,
    val configKey: String,
    val configName: String,
    val configType: String,
    val configValue: String,
    val createBy: String,
    val createTime: String,
    val remark: String,
    val updateBy: String,
    val updateTime: String
)
