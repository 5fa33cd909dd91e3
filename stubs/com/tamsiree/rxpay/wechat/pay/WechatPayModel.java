// Stand-in for RxTool RxPay (com.tamsiree.rxpay), not the library: only what this app calls.
package com.tamsiree.rxpay.wechat.pay;

public class WechatPayModel {
    private final String appid, partnerid, prepayid, packageValue, noncestr, timestamp, sign;

    public WechatPayModel(String appid, String partnerid, String prepayid, String packageValue, String noncestr, String timestamp, String sign) {
        this.appid = appid;
        this.partnerid = partnerid;
        this.prepayid = prepayid;
        this.packageValue = packageValue;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.sign = sign;
    }
}
