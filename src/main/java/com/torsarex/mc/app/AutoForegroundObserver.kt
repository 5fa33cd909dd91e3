/*
 * Logs when the app moves between foreground and background. If it was in the background for more
 * than 120 seconds, it finishes the current activity when that activity is a BasePtVideo.
 */
package com.torsarex.mc.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.torsarex.mc.ui.home.BasePtVideo
import com.torsarex.mc.utils.MyActivityManager
import com.torsarex.mc.utils.LoggerUtil
import com.torsarex.mc.utils.TimeUtils

/**
 * 自动进入前台观察者
 */
class AutoForegroundObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        LoggerUtil.dSave("-电玩派-进入前台")
        // The "intoBack" key links this check to rememberTime in onStop. 120 * 1000 gives a limit
        // of 120000 ms, which is two minutes.
        if (TimeUtils.overTime("intoBack", (120 * 1000).toLong())
            && (MyActivityManager.getInstance()
                .currentActivity is BasePtVideo)
        ) {
            MyActivityManager.getInstance().currentActivity?.finish()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        LoggerUtil.dSave("-电玩派-进入后台")
        TimeUtils.rememberTime("intoBack")
    }
}
