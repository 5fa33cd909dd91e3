/*
 * Runs the About screen. It shows the app version, reveals a WebView after a short delay, and
 * fills it with HTML fetched from the settings endpoint each time the screen resumes. A click on
 * tvUp can run an upgrade check for non-store channels. That check compares the server's version
 * with the installed versionName as numbers and opens an UpgradeDialog only when the server's is
 * higher. Tapping the title more than five times shows the channel and OAID.
 */
package com.torsarex.mc.ui.me

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import com.google.gson.Gson
import com.torsarex.mc.app.BaseApp
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.HomeUpgradeBean
import com.torsarex.mc.bean.SettingBean
import com.torsarex.mc.databinding.UiAboutBinding
import com.torsarex.mc.utils.ChannelUtils
import com.torsarex.mc.utils.DeviceUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.dialog.UpgradeDialog
import com.lxj.xpopup.XPopup

class AboutUI : BaseActivity(){

    private lateinit var binding: UiAboutBinding
    /**
     * Counts taps on the title and is never reset, so once it passes five every later tap rewrites
     * tvChannel again.
     */
    private var count = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UiAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }
        binding.tvVersionName.text = "版本 ${BaseApp.getInstance().versionName}"
        // The WebView is made visible 500 ms after onCreate by a runnable posted to the view
        // itself.
        binding.webView.postDelayed({
            binding.webView.visibility = View.VISIBLE
        }, 500)
        // Nothing in this class sets tvUp back to VISIBLE.
        binding.tvUp.visibility = View.INVISIBLE
        binding.tvUp.setOnClickListener{
            // On store channels the click does nothing, so no request is sent.
            if (!ChannelUtils.isStore()) {
                getUpgrade()
            }
        }
        binding.tvTitle.setOnClickListener {
            count++
            if (count > 5) {
                binding.tvChannel.text = "${ChannelUtils.getChannel()}\n${DeviceUtils.getOAID()}"
            }
        }
    }

    /**
     * Sends appType=Android to the app endpoint under callback id 100, parses the reply with Gson
     * into HomeUpgradeBean, and chooses between the dialog and a toast.
     */
    private fun getUpgrade() {
        val map: HashMap<String, String> = HashMap()
        //上传设备类型
        map.put("appType", "Android")
        HttpUtils.get(this, 100, "/openapi/sys/app/1/", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {
                val bean = Gson().fromJson<HomeUpgradeBean>(
                    resultData,
                    HomeUpgradeBean::class.java
                )
                // Both versions are parsed as doubles, so the server's "2.1" against a local "2.0"
                // gives 2.1 > 2.0 and opens the dialog, while equal values show the toast.
                val versionSrv = bean.version.toDouble()
                // getVersionName yields "0" if the package lookup fails, so then any positive
                // server version counts as newer.
                val versionLocal = getVersionName().toDouble()
                Log.e("TAG_更新弹窗","version=${versionSrv};verName=$versionLocal")
                if (versionSrv > versionLocal) {
                    val upgradeDialog = UpgradeDialog(this@AboutUI)
                    // Without a download URL the dialog is never configured or shown; a toast is
                    // shown instead.
                    if (bean.appFileUrl == null) {
                        ToastUtil.showToast("更新路径获取失败！")
                        return
                    }
                    upgradeDialog.setData(bean.content, bean.mandatoryUpdate, bean.appFileUrl)
                    // Back presses and outside touches don't dismiss this popup, and
                    // isDestroyOnDismiss releases it once it closes.
                    XPopup.Builder(this@AboutUI)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(upgradeDialog).show()
                } else {
                    ToastUtil.showToast("已是最新版本")
                }
            }

            override fun onFailure(callbackId: Int, data: String) {

            }
        })
    }
    /**
     * Reads this app's own versionName from PackageManager with no query flags, and returns "0" on
     * NameNotFoundException.
     */
    public fun getVersionName(): String {
        val packageManager: PackageManager = getPackageManager()
        // getPackageName()是当前应用的包名，0表示不附加查询标志
        var versionName: String
        var packInfo: PackageInfo? = null
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0)
            versionName = packInfo!!.versionName
            return versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return "0"
    }
    /**
     * Refetching here means the About content reloads every time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        getSetting()
    }
    /**
     * Fetches appSetting with no query parameters and passes the reply's about field to
     * getHtmlData for this screen's WebView.
     */
    private fun getSetting() {
        HttpUtils.get(this, 100, "/openapi/sys/appSetting", null,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    val bean = Gson().fromJson<SettingBean>(
                        resultData,
                        SettingBean::class.java
                    )
                    val about = bean.about
                    getHtmlData(about, binding.webView)

                }

                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }
    /**
     * 将html文本内容解析加载到webview控件中
     * @param bodyHTML
     * @param webView
     */
    fun getHtmlData(bodyHTML: String, webView: WebView) {
        // The head fixes the viewport to device width with zoom disabled and sets a dark
        // background with white text, so the server content only supplies the body.
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> </head><body style=\"background-color: #030E42;\" text=\"#FFFFFF\">"
        val html = "$head$bodyHTML</body></html>"
        webView.settings.defaultTextEncodingName = "utf-8";
        // With a null base URL and history URL, the page is loaded as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
