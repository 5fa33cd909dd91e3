/*
 * Drives the login screen, which offers WeChat authorization or phone number plus SMS code, and at
 * startup decides whether to go straight to MainActivity. getMember fetches member data, saves it
 * and opens MainActivity; if the fetch fails it clears the stored token and shows the WeChat
 * panel. Phone login runs sendMsgCode, which starts a two-minute resend countdown, then
 * bindMobilePhone, which stores the returned token and calls getMember. The "isFist" preference
 * links the steps: while it is not "no", a blocking agreement dialog appears; agreement() sets it
 * and initializes the app when a login is started.
 */
package com.torsarex.mc.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.torsarex.mc.MainActivity
import com.torsarex.mc.app.BaseApp
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.MemberDataBean
import com.torsarex.mc.databinding.UiLoginBinding
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.ui.me.PrivacyUI
import com.torsarex.mc.utils.MyActivityManager
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.dialog.LoginAgreementDialog
import com.torsarex.mc.views.dialog.OnlineServiceDialog
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import org.json.JSONObject
import java.util.HashMap

/**
 * 登录页（微信登录 / 手机号登录）
 */
class LoginUI : BaseActivity() {
    private lateinit var binding: UiLoginBinding
    private lateinit var loginVM: LoginVM

    /**
     * Assigned in onCreate after the early-finish check, so it may still be uninitialized when
     * onDestroy runs.
     */
    private lateinit var mTimer: CountDownTimerSupport
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the launcher icon starts this activity while the app's task already exists,
        // finishing here returns the user to that task instead of stacking a second login screen.
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN == action
                ) {
                    finish()
                    return
                }
            }
        }
        loginVM = ViewModelProvider(this).get(LoginVM::class.java)
        binding = UiLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // statusBarColor needs API 21; with LAYOUT_FULLSCREEN the layout extends under the now
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window
            decorView.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.statusBarColor = Color.TRANSPARENT
        }
        // The WeChat panel appears at once only when a non-empty token is stored and "isFist" is
        // not "no"; every other case calls getMember, whose failure handler reveals the panel
        // instead.
        if ((PrfUtils.getAppPrfparams("isFist") == "no" && PrfUtils.getAppToken() != null) || TextUtils.isEmpty(
                PrfUtils.getAppToken()
            )
        ) {
            getMember()
        } else {
            binding.clWechatLogin.visibility = View.VISIBLE
        }
        binding.tvKeFu.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //對於只使用一次的弹窗，推薦設置這個
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(OnlineServiceDialog(this))
                .show()
        }
        // All four agreement links open PrivacyUI: tvLoginAgreement2 and tvLoginAgreementM2 pass
        // index 1, and the two "4" links pass index 0.
        binding.tvLoginAgreement2.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putInt("currentItem", 1)
            goTo(this, PrivacyUI::class.java, bundle)
        }
        binding.tvLoginAgreementM2.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putInt("currentItem", 1)
            goTo(this, PrivacyUI::class.java, bundle)
        }
        binding.tvLoginAgreement4.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putInt("currentItem", 0)
            goTo(this, PrivacyUI::class.java, bundle)
        }
        binding.tvLoginAgreementM4.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putInt("currentItem", 0)
            goTo(this, PrivacyUI::class.java, bundle)
        }
        // The WeChat panel checks cbPrivacy and the phone panel checks cbPrivacyM, so each consent
        // box gates only its own login path.
        binding.ivWechat.setOnClickListener { v: View? ->
            if (binding.cbPrivacy.isChecked) {
                val wxApi = BaseApp.getInstance().wxApi
                login(wxApi)
            } else {
                ToastUtils.showShort("请勾选同意再进行登录")
            }
        }
        // Counts down 2 * 60 * 1000 = 120000 ms in 1000 ms steps; sendMsgCode's success path
        // disables the button, and only onFinish enables it again.
        mTimer = CountDownTimerSupport( 2 * 60 * 1000.toLong(), 1000)
        mTimer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                Log.e("TAG_点击", "millisUntilFinished=$millisUntilFinished")
                // Integer division truncates, so 119500 ms remaining shows as 119s.
                binding.tvMobileCode.text = "重新获取" + millisUntilFinished / 1000 + "s"
            }

            override fun onFinish() {
                binding.tvMobileCode.text = "发送验证码"
                binding.tvMobileCode.isEnabled = true
            }

            override fun onCancel() {}
        })
        binding.tvMobileCode.setOnClickListener { v: View? -> sendMsgCode() }
        // Checks run in this order: phone, code, consent; the first one that fails shows its toast
        // and nothing is sent.
        binding.tvTrue.setOnClickListener { v: View? ->
            if (binding.etPhone.text.isEmpty()) {
                ToastUtils.showShort("请填写手机号")
            } else if (binding.etCode.text.isEmpty()) {
                ToastUtils.showShort("请填写验证码")
            } else if (!binding.cbPrivacyM.isChecked) {
                ToastUtils.showShort("请勾选同意再进行登录")
            } else {
                bindMobilePhone()
            }
        }
        // Switching panels only toggles visibility; typed phone and code text stay in place.
        binding.ivChangeMobile.setOnClickListener { v: View? ->
            binding.clWechatLogin.visibility = View.GONE
            binding.clMobileLogin.visibility = View.VISIBLE
        }
        binding.ivChangeWechat.setOnClickListener { v: View? ->
            binding.clWechatLogin.visibility = View.VISIBLE
            binding.clMobileLogin.visibility = View.GONE
        }
        // "isFist" becomes "no" only inside agreement(), which runs when a login starts, so this
        // dialog reappears on every launch until the user tries to log in; back and outside taps
        // cannot dismiss it.
        if (PrfUtils.getAppPrfparams("isFist") != "no") {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(LoginAgreementDialog(this) {
                    // Any result other than 1 closes every activity tracked by MyActivityManager.
                    if (it != 1) {
                        MyActivityManager.getInstance().finishAll()
                    }
                })
                .show()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // onCreate can finish and return before mTimer is assigned, and this check prevents
        // touching an uninitialized lateinit.
        if (::mTimer.isInitialized) {
            mTimer.stop()
        }
    }

    /**
     * 隐私政策同意 与隐私同意权限初始化
     */
    fun agreement() {
        // Both login paths call this on every attempt; the guard makes initAll run only while the
        // stored flag is not yet "no".
        if (PrfUtils.getAppPrfparams("isFist") != "no") {
            PrfUtils.saveAppPrfparams("isFist", "no")
            BaseApp.getInstance().initAll()
        }
    }

    /**
     * Requires a non-empty stored token; this path opens MainActivity directly without fetching
     * member data.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike onCreate, this needs both a "no" flag and a non-empty token; any other case
        // leaves the user on the WeChat panel.
        if ((PrfUtils.getAppPrfparams("isFist") == "no" && PrfUtils.getAppToken() != null) && !TextUtils.isEmpty(
                PrfUtils.getAppToken()
            )
        ) {
            goTo(this, MainActivity::class.java)
            finish()
        } else {
            binding.clWechatLogin.visibility = View.VISIBLE
        }
    }

    /**
     * 微信登录
     *
     * @param api 微信对象 获取微信对象 //微信登录BaseApp.getInstance().getWXApi()
     */
    private fun login(api: IWXAPI) {
        agreement()
        // agreement() has already stored the flag and run initialization by the time this early
        // return happens.
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端！")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // state holds the current time in milliseconds as a string, so each authorization request
        // carries a different value.
        req.state = System.currentTimeMillis().toString()
        api.sendReq(req)
    }

    private fun getMember() {
        // Uses callback id 100 and no parameters; the body is parsed as MemberDataBean and saved
        // before MainActivity opens.
        HttpUtils.get(this, 100, "/openapi/mc/memberData", null, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                PrfUtils.setMemberData(Gson().fromJson(resultData, MemberDataBean::class.java))
                goTo(this@LoginUI, MainActivity::class.java)
                finish()
            }

            override fun onFailure(callbackId: Int, data: String) {
                // After the token is cleared, onNewIntent no longer forwards to MainActivity and
                // the user must log in again.
                PrfUtils.setAppToken("")
                binding.clWechatLogin.visibility = View.VISIBLE
            }
        })
    }

    private fun sendMsgCode() {
        val phone = binding.etPhone.text.toString()
        // Only an empty field is rejected here; the number's format is not checked.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不能为空！")
            return
        }
        val hashMap = HashMap<String, String>()
        hashMap["mobilePhone"] = phone //设置手机号信息
        HttpUtils.get(
            this,
            100,
            "/openapi/mc/member/sendMsgCode",
            hashMap,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    // The countdown starts and the button is disabled only after the server
                    // accepts the send, so a failed send leaves the button usable.
                    mTimer.start() //启动定时器
                    binding.tvMobileCode.isEnabled = false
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
        // Runs before the request, so the flag and initialization take effect even if the code is
        // rejected.
        agreement()
        val hashMap = HashMap<String, String>()
        hashMap["mobilePhone"] = binding.etPhone.text.toString() //设置手机号信息
        hashMap["phoneCode"] = binding.etCode.text.toString()
        // The map passes through HttpUtils.addComData before the GET, so the request carries
        // whatever that call adds.
        HttpUtils.addComData(hashMap)
        HttpUtils.get(
            this,
            100,
            "/openapi/mc/login/loginPhoneCodeApp",
            hashMap,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    PrfUtils.setLoginPhone(binding.etPhone.text.toString())
                    // optString yields "" when "appToken" is missing; if the getMember call that
                    // follows then fails, its handler clears the token again.
                    PrfUtils.setAppToken(JSONObject(resultData).optString("appToken"))
                    getMember()
                }

                override fun onFailure(callbackId: Int, data: String) {
                    ToastUtil.showToast(data)
                }
            })
    }

}
