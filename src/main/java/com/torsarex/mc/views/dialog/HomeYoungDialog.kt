/*
 * Shows a popup that switches a teen mode on or off with a four-digit password. The
 * "adolescentMode" preference decides at creation which texts the dialog shows. Read again at
 * click time, the same preference decides which endpoint the confirm button calls. Typing four
 * digits into the split edit view enables the confirm button, and the finished value is held in
 * pwd for the request. A successful response writes "1" or "0" to the preference and closes the
 * dialog, so the next opening shows the opposite state.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.al.open.OnInputListener
import com.al.open.SplitEditTextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.presenter.bgRes
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil
import com.lxj.xpopup.core.CenterPopupView

class HomeYoungDialog(context: Context) :
    CenterPopupView(context) {
    /**
     * Set by onInputFinished and cleared by every onInputChanged, so it holds only a password
     * completed with no edit after it.
     */
    var pwd = ""
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_young

    }

    override fun getMaxWidth(): Int {
        // Leaves 65dp of total side margin; for example, a 1080 px wide screen at 3x density gives
        // 1080 - 195 = 885 px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65f)
    }

    override fun onCreate() {
        super.onCreate()
        val pswView = findViewById<SplitEditTextView>(R.id.pswView)
        val tvOk = findViewById<TextView>(R.id.tvOk)
        val tvState = findViewById<TextView>(R.id.tvState)
        val tvYoungModeTip = findViewById<TextView>(R.id.tvYoungModeTip)
        val ivDismiss = findViewById<ImageView>(R.id.ivDismiss)
        var sp = PrfUtils.getPrfparams("adolescentMode")
        // The mode counts as on for any non-empty value other than "0", such as "1"; a missing
        // value reads as off.
        if (!TextUtils.isEmpty(sp) && sp != "0") {
            tvState.text = "已开启"
            tvState.setBackgroundResource(R.drawable.shape_red_10dp)
            tvYoungModeTip.text = "请输入4位数字密码关闭青少年模式"
            tvOk.text = "关闭青少年模式"
        } else {
            tvState.text = "未开启"
            tvState.setBackgroundResource(R.drawable.shape_bfbfbf_10dp)
            tvYoungModeTip.text = "请设置4位数字密码开启青少年模式"
            tvOk.text = "开启青少年模式"
        }
        ivDismiss.setOnClickListener {
            dismiss()
        }
        pswView.setOnInputListener(object : OnInputListener {
            override fun onInputFinished(content: String) {
                Log.i("-------pswView-content", "length=${content.length}")
                pwd = content
                // Enables the confirm button at four or more characters and sets the pale
                // background below that, so a tap cannot send a short password.
                if (content.length >= 4) {
                    tvOk.bgRes(R.drawable.shape_f1415f_18dp)
                    tvOk.isEnabled = true
                } else {
                    tvOk.bgRes(R.drawable.shape_fcbdc8_18dp)
                    tvOk.isEnabled = false
                }
            }

            override fun onInputChanged(text: String) {
                Log.i("-------pswView-text", "length=${text.length}")
                if (text.length >= 4) {
                    tvOk.bgRes(R.drawable.shape_f1415f_18dp)
                    tvOk.isEnabled = true
                } else {
                    tvOk.bgRes(R.drawable.shape_fcbdc8_18dp)
                    tvOk.isEnabled = false
                }
                // Clearing here means a completed value is sent only if no change followed it.
                pwd = ""
            }
        })
        tvOk.setOnClickListener {
            // The preference is read again on each tap instead of reusing the value from creation.
            var sp = PrfUtils.getPrfparams("adolescentMode")
            if (!TextUtils.isEmpty(sp) && sp != "0") {
                cancelAdolescentModePwd()
            } else {
                adolescentModePwd()
            }
        }
    }

    /**
     * 设置密码 开启青少年模式
     */
    fun adolescentModePwd() {
        val params = HashMap<String, String>()
        // Logs a fixed mask, so the entered password is not written to the log.
        Log.e("TAG_输入密码", "pwd=***")
        params["adolescentModePwd"] = pwd
        HttpUtils.get(
            context,
            100,
            "/openapi/mc/adolescentModePwd",
            params,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    ToastUtil.showToast("开启成功")
                    // Stores "1", which the checks at creation and at tap time read as on.
                    PrfUtils.savePrfparams("adolescentMode", "1")
                    dismiss()
                }

                override fun onFailure(callbackId: Int, data: String) {
                    // On failure the text passed in data is shown directly as the toast.
                    ToastUtil.showToast(data)
                }
            })
    }

    /**
     * 取消 青少年模式
     */
    fun cancelAdolescentModePwd() {
        Log.e("TAG_输入密码", "pwd=***")
        val params = HashMap<String, String>()
        params["adolescentModePwd"] = pwd
        HttpUtils.get(
            context,
            100,
            "/openapi/mc/adolescentMode/cancel",
            params,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    ToastUtil.showToast("关闭成功")
                    // Stores "0", which the checks at creation and at tap time read as off.
                    PrfUtils.savePrfparams("adolescentMode", "0")
                    dismiss()
                }

                override fun onFailure(callbackId: Int, data: String) {
                    ToastUtil.showToast(data)
                }
            })
    }
}
