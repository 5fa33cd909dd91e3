/*
 * Provides time helpers for throttling and formatting. timeInterval is one shared throttle over
 * lastClickTime. rememberTime and overTime instead keep separate timestamps per tag in a map, so
 * overTime measures only from a rememberTime call with the same tag. convertTime turns a count of
 * seconds into a minutes:seconds string.
 */
package com.torsarex.mc.utils

object TimeUtils {
    private val MIN_DELAY_TIME = 1000L
    private var lastClickTime: Long = 0

    /**
     * 获取当前时间戳
     */
    fun stamp(): Long {
        return System.currentTimeMillis()
    }

    private val time = HashMap<String, Long>()
    /**
     * Returns true when the call comes sooner than segTime after the last accepted call, meaning
     * the caller should skip; only a false result updates lastClickTime. The first call sees
     * lastClickTime 0 and returns false. Example: accepted at 5000, then a call at 5600 with the
     * 1000 default gives true, and a call at 6000 gives false.
     */
    fun timeInterval(segTime: Long = MIN_DELAY_TIME): Boolean {
        var flag = true
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - lastClickTime) >= segTime) {
            flag = false
            lastClickTime = currentClickTime
        }
        return flag
    }

    fun rememberTime(tag: String = "timeInterval") {
        val mins = System.currentTimeMillis();
        time[tag] = mins
    }

    fun overTime(tag: String = "timeInterval", segTime: Long = MIN_DELAY_TIME): Boolean {
        // A tag that was never remembered counts from 0, so overTime returns true for it.
        val lastTime = time[tag] ?: 0
        val currentClickTime = System.currentTimeMillis()
        return (currentClickTime - lastTime) >= segTime
    }

    /**
     * Null or negative input gives an empty string. Whole hours are dropped by % 3600: 3725
     * seconds gives 125, so 2 minutes and 5 seconds, shown as "02:05".
     */
    fun convertTime(second: Int?): String {
        if (second == null || second < 0) {
            return ""
        }
        var str = ""
        var minute = second % 3600 / 60
        str += if (minute < 10) {
            "0$minute"
        } else {
            minute
        }
        str += ":"
        val se = second % 60

        return if (se < 10) {
            "${str}0$se"
        } else {
            "$str$se"
        }
    }
}
