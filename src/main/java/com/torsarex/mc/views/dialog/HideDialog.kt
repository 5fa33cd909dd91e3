/*
 * Bottom popup that dismisses itself as soon as showing completes, with its size capped at 1 by 1
 * pixel so it is effectively invisible.
 */
package com.torsarex.mc.views.dialog

import android.content.Context

import com.torsarex.mc.R
import com.lxj.xpopup.core.BottomPopupView

class HideDialog(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

    }

    override fun doAfterShow() {
        super.doAfterShow()
        // Dismissing here, after the show sequence has finished, closes the popup right after it
        // appears.
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common
    }

    override fun getMaxHeight(): Int {
        return 1
    }

    override fun getMaxWidth(): Int {
        return 1
    }
}
