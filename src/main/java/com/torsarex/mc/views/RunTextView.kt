/*
 * A text view whose three constructors only forward to the superclass; its one change is how it
 * reports focus.
 */
package com.torsarex.mc.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewDebug

import androidx.appcompat.widget.AppCompatTextView

/**
 * 支持跑马灯的TextView
 */
class RunTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context) : super(context) {

    }

    /**
     * Reporting focus unconditionally lets the marquee keep scrolling without real focus.
     */
    @ViewDebug.ExportedProperty(category = "focus")
    override fun isFocused(): Boolean {
        return true
    }
}
