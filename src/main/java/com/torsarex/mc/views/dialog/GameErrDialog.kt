/*
 * Shows a centered popup with two choices and reports which one was tapped through lis: 1 for
 * tvQiutDismiss and 2 for tvQiutCommit, each followed by dismiss. A tap is ignored when
 * isFastClick(1000) returns true, so the dialog stays open and lis is not called.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.utils.ClickUtils
import com.lxj.xpopup.core.CenterPopupView

class GameErrDialog(context: Context, var lis: (Int) -> Unit) : CenterPopupView(context) {

    lateinit var tvQiutDismiss: TextView
    lateinit var tvQiutCommit: TextView

    override fun getMaxWidth(): Int {
        // Takes 65dp off the screen width, which is narrower than the 85dp used by the speed
        // dialogs.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_err_game
    }

    override fun onCreate() {
        super.onCreate()
        tvQiutDismiss = findViewById(R.id.tvQiutDismiss)
        tvQiutCommit = findViewById(R.id.tvQiutCommit)

        tvQiutDismiss.setOnClickListener {
            if (ClickUtils.isFastClick(1000)) {
                return@setOnClickListener
            }
            lis.invoke(1)
            dismiss()
        }
        tvQiutCommit.setOnClickListener {
            if (ClickUtils.isFastClick(1000)) {
                return@setOnClickListener
            }
            lis.invoke(2)
            dismiss()
        }
    }
}
