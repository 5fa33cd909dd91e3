/*
 * Centered confirm popup whose commit button runs a callback registered through lis(...) and then
 * closes, while the dismiss button only closes. The callback must be registered before commit is
 * tapped, because lis is lateinit and reading it unset throws
 * UninitializedPropertyAccessException.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.utils.ClickUtils
import com.lxj.xpopup.core.CenterPopupView

class GameQiutDialog(context: Context) : CenterPopupView(context) {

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
            dismiss()
        }

        tvQiutCommit.setOnClickListener {
            // When isFastClick reports true, the tap neither runs the callback nor closes the
            // dialog.
            if (ClickUtils.isFastClick(1000L)) {
                return@setOnClickListener
            }
            lis()
            dismiss()
        }

    }

    lateinit var lis: () -> Unit

    /**
     * This overload shares the property's name: lis(block) stores block, and lis() invokes it.
     */
    fun lis(lis: () -> Unit) {
        this.lis = lis
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qiut_game
    }
}
