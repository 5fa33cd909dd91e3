/*
 * Wraps ranking entries in a rows list; nothing here sorts or filters them.
 */
package com.torsarex.mc.bean

data class ChallengeRankListBean(
    val rows: List<ChallengeRankBean>
)
