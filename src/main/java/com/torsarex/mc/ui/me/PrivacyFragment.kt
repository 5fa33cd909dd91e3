/*
 * Shows one legal text page in a WebView inside the privacy screen's pager. onCreateView reads
 * type back from the arguments, sets the title and fetches the app settings. When the settings
 * arrive, either the privacy policy or the user agreement HTML is picked by type. It is then
 * wrapped in a page with a dark background, white text and images capped to the screen width.
 */
package com.torsarex.mc.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torsarex.mc.bean.SettingBean
import com.torsarex.mc.databinding.FragPrivacyBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView

/**
 * type 0 shows the privacy policy and 1 the user agreement. Any other value leaves the title unset
 * and sends no request. type is kept in the arguments, so a fragment the system recreates through
 * the no-argument constructor shows the same page.
 */
class PrivacyFragment(var type: Int = 0) : Fragment() {
    init { arguments = Bundle().apply { putInt("type", type) } }

    private lateinit var privacyVM: PrivacyVM

    private lateinit var binding: FragPrivacyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The value comes from the arguments rather than the field, because the field holds its
        // default after no-argument construction.
        type = requireArguments().getInt("type")
        privacyVM = ViewModelProvider(this).get(PrivacyVM::class.java)
        binding = FragPrivacyBinding.inflate(inflater, container, false)
        val root = binding.root
        when (type) {
            0 -> {
                binding.tvPrivacyTitle.text = "隐私政策"
                getSetting()
            }
            1 -> {
                binding.tvPrivacyTitle.text = "用户协议"
                getSetting()
            }
        }

        // The WebView becomes visible 500 ms after the view is created, whether or not the content
        // has loaded by then.
        binding.webView.postDelayed({
            binding.webView.visibility = View.VISIBLE
        }, 500)
        return root
    }

    fun getSetting() {
        HttpUtils.get(
            context,
            100,
            "/openapi/sys/appSetting",
            null,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int, url: String, resultData: String, msg: String
                ) {
                    // The whole response body is parsed as a SettingBean. type is read again here
                    // to pick the field; for example, type 1 yields userAgreement.
                    val obj: SettingBean = Gson().fromJson(resultData, SettingBean::class.java)
                    val privacyPolicy = if (type == 0) obj.privacyPolicy else obj.userAgreement
                    getHtmlData(privacyPolicy, binding.webView)
                }

                // Failures are ignored, so the title shows above an empty WebView.
                override fun onFailure(callbackId: Int, data: String) {

                }
            })
    }

    /**
     * bodyHTML is inserted verbatim between the head and the closing tags, so it has to be body
     * content rather than a full document.
     */
    fun getHtmlData(bodyHTML: String, webView: WebView) {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                    "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                    "</head><body style=\"background-color: #030E42;\" text=\"#FFFFFF\">"
        val html = "$head$bodyHTML</body></html>"
        webView.getSettings().setDefaultTextEncodingName("utf-8")
        // With a null base URL, the page has no origin of its own for resolving relative links or
        // images.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
