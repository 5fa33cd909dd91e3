// Stand-in for RxTool RxPay (com.tamsiree.rxpay), not the library: only what this app calls.
package com.tamsiree.rxpay.wechat.share;

import android.content.Context;
import android.graphics.Bitmap;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Ignores the SharePlace argument and always sends to a WeChat chat session (WXSceneSession),
 * where RxPay picks the scene from the place; init must run first or send() dereferences a null
 * api.
 */
public final class WechatShareTools {
    private static IWXAPI api;

    public enum SharePlace { Friend }

    public static void init(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public static void shareURL(WechatShareModel model, SharePlace place) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(model.url));
        message.title = model.title;
        message.description = model.description;
        message.thumbData = model.thumbData;
        send(message);
    }

    public static void shareImage(Bitmap bitmap, SharePlace place) {
        send(new WXMediaMessage(new WXImageObject(bitmap)));
    }

    private static void send(WXMediaMessage message) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
