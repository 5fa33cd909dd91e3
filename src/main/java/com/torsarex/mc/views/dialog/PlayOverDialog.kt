/*
 * Shows a centered popup after a play session times out, explaining the timeout and counting down
 * on the confirm button. A Timer thread ticks each second and posts label updates to the UI
 * thread. When the count runs out, it reports 0 through lis and closes. Clicks report 0 for
 * leaving (confirm or close icon) or 1 for waiting, and dismiss also cancels the timer.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.torsarex.mc.R
import com.torsarex.mc.utils.LoggerUtil
import com.lxj.xpopup.core.CenterPopupView
import java.util.Timer
import java.util.TimerTask

class PlayOverDialog(context: Context, var timeout: String, var lis: (Int) -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_play_over
    }

    lateinit var tvConfirm: TextView
    lateinit var timer: Timer

    override fun getMaxWidth(): Int {
        val screenHeight = ScreenUtils.getScreenHeight()
        val screenWidth = ScreenUtils.getScreenWidth()
        // Landscape leaves a 425dp margin and portrait leaves 25dp. For example, a 1080px-wide
        // portrait screen at density 3 gives 1080 - 75 = 1005px.
        return screenWidth - when (screenWidth > screenHeight) {
            true -> ConvertUtils.dp2px(425F)
            false -> ConvertUtils.dp2px(25F)
        }
    }

    override fun onCreate() {
        super.onCreate()
        var tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val tvWaiting = findViewById<TextView>(R.id.tvWaiting)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvHint = findViewById<TextView>(R.id.tvHint)
        timer = Timer()
        var timeNum=10;
        // Counts down once per second; when it reaches zero the room is left
        timer.schedule(object : TimerTask() {
            override fun run() {
                LoggerUtil.dSave("倒计时弹框:"+timeNum)
                // Copied because timeNum is decremented below before the posted block runs on the
                // UI thread.
                val shownNum = timeNum
                ThreadUtils.runOnUiThread{
                    tvConfirm.text ="离开房间 ${shownNum}s"
                }
                // The count starts at 10 with the first tick at 0ms, so labels run from 10s down
                // to 1s. The tenth tick, at about 9s, brings timeNum to 0 and ends the dialog.
                timeNum--
                if(timeNum==0){
                    timer.cancel()
                    ThreadUtils.runOnUiThread{
                        lis(0)
                        dismiss()
                    }
                }
            }

        },0,1000)
        tvHint.text =
            "由于您${timeout}s没有投币，房间超时自动下机。"
        ivClose.setOnClickListener {
            lis(0)
            dismiss()
        }
        tvConfirm.setOnClickListener {
            lis(0)
            dismiss()
        }
        tvWaiting.setOnClickListener {
            lis(1)
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        timer.cancel()
    }
}
