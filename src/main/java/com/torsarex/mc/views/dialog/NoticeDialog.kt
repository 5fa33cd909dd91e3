/*
 * Shows HTML notices one at a time in a centered popup and loads a remote image into ivKeFu.
 * onCreate binds the views, renders the page at pageNum through setData, and wires the previous
 * and next buttons so that each changes pageNum and renders again. It then requests column data,
 * and the first column's fileUrl is loaded into the image view. pageNum is the only paging state,
 * and both the click handlers and setData use it.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.R
import com.torsarex.mc.bean.ColumnBean
import com.torsarex.mc.bean.NoticeInfoBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.views.MImageGetter
import com.lxj.xpopup.core.CenterPopupView

/**
 * @param context  Context
 * @param noticeList List<NoticeInfoBean>
 */
class NoticeDialog(
    context: Context,
    var noticeList: List<NoticeInfoBean>,
) : CenterPopupView(context) {
    lateinit var tvNoticeContent: TextView
    /**
     * Zero-based index into noticeList, kept within 0..noticeList.size - 1 because both buttons
     * check the bounds before changing it.
     */
    var pageNum: Int = 0
    lateinit var tvPrevPage: TextView
    lateinit var tvNextPage: TextView
    lateinit var tvClose: TextView
    lateinit var ivKeFu: ImageView

    override fun onCreate() {
        super.onCreate()
        tvNoticeContent = findViewById(R.id.tvNoticeContent)
        tvPrevPage = findViewById(R.id.tvPrevPage)
        tvNextPage = findViewById(R.id.tvNextPage)
        tvClose = findViewById(R.id.tvClose)
        ivKeFu = findViewById(R.id.ivKeFu)
        // The first render runs before any click, so noticeList needs at least one entry by this
        // point.
        setData()
        tvPrevPage.setOnClickListener {
            if (pageNum > 0) {
                pageNum--
                setData()
            }
        }
        tvNextPage.setOnClickListener {
            // With three notices the last valid index is 2, so a tap while pageNum is 2 leaves it
            // unchanged and skips the re-render.
            if (pageNum < noticeList.size - 1) {
                pageNum++
                setData()
            }
        }
        tvClose.setOnClickListener {
            dismiss()
        }
        getColumn(context)
    }

    fun setData() {
        // Lets long notice text scroll inside the TextView instead of being cut off.
        tvNoticeContent.movementMethod = ScrollingMovementMethod.getInstance()
        if (tvNoticeContent != null) {
            // On API 24 and later, compact mode and MImageGetter are passed so that images
            // embedded in the HTML can be resolved; older APIs use the single-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvNoticeContent.text = Html.fromHtml(
                    noticeList[pageNum].noticeContent,
                    Html.FROM_HTML_MODE_COMPACT,
                    MImageGetter(tvNoticeContent, context),
                    null
                )
            } else {
                tvNoticeContent.text = Html.fromHtml(noticeList[pageNum].noticeContent)
            }
        }
    }

    fun getColumn(context: Context) {
        val map = hashMapOf(
            Pair("columnCode", "app-cs-index"),
            Pair("status", "1")
        )
        // Callback id 100 is passed back to the HttpView methods. An empty result list returns
        // early and leaves ivKeFu unchanged, and failures are ignored.
        HttpUtils.get(context, 100, "/openapi/sys/column/list", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                val type = object : TypeToken<List<ColumnBean>>() {}.type
                val columnList: List<ColumnBean> = Gson().fromJson(resultData, type)
                val columnBean: ColumnBean = columnList.firstOrNull() ?: return
                ImgLoader.load(context, columnBean.fileUrl, ivKeFu)
            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })

    }


    /**
     * CenterPopupView inflates this layout as the popup body, so it must contain every id looked
     * up in onCreate.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_notice
}
