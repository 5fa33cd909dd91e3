/*
 * Centered popup that shows the score passed to the constructor followed by 积分 (points). Tapping
 * either the score text or the confirm button closes it.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.lxj.xpopup.core.CenterPopupView

class GameQiutResultDialog(context: Context, var overScore: Int) : CenterPopupView(context) {

    /**
     * With a 1080px screen and a density of 3, for example, 65dp is 195px, so the width is capped
     * at 885px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65f)
    }

    lateinit var tvQiutResPoint: TextView
    lateinit var tvConfirm: TextView

    override fun onCreate() {
        super.onCreate()
        tvQiutResPoint = findViewById<TextView>(R.id.tvQiutResPoint)
        tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        // overScore is read only here, so changing it after onCreate does not update the label.
        tvQiutResPoint.text = "${overScore}积分"
        tvQiutResPoint.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            dismiss()
        }

    }

    lateinit var lis: () -> Unit

    fun lis(lis: () -> Unit) {
        this.lis = lis
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qiut_result
    }
}
