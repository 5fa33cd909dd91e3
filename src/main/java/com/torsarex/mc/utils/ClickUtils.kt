/*
 * Debounces clicks: isFastClick returns true within segTime ms of the last accepted call, and only
 * accepted calls move the timestamp shared by all callers.
 */
package com.torsarex.mc.utils

object ClickUtils {
    private const val MIN_DELAY_TIME: Long = 1000
    private var lastClickTime: Long = 0L
    fun isFastClick(segTime: Long = MIN_DELAY_TIME): Boolean {
        val currentTime = System.currentTimeMillis()
        var flag = true
        if (currentTime - lastClickTime >= segTime) {
            flag = false
            lastClickTime = currentTime
        }
        return flag
    }
}
