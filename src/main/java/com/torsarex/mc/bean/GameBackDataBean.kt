/*
 * Wraps a Data payload with a response code, message, request and login identifiers, token and
 * send time.
 */
package com.torsarex.mc.bean

/**
 * Generated equals also compares the nested Data.
 */
data class GameBackDataBean(
    val code: String,
    val data: Data,
    val loginRecordId: String,
    val msg: String,
    val msgType: String,
    val platformType: Any,
    val receiptSwitch: Boolean,
    val requestId: String,
    val sendTime: Long,
    val token: String
)
