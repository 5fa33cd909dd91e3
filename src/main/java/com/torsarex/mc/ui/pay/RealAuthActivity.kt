/*
 * Collects a person's name and ID card number and checks that neither field is empty. It then
 * sends both as query parameters to the real-name authentication endpoint. On success it stores
 * the real-name status as "1", shows a toast and closes the screen. On failure it shows the
 * server's message and keeps the screen open, so the user can correct the fields and retry.
 */
package com.torsarex.mc.ui.pay

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.torsarex.mc.R
import com.torsarex.mc.base.SimpleTopbarActivity
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil

class RealAuthActivity : SimpleTopbarActivity() {
    lateinit var edtName: EditText
    lateinit var edtCardId: EditText
    lateinit var tvComfire: TextView
    override fun getTopbarTitle() = "实名认证"
    override fun getContentView() = R.layout.activity_real_auth
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        edtName = findViewById(R.id.edtName)
        edtCardId = findViewById(R.id.edtCardId)
        tvComfire = findViewById(R.id.tvComfire)

        tvComfire.setOnClickListener {
            // Only empty text is rejected; a name or ID made only of spaces passes this check and
            // is sent exactly as typed.
            if (edtName.text.toString().isNullOrEmpty()){
                ToastUtil.showToast("姓名不能为空")
            }else if (edtCardId.text.toString().isNullOrEmpty()){
                ToastUtil.showToast("身份证号不能为空")
            }else{
                bindMobilePhone()
            }
        }
    }

    private fun bindMobilePhone() {
        val param = HashMap<String, String>()
        param["name"] = edtName.text.toString()
        param["idCard"] = edtCardId.text.toString()


        HttpUtils.get(this, 100, "/openapi/mc/member/realNameAuth", param, object :
            HttpView {
            override fun dataLoaded(callbackId: Int, url: String, data: String, msg: String) {

                // The response body is not read, so any success callback counts as an
                // authenticated result.
                PrfUtils.setRealNameStatus("1")
                ToastUtil.showToast("认证成功")
                finish()
            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)
            }
        })
    }
}
