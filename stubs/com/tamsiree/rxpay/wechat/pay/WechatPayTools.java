// Stand-in for RxTool RxPay (com.tamsiree.rxpay), not the library: only what this app calls.
package com.tamsiree.rxpay.wechat.pay;

import android.content.Context;
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener;

public final class WechatPayTools {
    public static void doWXPay(Context context, String appId, String wxPayJson, OnSuccessAndErrorListener listener) {
        listener.onError("WeChat Pay is not available");
    }
}
