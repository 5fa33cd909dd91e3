/*
 * Shows a centered prompt about reconnecting that reports the user's choice through lis: 0 from
 * the confirm button, 1 from the waiting button. Each choice then closes the popup.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.lxj.xpopup.core.CenterPopupView

class ReconnectTipDialog(context: Context, var lis: (Int) -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_reconnect_tip
    }

    override fun getMaxWidth(): Int {
        // Always leaves a 425dp margin, whatever the orientation.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(425F)
    }

    override fun onCreate() {
        super.onCreate()
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val tvWaiting = findViewById<TextView>(R.id.tvWaiting)
        val tvHint = findViewById<TextView>(R.id.tvHint)

        tvConfirm.setOnClickListener {
            lis(0)
            dismiss()
        }
        tvWaiting.setOnClickListener {
            lis(1)
            dismiss()
        }
    }
}
