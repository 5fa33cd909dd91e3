/*
 * Shows a centered reward popup whose title gets a fixed suffix and whose tip text is rendered as
 * HTML. Only the reward button calls lis; the close icon just dismisses.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.presenter.html
import com.lxj.xpopup.core.CenterPopupView

class PlayRewardDialog(
    context: Context,
    var rewardTip: String = "",
    var title: String = "",
    var lis: () -> Unit
) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_play_reward
    }

    override fun getMaxWidth(): Int {
        // Always leaves a 30dp margin, whatever the orientation.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30F)
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvRewardTip = findViewById<TextView>(R.id.tvRewardTip)
        val tvReward = findViewById<TextView>(R.id.tvReward)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        tvTitle.text = title + "爆机奖励"
        // Uses the html extension from the presenter package, so rewardTip is treated as markup
        // rather than plain text.
        tvRewardTip.html(rewardTip)
        ivClose.setOnClickListener {
            dismiss()
        }
        tvReward.setOnClickListener {
            // The popup is dismissed before the callback runs, so lis runs with the popup already
            // closing.
            dismiss()
            lis()
        }
    }
}
