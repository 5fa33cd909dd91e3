/*
 * Drives the real-name verification and phone-binding screens under Robolectric against the stub
 * server reached through Stands. The tests check the toast each refusal shows, what the server
 * records for the member and what PrfUtils stores. Each test signs in, or logs in through the
 * WeChat endpoint, before it builds the activity. Fields and buttons are reached by resource name
 * through view and click. Every check on a server answer comes after a Stands.settle with the
 * matching condition.
 */
package com.torsarex.mc.start

import android.view.View
import android.widget.TextView
import com.torsarex.mc.MainActivity
import com.torsarex.mc.R
import com.torsarex.mc.Stands
import com.torsarex.mc.Stands.view
import com.torsarex.mc.start.Start.click
import com.torsarex.mc.ui.me.PhoneVerifyUI
import com.torsarex.mc.ui.pay.RealAuthActivity
import com.torsarex.mc.utils.PrfUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * ID number the stub server accepts in both verification tests; the short "12345" is the one
     * it refuses.
     */
    private val id = "11010519491231002X"

    /**
     * Fills the same two fields on either the real-name prompt in MainActivity or
     * RealAuthActivity, so both tests share one helper.
     */
    private fun fill(a: android.app.Activity, name: String, idCard: String) {
        a.view<TextView>("edtName").text = name
        a.view<TextView>("edtCardId").text = idCard
    }

    @Test
    fun realNamePromptAtStartVerifiesTheMember() {
        Stands.signIn("13900000006")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The real-name prompt for an unverified member is a popup in the window, not part of the
        // layout, so the test first waits until its name field can be found there.
        Stands.settle { main.window.decorView.findViewById<View>(R.id.edtName) != null }
        // The name is checked before the ID number, so the empty form reports the name, and only
        // the second click, with a name filled in, reports the ID.
        main.click("tvComfire")
        assertEquals("姓名不能为空", Start.toast())
        fill(main, "张三", "")
        main.click("tvComfire")
        assertEquals("身份证号不能为空", Start.toast())
        fill(main, "张三", id)
        main.click("tvComfire")
        Stands.settle { Start.toast() == "认证成功" }
        assertEquals("1", Stands.server.member("13900000006")["realNameStatus"].asString)
        assertEquals("1", PrfUtils.getRealNameStatus())
        // The prompt closes after a delay, so the looper clock runs 600 ms before the test checks
        // that the name field has left the window.
        Start.later(600)
        assertNull(main.window.decorView.findViewById<View>(R.id.edtName))
    }

    @Test
    fun realNameScreenKeepsTheFormOnARefusal() {
        Stands.signIn("13900000016")
        val auth = Robolectric.buildActivity(RealAuthActivity::class.java).setup().get()
        fill(auth, "李四", "12345")
        auth.click("tvComfire")
        // A refusal from the server keeps the activity open with its form, so the same screen can
        // be sent again with a valid ID.
        Stands.settle { Start.toast() == "姓名或身份证号格式错误" }
        assertFalse(auth.isFinishing)
        fill(auth, "李四", id)
        auth.click("tvComfire")
        Stands.settle { auth.isFinishing }
        assertEquals("认证成功", Start.toast())
        assertEquals("李四", Stands.server.member("13900000016")["name"].asString)
    }

    @Test
    fun weChatMemberBindsAPhone() {
        Stands.up()
        // Logs in through the WeChat endpoint with code "j7bind" and stores the returned token,
        // giving a member without a phone; the last checks show the openid stored as "wx_" plus
        // the code.
        PrfUtils.setAppToken(org.json.JSONObject(Stands.call("/openapi/mc/login/wx", mapOf("code" to "j7bind"))).getString("appToken"))
        val phone = "13900000007"
        val ui = Robolectric.buildActivity(PhoneVerifyUI::class.java).setup().get()
        assertEquals(View.VISIBLE, ui.view<View>("clContent").visibility)
        ui.view<TextView>("etPhone").text = phone
        // Asks for the SMS code; the test then reads the code the stub server issued for that
        // number instead of receiving a message.
        ui.click("textView72")
        Stands.settle { Stands.server.smsCode(phone) != null }
        ui.view<TextView>("etCode").text = Stands.server.smsCode(phone)
        ui.click("tvTrue")
        Stands.settle { ui.view<View>("clResult").visibility == View.VISIBLE }
        assertEquals("您验证的手机号码为 $phone", ui.view<TextView>("textView76").text.toString())
        assertEquals("wx_j7bind", Stands.server.member(phone)["weixinOpenid"].asString)
        assertEquals(phone, PrfUtils.getMobilePhone())
    }

    @Test
    fun boundPhoneShowsTheResultAndATakenNumberIsRefused() {
        Stands.signIn("13900000017")
        val bound = Robolectric.buildActivity(PhoneVerifyUI::class.java).setup().get()
        // A member who already has a phone sees only the result panel, with the form hidden.
        assertEquals(View.GONE, bound.view<View>("clContent").visibility)
        assertEquals("您验证的手机号码为 13900000017", bound.view<TextView>("textView76").text.toString())
        bound.click("tvKown")
        assertTrue(bound.isFinishing)

        // Blanking the stored phone makes the next screen show the form again while the same
        // member stays signed in.
        PrfUtils.savePrfparams("mobilePhone", "")
        val ui = Robolectric.buildActivity(PhoneVerifyUI::class.java).setup().get()
        // The stub server refuses this number as bound to another account, so the refusal toast
        // appears and the form stays visible.
        ui.view<TextView>("etPhone").text = "13800000002"
        ui.click("textView72")
        Stands.settle { Start.toast() == "信息已发送" }
        ui.view<TextView>("etCode").text = Stands.server.smsCode("13800000002")
        ui.click("tvTrue")
        Stands.settle { Start.toast() == "该手机号已绑定其他账号" }
        assertEquals("该手机号已绑定其他账号", Start.toast())
        assertEquals(View.VISIBLE, ui.view<View>("clContent").visibility)
    }
}
