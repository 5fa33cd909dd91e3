/*
 * A centered popup collects an invitation code and submits it to the member bind-invite endpoint.
 * onCreate wires the cancel view to dismiss and the commit view to rechange. rechange rejects
 * empty input with a toast and otherwise sends the code in the request map. On a successful
 * response it shows a toast, dismisses the popup and then calls lis so the caller can react to the
 * binding.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil
import com.lxj.xpopup.core.CenterPopupView

class BindInviteDialog(context: Context, var lis: () -> Unit) : CenterPopupView(context) {

    lateinit var tvCancleRechange: TextView
    lateinit var tvCommitRechange: TextView
    lateinit var edtRechange: EditText

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bind_invite
    }

    /**
     * The width is the screen width less 65dp, which leaves a margin around the centered popup;
     * e.g. on a 1080px-wide screen at density 3 it is 1080 − 195 = 885px.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65f)
    }

    override fun onCreate() {
        super.onCreate()
        tvCancleRechange = findViewById(R.id.tvCancleRechange)
        tvCommitRechange = findViewById(R.id.tvCommitRechange)
        edtRechange = findViewById(R.id.edtRechange)
        tvCancleRechange.setOnClickListener {
            dismiss()
        }
        tvCommitRechange.setOnClickListener {
            rechange(context, edtRechange.text.toString())
        }
    }

    fun rechange(context: Context, invitationCode: String) {
        // TextUtils.isEmpty only catches a zero-length string, so a code made of spaces is still
        // sent.
        if (TextUtils.isEmpty(invitationCode)) {
            ToastUtil.showToast("请输入邀请码！")
            return
        }
        var map = HashMap<String, String>()
        map["invitationCode"] = invitationCode
        HttpUtils.get(context, 100, "/openapi/mc/member/bindInvite", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                ToastUtil.showToast("绑定成功")
                dismiss()
                lis.invoke()
            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)
            }
        })
    }
}
