/*
 * Keeps one shared registry of open activities in a stack, plus a weakly held reference to the
 * current foreground activity. Callers push activities with addActivity and drop them with
 * removeActivity or finishActivity. finishAll pops and finishes every remaining entry, newest
 * first.
 */
package com.torsarex.mc.utils

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack

class MyActivityManager {
    private val activities = Stack<Activity>()
    private var mIsActive: Boolean = false

    /**
     * Null when no activity was ever set, or once the referenced activity has been garbage
     * collected.
     */
    val currentActivity: Activity?
        get() = currentActivityWeakRef?.get()

    fun setCurrentActivity(activity: Activity) {
        this.currentActivityWeakRef = WeakReference(activity)
    }
    private var currentActivityWeakRef: WeakReference<Activity>? = null

    fun setActive(isActive: Boolean) {
        mIsActive = isActive
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity?) {
        if (activity != null) {
            activities.remove(activity)
        }
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            // Removing the entry first means the stack no longer holds the activity once finish
            // has been requested.
            removeActivity(activity)
            activity.finish()
        }
    }

    fun finishAll() {
        // Each entry is popped before its finish call, so the stack empties as the loop runs and
        // the most recently added activity finishes first.
        while (!activities.empty()) {
            activities.pop().finish()
        }
    }

    companion object {
        val TAG = "ForegroundActivityManager"
        private val instance = MyActivityManager()
        @JvmStatic
        fun getInstance() = instance
    }
}
