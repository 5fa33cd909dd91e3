package com.torsarex.mc.app

import android.app.Activity
import com.torsarex.mc.utils.MyActivityManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseAppTest {
    @Test
    fun manifestApplicationIsBaseAppAndTracksActivities() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApp)
        assertSame(app, BaseApp.getApp())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, MyActivityManager.getInstance().currentActivity)
    }
}
