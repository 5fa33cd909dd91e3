/*
 * Shows a centered popup where the user picks a speed (1 to 3) and a coin count option, then
 * reports both to lis on confirm. onCreate binds the views, labels the count options from costNum
 * and gameType, and checks the first button in each group. It then keeps coinSpeed and coinNum in
 * step with the radio selections. The commit button passes those two fields to lis and closes the
 * popup, while cancel only closes it.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.utils.ClickUtils
import com.lxj.xpopup.core.CenterPopupView

class CostSpeedDialog(context: Context, var costNum: Long, var gameType: String, var lis: (Int, Int) -> Unit) : CenterPopupView(context) {
    lateinit var tvCancle: TextView
    lateinit var tvCommit: TextView
    lateinit var rb: RadioGroup
    lateinit var rb1: RadioButton
    lateinit var rb2: RadioGroup
    lateinit var rb2_1: RadioButton
    lateinit var rb2_2: RadioButton
    var coinSpeed = 1
    var coinNum = 1

    override fun getMaxWidth(): Int {
        // Leaves an 85dp margin off the full screen width.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(85f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cost_speed
    }

    override fun onCreate() {
        super.onCreate()
        tvCancle = findViewById(R.id.tvCancle)
        tvCommit = findViewById(R.id.tvCommit)
        rb = findViewById(R.id.radioGroup)
        rb1 = findViewById(R.id.rb1)
        rb2 = findViewById(R.id.radioGroup2)
        rb2_1 = findViewById(R.id.rb2_1)
        rb2_2 = findViewById(R.id.rb2_2)
        rb2_1.text = "投1次（${costNum}币）"
        // With costNum 3, gameType "tuibiji2" shows 6 coins on the second option, and any other
        // gameType shows 30.
        rb2_2.text = if ("tuibiji2" == gameType) "投2次（${costNum * 2}币）" else "投10次（${costNum * 10}币）"
        // The defaults are checked before the listeners are attached, so no change callback fires
        // for them and both fields keep their initial value of 1.
        rb1.isChecked = true
        rb?.setOnCheckedChangeListener { _, checkedId ->
            coinSpeed = when (checkedId) {
                R.id.rb1 -> 1
                R.id.rb2 -> 2
                R.id.rb3 -> 3
                else -> 1
            }
        }
        rb2_1.isChecked = true
        rb2?.setOnCheckedChangeListener { _, checkedId ->
            coinNum = when (checkedId) {
                R.id.rb2_1 -> 1
                // rb2_2 maps to 2 for every gameType, whatever its label shows.
                R.id.rb2_2 -> 2
                else -> 1
            }
        }
        tvCancle.setOnClickListener {
            dismiss()
        }
        tvCommit.setOnClickListener {
            // Returns early when isFastClick(1000) is true, so a rapid repeat tap neither calls
            // lis nor dismisses.
            if(ClickUtils.isFastClick(1000)){
                return@setOnClickListener
            }
            lis.invoke(coinSpeed, coinNum)
            dismiss()
        }
    }
}
