/*
 * Centered two-button popup that reports the user's choice through the constructor callback and
 * then closes itself. The dismiss button passes 1 and the commit button passes 0. Only the dismiss
 * button skips the callback when ClickUtils.isFastClick(1000L) reports true.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.utils.ClickUtils
import com.lxj.xpopup.core.CenterPopupView

class GameQiutBBLDialog(context: Context,val lis: (Int) -> Unit) : CenterPopupView(context) {

    /**
     * Leaves a 65dp margin by subtracting its pixel value from the screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65f)
    }

    lateinit var tvQiutDismiss: TextView
    lateinit var tvQiutCommit: TextView
    override fun onCreate() {
        super.onCreate()
        tvQiutDismiss = findViewById<TextView>(R.id.tvQiutDismiss)
        tvQiutCommit = findViewById<TextView>(R.id.tvQiutCommit)
        tvQiutDismiss.setOnClickListener {
            if (ClickUtils.isFastClick(1000L)) {
                return@setOnClickListener
            }

            lis(1)
            dismiss()
        }

        tvQiutCommit.setOnClickListener {
            lis(0)

            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qiut_bbl_game
    }
}
