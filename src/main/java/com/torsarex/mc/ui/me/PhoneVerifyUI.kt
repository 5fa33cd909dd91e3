/*
 * Lets the user verify a phone number by requesting an SMS code and then submitting the number and
 * code to bind them. If a stored mobile number exists at startup, the input panel is hidden and
 * the result panel shows that number instead. Sending a code calls the sendMsgCode endpoint, and
 * only a successful reply starts the 120-second countdown and disables the send button; the
 * timer's ticks and finish then update that button. A successful bind stores the number in
 * preferences, asks UserManager to refresh, and switches to the result panel.
 */
package com.torsarex.mc.ui.me

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.databinding.UiPhoneVerifyBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.utils.UserManager
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener

class PhoneVerifyUI : BaseActivity() {
    private lateinit var binding: UiPhoneVerifyBinding
    private lateinit var mTimer: CountDownTimerSupport

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UiPhoneVerifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            tvTrue.setOnClickListener {
                bindMobilePhone()
            }
            textView72.setOnClickListener {
                sendMsgCode()
            }
            // This runs before the timer is created, so a user with a stored number lands directly
            // on the result panel.
            val mobilePhone = PrfUtils.getMobilePhone()
            if (!mobilePhone.isNullOrEmpty()) {
                textView76.text = "您验证的手机号码为 ${PrfUtils.getMobilePhone()}"
                clContent.visibility = View.GONE
                clResult.visibility = View.VISIBLE
            }
            ivBack.setOnClickListener {
                finish()
            }
            tvKown.setOnClickListener {
                Log.e("TAG_点击", "tvKown=")
                finish()
            }
        }

        // The total is 120000 ms with 1000 ms ticks, so the label counts down from about 120s.
        // onDestroy relies on this lateinit timer having been created here.
        mTimer = CountDownTimerSupport(120000, 1000)
        mTimer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                Log.e("TAG_点击", "millisUntilFinished=$millisUntilFinished")
                // Integer division truncates, so 119500 ms remaining shows as 119s.
                binding.textView72.text = "重新获取${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.textView72.text = "发送验证码"
                // Re-enables the button that a successful send disabled, allowing another request.
                binding.textView72.isEnabled = true
            }

            override fun onCancel() {
            }

        })

    }

    override fun onDestroy() {
        // Stopping the timer before super.onDestroy keeps later ticks from writing to the views of
        // a finished activity.
        mTimer.stop()
        super.onDestroy()
    }

    private fun sendMsgCode() {
        val phone = binding.etPhone.text.toString()
        // Only emptiness is checked; any non-empty text is sent as typed.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不能为空！")
            return
        }
        val map = HashMap<String, String>()
        map["mobilePhone"] = phone
        HttpUtils.get(
            this,
            100,
            "/openapi/mc/member/sendMsgCode",
            map,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    // The countdown and the disabled button follow the server's success reply, so
                    // a failed send leaves the button usable right away.
                    mTimer.start()
                    binding.textView72.isEnabled = false
                    // Focus moves to the code field so the user can type the received code without
                    // tapping it first.
                    binding.etCode.isFocusable = true
                    binding.etCode.isFocusableInTouchMode = true
                    binding.etCode.requestFocus()
                    binding.etCode.requestFocusFromTouch()
                    ToastUtil.showToast("信息已发送")
                }

                override fun onFailure(callbackId: Int, data: String) {
                    ToastUtil.showToast(data)
                }
            })
    }

    private fun bindMobilePhone() {
        val map = HashMap<String, String>()
        // The number is read from the field at submit time, so it is whatever the field holds
        // then, not necessarily the number the code was sent to.
        map["mobilePhone"] = binding.etPhone.text.toString()
        map["code"] = binding.etCode.text.toString()
        HttpUtils.get(
            this,
            100,
            "/openapi/mc/member/bindMobilePhone",
            map,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    // Status "1" and the number are saved before UserManager refreshes the user
                    // info; its callback is empty, so nothing here waits for that refresh.
                    PrfUtils.savePrfparams("realNameStatus", "1")
                    PrfUtils.savePrfparams("mobilePhone", binding.etPhone.text.toString())
                    UserManager.upDateInfo(this@PhoneVerifyUI) { }
                    // This is the same result panel that onCreate shows for a stored number, but
                    // it is filled from the input field.
                    binding.textView76.text = "您验证的手机号码为 ${binding.etPhone.text}"
                    binding.clContent.visibility = View.GONE
                    binding.clResult.visibility = View.VISIBLE
                }

                override fun onFailure(callbackId: Int, data: String) {
                    ToastUtil.showToast(data)
                }
            })
    }
}
