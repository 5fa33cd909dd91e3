/*
 * Shows a full-width centered popup stating the coin cost of 10000 units, computed from costNum,
 * with a close icon that dismisses it.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.lxj.xpopup.core.CenterPopupView

class FireTipDialog(context: Context, var costNum: Long) : CenterPopupView(context) {
    lateinit var tvTip1: TextView
    lateinit var ivClose: ImageView

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fire_tip
    }

    override fun onCreate() {
        super.onCreate()
        tvTip1 = findViewById(R.id.tvTip1)
        ivClose = findViewById(R.id.ivClose)
        // The cost is ten times costNum, so a costNum of 2 shows 20.
        tvTip1.text = "${costNum * 10}币=10000火药"
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
