/*
 * Centered popup that displays the string given at construction and closes when the close image is
 * tapped. Unlike the other game dialogs here, its width limit is the full screen width.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.lxj.xpopup.core.CenterPopupView

class GameTipDialog(context: Context, var content: String) : CenterPopupView(context) {

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    lateinit var tvTip1: TextView
    lateinit var ivClose: ImageView
    override fun onCreate() {
        super.onCreate()
        tvTip1 = findViewById<TextView>(R.id.tvTip1)
        ivClose = findViewById<ImageView>(R.id.ivClose)
        // content is copied into the label once, so later changes to the field are not shown.
        tvTip1.text = content

        ivClose.setOnClickListener {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_tip
    }
}
