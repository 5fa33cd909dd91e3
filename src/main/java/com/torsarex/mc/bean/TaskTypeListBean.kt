/*
 * Wraps all task type groups with a total count and a drawn count.
 */
package com.torsarex.mc.bean

data class TaskTypeListBean(
    val allList: List<TaskTypeBean>,
    val totalNum: Int,
    val drawNum: Int
    )
