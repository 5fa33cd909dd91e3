/*
 * Shares to WeChat friends through WechatShareTools. wxShareUrl sends a link card whose thumbnail
 * is the platform default app icon, and wxShareImg sends a given bitmap. Each call initializes
 * WechatShareTools with the app id immediately before sharing, so neither depends on earlier
 * setup.
 */
package com.torsarex.mc.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tamsiree.rxkit.RxImageTool
import com.tamsiree.rxpay.wechat.share.WechatShareModel
import com.tamsiree.rxpay.wechat.share.WechatShareTools

object ShareUtils {
    fun wxShareUrl(context: Context, title: String, description: String = "电玩派", url: String) {
        WechatShareTools.init(context, "YOUR_WECHAT_APP_ID")
        // The thumbnail is the system default icon rather than the app's own, and it is encoded to
        // PNG bytes for the model.
        val bitmap = BitmapFactory.decodeResource(
            context.resources,
            android.R.mipmap.sym_def_app_icon
        )
        WechatShareTools.shareURL(
            WechatShareModel(
                url,
                title,
                description,
                RxImageTool.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG)
            ),
            WechatShareTools.SharePlace.Friend
        )
    }

    fun wxShareImg(context: Context, bitmap: Bitmap) {
        WechatShareTools.init(context, "YOUR_WECHAT_APP_ID")
        WechatShareTools.shareImage(bitmap, WechatShareTools.SharePlace.Friend)
    }
}
