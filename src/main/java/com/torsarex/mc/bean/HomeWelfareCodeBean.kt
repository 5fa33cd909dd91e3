/*
 * Mutable id-and-code pair whose defaults allow a no-argument constructor.
 */
package com.torsarex.mc.bean

data class HomeWelfareCodeBean(
    var activityCodeRecordId: String="",
    var activityCode: String=""
)
