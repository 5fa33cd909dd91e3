/*
 * Shows a centered, scrollable popup with game rules given as HTML in remark, with inline images
 * loaded through MImageGetter. Its width depends on orientation and edgeWidth, and its height is
 * capped so it fits the screen.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.views.MImageGetter
import com.lxj.xpopup.core.CenterPopupView

class PlayRuleDialog(context: Context, var edgeWidth: Int, var remark: String?) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_play_rule
    }

    private val mDrawable: LevelListDrawable = LevelListDrawable()
    override fun getMaxWidth(): Int {
        // In landscape a fixed 425dp is taken off the width; otherwise the caller's edgeWidth, in
        // dp, is taken off.
        return when (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
            true -> ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(425F)
            else -> ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(edgeWidth.toFloat())
        }
    }

    override fun getMaxHeight(): Int {
        // Keeps 50dp clear vertically so long rules scroll inside the text view instead of
        // overflowing.
        return ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(50F)
    }

    override fun onCreate() {
        super.onCreate()
        val tvRemark = findViewById<TextView>(R.id.tvRemark)
        Log.e("TAG_游戏规则dialog", "remark=$remark")
        // Lets the text view itself scroll when the rules exceed the capped height.
        tvRemark.movementMethod = ScrollingMovementMethod.getInstance()
        // A null remark leaves the text view with whatever its layout sets.
        remark?.let {
            // The image getter handles img tags in the markup; no tag handler is given, so unknown
            // tags fall back to default handling.
            tvRemark.text = Html.fromHtml(
                it,
                Html.FROM_HTML_MODE_COMPACT,
                MImageGetter(tvRemark, context),
                null
            )
        }

        findViewById<ImageView>(R.id.icRuleClose).setOnClickListener {
            dismiss()
        }
    }
}
