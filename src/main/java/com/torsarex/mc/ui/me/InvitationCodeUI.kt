/*
 * Shows an invite-code image with a banner above it and lets the user share a snapshot of the
 * composed area. onCreate stores the taskConfigId extra in the companion field and wires the back
 * and share buttons. Every onResume re-requests both images: the invite code arrives as a base64
 * data string that stringToBitmap turns into a Bitmap for iv2, and the banner URL is loaded by
 * Glide into ivInviteTop. Sharing renders clShare into a bitmap and passes it to
 * ShareUtils.wxShareImg.
 */
package com.torsarex.mc.ui.me

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.app.BaseApp
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.ColumnBean
import com.torsarex.mc.databinding.UiInvitationCodeBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ShareUtils
import org.json.JSONObject

class InvitationCodeUI : BaseActivity() {

    private lateinit var binding: UiInvitationCodeBinding

    /**
     * Holds the latest snapshot taken by weXinShare, which clears it before each capture.
     */
    private var bitmap:Bitmap?=null

    companion object{
        /**
         * A companion field, so every instance shares it and other code can read it as
         * InvitationCodeUI.taskConfigId. It holds "-1" until the first onCreate overwrites it.
         */
        var taskConfigId:String = "-1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UiInvitationCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is mandatory: the !! throws if the intent has no taskConfigId.
        taskConfigId = intent.getStringExtra("taskConfigId")!!
        binding.ivBack.setOnClickListener { finish() }
        binding.tvShare.setOnClickListener {
            weXinShare()
        }
    }


    private fun weXinShare(){

        bitmap = null
        // 1.把一个View 转换成图片
        binding.iv2.setDrawingCacheEnabled(true)
        // buildDrawingCache renders clShare as it currently looks, so the snapshot contains
        // whatever images have loaded by the time of the tap.
        binding.clShare.buildDrawingCache()
        bitmap = Bitmap.createBitmap(binding.clShare.drawingCache)

        //2. 分享
        ShareUtils.wxShareImg(this@InvitationCodeUI,bitmap!!)
        binding.iv2.setDrawingCacheEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, so the code and the banner reload whenever the user
        // returns to this screen.
        getInviteCode()
        getColumnList()
    }

    /**
     * 广告配图
     */
    private fun getColumnList() {
        HttpUtils.get(this@InvitationCodeUI,
            100, "/openapi/sys/column/list", HashMap<String, String>().apply {
                // columnCode selects which configured column supplies the banner, and only entries
                // with status "1" are requested.
                this["columnCode"] = "app-invite-game-top"
                this["status"] = "1"
            }, object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    val list = Gson().fromJson<List<ColumnBean>>(
                        resultData, object : TypeToken<List<ColumnBean>>() {}.type)
                    // An empty list leaves the banner as it is.
                    val data = list.firstOrNull() ?: return
                    data.apply {
                        val load = Glide.with(BaseApp.getApp())
                            .load(fileUrl)
                            .centerCrop() //图片重点区域显示
                            .transform(RoundedCorners(20)) //设置圆角值
                        load.into(binding.ivInviteTop)
                    }
                }
                override fun onFailure(callbackId: Int, data: String) {}
            })
    }

    private fun getInviteCode() {
        //2 获取后台的base64
        HttpUtils.get(this@InvitationCodeUI, 100,
            "/openapi/mc/invite/code", null, object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    // The response must be a JSON object whose text field holds a data-URI string.
                    // The decoded bitmap, or null if decoding fails, is set on iv2.
                    val jsonObject = JSONObject(resultData)
                    val str = jsonObject.get("text") as String
                    val bitmap = stringToBitmap(str)
                    binding.iv2.setImageBitmap(bitmap)
                }
                override fun onFailure(callbackId: Int, data: String) {}
            })
    }

    /**
     * String转bitmap
     *
     * @param string:String (data:image/png;base64,xxxxxx)
     */
    fun stringToBitmap(string: String): Bitmap? {
        var bm: Bitmap? = null
        try {
            val ss =
                string.split(",".toRegex())
                    .toTypedArray()
            // Example: "data:image/png;base64,<payload>" splits into ["data:image/png;base64",
            // "<payload>"], and only ss[1] is decoded. A string with no comma makes ss[1] throw,
            // and the catch turns that into a null return.
            val bt = Base64.decode(ss[1], Base64.DEFAULT)
            // BitmapFactory returns null for bytes it cannot decode instead of throwing, so that
            // case also ends with bm null.
            bm = BitmapFactory.decodeByteArray(bt, 0, bt.size)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return bm
    }
}
