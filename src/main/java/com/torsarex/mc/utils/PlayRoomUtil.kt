/*
 * Opens the right live game screen for a room and names rooms by game code. skip re-subscribes
 * MQTT, sets the TRTC device to the media volume type, then reads the video provider from the
 * bundle's "gameVideoChannel". It dispatches to one of three provider functions, which pick a
 * screen by gameCode and pass the same bundle on. roomName maps a game code to its display label.
 */
package com.torsarex.mc.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.ui.home.PtVideoBBL
import com.torsarex.mc.ui.home.PtVideoLandscape
import com.torsarex.mc.ui.home.PtVideoLandscapeWWJ
import com.torsarex.mc.ui.home.PtVideoPortrait
import com.torsarex.mc.ui.home.TRTCVideoBBL
import com.torsarex.mc.ui.home.TRTCVideoLandscape
import com.torsarex.mc.ui.home.TRTCVideoLandscapeWWJ
import com.torsarex.mc.ui.home.TRTCVideoPortrait
import com.torsarex.mc.ui.home.ZegoVideoBBL
import com.torsarex.mc.ui.home.ZegoVideoLandscape
import com.torsarex.mc.ui.home.ZegoVideoLandscapeWWJ
import com.torsarex.mc.ui.home.ZegoVideoPortrait
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.trtc.TRTCCloud

object PlayRoomUtil {

    fun skip(context: Context, bundle: Bundle, gameCode: String, position: Int = 0) {
        // The MQTT re-subscribe runs on every call before navigation, whichever provider is
        // picked.
        MQTTManager.reSubscribe()
        val mTXCloud = TRTCCloud.sharedInstance(context)
        val deviceManager = mTXCloud.deviceManager
        // The volume type is set for all three providers, not just TRTC, because it runs before
        // the channel check.
        deviceManager.setSystemVolumeType(TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia)

        // A missing key yields null, which matches neither string and falls to the else branch.
        // For example, channel null with gameCode "wawaji" opens ZegoVideoLandscapeWWJ.
        val channel = bundle.getString("gameVideoChannel")
        when (channel) {
            "tencent-trtc" -> {//trtc
                trtcSkip(context, bundle, gameCode, position)
            }
            "tencent" -> {//腾讯
                txSkip(context, bundle, gameCode, position)
            }
            else -> {//即构
                zegoSkip(context, bundle, gameCode, position)
            }
        }
    }

    fun trtcSkip(context: Context, bundle: Bundle, gameCode: String, position: Int = 0) {
        // context must be an Activity, or the cast throws ClassCastException. Any gameCode other
        // than the three listed, including other codes that roomName knows such as
        // "shenlongzhuan", opens the general landscape screen.
        when (gameCode) {
            "wawaji" -> (context as Activity).goTo(TRTCVideoLandscapeWWJ::class.java, bundle)
            "tuibiji" -> (context as Activity).goTo(TRTCVideoPortrait::class.java, bundle)
            "baobaole" -> (context as Activity).goTo(TRTCVideoBBL::class.java, bundle)
            else -> (context as Activity).goTo(TRTCVideoLandscape::class.java, bundle)
        }
    }

    fun zegoSkip(context: Context, bundle: Bundle, gameCode: String, position: Int = 0) {
        // Same gameCode mapping as trtcSkip, using the Zego screen classes; it is also the
        // fallback for any unknown channel.
        when (gameCode) {
            "wawaji" -> (context as Activity).goTo(ZegoVideoLandscapeWWJ::class.java, bundle)
            "tuibiji" -> (context as Activity).goTo(ZegoVideoPortrait::class.java, bundle)
            "baobaole" -> (context as Activity).goTo(ZegoVideoBBL::class.java, bundle)
            else -> (context as Activity).goTo(ZegoVideoLandscape::class.java, bundle)
        }
    }

    fun txSkip(context: Context, bundle: Bundle, gameCode: String, position: Int = 0) {
        // Same gameCode mapping, for the "tencent" channel, using the Pt screen classes.
        when (gameCode) {
            "wawaji" -> (context as Activity).goTo(PtVideoLandscapeWWJ::class.java, bundle)
            "tuibiji" -> (context as Activity).goTo(PtVideoPortrait::class.java, bundle)
            "baobaole" -> (context as Activity).goTo(PtVideoBBL::class.java, bundle)
            else -> (context as Activity).goTo(PtVideoLandscape::class.java, bundle)
        }
    }

    fun roomName(gameCode: String): String {
        // Unknown codes get a generic label. Only "tuibiji", "wawaji" and "baobaole" also pick a
        // special screen in the skip functions.
        return when (gameCode) {
            "shenlongzhuan" -> "神龙传"
            "keyuewenhua" -> "魔鬼城"
            "tuibiji" -> "马戏团"
            "wawaji" -> "娃娃机"
            "bainiaozhengming" -> "百鸟争鸣"
            "baobaole" -> "爆爆乐"
            else -> "游戏"
        }
    }
}
