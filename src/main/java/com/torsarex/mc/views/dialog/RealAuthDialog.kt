/*
 * Collects a name and an ID-card number and submits them for real-name verification. The confirm
 * button checks that both fields are filled, then sends a GET request with callback id 100. On
 * success it records the status locally, refreshes user info and passes lis as the callback of
 * that refresh, then closes. On failure it shows the server message and stays open.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.utils.UserManager
import com.lxj.xpopup.core.CenterPopupView
import java.util.HashMap

class RealAuthDialog(context: Context, var lis: () -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_real_auth
    }

    lateinit var edtName: EditText
    lateinit var edtCardId: EditText
    lateinit var tvComfire: TextView
    lateinit var ivClose: ImageView

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65F)
    }

    override fun onCreate() {
        super.onCreate()
        edtName = findViewById(R.id.edtName)
        edtCardId = findViewById(R.id.edtCardId)
        tvComfire = findViewById(R.id.tvComfire)
        ivClose = findViewById(R.id.ivClose)

        tvComfire.setOnClickListener {
            // Only a zero-length field is rejected; text is sent exactly as typed.
            if (edtName.text.toString().isEmpty()) {
                ToastUtil.showToast("姓名不能为空")
                return@setOnClickListener
            }
            if (edtCardId.text.toString().isEmpty()) {
                ToastUtil.showToast("身份证号不能为空")
                return@setOnClickListener
            } else {
                bindMobilePhone()
            }
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindMobilePhone() {
        val map = HashMap<String, String>()
        map["name"] = edtName.text.toString()
        map["idCard"] = edtCardId.text.toString()
        // Both fields are sent as query parameters in a map keyed name and idCard.
        HttpUtils.get(
            context,
            100,
            "/openapi/mc/member/realNameAuth",
            map,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    // Marks the user as verified locally before the refreshed profile arrives.
                    PrfUtils.setRealNameStatus("1")
                    // lis is handed to the update call rather than run here, so it runs when
                    // upDateInfo invokes it, not at this point.
                    UserManager.upDateInfo(context) { lis() }
                    ToastUtil.showToast("认证成功")
                    dismiss()
                }

                override fun onFailure(callbackId: Int, data: String) {
                    // The dialog is not dismissed here, so the user can correct the input and
                    // retry.
                    ToastUtil.showToast(data)
                }
            }
        )
    }
}
