/*
 * An image view that hands every touch event to the callback from setTouLis before the normal
 * image-view touch handling runs.
 */
package com.torsarex.mc.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

class LisImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {
    /**
     * Must be set before the first touch, or onTouchEvent throws an uninitialized-property
     * exception.
     */
    lateinit var lis: (MotionEvent) -> Unit

    fun setTouLis(lis: (MotionEvent) -> Unit) {
        this.lis = lis
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.i("------", "setOnClickListener" + event.action)
        lis.invoke(event)
        return super.onTouchEvent(event)
    }
}
