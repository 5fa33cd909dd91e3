package com.torsarex.mc.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.torsarex.mc.ktx.dp

/** Lays its children (avatars) in one row, each overlapping the one before it by pileWidth. */
class PileLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private val pileWidth = 10.dp

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            width += child.measuredWidth - if (i > 0) pileWidth else 0
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            left += child.measuredWidth - pileWidth
        }
    }
}
