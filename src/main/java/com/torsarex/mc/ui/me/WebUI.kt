/*
 * Hosts a WebView that opens the columnUrl of the ColumnBean passed in the launching intent.
 * onCreate gets a PayVm, reads the URL and wires the back button. init2 then enables JavaScript
 * and DOM storage, registers a JsApi bridge built on the PayVm, loads the page and shows a
 * HideDialog popup over it. initWeb applies a broader set of WebView settings and repeats the
 * bridge, load and popup steps.
 */
package com.torsarex.mc.ui.me

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import com.torsarex.mc.api.JsApi
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.ColumnBean
import com.torsarex.mc.databinding.UiWebBinding
import com.torsarex.mc.ui.pay.PayVm
import com.torsarex.mc.views.dialog.HideDialog
import com.lxj.xpopup.XPopup

class WebUI : BaseActivity() {
    private lateinit var binding: UiWebBinding
    private lateinit var webUrl: String
    private lateinit var jsApi: JsApi
    private var bannerData: ColumnBean? = null
    private lateinit var payVm: PayVm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // JsApi is constructed with this PayVm, so the view model must exist before init2 runs.
        payVm = ViewModelProvider(this).get(PayVm::class.java)
        binding = UiWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The activity must be launched with a Serializable ColumnBean under the key bannerDate;
        // if that extra is missing or of another type, the cast throws and onCreate fails.
        bannerData = intent.extras?.getSerializable("bannerDate") as ColumnBean
        webUrl = bannerData!!.columnUrl

        initView()
        init2()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
    }


    fun init2() {
        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true  //使WebView支持JavaScript
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = -1 //设置加载缓存的首选项。Android支持4种缓存模型
        // The bridge object is registered before loadUrl, so it is already in place when the
        // page's scripts start running.
        jsApi = JsApi(this, payVm)
        webView.addJavascriptObject(jsApi, null)
        binding.webView.loadUrl(webUrl)

        val jsCustomDialog = HideDialog(this)
        // The popup closes on a touch outside but not on back, and isDestroyOnDismiss frees it
        // once it closes.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false) //是否返回按下时关闭
            .dismissOnTouchOutside(true)
            .asCustom(jsCustomDialog)
            .show()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {

        binding.webView.settings.apply {
            javaScriptEnabled = true//支持js
            useWideViewPort = true // 使用广视角
            loadWithOverviewMode = true  //是否加载全量屏模式
            setSupportZoom(true)//设置是否开启缩放
            builtInZoomControls = true //设置内置缩放模式
            displayZoomControls = false//不显示缩放工具
            // This mode uses cached content even when it is stale and goes to the network only
            // when nothing is cached, unlike the -1 mode set in init2.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //有缓存时优先使用缓存
            allowFileAccess = true //设置支持文件访问
            javaScriptCanOpenWindowsAutomatically = true //设置了JavaScript可以打开窗口
            loadsImagesAutomatically = true //设置加载图片
            defaultTextEncodingName = "utf-8" //设置默认编码方式
            //兼容https和http
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW //兼容http和https
            }
        }
        jsApi = JsApi(this, payVm)
        val webView = binding.webView
        webView.addJavascriptObject(jsApi, null)
        binding.webView.loadUrl(webUrl)


        val jsCustomDialog = HideDialog(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false) //是否返回按下时关闭
            .dismissOnTouchOutside(true)
            .asCustom(jsCustomDialog)
            .show()
    }


}
