package com.torsarex.mc.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val names = File("src/main/java/com/torsarex/mc/databinding").list()!!.filter { it.endsWith("Binding.java") }
        assertEquals(147, names.size)
        for (name in names) {
            val cls = Class.forName("com.torsarex.mc.databinding." + name.removeSuffix(".java"))
            // a fresh activity each: the main layouts hold a NavHostFragment under one id
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val inflate = cls.methods.filter { it.name == "inflate" }.maxByOrNull { it.parameterCount }!!
            val args = arrayOf(activity.layoutInflater, FrameLayout(activity), false).take(inflate.parameterCount)
            val binding = inflate.invoke(null, *args.toTypedArray())
            assertTrue(name, cls.getMethod("getRoot").invoke(binding) is View)
        }
    }
}
