/*
 * Handles WeChat SDK callbacks by passing each intent to the IWXAPI held by BaseApp, which calls
 * back onReq or onResp here. A pay response's error code goes to the WechatPay singleton before
 * the activity closes, and a share response simply closes it. A granted login authorization runs
 * finishAuth, which sends the code plus ChannelUtils.getChannel(), then getMember stores member
 * data and startAct opens MainActivity. Refused or cancelled authorizations and a failed login
 * request go through authFailed, which shows a toast and finishes.
 */
package com.torsarex.mc.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.torsarex.mc.MainActivity
import com.torsarex.mc.app.BaseApp
import com.torsarex.mc.bean.MemberDataBean
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.utils.ChannelUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil
import com.tamsiree.rxpay.wechat.pay.WechatPay
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.json.JSONObject

class WXPayEntryActivity :AppCompatActivity(), IWXAPIEventHandler {

    lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api =BaseApp.getInstance().wxApi;
        api!!.handleIntent(intent,this)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.setIntent(intent)
        // setIntent updates getIntent to the latest callback before dispatching it again.
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        LogUtils.d("openid = " + req.openId)
    }

    override fun onResp(resp: BaseResp) {


        Log.e("TAG_微信","WXPayEntryActivity回调")
        if (resp.type == 1) {
            //微信登录授权
            when (resp.errCode) {
                // Every login error goes through authFailed, differing only in toast text: for
                // example ERR_USER_CANCEL shows 授权操作取消 and unlisted codes show 未知错误.
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    authFailed("微信授权失败")
                }
                BaseResp.ErrCode.ERR_OK -> {
                    val code = (resp as SendAuth.Resp).code
                    Log.e("TAG_微信","code="+code)
                    finishAuth(code)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL ->{
                    authFailed("授权操作取消")
                }
                else -> {
                    authFailed("未知错误")
                }
            }
        } else if (resp.type == 5) {
            //微信支付
            WechatPay.getInstance().onResp(resp.errCode)
            // The errCode reaches WechatPay before finish, so the result is handed on even though
            // this screen closes straight away.
            finish()
        } else if (resp.type == 2){
            //微信分享
            finish()
        } else  if (resp.type == 19){
            //不处理
        }else  {
            finish()

        }

    }

    private fun authFailed(msg: String) {
        ToastUtil.showToast(msg)
        finish()
    }

    //微信登录
    private fun finishAuth(code: String) {
        val param = HashMap<String, String>()
        param["code"] = code
        // The login request carries the value of ChannelUtils.getChannel() along with the code.
        param["channel"]= ChannelUtils.getChannel()
        HttpUtils.get(this, 100, "/openapi/mc/login/wx", param, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                // optString does not throw when appToken is missing; getMember runs only after the
                // token has been saved.
                val obj = JSONObject(resultData)
                PrfUtils.setAppToken(obj.optString("appToken"))
                getMember()

            }

            // A failed login request shows its message and closes the activity.
            override fun onFailure(callbackId: Int, data: String) {
                authFailed(data)
            }
        })
    }

    private fun getMember() {

        HttpUtils.get(this, 100, "/openapi/mc/memberData", null, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {

                // The whole body is parsed into MemberDataBean and stored before MainActivity is
                // opened.
                PrfUtils.setMemberData(Gson().fromJson<MemberDataBean>(resultData, MemberDataBean::class.java))

                startAct()

            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })
    }

    private fun startAct(){
        // MainActivity opens after the member data is stored, and finish then removes this
        // callback screen from the back stack.
        goTo(this,MainActivity::class.java)
        finish()
    }
}
