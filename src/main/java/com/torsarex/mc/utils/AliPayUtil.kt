package com.torsarex.mc.utils

import android.app.Activity
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener

object AliPayUtil {
    fun aliPay(activity: Activity, orderInfo: String, listener: OnSuccessAndErrorListener) {
        listener.onError("支付宝支付不可用")
    }
}
