/*
 * Holds the settings screen's profile, logout and review state, and sends each change to the
 * server through HttpUtils or FileUploadUtils. A new avatar takes two requests: upload posts the
 * picked file, and its success callback passes the returned url to updateHead. Success callbacks
 * write into private MutableLiveData fields that the screen reads through their read-only LiveData
 * views. Failures only show a toast (getReviewInfo ignores them), so the values stay as they were.
 * logOut and writterOff run the same teardown after the server replies: close the connection,
 * clear stored info, finish every activity, then open LoginUI.
 */
package com.torsarex.mc.ui.me

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torsarex.mc.api.ApiConfig
import com.torsarex.mc.bean.SettingStatusBean
import com.torsarex.mc.bean.UpLoadData
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.ui.login.LoginUI
import com.torsarex.mc.utils.FileUploadUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.MQTTManager
import com.torsarex.mc.utils.MyActivityManager
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.SocketManager
import com.torsarex.mc.utils.ToastUtil

class SettingVM : ViewModel() {

    /**
     * Each private MutableLiveData has a public read-only LiveData view, so only this class can
     * set these values.
     */
    private val _nikeName = MutableLiveData<String>()
    val nikeName: LiveData<String> = _nikeName
    private val _headUrl = MutableLiveData<String>()
    val headUrl: LiveData<String> = _headUrl
    private val _settingStatusBean = MutableLiveData<SettingStatusBean>()
    val settingStatusBean: LiveData<SettingStatusBean> = _settingStatusBean

    fun upload(context: Context, uri: Uri) {
        val params = HashMap<String, Any>()
        val file = FileUploadUtils.getFileByUri(context, uri)
        // If getFileByUri returns null, the !! throws NullPointerException before any request is
        // sent.
        params["file"] = file!!
        FileUploadUtils.httpMethod("/openapi/oss/upload", params, { resultData, loadType, msg ->
            val data = Gson().fromJson(resultData, UpLoadData::class.java)
            // The avatar LiveData is not set here. It changes only after modifyHeadimgurl succeeds
            // in updateHead.
            updateHead(context, data.url)
        }, { code, msg ->
            ToastUtil.showToast("图片上传失败:$msg")

        })
    }

    fun updateName(context: Context, name: String) {
        val params = HashMap<String, String>()
        params["nickname"] = name

        // The 100 is a callback id passed to HttpUtils; neither handler below reads it.
        HttpUtils.get(context, 100, "/openapi/mc/member/modifyNickname", params, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                (context as Activity).finish()
                ToastUtil.showToast("提交成功，将在24小时内完成审核，请耐心等待！")
                // The stored name is the submitted value, not something parsed from resultData.
                _nikeName.value = name
            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast("修改失败")
            }
        })
    }
    fun updateHead(context: Context, headUrl: String) {
        val params = HashMap<String, String>()
        params["headimgurl"] = headUrl
        HttpUtils.get(context, 100, "/openapi/mc/member/modifyHeadimgurl", params, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                ToastUtil.showToast("提交成功，将在24小时内完成审核，请耐心等待！")
                // As with the nickname, the LiveData takes the submitted url rather than a value
                // from the response.
                _headUrl.value = headUrl
            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast("修改失败")
            }
        })
    }

    fun logOut(context: Context){
        HttpUtils.get(context, 100, "/openapi/mc/member/logout", HashMap<String, String>() , object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                // ApiConfig.isSocket decides which transport is closed: the socket is removed, or
                // else MQTT is disconnected.
                if (ApiConfig.isSocket) SocketManager.removeSocket() else MQTTManager.disconnect()
                PrfUtils.clearInfo()
                MyActivityManager.getInstance().finishAll()
                // finishAll runs before goTo, so LoginUI is started from an Activity that has
                // already been finished; the context cast must still succeed.
                goTo(context as Activity,LoginUI::class.java)
            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast("退出失败")
            }
        })
    }

    fun writterOff(context: Context){
        // Same teardown order as logOut, but a success toast is shown first.
        HttpUtils.get(context, 100, "/openapi/mc/member/writtenOff", HashMap<String, String>() , object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                ToastUtil.showToast("注销成功")
                if (ApiConfig.isSocket) SocketManager.removeSocket() else MQTTManager.disconnect()
                PrfUtils.clearInfo()
                MyActivityManager.getInstance().finishAll()
                goTo(context as Activity,LoginUI::class.java)
            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast("注销失败")
            }
        })
    }

    fun getReviewInfo(context: Context) {
        HttpUtils.get(context, 100, "/openapi/mc/member/reviewInfo", HashMap<String, String>() , object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                // Parse errors from Gson are not caught here, and on failure the previous
                // SettingStatusBean stays in place.
                _settingStatusBean.value = Gson().fromJson(resultData, SettingStatusBean::class.java)
            }

            override fun onFailure(callbackId: Int, data: String) {}
        })
    }
}
