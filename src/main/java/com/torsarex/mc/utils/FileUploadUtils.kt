/*
 * Sends multipart POST requests to the app's API and turns image URIs into files that can be
 * uploaded. httpMethod builds one form body from a parameter map and sends it asynchronously with
 * the stored app token. It then unwraps the JSON envelope and passes either the data part to
 * respSuc or a code and message to respErr. up wraps httpMethod for the game upload endpoint and
 * reduces its result to two strings. getFileByUri resolves a file or content URI through
 * MediaStore to a File that can go into such a parameter map.
 */
package com.torsarex.mc.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.google.gson.Gson
import com.torsarex.mc.api.ApiConfig
import com.torsarex.mc.app.BaseApp
import com.torsarex.mc.bean.UpLoadData
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object FileUploadUtils {
    /**
     * 添加图片
     */
    fun up(map: Map<String, Any>, lis: (String, String) -> Unit) {
        // On success, the envelope's data is parsed as a JSON string by Gson, and the parsed ossId
        // and winScore go to lis. Any failure calls lis with "upFalse" and an empty string, so
        // callers must check the first argument for that marker.
        httpMethod(url = "/openapi/oss/game/upload", paramsMap = map, respSuc = { s, c, w ->
            var data = Gson().fromJson(s, UpLoadData::class.java)
            lis(data.ossId, data.winScore)
        }, respErr = { _, _ ->
            lis("upFalse", "")
        })
    }

    /**
     * Returns null for schemes other than file and content, for a file URI with no encoded path,
     * and when the DATA value found is null.
     */
    fun getFileByUri(context: Context, uri: Uri): File? {
        var path: String? = null
        if ("file" == uri.scheme) {
            path = uri.encodedPath
            if (null == path) {
                return null
            } else {
                // The decoded path is looked up in the external images table by exact DATA match;
                // when no row matches, the decoded path itself is returned.
                path = Uri.decode(path)
                val cursor: Cursor? = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA),
                    "(" + MediaStore.Images.ImageColumns.DATA + "=?)", arrayOf(path), null
                )
                var index = 0
                var dataIdx = 0

                cursor?.moveToFirst()
                // Each row overwrites path, so with several matching rows the last row's DATA is
                // used.
                while (cursor != null && !cursor.isAfterLast) {
                    index = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID))
                    dataIdx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    path = cursor.getString(dataIdx)
                    cursor.moveToNext()
                }

                cursor?.close()

                if (index == 0) {
                } else {
                    val u = Uri.parse("content://media/external/images/media/$index")
                }
                if (null == path) {
                    return null
                }
            }
            return File(path)
        } else if ("content" == uri.scheme) {
            val p = arrayOf(
                MediaStore.Images.ImageColumns.DATA
            )
            // The provider is queried for the DATA column of this URI alone, and only its first
            // row is read.
            val cursor = context.contentResolver.query(uri, p, null, null, null)
            if (null != cursor) {
                try {
                    if (cursor.moveToFirst()) {
                        val columnIdx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        if (null == path && columnIdx >= 0) {
                            path = cursor.getString(columnIdx)
                        }
                    }
                } finally {
                    // Closing in finally releases the cursor even when getString throws.
                    cursor.close()
                }
            }
            // Null if the cursor is null, has no rows or no DATA, or DATA is null.
            return path?.let { File(it) }
        } else {
            // Any other scheme is only logged and falls through to the null return.
            Log.i("TAG", "Uri Scheme:" + uri.scheme)
        }
        return null
    }

    /**
     * File and Bitmap values become file parts and every other value is sent as its toString text,
     * so a null value is sent as "null". The method returns at once; respSuc or respErr runs later
     * on an OkHttp worker thread, not the main thread, so callers must switch threads before
     * touching views.
     */
    fun httpMethod(
        url: String,
        paramsMap: Map<String, Any?>,
        respSuc: (String, Int, String) -> Unit,
        respErr: (Int, String) -> Unit
    ) {
        // A new client with 60-second connect, read and write timeouts is built for every call, so
        // requests share no connection pool.
        val client = OkHttpClient().newBuilder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()
        val builder = MultipartBody.Builder()
        builder.setType(MediaType.parse("multipart/form-data"))
        for (k in paramsMap.keys) {
            val v = paramsMap[k]
            if (v is File) {
                builder.addFormDataPart(k, v.name, RequestBody.create(MediaType.parse("multipart/form-data"), v))
            } else if (v is Bitmap) {
                val os = ByteArrayOutputStream()
                // The bitmap is encoded as JPEG at quality 97 and re-encoded once at 90 when the
                // size, in KB by integer division, exceeds 1000. For example, 1,100,000 bytes
                // gives 1074 and is re-encoded, while 1,024,000 bytes gives exactly 1000 and is
                // kept.
                v.compress(Bitmap.CompressFormat.JPEG, 97, os)
                var bytes = os.toByteArray()
                if (bytes.size / 1024 > 1000) {
                    val os = ByteArrayOutputStream()
                    v.compress(Bitmap.CompressFormat.JPEG, 90, os)
                    bytes = os.toByteArray()
                }
                Log.i("---------", "${bytes.size / 1024}")
                // The image part is always named "file" with a timestamped file name, whatever key
                // the bitmap had in the map.
                builder.setType(MultipartBody.FORM)
                    .addFormDataPart(
                        "file",
                        "image${TimeUtils.stamp()}.png",
                        RequestBody.create(MediaType.parse("multipart/form-data"), bytes)
                    )
            } else {
                builder.addFormDataPart(k, v.toString())
            }
        }
        val requestBody = builder.build()
        // The same stored token is sent in both the appToken and the Authorization header.
        val token = PrfUtils.getAppToken()
        val request = Request.Builder()
            .url(ApiConfig.BASE_URL + url)
            .post(requestBody)
            .addHeader("appToken", token)
            .addHeader("Authorization", token)
            .build()
        try {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    respErr(0, e.message ?: e.toString())
                }

                override fun onResponse(call: Call, response: Response) {
                    // HTTP 200 only means the envelope arrived; success is then decided by the
                    // code field inside the JSON body.
                    if (response.code() == 200) {
                        val s = response.body()?.string()
                        Log.e("TAG_网络请求成功1", "response=${s}\n${url}")
                        val json = try {
                            // A null or non-JSON body fails parsing and is reported to respErr
                            // with HTTP code 200 and its status message.
                            JSONObject(s ?: "")
                        } catch (e: JSONException) {
                            respErr(response.code(), response.message())
                            return
                        }
                        val msg = json.optString("msg")
                        // optInt gives 0 when code is missing or not numeric, which falls to the
                        // else branch and is reported as 403 with the body's msg.
                        val code = json.optInt("code")
                        when (code) {
                            200 -> {
                                val data = try {
                                    // A code of 200 without a data key is reported as an error
                                    // with that code and msg.
                                    json.get("data")
                                } catch (e: JSONException) {
                                    respErr(code, msg)
                                    return
                                }
                                // Arrays and objects pass on as their JSON text and any other
                                // value through optString, so respSuc always receives a string
                                // that the caller parses further.
                                if (data is JSONArray) {
                                    val jsonArray = json.getJSONArray("data")
                                    respSuc(jsonArray.toString(), code, msg)
                                } else if (data is JSONObject) {
                                    val jsonObject = json.getJSONObject("data")
                                    respSuc(jsonObject.toString(), code, msg)
                                } else {
                                    respSuc(json.optString("data"), code, msg)
                                }
                            }
                            // For 401, 400 and 2002 a toast is shown and respErr is called.
                            401 -> {
                                // These branches pass the HTTP status message, not the body's msg,
                                // to respErr; the body's msg only reaches a toast, in debug
                                // builds, for 2001 and 2002.
                                ToastUtil.showToast("未登录")
                                respErr(code, response.message())
                            }
                            403 -> {
                                ToastUtil.showToast("登录过期")
                                respErr(code, response.message())
                            }
                            400 -> {
                                ToastUtil.showToast("参数列表错误")
                                respErr(code, response.message())
                            }
                            2001 -> {
                                if (BaseApp.isDebugVersion())
                                    ToastUtil.showToast(msg)
                                else
                                    ToastUtil.showToast("网络异常，请稍后再试！")
                                respErr(code, response.message())
                            }
                            2002 -> {
                                if (BaseApp.isDebugVersion())
                                    ToastUtil.showToast(msg)
                                else
                                    ToastUtil.showToast("网络异常，请稍后再试！")
                                respErr(code, response.message())
                            }
                            else -> {
                                respErr(403, msg)
                            }
                        }
                    } else {
                        // Other HTTP statuses close the response without reading the body and
                        // report the status code and message.
                        response.close()
                        respErr(response.code(), response.message())
                    }

                }
            })
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
