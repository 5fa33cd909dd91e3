/*
 * Walks the login screen from the consent dialog through phone-and-SMS login, the form's refusals
 * and WeChat login. Each test checks which activity is started next and what session data PrfUtils
 * holds afterwards. login() builds a fresh LoginUI and lets its start-up finish, and phonePanel
 * fills the phone form in one call. Both helpers chain with Start.click, which returns the
 * activity. Consent has to be accepted with tvQiutCommit before the other buttons are used.
 */
package com.torsarex.mc.start

import android.os.Bundle
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torsarex.mc.MainActivity
import com.torsarex.mc.R
import com.torsarex.mc.Stands
import com.torsarex.mc.Stands.view
import com.torsarex.mc.start.Start.click
import com.torsarex.mc.ui.login.LoginUI
import com.torsarex.mc.ui.me.PrivacyUI
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Resets the stub server, builds LoginUI, waits until Stands.quiet holds, and runs the clock
     * 600 ms, so the consent dialog is up before a test clicks it.
     */
    private fun login(): LoginUI {
        Stands.up()
        val login = Robolectric.buildActivity(LoginUI::class.java).setup().get()
        Stands.settle { Stands.quiet() }
        Start.later(600)
        return login
    }

    /**
     * A null code is written as an empty field; agreed sets the phone panel's privacy box, which
     * must be checked for login.
     */
    private fun LoginUI.phonePanel(phone: String, code: String?, agreed: Boolean = true) = apply {
        view<TextView>("etPhone").text = phone
        view<TextView>("etCode").text = code ?: ""
        view<CheckBox>("cbPrivacyM").isChecked = agreed
    }

    @Test
    fun consentDialogQuitsOnDeclineAndLinksToTheDocuments() {
        val first = login()
        // Declining consent finishes the login screen.
        first.click("tvQiutDismiss")
        assertTrue(first.isFinishing)

        val login = login().click("tvQiutCommit")
        assertNull(login.window.decorView.findViewById<TextView>(R.id.tvQiutCommit))
        // The first document link asks for PrivacyUI on page 0, and Robolectric does not start it,
        // so the test builds PrivacyUI from that intent itself.
        login.click("tv_LoginAgreement4")
        val intent = shadowOf(login).nextStartedActivity
        assertEquals(0, intent.getIntExtra("currentItem", -1))
        val privacy = Robolectric.buildActivity(PrivacyUI::class.java, intent).setup().get()
        // PrivacyUI holds two fragments, each loading its document into a WebView through
        // loadDataWithBaseURL, so the test waits up to 3 s for both fragments and then for both
        // loads.
        Stands.settle(3000) { privacy.supportFragmentManager.fragments.size == 2 }
        val pages = privacy.supportFragmentManager.fragments.map { it.requireView().findViewById<WebView>(R.id.webView) }
        Stands.settle { pages.all { shadowOf(it).lastLoadDataWithBaseURL != null } }
        assertTrue(shadowOf(pages[0]).lastLoadDataWithBaseURL.data.contains("<p>隐私政策</p>"))
        assertTrue(shadowOf(pages[1]).lastLoadDataWithBaseURL.data.contains("<p>用户协议</p>"))
    }

    @Test
    fun phoneAndSmsCodeLogIntoTheMainScreen() {
        val phone = "13800000003"
        val login = login().click("tvQiutCommit").click("ivChangeMobile")
        login.phonePanel(phone, null).click("tvMobileCode")
        // The toast is read only after the stub server holds a code and Stands.quiet holds.
        Stands.settle { Stands.server.smsCode(phone) != null && Stands.quiet() }
        assertEquals("信息已发送", Start.toast())
        login.phonePanel(phone, Stands.server.smsCode(phone)).click("tvTrue")
        // Login starts MainActivity and stores the token of member 10003, the phone and the
        // nickname, and sets isFist to "no".
        val started = Start.nextIntent()!!
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(Stands.server.token(10003), PrfUtils.getAppToken())
        assertEquals(phone, PrfUtils.getLoginPhone())
        assertEquals("星星", PrfUtils.getNickName())
        assertEquals("no", PrfUtils.getAppPrfparams("isFist"))
        val main = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        assertTrue(main.view<BottomNavigationView>("nav_view").isShown)
    }

    @Test
    fun loginFormRefusesMissingOrWrongInput() {
        val login = login().click("tvQiutCommit").click("ivChangeMobile")
        // Each case is phone, code and the button to press, paired with the toast it must show; an
        // empty phone is reported before an empty code.
        val refusals = listOf(
            Triple("", "123456", "tvTrue") to "请填写手机号",
            Triple("13800000001", "", "tvTrue") to "请填写验证码",
            Triple("", "", "tvMobileCode") to "手机号不能为空！",
            Triple("1380000", "", "tvMobileCode") to "手机号格式错误",
            Triple("13800000001", "000000x", "tvTrue") to "验证码错误",
        )
        for ((input, message) in refusals) {
            login.phonePanel(input.first, input.second).click(input.third)
            // Waits up to 3000 ms for the expected toast, then asserts it, so a wrong toast fails
            // with both texts shown.
            Stands.settle(3000) { Start.toast() == message }
            assertEquals(message, Start.toast())
        }
        // With valid input but the box unchecked, login is refused and no login phone is stored.
        login.phonePanel("13800000001", "123456", agreed = false).click("tvTrue")
        assertEquals("请勾选同意再进行登录", Start.toast())
        assertNull(PrfUtils.getLoginPhone())
    }

    @Test
    fun weChatLoginWithoutTheAppAndWithAnAuthResponse() {
        // WeChat login needs consent through its own checkbox, cbPrivacy, not the phone panel's.
        val login = login().click("tvQiutCommit").click("ivWechat")
        assertEquals("请勾选同意再进行登录", Start.toast())
        login.view<CheckBox>("cbPrivacy").isChecked = true
        login.click("ivWechat")
        // The Robolectric device has no WeChat client, so the button only warns; isFist is "no"
        // even though no login happened.
        assertEquals("您还未安装微信客户端！", Start.toast())
        assertEquals("no", PrfUtils.getAppPrfparams("isFist"))

        // what the WeChat app sends back after the user allowed the login
        val app = RuntimeEnvironment.getApplication()
        // Builds the SendAuth response bundle with code "j7code" and adds the token key carried
        // with messages sent over the SDK's channel.
        val resp = Bundle().also { SendAuth.Resp().apply { code = "j7code"; state = "s" }.toBundle(it) }
        resp.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // MMessageActV2.send starts the target activity with the bundle, so the started intent is
        // taken from the application shadow and used to build WXEntryActivity.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"; bundle = resp
        })
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // WXEntryActivity trades the code with the server, stores the token and the new member,
        // then starts LoginUI and finishes.
        assertEquals(LoginUI::class.java.name, Start.next())
        assertTrue(entry.isFinishing)
        assertEquals("wx_j7code", Stands.server.member(PrfUtils.memberIdLong())["weixinOpenid"].asString)
        assertEquals(Stands.server.token(PrfUtils.memberIdLong()), PrfUtils.getAppToken())
        // With the stored token, a new LoginUI goes straight on to MainActivity.
        Robolectric.buildActivity(LoginUI::class.java).setup()
        assertEquals(MainActivity::class.java.name, Start.next())
    }
}
