/*
 * Extensions that resolve color resources through the view's context, set backgrounds and render
 * HTML into a TextView.
 */
package com.torsarex.mc.presenter

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

fun View.bgColor(colorRes: Int){
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}
fun View.bgRes(drawbleRes: Int){
    setBackgroundResource(drawbleRes)
}
/**
 * JvmName stops this from clashing with the extension above, which compiles to the same static
 * signature.
 */
@JvmName("bgResOf")
fun bgRes(view: View, drawbleRes: Int) = view.bgRes(drawbleRes)

fun TextView.tColor(colorRes: Int){
    setTextColor(ContextCompat.getColor(context, colorRes))
}
fun TextView.html(htmlStr:String){
    // API 24 and up need a flags argument.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
        text =  Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_COMPACT)
    }else{
        text= Html.fromHtml(htmlStr)
    }
}
