/*
 * Forwards each message to XLog at debug level.
 */
package com.torsarex.mc.utils

import com.elvishew.xlog.XLog

/**
 * @类功能：日志工具类
 */
object LoggerUtil {
    fun dSave(message: Any) {
        XLog.d(message)
    }

    fun clearHistory() {
    }
}
