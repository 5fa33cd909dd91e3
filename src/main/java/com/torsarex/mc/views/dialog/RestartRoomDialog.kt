/*
 * Shows a centered dialog to confirm restarting a room, where cancel only closes it and confirm
 * runs the action given through lis() and then closes.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.lxj.xpopup.core.CenterPopupView

class RestartRoomDialog(context: Context) : CenterPopupView(context) {

    lateinit var tvCancleRestart: TextView
    lateinit var tvGoRestart: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_restart_room
    }

    override fun getMaxWidth(): Int {
        // The width is the screen width less 65 dp.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65f)
    }

    fun lis(lis: () -> Unit) {
        this.lis = lis
    }

    /**
     * This must be set through lis() before the confirm button is tapped, or reading the lateinit
     * property throws.
     */
    lateinit var lis: () -> Unit
    override fun onCreate() {
        super.onCreate()
        tvCancleRestart = findViewById(R.id.tvCancleRestart)
        tvGoRestart = findViewById(R.id.tvGoRestart)
        tvCancleRestart.setOnClickListener {
            dismiss()
        }
        tvGoRestart.setOnClickListener {
            lis.invoke()
            dismiss()
        }

    }
}
