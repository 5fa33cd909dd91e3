/*
 * Shows a centered popup with two seek bars, one for fire rate and one for hold time, and hands
 * the chosen pair to lis on confirm. Each bar's change listener stores progress plus one into its
 * field and rewrites the matching label, so values start at 1 and never go below it. Cancel only
 * dismisses the popup. Commit calls lis with fireSpeed and then holdTime, and then dismisses.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.utils.ClickUtils
import com.lxj.xpopup.core.CenterPopupView

class FireSpeedBllDialog(context: Context, var lis: (Int, Int) -> Unit) : CenterPopupView(context) {
    lateinit var tvCancle: TextView
    lateinit var tvCommit: TextView
    lateinit var sbSpeed: SeekBar
    lateinit var sbHoldTime: SeekBar
    lateinit var tvSpped: TextView
    lateinit var tvHodTime: TextView
    /**
     * Both fields stay at 1 until a bar reports a change, which matches progress 0.
     */
    var fireSpeed = 1
    var holdTime = 1
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(85f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fire_speed
    }

    override fun onCreate() {
        super.onCreate()
        tvCancle = findViewById(R.id.tvCancle)
        tvCommit = findViewById(R.id.tvCommit)
        tvSpped = findViewById(R.id.tvSpped)
        sbSpeed = findViewById(R.id.sbSpeed)
        tvHodTime = findViewById(R.id.tvHodTime)
        sbHoldTime = findViewById(R.id.sbHoldTime)
        sbSpeed?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Offsets progress by one, so progress 0 gives 1 per second and progress 4 gives
                // 5.
                fireSpeed = progress + 1
                tvSpped.text = "${fireSpeed}次/秒"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        sbHoldTime?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Uses the same offset, so progress 9 becomes 10 minutes.
                holdTime = progress + 1
                tvHodTime.text = "${holdTime}分钟"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        tvCancle.setOnClickListener {
            dismiss()
        }
        tvCommit.setOnClickListener {
            // A tap within the isFastClick(1000) window returns before lis runs, so one
            // confirmation is not reported twice.
            if(ClickUtils.isFastClick(1000)){
                return@setOnClickListener
            }
            lis.invoke(fireSpeed, holdTime)
            dismiss()
        }
    }
}
