package com.torsarex.mc.utils

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils

object AnimationUtil {
    @JvmStatic
    fun fadeIn(view: View) {
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(300).start()
    }

    @JvmStatic
    fun fadeOut(view: View) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(300).withEndAction { view.visibility = View.GONE }.start()
    }

    @JvmStatic
    fun animationSet(view: TextView) {
        val set = AnimationSet(true)
        set.addAnimation(TranslateAnimation(0f, 0f, 0f, -ConvertUtils.dp2px(40f).toFloat()))
        set.addAnimation(AlphaAnimation(1f, 0f))
        set.duration = 1000
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.INVISIBLE
            }
        })
        view.visibility = View.VISIBLE
        view.startAnimation(set)
    }
}
