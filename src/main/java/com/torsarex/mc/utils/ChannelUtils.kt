/*
 * Reads the app's install channel, falling back to a fixed default name when none is found. It
 * reports whether the build is a store build or a kuaishou channel with the KS SDK flag on.
 */
package com.torsarex.mc.utils

import com.torsarex.mc.api.ApiConfig
import com.torsarex.mc.app.BaseApp
import com.tencent.vasdolly.helper.ChannelReaderUtil

object ChannelUtils {

   fun isStore():Boolean{
       var channelName = ChannelReaderUtil.getChannel(BaseApp.getApp())
       if (channelName.isNullOrEmpty()) {
           channelName = "keyuewenhua"
       }
       return channelName.endsWith("store")||ApiConfig.isStore
   }
    fun getChannel():String{
        var channelName = ChannelReaderUtil.getChannel(BaseApp.getApp())
        if (channelName.isNullOrEmpty()) {
            channelName = "keyuewenhua"
        }
        if (channelName.contains("store")){
            // Drops the last six characters, so "abc_store" becomes "abc".
            channelName = channelName.substring(0, channelName.length - 6)
        }
        return channelName
    }

    fun isKsChannel():Boolean {
        return ApiConfig.isKsSdk&&getChannel()=="kuaishou"
    }

    fun onPay(money:Double = 0.0){
        isKsChannel()
    }
    fun onOrderPayed(money:Double = 0.0){
        isKsChannel()
    }
}
