/*
 * Supplies a device identifier, preferring the OAID cached in anroid_oaid. getSycOAID fills the
 * cache asynchronously through a callback. getOAID returns the cache if set, otherwise queries the
 * OAID synchronously where supported, and otherwise returns the MD5 of the Android ID.
 */
package com.torsarex.mc.utils

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.torsarex.mc.app.BaseApp

object DeviceUtils {
    var anroid_oaid:String=""

    fun getSycOAID(){
        if (anroid_oaid.isEmpty()){
            DeviceID.getOAID(BaseApp.getApp(),object :IGetter{
                override fun onOAIDGetComplete(result: String?) {
                    if(result!=null){
                        anroid_oaid = result
                    }
                }

                override fun onOAIDGetError(error: Exception?) {
                    // 获取失败时忽略，getOAID 会回退到 Android ID
                }

            })
        }
    }
    fun getOAID():String{
        try {
            if (anroid_oaid.isNotEmpty()){
                return anroid_oaid
            }
            // Any exception here is swallowed, and an empty OAID is not returned, so both cases
            // fall through to the Android ID hash below.
            if (DeviceID.supportedOAID(BaseApp.getApp())){
               val oaid =   DeviceIdentifier.getOAID(BaseApp.getApp())
                anroid_oaid = oaid

                if (anroid_oaid.isNotEmpty()){
                    return anroid_oaid
                }
            }
        } catch (e: Exception) {
        }
        return ConvertUtils.md5Enc(DeviceIdUtil.getAndroidId(BaseApp.getApp()))
    }
}
