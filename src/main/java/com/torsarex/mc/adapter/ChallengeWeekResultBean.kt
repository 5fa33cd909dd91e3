/*
 * Holds a single game coin amount as an immutable data value.
 */
package com.torsarex.mc.adapter

data class ChallengeWeekResultBean(
    val gameCoin: Int,
)
