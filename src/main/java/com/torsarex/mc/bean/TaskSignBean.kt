/*
 * Serves as a multi-type list item whose view type is time. The no-arg constructor leaves time at
 * 0.
 */
package com.torsarex.mc.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class TaskSignBean() : MultiItemEntity {
    var time = 0

    val activityConfigId = ""

    val beginTime = ""

    var challengeCard = 0
        private set

    var drawStatu: Boolean = false
        private set

    val endTime = ""

    var gameCoin = 0
        private set

    val name = ""

    var points = 0L
        private set

    val rewardType = ""

    val ruleVal = ""

    var sort = 0
        private set

    val status = ""

    val type = ""

    /**
     * Reads time on each call, so changing time changes the item's view type.
     */
    override val itemType: Int get() = time

    constructor(time: Int) : this() {
        this.time = time
    }
}
