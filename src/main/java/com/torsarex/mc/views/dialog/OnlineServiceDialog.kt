/*
 * Shows a centered popup with a service image, title and text fetched from the server, and lets
 * the user save that image to the album. onCreate binds the views and sets up the close and save
 * handlers, then calls getColumn. The response fills the title, image and remark from the first
 * returned column. getMaxWidth keeps the popup narrower than the screen.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.R
import com.torsarex.mc.bean.ColumnBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.utils.ImgUtils
import com.torsarex.mc.utils.ToastUtil
import com.lxj.xpopup.core.CenterPopupView

class OnlineServiceDialog(context: Context) : CenterPopupView(context) {
    lateinit var tvClose: TextView
    lateinit var ivServiceCode: ImageView
    lateinit var tvServiceOnline: TextView
    lateinit var tvServiceTitle: TextView
    override fun getMaxWidth(): Int {
        // Screen width minus 65dp in pixels; for example, a 1080 px screen at density 3 gives 1080
        // - 195 = 885 px.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65f)
    }

    override fun onCreate() {
        super.onCreate()
        tvClose = findViewById(R.id.tvClose)
        ivServiceCode = findViewById(R.id.ivServiceCode)
        // Kept local because only the save click handler uses it.
        val tvSave = findViewById<TextView>(R.id.tvSave)
        tvServiceOnline = findViewById(R.id.tvServiceOnline)
        tvServiceTitle = findViewById(R.id.tvServiceOnline)
        tvClose.setOnClickListener {
            dismiss()
        }
        tvSave.setOnClickListener {
            // The drawing cache must be enabled and built before drawingCache returns a bitmap of
            // what the image view currently shows; caching is turned back off once saveAlbum has
            // the bitmap.
            ivServiceCode.isDrawingCacheEnabled = true
            ivServiceCode.buildDrawingCache()
            ImgUtils.saveAlbum(context, ivServiceCode.drawingCache)
            ivServiceCode.isDrawingCacheEnabled = false
            ToastUtil.showToast("保存成功")
        }
        getColumn(context)
    }

    fun getColumn(context: Context) {
        val map = hashMapOf(
            Pair("columnCode", "app-cs-index"),
            Pair("status", "1")
        )
        // Sends the same column code and status filter with callback id 100; an empty list or a
        // failure leaves the views as the layout set them.
        HttpUtils.get(context, 100, "/openapi/sys/column/list", map, object : HttpView {
            override fun dataLoaded(
                callbackId: Int,
                url: String,
                resultData: String,
                msg: String
            ) {
                val type = object : TypeToken<List<ColumnBean>>() {}.type
                val columnList: List<ColumnBean> = Gson().fromJson(resultData, type)
                // Only the first column is used, and any later entries are ignored.
                val columnBean: ColumnBean = columnList.firstOrNull() ?: return
                tvServiceTitle.text = columnBean.title
                ImgLoader.load(context, columnBean.fileUrl, ivServiceCode)
                tvServiceOnline.text = columnBean.remark
            }

            override fun onFailure(callbackId: Int, data: String) {
            }

        })
    }


    /**
     * The popup body layout, which must provide every id looked up in onCreate.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_online_service
}
