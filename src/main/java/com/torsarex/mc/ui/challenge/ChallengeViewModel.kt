/*
 * Holds the challenge screen's data: a title text, the member's weekly challenge result, the
 * challenge configuration list and two system config values. Each is exposed as read-only LiveData
 * over a private MutableLiveData. Each of the four fetch methods sends one GET request with
 * callback id 100. On success, it parses the response with Gson and sets only its own LiveData.
 * The methods share no state, so they can be called in any order, and an ignored failure leaves
 * the last value, or none, in place.
 */
package com.torsarex.mc.ui.challenge

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torsarex.mc.adapter.ChallengeWeekResultBean
import com.torsarex.mc.bean.ChallengeBean
import com.torsarex.mc.bean.ChallengeBeanList
import com.torsarex.mc.bean.SysConfigBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView

class ChallengeViewModel : ViewModel() {
    private val _text = MutableLiveData<String>().apply {
        // This starts with a fixed value so observers get the text as soon as they subscribe.
        value = "挑战"
    }
    val text: LiveData<String> = _text
    private val _challengeWeek = MutableLiveData<ChallengeWeekResultBean>()
    val challengeWeek: LiveData<ChallengeWeekResultBean> = _challengeWeek
    private val _challengeList = MutableLiveData<List<ChallengeBean>>()
    val challengeList: LiveData<List<ChallengeBean>> = _challengeList
    private val _cardPrice = MutableLiveData<SysConfigBean>()
    val cardPrice: LiveData<SysConfigBean> = _cardPrice
    private val _levelRestriction = MutableLiveData<SysConfigBean>()
    val levelRestriction: LiveData<SysConfigBean> = _levelRestriction
    fun getChallengeConfigList(context: Context) {
        var map = HashMap<String, String>()
        map["pageNum"] = "1"
        // Page 1 with a page size of 999 asks for the whole list in one request, and no later page
        // is requested here.
        map["pageSize"] = "999"
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/challengeConfig/list",
            map,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    val gson = Gson()
                    // Only bean.rows is published, not the rest of the parsed wrapper.
                    val bean = gson.fromJson(resultData, ChallengeBeanList::class.java)
                    _challengeList.value = bean.rows
                }

                override fun onFailure(callbackId: Int, data: String) {
                }

            })
    }


    fun getChallengeMember(context: Context) {
        var map = HashMap<String, String>()
        HttpUtils.get(context, 100, "/openapi/mc/challenge/member", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                val gson = Gson()
                val bean = gson.fromJson(resultData, ChallengeWeekResultBean::class.java)
                // The whole parsed result is published, unlike getChallengeConfigList, which keeps
                // only the rows.
                _challengeWeek.value = bean
            }

            override fun onFailure(callbackId: Int, data: String) {

            }

        })
    }

    fun getCardPrice(context: Context) {
        var map = HashMap<String, String>()
        // The config key is sent both as a parameter and as the last segment of the path.
        map["configKey"] = "rc.challengeCard.price"
        HttpUtils.get(context, 100, "/openapi/sys/config/rc.challengeCard.price", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                val gson = Gson()
                val bean = gson.fromJson(resultData, SysConfigBean::class.java)
                _cardPrice.value = bean
            }

            override fun onFailure(callbackId: Int, data: String) {

            }

        })
    }

    fun challengeLevel(context: Context) {
        var map = HashMap<String, String>()
        map["configKey"] = "gc.challenge.member.level"
        // This follows the same pattern as getCardPrice with its own key, and it publishes to
        // levelRestriction.
        HttpUtils.get(context, 100, "/openapi/sys/config/gc.challenge.member.level", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                val gson = Gson()
                val bean = gson.fromJson(resultData, SysConfigBean::class.java)
                _levelRestriction.value = bean
            }

            override fun onFailure(callbackId: Int, data: String) {

            }

        })
    }
}
