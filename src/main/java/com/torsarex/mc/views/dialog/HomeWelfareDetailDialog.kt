/*
 * Bottom sheet, as wide as the screen and at most half its height, that lists records from the
 * next-week game coin box record endpoint. onCreate attaches a vertical RecyclerView to a
 * WelfareDetailAdapter before starting the request, so the lateinit adapter already exists when a
 * response arrives. On success, Gson parses the JSON into WelfareDetailListBean and its rows
 * replace the adapter's list.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.R
import com.torsarex.mc.adapter.WelfareDetailAdapter
import com.torsarex.mc.bean.WelfareDetailListBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.lxj.xpopup.core.BottomPopupView

class HomeWelfareDetailDialog(context: Context) : BottomPopupView(context) {
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() / 2
    }

    lateinit var rvWelfareDetail: RecyclerView
    lateinit var adapter: WelfareDetailAdapter


    override fun onCreate() {
        super.onCreate()
        rvWelfareDetail = findViewById<RecyclerView>(R.id.rvWelfareDetail)

        adapter = WelfareDetailAdapter()

        val manager = LinearLayoutManager(context)

        rvWelfareDetail.layoutManager = manager

        rvWelfareDetail.adapter = adapter

        // Each call to onCreate issues a fresh request, and nothing caches earlier results.
        getgameCoinList()

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // This closes through the popup's dialog property rather than calling dismiss()
            // directly as the other buttons do.
            dialog.dismiss()
        }
    }

    fun getgameCoinList() {
        var map = HashMap<String, Any>()
        // All values are sent as strings. The request asks for up to 999 rows in the first page,
        // and no further pages are ever loaded.
        map["status"] = "1"
        map["pageNum"] = "1"
        map["pageSize"] = "999"

        HttpUtils.get(
            context, 100, "/openapi/mc/gameCoinBoxRecord/nextWeek/list", map,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String?, resultData: String, msg: String?) {
                    val entity = Gson().fromJson<WelfareDetailListBean>(
                        resultData,
                        object : TypeToken<WelfareDetailListBean>() {}.type
                    )

                    // setList receives rows exactly as parsed, and malformed JSON throws out of
                    // Gson inside this callback.
                    var data = entity.rows

                    adapter.setList(data)
                }

                // Failures are ignored, so the list keeps whatever it already showed, which is
                // empty on the first load.
                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_welfare_detail
    }

}
