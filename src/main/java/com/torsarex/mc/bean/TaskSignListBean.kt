/*
 * Carries a sign-in summary: total signed days, sign-in time and TaskSignBean rows.
 */
package com.torsarex.mc.bean

data class TaskSignListBean(
    var totalSignDay: String,
    var signInTime: String,
    var rows: List<TaskSignBean>
)
