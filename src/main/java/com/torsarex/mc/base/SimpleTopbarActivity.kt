package com.torsarex.mc.base

import android.view.View
import android.widget.TextView
import com.torsarex.mc.R

abstract class SimpleTopbarActivity : SimpleBaseActivity() {

    open fun getTopbarTitle(): Any? = null

    override fun onContentChanged() {
        super.onContentChanged()
        findViewById<View>(R.id.left_func)?.setOnClickListener { finish() }
        val title = findViewById<TextView>(R.id.topbar_title) ?: return
        when (val t = getTopbarTitle()) {
            is Int -> title.setText(t)
            is CharSequence -> title.text = t
        }
    }
}
