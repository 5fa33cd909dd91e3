/*
 * Centered single-button popup that runs the callback stored with lis(...) and then closes when
 * the commit button is tapped. Its width is the screen width minus 65dp.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.lxj.xpopup.core.CenterPopupView

class GameQiutSucDialog(context: Context) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65f)
    }

    lateinit var tvQiutSucCommit: TextView
    override fun onCreate() {
        super.onCreate()
        tvQiutSucCommit = findViewById<TextView>(R.id.tvQiutSucCommit)
        tvQiutSucCommit.setOnClickListener {
            // This throws UninitializedPropertyAccessException if lis(...) was never called before
            // the tap, since the property is lateinit.
            lis()
            dismiss()
        }

    }

    lateinit var lis: () -> Unit

    fun lis(lis: () -> Unit) {
        this.lis = lis
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qiut_success
    }
}
