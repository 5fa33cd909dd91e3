// Stand-in for RxTool RxPay (com.tamsiree.rxpay), not the library: only what this app calls.
package com.tamsiree.rxpay.wechat.pay;

import android.content.Context;
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener;

public final class WechatPayTools {
    /** wxPayJson is a WechatPayModel in JSON; the listener hears WeChat's answer (an error at once if WeChat can't take the order). */
    public static void doWXPay(Context context, String appId, String wxPayJson, OnSuccessAndErrorListener listener) {
        WechatPay.init(context, appId);
        WechatPay.getInstance().doPay(wxPayJson, listener);
    }
}
