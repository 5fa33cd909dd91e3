package com.torsarex.mc.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.torsarex.mc.api.ApiConfig
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

object HttpUtils {
    private val client by lazy {
        OkHttpClient().newBuilder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()
    }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun addComData(params: MutableMap<out String?, *>) {
        @Suppress("UNCHECKED_CAST")
        val map = params as MutableMap<String, String>
        map["channel"] = ChannelUtils.getChannel()
        map["oaid"] = DeviceUtils.getOAID()
    }

    @JvmStatic
    fun get(context: Context?, callbackId: Int, path: String, params: Map<out String?, Any?>?, view: HttpView) {
        val url = if (path.startsWith("http")) path else ApiConfig.BASE_URL + path
        val builder = Request.Builder()
        if (callbackId == 200) {
            val query = HttpUrl.get(url).newBuilder()
            params?.forEach { (k, v) -> if (k != null && v != null) query.addQueryParameter(k, v.toString()) }
            builder.url(query.build()).get()
        } else {
            val form = FormBody.Builder()
            params?.forEach { (k, v) -> if (k != null && v != null) form.add(k, v.toString()) }
            builder.url(url).post(form.build())
        }
        send(builder, callbackId, path, view)
    }

    @JvmStatic
    fun getObj(context: Context?, callbackId: Int, path: String, params: Map<out String?, Any?>, view: HttpView) {
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
        send(Request.Builder().url(ApiConfig.BASE_URL + path).post(body), callbackId, path, view)
    }

    private fun send(builder: Request.Builder, callbackId: Int, path: String, view: HttpView) {
        val token = PrfUtils.getAppToken() ?: ""
        val request = builder.addHeader("appToken", token).addHeader("Authorization", token).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { view.onFailure(0, e.message ?: "") }
            }

            override fun onResponse(call: Call, response: Response) {
                val s = response.body()?.string() ?: ""
                val json = if (response.code() == 200) runCatching { JSONObject(s) }.getOrNull() else null
                if (json == null) {
                    handler.post { view.onFailure(response.code(), response.message()) }
                    return
                }
                val code = json.optInt("code")
                val msg = json.optString("msg")
                val data = json.opt("data")
                val isJson = data is JSONObject || data is JSONArray
                val text = if (isJson) data.toString() else json.optString("data")
                handler.post {
                    if (code == 200) view.dataLoaded(callbackId, path, text, msg)
                    else view.onFailure(code, if (isJson) text else msg)
                }
            }
        })
    }
}
