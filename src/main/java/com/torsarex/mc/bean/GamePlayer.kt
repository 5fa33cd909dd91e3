/*
 * Holds one player record's identifiers, address, position and status; only roomInfo can be
 * reassigned after construction.
 */
package com.torsarex.mc.bean

data class GamePlayer(
    val code: String,
    val gameCode: Any,
    val gameId: String,
    val gamePlayerId: String,
    val ip: String,
    val manufacturer: Any,
    val name: String,
    val port: Int,
    val position: String,
    val remark: Any,
    val status: String,
    var roomInfo:String
)
