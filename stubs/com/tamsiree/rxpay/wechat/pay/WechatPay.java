// Stand-in for RxTool RxPay (com.tamsiree.rxpay), not the library: only what this app calls.
package com.tamsiree.rxpay.wechat.pay;

public final class WechatPay {
    private static final WechatPay INSTANCE = new WechatPay();

    public static WechatPay getInstance() {
        return INSTANCE;
    }

    public void onResp(int errCode) {
    }
}
