/*
 * Loads a ranking for one game classification and rank type, then publishes it through rankList.
 * getRankList always asks for page 1 with 30 rows. On success or failure it ends the given
 * SmartRefreshLayout's refresh if one is running. Only a successful response replaces the LiveData
 * value with the parsed rows, so a failed request leaves the previous list in place.
 */
package com.torsarex.mc.ui.challenge

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.bean.ChallengeRankBean
import com.torsarex.mc.bean.ChallengeRankListBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ChallengeRankVM : ViewModel() {
    /**
     * This is internal so that code in the same module can set values, while observers outside
     * read rankList.
     */
    internal val _rankList : MutableLiveData<List<ChallengeRankBean>> = MutableLiveData()
    val rankList : LiveData<List<ChallengeRankBean>> = _rankList
    fun getRankList(context: Context,gameClassifyId:String,topType:String,srl :SmartRefreshLayout){
        var map = HashMap<String,String>()
        map["gameClassifyId"] = gameClassifyId
        map["topType"] = topType
        map["pageNum"] = "1"
        map["pageSize"] = "30"
        HttpUtils.get(context, 100,  "/openapi/mc/game/challengeConfig/top",  map, object: HttpView {
            override fun onFailure(callbackId: Int, data: String) {
                if(srl.isRefreshing){
                    srl.finishRefresh()
                }
            }

            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {
                val gson = Gson()
                if(srl.isRefreshing){
                    srl.finishRefresh()
                }
                val bean = gson.fromJson(resultData, object : TypeToken<ChallengeRankListBean?>() {}.type) as ChallengeRankListBean
                _rankList.value = bean.rows
            }


        })
    }
}
