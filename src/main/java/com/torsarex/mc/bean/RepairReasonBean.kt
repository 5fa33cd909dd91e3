/*
 * Holds one reason record as read-only properties. Only selected can change, and it starts false.
 * Because it is a constructor property, it counts in equals and hashCode.
 */
package com.torsarex.mc.bean

data class RepairReasonBean(
    val createBy: String,
    val createTime: String,
    val cssClass: Any,
    val default: Boolean,
    val dictCode: String,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val remark: Any,
    val status: String,
    val updateBy: String,
    val updateTime: String,
    var selected:Boolean=false
)
