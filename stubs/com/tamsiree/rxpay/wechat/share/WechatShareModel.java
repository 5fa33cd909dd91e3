// Stand-in for RxTool RxPay (com.tamsiree.rxpay), not the library: only what this app calls.
package com.tamsiree.rxpay.wechat.share;

public class WechatShareModel {
    final String url, title, description;
    final byte[] thumbData;

    public WechatShareModel(String url, String title, String description, byte[] thumbData) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbData = thumbData;
    }
}
