/*
 * Holds one card record, with gameCoin typed as Int and expireDate kept as a String.
 */
package com.torsarex.mc.bean

data class CardInfoBean(
    val cardRecordId: String,
    val cardName: String,
    val gameCoin: Int,
    val expireDate: String
)
