/*
 * Lets web content start a native payment and gets the result back through the DSBridge
 * CompletionHandler. A call from JavaScript goes to callNativePay, then payDialog, which opens a
 * PayTipDialog. The dialog's pay-type callback runs getRechargeInfo, which asks the server for
 * payment parameters and hands them to PayVm. The JavaScript side is told "ok" as soon as the
 * popup is shown, before any payment happens.
 */
package com.torsarex.mc.api

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.torsarex.mc.bean.PayComBean
import com.torsarex.mc.bean.PayInfoBean
import com.torsarex.mc.ui.pay.PayVm
import com.torsarex.mc.utils.ClickUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.dialog.PayTipDialog
import com.lxj.xpopup.XPopup
import java.util.HashMap
import wendu.dsbridge.CompletionHandler

class JsApi(val context: Context, val payVm: PayVm) {

    @JavascriptInterface
    fun callNativePay(args: Any, handler: CompletionHandler<String>) {
        // The incoming args are ignored; the dialog is always built with the same fixed product
        // and amount.
        payDialog()
        handler.complete("ok")
    }


    fun payDialog() {
        // When ClickUtils.isFastClick(1000) reports a repeat tap, no popup opens, but
        // callNativePay still completes with "ok".
        if (ClickUtils.isFastClick(1000)){
            return
        }
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .asCustom(PayTipDialog(context,
                PayComBean("充值抽奖",
                    "充值抽奖1次",
                    6),
                { payType: Int ->
                    getRechargeInfo(
                        context,
                        "6",
                        "1",
                        payType
                    )
                }))
            .show()
    }


    fun getRechargeInfo(
        context: Context,
        rechargeConfigType: String,
        rechargeId: String,
        payType: Int,
        money: Double = 0.0
    ) {
        val map = HashMap<String?, String?>()
            map["payType"] = payType.toString()
            map["rechargeConfigType"] = rechargeConfigType
            // rechargeId is sent under the key drawCount; payDialog passes "1", which matches the
            // one draw shown in the dialog.
            map["drawCount"] = rechargeId
        HttpUtils.addComData(map)
        HttpUtils.get(context, 100, "/openapi/mr/recharge", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                val bean = Gson().fromJson(resultData, PayInfoBean::class.java)
                // payType 2 takes the orderStr path through payZfb. Any other value uses the
                // partnerId, prepayId, nonceStr, timestamp and sign fields through pay.
                if (payType == 2) {
                    payVm.payZfb(
                        context,
                        bean.orderStr,
                        bean.rechargeRecordId,
                        money
                    )
                } else {
                    payVm.pay(
                        context,
                        bean.partnerId,
                        bean.prepayId,
                        bean.nonceStr,
                        bean.timestamp,
                        bean.sign, bean.rechargeRecordId, money
                    )
                }
            }

            // On failure the server text is only toasted, and the JavaScript caller has already
            // received "ok".
            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)
            }
        })
    }


}
