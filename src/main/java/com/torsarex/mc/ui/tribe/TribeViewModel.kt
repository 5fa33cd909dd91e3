/*
 * Holds the forum list and like-count state for the tribe screen and fills it through HttpUtils
 * requests whose JSON replies are parsed with Gson. Each request passes callback id 100 and an
 * HttpView whose dataLoaded sets a LiveData value that the fragment observes. No failure path
 * changes any LiveData: getForumList reports a failure only through an optional callback, and
 * getLikeNum and doLike do nothing on failure. doLike also updates the row in the adapter it is
 * given and then chains getLikeNum, so the header total is refetched after each like.
 */
package com.torsarex.mc.ui.tribe

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torsarex.mc.adapter.TribeAdapter
import com.torsarex.mc.bean.LikeCountBean
import com.torsarex.mc.bean.TribeBean
import com.torsarex.mc.bean.TribeListBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil

class TribeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "部落"
    }
    val text: LiveData<String> = _text

    /**
     * Holds only the latest page, not the accumulated list; the fragment's observer decides
     * whether it replaces or extends the adapter data.
     */
    private val _tribeList = MutableLiveData<List<TribeBean>>()
    val tribeList: LiveData<List<TribeBean>> = _tribeList

    private val _likeCount = MutableLiveData<LikeCountBean>()
    val likeCount: LiveData<LikeCountBean> = _likeCount

    /**
     * Requests one page of 20 posts; pageNum is sent exactly as given, so the caller owns the
     * counter, and onFail defaults to doing nothing.
     */
    fun getForumList(context: Context, pageNum: Int, onFail: () -> Unit = {}) {
        val map: HashMap<String, String> = HashMap()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = 20.toString()
        HttpUtils.get(
            context,
            100,
            "/openapi/mc/forum/list",
            map,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    val tribeBean = Gson().fromJson(resultData, TribeListBean::class.java)
                    // Every successful reply sets a value, even for an empty page, so the observer
                    // runs and can end the refresh or load-more indicator.
                    _tribeList.value = tribeBean.rows
                }

                // A failure leaves tribeList unchanged, so no observer fires; onFail lets the
                // caller finish its pull indicator.
                override fun onFailure(callbackId: Int, data: String) {
                    onFail()
                }
            })
    }



    /**
     * Sends an empty parameter map; on failure the previously shown total stays as it is.
     */
    fun getLikeNum(context: Context) {
        HttpUtils.get(context, 100, "/openapi/mc/forum/member/likeCount", HashMap<String, String>(), object : HttpView {
            override fun dataLoaded(
                callbackId: Int,
                url: String,
                resultData: String,
                msg: String
            ) {
                _likeCount.value = Gson().fromJson(resultData, LikeCountBean::class.java)
            }

            override fun onFailure(callbackId: Int, data: String) {

            }
        })
    }

    /**
     * 点赞
     */
    fun doLike(
        context: Context,
        forumId: String,
        adapter: TribeAdapter,
        pos: Int
    ) {
        val map: HashMap<String, String> = HashMap()
        map["forumId"] = forumId
        // The row object is captured before the request, so the reply acts on this same object
        // even if the list was replaced or shifted meanwhile.
        val target: TribeBean = adapter.data[pos]
        HttpUtils.get(context, 100, "/openapi/mc/forum/member/like", map, object : HttpView {
            override fun dataLoaded(
                callbackId: Int,
                url: String,
                resultData: String,
                msg: String
            ) {
                // The row that was at pos when the request was sent is looked up again; if it is
                // still listed it is marked liked and redrawn, then the header total is fetched again.
                val index = adapter.data.indexOfFirst { it === target }
                // Example: if a refresh replaced the list before the reply came back, no row is
                // the identical object, indexOfFirst returns -1 and no row is changed, though the
                // total is still refetched.
                if (index >= 0) {
                    target.clickLike = true
                    adapter.setData(index, target)
                }
                getLikeNum(context)
                ToastUtil.showToast("点赞成功")
            }

            override fun onFailure(callbackId: Int, data: String) {
            }

        })

    }
}
