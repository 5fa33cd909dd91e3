/*
 * Carries a payment title, description and integer amount for one entry.
 */
package com.torsarex.mc.bean

data class PayComBean(
    val payTitle:String,
    val payDes:String,
    val payAmount:Int
)
