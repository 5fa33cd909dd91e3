/*
 * Holds one barrage entry with all fields as strings except the available flag, with data-class
 * equality and copy.
 */
package com.torsarex.mc.bean

data class BarrageBean(
    val gameBarrageId: String,
    val content: String,
    val barrageRule: String,
    val barrageRuleLable: String,
    val memberLevelId: String,
    val memberLevelValue: String,
    val memberLevelName: String,
    val gameCoin: String,
    val available: Boolean
)
