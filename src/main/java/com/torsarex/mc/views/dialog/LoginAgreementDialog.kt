/*
 * Shows a centered consent popup whose body text holds two tappable links and two buttons that
 * report the user's choice. onCreate binds the views and builds the spanned text, placing the
 * links at fixed character offsets. It then wires the buttons: lis gets 0 from the decline button
 * and 1 from the accept button, and the dialog dismisses itself after either.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.ui.me.PrivacyUI
import com.torsarex.mc.utils.ClickUtils
import com.lxj.xpopup.core.CenterPopupView

class LoginAgreementDialog constructor(context: Context, var lis: (Int) -> Unit) :
    CenterPopupView(context) {
    lateinit var tvQiutDismiss: TextView
    lateinit var tvContent: TextView
    lateinit var tvQiutCommit: TextView
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login_agreement
    }

    /**
     * Caps the width at the screen width less 65dp. For example, on a 1080px-wide screen at
     * density 3, the cap is 1080 − 195 = 885px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65F)
    }

    /**
     * Leaves 60dp of vertical margin so the long consent text stays inside the screen.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(60F)
    }

    override fun onCreate() {
        super.onCreate()
        tvQiutDismiss=findViewById(R.id.tvQiutDismiss)
        tvQiutCommit=findViewById(R.id.tvQiutCommit)
        tvContent=findViewById(R.id.tvContent)

        // The span offsets below count from the start of this text. The first line plus the blank
        // line take 13 characters, and the first # sits 49 characters further on, at 62. Any edit
        // to the text before the links must move both span ranges.
        var mSpanStr=SpannableStringBuilder()
        mSpanStr.append("感谢您信任并使用电玩派\n" +
                "\n" +
                "我们非常重视您的个人信息和隐私保护，为了更好的保障您的个人权益，在您使用我们的产品前，请您认真阅读#用户协议#和#隐私政策#的全部内容，同意并接受全部条款后开始使用我们的产品和服务。\n" +
                "1、您在使用电玩派各项产品或服务时，将会提供与具体功能相关的个人信息(IMEI、IMSI、设备MAC地址、软件列表、设备序列号、 andridID的行为)。\n" +
                "2、您可以随时查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n" +
                "3、未经您的再次同意，我们不会将上述信息用于您未授权的其他用途或目的。")


        // Span over "#用户协议#", opens PrivacyUI on tab 1
        mSpanStr.setSpan(object : ClickableSpan(){
            override fun onClick(p0: View) {
                var b =Bundle();
                b.putInt("currentItem",1)
                var intent= Intent(context, PrivacyUI::class.java)
                intent.putExtras(b)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Only the colour is replaced; the underline applied by super.updateDrawState
                // stays.
                ds.color = Color.parseColor("#1D2A7D")
            }

        },62,68,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        tvContent.text=mSpanStr

        // Span over "#隐私政策#", opens PrivacyUI on tab 0
        mSpanStr.setSpan(object : ClickableSpan(){
            override fun onClick(p0: View) {
                var b =Bundle();
                b.putInt("currentItem",0)
                var intent= Intent(context, PrivacyUI::class.java)
                intent.putExtras(b)
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#1D2A7D")
            }

        },69,75,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Hides the background LinkMovementMethod would paint behind a pressed link.
        tvContent.highlightColor=Color.TRANSPARENT
        // Without this movement method, the ClickableSpans never receive taps.
        tvContent.movementMethod= LinkMovementMethod.getInstance()
        // Set again after both spans are attached, so the text shown carries both links.
        tvContent.text=mSpanStr

        tvQiutDismiss.setOnClickListener {
            lis(0)
            dismiss()
        }
        tvQiutCommit.setOnClickListener {
            // A tap that ClickUtils.isFastClick(1000) flags is dropped before lis(1) or dismiss
            // runs.
            if (ClickUtils.isFastClick(1000)){
                return@setOnClickListener
            }

            lis(1)

            dismiss()
        }
    }

}
