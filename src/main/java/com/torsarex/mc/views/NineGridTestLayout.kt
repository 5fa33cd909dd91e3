package com.torsarex.mc.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.torsarex.mc.ktx.dp
import com.torsarex.mc.utils.ImgLoader

/** Grid of a post's images: three columns (two for four images), at most nine unless isShowAll; spacing in dp. */
class NineGridTestLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private var isShowAll = false
    private var spacing = 0

    fun setIsShowAll(isShowAll: Boolean) {
        this.isShowAll = isShowAll
    }

    fun setSpacing(spacing: Float) {
        this.spacing = spacing.dp
    }

    fun setUrlList(urlList: List<String>) {
        removeAllViews()
        for (url in if (isShowAll) urlList else urlList.take(9)) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImgLoader.cornerCenter(context, url, imageView)
            addView(imageView)
        }
    }

    private fun columns() = if (childCount == 4) 2 else 3

    private fun cellSize(width: Int) = (width - paddingLeft - paddingRight - spacing * 2) / 3

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width)
        val rows = (childCount + columns() - 1) / columns()
        val cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        measureChildren(cellSpec, cellSpec)
        val height = if (rows == 0) 0 else rows * cell + (rows - 1) * spacing + paddingTop + paddingBottom
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = cellSize(r - l)
        for (i in 0 until childCount) {
            val left = paddingLeft + i % columns() * (cell + spacing)
            val top = paddingTop + i / columns() * (cell + spacing)
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }
}
