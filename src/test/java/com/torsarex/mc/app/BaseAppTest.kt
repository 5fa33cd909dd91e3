package com.torsarex.mc.app

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.torsarex.mc.utils.MyActivityManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseAppTest {
    @Test
    fun manifestApplicationIsBaseAppAndTracksActivities() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue(app is BaseApp)
        assertSame(app, BaseApp.getApp())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, MyActivityManager.getInstance().currentActivity)
    }
}
