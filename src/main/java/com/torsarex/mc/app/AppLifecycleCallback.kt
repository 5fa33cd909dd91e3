/*
 * Keeps MyActivityManager in step with the activity lifecycle. Each created activity is added to
 * the manager and stays there until it is fully destroyed. Resume and pause set which activity is
 * current and whether one is in the foreground.
 */
package com.torsarex.mc.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.torsarex.mc.utils.MyActivityManager

class AppLifecycleCallback : Application.ActivityLifecycleCallbacks {

    companion object {
        val TAG: String = "AppLifecycleCallback"
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        MyActivityManager.getInstance().setCurrentActivity(activity)
        MyActivityManager.getInstance().addActivity(activity)
    }

    /**
     * Removal happens in the post-destroy step, so the activity stays listed until destruction has
     * finished.
     */
    override fun onActivityPostDestroyed(activity: Activity) {
        super.onActivityPostDestroyed(activity)
        MyActivityManager.getInstance().removeActivity(activity)
    }


    override fun onActivityResumed(activity: Activity) {
        MyActivityManager.getInstance().setCurrentActivity(activity)
        MyActivityManager.getInstance().setActive(true)
    }


    /**
     * The active flag drops on every pause. When switching screens it is briefly false until the
     * next activity resumes.
     */
    override fun onActivityPaused(activity: Activity) {
        MyActivityManager.getInstance().setActive(false)

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}
