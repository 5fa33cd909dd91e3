/*
 * Holds ranking-screen state as LiveData and fills it through HTTP requests. getRankList asks for
 * the first page of ten entries for a game class and week type, parses the JSON into a
 * RankListBean and posts it to rankList. getSetting loads the app settings into rankDes. weekDate
 * starts at "1", and the list fragments pass its current value as topType. Each instance keeps its
 * own state, so fragments that share the week choice must get the same instance from the same
 * owner.
 */
package com.torsarex.mc.ui.rank

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.bean.RankListBean
import com.torsarex.mc.bean.SettingBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView

class RankViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "这是排行"
    }
    val text: LiveData<String> = _text

    /**
     * Public and mutable, so any holder of this model can change the week type, and every observer
     * of weekDate then reloads.
     */
    val _weekDate = MutableLiveData<String>().apply {
    }
    var weekDate: LiveData<String> = _weekDate

    init {
        _weekDate.value = "1"
    }
    private val _rankTop3 = MutableLiveData<String>()
    val rankTop3: LiveData<String> = _rankTop3


    private val _rankList = MutableLiveData<RankListBean>()
    val rankList: LiveData<RankListBean> = _rankList

    private val _rankDes = MutableLiveData<SettingBean>()
    val rankDes: LiveData<SettingBean> = _rankDes

    fun getRankList(context: Context, gameClassifyId: String, topType: String, onFail: () -> Unit = {}) {
        val param = HashMap<String, String>()
        param["gameClassifyId"] = gameClassifyId
        param["topType"] = topType
        // The request always asks for page 1 with size 10; no later pages are fetched here.
        param["pageNum"] = "1"
        param["pageSize"] = "10"


        HttpUtils.get(context, 100, "/openapi/gc/gameClassify/top/list", param, object :
            HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, data: String?, msg: String?) {
                val rankListBean = Gson().fromJson<RankListBean>(
                    data,
                    object : TypeToken<RankListBean>() {}.type)

                _rankList.value = rankListBean

            }

            // On failure rankList keeps its previous value and no emission happens; onFail runs.
            override fun onFailure(callbackId: Int, data: String) {
                onFail()

            }
        })
    }


    fun getSetting(context: Context) {



        HttpUtils.get(context, 100, "/openapi/sys/appSetting", null, object :
            HttpView {

            override fun dataLoaded(callbackId: Int, url: String, data: String, msg: String) {

                val settingBean = Gson().fromJson(data,
                    SettingBean::class.java)
                _rankDes.value = settingBean

            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })
    }
}
