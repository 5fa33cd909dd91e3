/*
 * Starts WeChat payments and cancels recharge records. weChatPay wraps the server-issued order
 * fields of a PayInfoBean in a WechatPayModel, serializes it with Gson, and hands it to
 * WechatPayTools.doWXPay; the outcome reaches the caller through the given listener. cancleNotify
 * sends a GET to the recharge cancel endpoint. Both of that request's callbacks are empty, so its
 * result goes nowhere.
 */
package com.torsarex.mc.utils

import android.content.Context
import com.google.gson.Gson
import com.torsarex.mc.bean.PayInfoBean
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener
import com.tamsiree.rxpay.wechat.pay.WechatPayModel
import com.tamsiree.rxpay.wechat.pay.WechatPayTools

object PayUtils {
    fun weChatPay(
        context: Context,
        payInfoBean: PayInfoBean,
        lis: OnSuccessAndErrorListener
    ) {
        // Arguments are positional, so their order must match the WechatPayModel constructor;
        // every value except the app id and the fixed package string comes from payInfoBean.
        val wxpayData = WechatPayModel(
            "YOUR_WECHAT_APP_ID",
            payInfoBean.partnerId,
            payInfoBean.prepayId,
            "Sign=WechatPay",
            payInfoBean.nonceStr,
            payInfoBean.timestamp,
            payInfoBean.sign
        )
        // The same app id is given again here, and the model travels as a JSON string rather than
        // as an object.
        WechatPayTools.doWXPay(context, "YOUR_WECHAT_APP_ID", Gson().toJson(wxpayData), lis)
    }

    fun cancleNotify(context: Context, rechargeRecordId: String) {
        val param = HashMap<String, String>()
        param["rechargeRecordId"] = rechargeRecordId
        // The request carries rechargeRecordId as its only query parameter.
        HttpUtils.get(
            context,
            100,
            "/openapi/mr/recharge/cancle",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {

                }

                override fun onFailure(callbackId: Int, data: String) {

                }

            })
    }
}
