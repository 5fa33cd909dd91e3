/*
 * Shows the splash screen and asks the server for member data as soon as it is created. The parsed
 * data is stored, and the screen then moves on: success leads to MainActivity, while failure or a
 * tap on the skip view leads to LoginUI. Each path starts the next screen and then finishes this
 * one, so the splash does not stay on the back stack.
 */
package com.torsarex.mc.ui.splash

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.torsarex.mc.MainActivity
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.MemberDataBean
import com.torsarex.mc.databinding.UiSplashBinding
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.ui.login.LoginUI
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PrfUtils

class SpalshUI : BaseActivity() {
    private lateinit var binding: UiSplashBinding
    private var payVm: SplashVM? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UiSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The transparent status bar and layout-fullscreen flag are set only from API 21 on, and
        // the layout then draws beneath the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //自定义状态栏需要先设置全屏模式 window.getDecorView()是初始化DecorView，设置UI
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        // Skipping does not wait for or cancel the member request, so that request's callback can
        // still arrive after this screen has finished.
        binding.tvSkip.setOnClickListener {
            goTo(LoginUI::class.java)
            finish()
        }
        getMember()
    }

    /**
     * Requests member data with callback id 100 and no parameters, then parses the body into
     * MemberDataBean with Gson.
     */
    private fun getMember() {
        HttpUtils.get(
            this,
            100,
            "/openapi/mc/memberData",
            null,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    val memberData = Gson().fromJson(resultData, MemberDataBean::class.java)
                    PrfUtils.setMemberData(memberData)

                    // The data is saved even after the user has skipped, but navigation is dropped
                    // when finishing, so no second screen is opened.
                    if (isFinishing) return
                    goTo(MainActivity::class.java)
                    finish()
                }

                override fun onFailure(callbackId: Int, data: String) {
                    if (isFinishing) return
                    goTo(LoginUI::class.java)
                    finish()
                }
            }
        )
    }
}
