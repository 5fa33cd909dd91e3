/*
 * Holds read-only version, update-file and maintenance fields, with maintenance status kept as a
 * string flag.
 */
package com.torsarex.mc.bean

data class HomeUpgradeBean(
    val version: String,
    val mandatoryUpdate: String,
    val content: String,
    val appFileUrl: String,
    val sysMaintenanceStatus: String,  //0=关闭维护，1=开启维护
    val sysMaintenanceContent: String
)
