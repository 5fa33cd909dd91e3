// Stand-in for RxTool RxPay (com.tamsiree.rxpay), not the library: only what this app calls.
package com.tamsiree.rxpay.wechat.pay;

import android.content.Context;
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import org.json.JSONException;
import org.json.JSONObject;

/** Hands a pay order to the WeChat app through the OpenSDK; WeChat's answer comes back through onResp. */
public final class WechatPay {
    private static final WechatPay INSTANCE = new WechatPay();
    private IWXAPI api;
    private OnSuccessAndErrorListener listener;

    public static WechatPay getInstance() {
        return INSTANCE;
    }

    static void init(Context context, String appId) {
        INSTANCE.api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        INSTANCE.api.registerApp(appId);
    }

    void doPay(String payJson, OnSuccessAndErrorListener l) {
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            l.onError("未安装微信或微信版本过低");
            return;
        }
        PayReq req = new PayReq();
        try {
            JSONObject p = new JSONObject(payJson);
            req.appId = p.getString("appid");
            req.partnerId = p.getString("partnerid");
            req.prepayId = p.getString("prepayid");
            req.packageValue = p.getString("packageValue");
            req.nonceStr = p.getString("noncestr");
            req.timeStamp = p.getString("timestamp");
            req.sign = p.getString("sign");
        } catch (JSONException e) {
            l.onError("参数错误");
            return;
        }
        if (!req.checkArgs()) {
            l.onError("参数错误");
            return;
        }
        listener = l;
        if (!api.sendReq(req)) {
            listener = null;
            l.onError("支付失败");
        }
    }

    /** WeChat's answer, forwarded by WXPayEntryActivity: 0 paid, -2 cancelled, anything else failed. */
    public void onResp(int errCode) {
        OnSuccessAndErrorListener l = listener;
        listener = null;
        if (l == null) return;
        if (errCode == 0) l.onSuccess("支付成功");
        else l.onError(errCode == -2 ? "支付取消" : "支付失败");
    }
}
