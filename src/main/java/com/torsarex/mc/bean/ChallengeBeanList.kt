/*
 * Uses the same rows-plus-total shape as BarrageListBean, here holding ChallengeBean rows.
 */
package com.torsarex.mc.bean

data class ChallengeBeanList(
        val rows: List<ChallengeBean>,
        val total: Int
)
