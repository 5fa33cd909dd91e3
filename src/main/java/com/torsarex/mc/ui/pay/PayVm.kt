/*
 * Backs the payment screen by loading recharge packs, card configuration, card-claim status and
 * enabled payment types over HTTP, and by driving WeChat and Alipay payments. Each loader passes a
 * params map to HttpUtils.get, parses the JSON result with Gson and posts it to a private
 * MutableLiveData that is exposed read-only. Payment, point exchange and card claiming share one
 * completion path: after the server confirms, user info is refreshed and resultData receives a new
 * timestamp. Failed or cancelled payments call rechargeCancle with the server's rechargeRecordId.
 */
package com.torsarex.mc.ui.pay

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.app.AppConfig
import com.torsarex.mc.bean.CardInfoListBean
import com.torsarex.mc.bean.PayBagBean
import com.torsarex.mc.bean.PayCardBean
import com.torsarex.mc.bean.PayInfoBean
import com.torsarex.mc.bean.RepairReasonBean
import com.torsarex.mc.utils.AliPayUtil
import com.torsarex.mc.utils.ChannelUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.utils.UserManager
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener
import com.tamsiree.rxpay.wechat.pay.WechatPayModel
import com.tamsiree.rxpay.wechat.pay.WechatPayTools

class PayVm: ViewModel() {
    //tabList
    private val _tabList = MutableLiveData<List<String>>()
    val tabList: LiveData<List<String>> = _tabList

    //fragmentList
    private val _fragmentList = MutableLiveData<List<Fragment>>()
    /**
     * Holds one fragment per entry in tabList, in the same order, so index i of each list belongs
     * to the same tab.
     */
    val fragmentListList: LiveData<List<Fragment>> = _fragmentList

    //bagFirstList
    private val _bagFirstList = MutableLiveData<List<PayBagBean>>()
    val bagFirstList: LiveData<List<PayBagBean>> = _bagFirstList
    private val _bagDayList = MutableLiveData<List<PayBagBean>>()
    val bagDayList: LiveData<List<PayBagBean>> = _bagDayList
    private val _bagMonthList = MutableLiveData<List<PayBagBean>>()
    val bagMonthList: LiveData<List<PayBagBean>> = _bagMonthList
    private val _baGoldList = MutableLiveData<List<PayBagBean>>()
    val baGoldList: LiveData<List<PayBagBean>> = _baGoldList
    //cardList
    private val _cardList = MutableLiveData<List<PayCardBean>>()
    val cardList: LiveData<List<PayCardBean>> = _cardList
    //payInfo
    private val _payInfo = MutableLiveData<PayInfoBean>()
    val payInfo: LiveData<PayInfoBean> = _payInfo
    //resultData
    private val _resultData = MutableLiveData<String>()
    /**
     * Carries no payload. Each success writes the current time in milliseconds, so every
     * completion is a distinct value that observers can react to even when two happen in a row.
     */
    val resultData: LiveData<String> = _resultData
    //cardInfo
    private val _cardInfo = MutableLiveData<CardInfoListBean>()
    /**
     * Filled by getCardList and refreshed after a payment succeeds or a card is claimed.
     */
    val cardInfo: LiveData<CardInfoListBean> = _cardInfo

    /**
     * Both lists are set synchronously on construction, so observers attached later receive them
     * at once.
     */
    init {
        _tabList.value = listOf(
            "首充礼包",
            "日礼包",
            "周/月卡",
            "金币礼包",
            "兑换"
        )
        // The argument passed to each fragment is a rechargeConfigType code, which the fragment
        // presumably hands to getRechargeList. The exchange tab takes none.
        _fragmentList.value = listOf(
           PayFirstFragment().instent("1"),
           PayDayFragment().instent("2"),
           PayMonthFragment().instent("4"),
           PayGoldFragment().instent("3"),
           PayExchangeFragment(),
        )
    }
    /**
     * Only enabled configs are requested (status "1"). The parsed list is routed to a LiveData
     * chosen by rechargeConfigType.
     */
    fun getRechargeList(context: Context, rechargeConfigType: String){
        val params = HashMap<String, String>()
        params["rechargeConfigType"] = rechargeConfigType
        params["status"] = "1"
        HttpUtils.get(
            context,
            100,
            "/openapi/mr/rechargeConfig/list",
            params,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    var list: List<PayBagBean> = Gson().fromJson(resultData, object : TypeToken<List<PayBagBean>>() {}.type)
                    // Only "1", "2" and "3" publish a result. Any other type, such as "4", is
                    // parsed and then dropped.
                    when(rechargeConfigType){
                        "1" ->{
                            _bagFirstList.value = list
                        }
                        "2" ->{
                            _bagDayList.value = list
                        }
                        "3" ->{
                            _baGoldList.value = list
                        }
                    }
                }

                // Failures are ignored, so the matching list keeps its previous value, or stays
                // unset on first load.
                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }
    fun getCardConfigList(context: Context){
        Log.e("TAG_网络请求=====11", "数据变化", )
        val params = HashMap<String, String>()

        params["status"] = "1"
        HttpUtils.get(
            context,
            100,
            "/openapi/mr/cardConfig/list",
            params,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    // Assumes resultData is a JSON array. A different shape makes Gson throw
                    // inside the callback.
                    var list =  Gson().fromJson<List<PayCardBean>>(resultData, object : TypeToken<List<PayCardBean>>() {}.type)
                    _cardList.value= list
                }

                override fun onFailure(callbackId: Int, data: String) {

                }
            })
    }
    /**
     * The prepay fields come from a server-created order. money is only reported to ChannelUtils,
     * both before the payment starts and after it succeeds.
     */
    fun pay(context: Context,partner_id: String,prepay_id: String,noncestr: String,timestamp: String,sign: String,rechargeRecordId: String,money: Double = 0.00) {
        ChannelUtils.onPay(money)
        val weChatPayModel =  WechatPayModel("YOUR_WECHAT_APP_ID", partner_id, prepay_id, "Sign=WechatPay", noncestr, timestamp, sign)
        WechatPayTools.doWXPay(context,"YOUR_WECHAT_APP_ID",Gson().toJson(weChatPayModel),object : OnSuccessAndErrorListener {
            override fun onError(s: String?) {
                // Any WeChat error or user cancel tells the server to drop the pending recharge
                // record.
                rechargeCancle(context,rechargeRecordId)
            }

            override fun onSuccess(s: String?) {
                 // Reloads user info first, then card status, then signals resultData from inside
                 // the refresh callback, so observers see updated user data.
                 UserManager.upDateInfo(context){
                     getCardList(context)
                     _resultData.value = System.currentTimeMillis().toString()
                 }
                // Called right after the refresh is started, without waiting for it to finish.
                ChannelUtils.onOrderPayed(money)
            }
        }
        )
    }
    /**
     * orderInfo is the signed order string passed unchanged to AliPayUtil.
     */
    fun payZfb(context: Context, orderInfo: String,rechargeRecordId: String, money: Double = 0.00) {
        ChannelUtils.onPay(money)

        // Requires an Activity context. Any other Context throws ClassCastException here.
        AliPayUtil.aliPay(context as Activity, orderInfo, object : OnSuccessAndErrorListener {
            override fun onSuccess(s: String?) {
                UserManager.upDateInfo(context){
                    getCardList(context)
                    _resultData.value = System.currentTimeMillis().toString()
                }
                ChannelUtils.onOrderPayed(money)
            }

            override fun onError(s: String?) {
                rechargeCancle(context,rechargeRecordId)
            }
        })
    }

    /**
     * Fire-and-forget: both the result and any failure are ignored.
     */
    fun rechargeCancle(context: Context, rechargeRecordId: String){
        var params = HashMap<String, String>()
        params["rechargeRecordId"] = rechargeRecordId
        HttpUtils.get(
            context,
            100,
            "/openapi/mr/recharge/cancle", params,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                }
                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }
    /**
     * gameCoin is sent as a string. Only the exact text "0" is blocked, so values like "00" or ""
     * still reach the server.
     */
    fun rechargePoints(context: Context, gameCoin: String){
        if ("0" == gameCoin){
            ToastUtil.showToast("积分余额不足")
            return
        }
        var params = HashMap<String, String>()
        params["gameCoin"] = gameCoin
        HttpUtils.get(
            context,
            100,
            "/openapi/mc/member/exchangePoints", params,
            object : HttpView {
                // On success the user is refreshed before resultData is signalled, and the success
                // toast is shown without waiting for that refresh.
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    UserManager.upDateInfo(context){
                        _resultData.value = System.currentTimeMillis().toString()
                    }

                    ToastUtil.showToast("兑换成功")
                }
                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }
    /**
     * Sends an empty params map. The endpoint needs no arguments beyond what HttpUtils adds.
     */
    fun getCardList(context: Context){
        var params = HashMap<String, String>()

        HttpUtils.get(
            context,
            100,
            "/openapi/mc/cardConfig/giveInfo", params,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    // Parses a single JSON object rather than a list.
                    _cardInfo.value= Gson().fromJson<CardInfoListBean>(resultData,CardInfoListBean::class.java)
                }
                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }

    /**
     * Claims the card reward, then re-reads card status so cardInfo reflects the claim.
     */
    fun cardDraw(context: Context){
        var params = HashMap<String, String>()
        HttpUtils.get(
            context,
            100,
            "/openapi/mc/cardConfig/give", params,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    UserManager.upDateInfo(context){
                        _resultData.value = System.currentTimeMillis().toString()
                    }
                    // Started alongside the user refresh, so the two responses can arrive in
                    // either order.
                    getCardList(context)
                    ToastUtil.showToast("领取成功")
                }
                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }
    /**
     * Reads the dictionary entries for Android payment types (status "0") and turns them into
     * global flags in AppConfig.
     */
    fun getPayList(context: Context){
        val params = HashMap<String, String>()
        params["dictType"] = "android_pay_type"
        params["status"] = "0"
        HttpUtils.get(
            context,
            100,
            "/openapi/sys/dictData/list",
            params,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String?,
                    resultData: String,
                    msg: String?
                ) {
                    var list: List<RepairReasonBean> = Gson().fromJson(resultData, object : TypeToken<List<RepairReasonBean>>() {}.type)
                    // A dictValue of "1" enables WeChat and "2" enables Alipay; other values are
                    // skipped. The flags are only ever set to true here, so a type missing from
                    // the response keeps whatever value AppConfig already holds.
                    for (bean in list){
                        if (bean.dictValue=="1"){
                            AppConfig.showWXPay = true
                        }else if (bean.dictValue=="2"){
                            AppConfig.showZFBPay = true
                        }
                    }
                }

                override fun onFailure(callbackId: Int, data: String) {

                }
            })
    }
}
