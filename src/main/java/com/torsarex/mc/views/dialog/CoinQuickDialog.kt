/*
 * Offers three quick cost choices, showing costNum times 1, 10 and 100. A tap passes the chosen
 * multiplier to lis and closes the popup.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.utils.ClickUtils
import com.lxj.xpopup.core.CenterPopupView

class CoinQuickDialog(context: Context, var costNum: Long, var lis: (num: Long) -> Unit) :
    CenterPopupView(context) {
    lateinit var tvFirex1: TextView
    lateinit var tvFirex10: TextView
    lateinit var tvFirex100: TextView
    lateinit var tvCoinx1: TextView
    lateinit var tvCoinx10: TextView
    lateinit var tvCoinx100: TextView

    /**
     * Lets the popup span the full screen width.
     */
    override fun getMaxWidth() = ScreenUtils.getScreenWidth()
    override fun getImplLayoutId() = R.layout.dialog_coin_quick

    override fun onCreate() {
        super.onCreate()
        tvFirex1 = findViewById(R.id.tvFirex1)
        tvFirex10 = findViewById(R.id.tvFirex10)
        tvFirex100 = findViewById(R.id.tvFirex100)
        tvCoinx1 = findViewById(R.id.tvCoinx1)
        tvCoinx10 = findViewById(R.id.tvCoinx10)
        tvCoinx100 = findViewById(R.id.tvCoinx100)
        // With a costNum of 20 the labels read 20, 200 and 2000; each multiplication is done in
        // Long.
        tvCoinx1.text = costNum.toString()
        tvCoinx10.text = (costNum * 10).toString()
        tvCoinx100.text = (costNum * 100).toString()
        tvCoinx1.setOnClickListener {
            // A click that ClickUtils.isFastClick(1000) flags is dropped, so neither lis nor
            // dismiss runs for it.
            if (ClickUtils.isFastClick(1000)) {
                return@setOnClickListener
            }
            // lis receives the multiplier, not the coin total, so the caller must multiply by its
            // own cost.
            lis.invoke(1)
            dismiss()
        }
        tvCoinx10.setOnClickListener {
            if (ClickUtils.isFastClick(1000)) {
                return@setOnClickListener
            }
            lis.invoke(10)
            dismiss()
        }
        tvCoinx100.setOnClickListener {
            if (ClickUtils.isFastClick(1000)) {
                return@setOnClickListener
            }
            lis.invoke(100)
            dismiss()
        }
    }
}
