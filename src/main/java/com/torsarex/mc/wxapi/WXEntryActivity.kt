/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent hand the intent to the IWXAPI held by
 * BaseApp, which calls back onReq or onResp here. onResp branches on the response type. A granted
 * login authorization starts a chain of requests: finishAuth trades the code for an app token,
 * getMember then loads and stores member data, and startAct opens LoginUI. A share response is
 * reported to the server through invitation, and most other outcomes finish the activity at once.
 */
package com.torsarex.mc.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.torsarex.mc.app.BaseApp
import com.torsarex.mc.bean.MemberDataBean
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.ui.login.LoginUI
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.LoggerUtil
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.json.JSONObject

class WXEntryActivity:AppCompatActivity(), IWXAPIEventHandler {

    lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The IWXAPI instance is taken from BaseApp rather than created here, so every callback
        // goes through the same object.
        api =BaseApp.getInstance().wxApi;
        api!!.handleIntent(intent, this)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback when this activity is reused,
        // before the new intent is dispatched.
        this.setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        LogUtils.d("openid = " + req.openId)
    }

    override fun onResp(resp: BaseResp) {
        Log.e("TAG_微信","WXEntryActivity回调")
        // Only type 19 returns with nothing done; each other branch finishes now or after its
        // request's callbacks.
        if (resp.type == 1) {
            //微信登录授权
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    ToastUtil.showToast("微信授权失败")
                    finish()
                }
                BaseResp.ErrCode.ERR_OK -> {
                    // Only the ERR_OK branch casts to SendAuth.Resp, and its code is the sole
                    // value this activity sends for login.
                    val code = (resp as SendAuth.Resp).code
                    Log.e("TAG_微信","code="+code)
                    finishAuth(code)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL ->{
                    ToastUtil.showToast("授权操作取消")
                    finish()
                }
                else -> {
                    ToastUtil.showToast("微信授权失败！")
                    finish()
                }
            }
        } else if (resp.type == 5) {
            //微信支付
            finish()
        } else if (resp.type == 2){
            //微信分享
            invitation()
        } else  if (resp.type == 19){
            //不处理
        }else  {
            finish()

        }

    }

    //微信登录
    private fun finishAuth(code: String) {
        val param = HashMap<String, String>()
        param["code"] = code
        // The map goes through HttpUtils.addComData before the GET, so the request uses whatever
        // that call leaves in it along with the code.
        HttpUtils.addComData(param)
        HttpUtils.get(this, 100, "/openapi/mc/login/wx", param, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                // optString does not throw when appToken is absent; getMember is called only after
                // the token has been stored.
                val obj = JSONObject(resultData)
                LoggerUtil.dSave("appToken----")
                PrfUtils.setAppToken(obj.optString("appToken"))
                Log.e("TAG_微信登录","resultData received")
                getMember()

            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)
                finish()
            }
        })
    }

    private fun getMember() {

        // No parameters are passed here, and this request is made only after finishAuth has saved
        // a token.
        HttpUtils.get(this, 100, "/openapi/mc/memberData", null, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                // A parse failure is logged; no navigation happens and the activity is
                // finished.
                try {
                    LoggerUtil.dSave("getMember----"+resultData)
                    // Gson maps the whole body onto MemberDataBean; startAct runs only if parsing
                    // and storing both succeed.
                    PrfUtils.setMemberData(Gson().fromJson<MemberDataBean>(resultData, MemberDataBean::class.java))
                    startAct()
                }catch (e:Exception){
                    LoggerUtil.dSave("getMember----"+e)
                    finish()
                }

            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)
                finish()
            }
        })
    }
    //微信分享成功
    private fun invitation() {
        val param = HashMap<String, String>()
        // Reports today's share to the server with no parameters; a toast is shown and the activity
        // finishes on success or failure.
        HttpUtils.get(this, 100, "/openapi/mc/memberData/setTodayShare", param, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {

                ToastUtil.showToast("分享成功")
                finish()

            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)
                finish()
            }
        })
    }
    private fun startAct(){
        LoggerUtil.dSave("startAct----")
        // LoginUI opens only after member data is saved, and finish then removes this callback
        // screen from the back stack.
        goTo(this,LoginUI::class.java)
        finish()
    }
}
