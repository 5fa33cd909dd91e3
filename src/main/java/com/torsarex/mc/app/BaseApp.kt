package com.torsarex.mc.app

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.elvishew.xlog.XLog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.torsarex.mc.BuildConfig
import com.torsarex.mc.utils.DeviceUtils
import com.torsarex.mc.utils.PrfUtils

class BaseApp : Application() {

    val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).apply { registerApp("YOUR_WECHAT_APP_ID") }
    }

    val versionName: String
        get() = BuildConfig.VERSION_NAME

    override fun onCreate() {
        super.onCreate()
        instance = this
        XLog.init()
        registerActivityLifecycleCallbacks(AppLifecycleCallback())
        ProcessLifecycleOwner.get().lifecycle.addObserver(AutoForegroundObserver())
        if (PrfUtils.getAppPrfparams("isFist") == "no") {
            initAll()
        }
    }

    fun initAll() {
        DeviceUtils.getSycOAID()
    }

    companion object {
        private lateinit var instance: BaseApp

        @JvmStatic
        fun getInstance(): BaseApp = instance

        @JvmStatic
        fun getApp(): Application = instance

        @JvmStatic
        fun isDebugVersion(): Boolean = BuildConfig.DEBUG
    }
}
