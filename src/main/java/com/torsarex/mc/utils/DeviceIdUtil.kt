package com.torsarex.mc.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.torsarex.mc.app.BaseApp

object DeviceIdUtil {
    @JvmStatic
    var isHas = false

    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getDeviceId(): String {
        if (isHas) {
            try {
                val tm = BaseApp.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val imei = tm.deviceId
                if (!imei.isNullOrEmpty()) return imei
            } catch (e: Exception) {
            }
        }
        return DeviceUtils.getOAID()
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
