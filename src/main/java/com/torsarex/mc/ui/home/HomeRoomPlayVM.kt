/*
 * Backs the game-room play screen: it fetches the player, viewer, play-session, config and barrage
 * data over HTTP and publishes each result through its own LiveData pair, a private mutable one
 * behind a public one. It sends play commands from the `control`/`controlWith` family, which turns
 * a control string into a numbered message and sends it over the WebSocket or publishes it over
 * MQTT, depending on `ApiConfig.isSocket`. One shared `Timer` drives repeated "F" commands for
 * auto-fire until `fireStop` or `onCleared` cancels it. The `gameId` and `gamePlayerId` LiveData
 * must hold values before any method that reads them with `!!` is called.
 */
package com.torsarex.mc.ui.home

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.api.ApiConfig
import com.torsarex.mc.bean.BarrageBean
import com.torsarex.mc.bean.BarrageListBean
import com.torsarex.mc.bean.GamePlayBean
import com.torsarex.mc.bean.GamePlayInfoBean
import com.torsarex.mc.bean.GameRoomPlay
import com.torsarex.mc.bean.LookListBeanItem
import com.torsarex.mc.bean.SysConfigBean
import com.torsarex.mc.utils.FileUploadUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.LoggerUtil
import com.torsarex.mc.utils.MQTTManager
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.SocketManager
import com.torsarex.mc.utils.TimeUtils
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.websocker.LoginMessage
import com.torsarex.mc.websocker.SendTextMessage
import com.zhangke.websocket.WebSocketManager

import java.util.Timer
import java.util.TimerTask

class HomeRoomPlayVM : ViewModel() {

    /**
     * Read with `!!` by playerList, lookerList, memberList, lookMemberList and controlWith, so it
     * must be set first or those calls throw.
     */
    val gameId = MutableLiveData <String>()
    /**
     * Copied into every outgoing control message; controlWith throws if it is still null.
     */
    val gamePlayerId = MutableLiveData <String>()

    private val _playerList = MutableLiveData<List<GameRoomPlay>>()
    val playerList: LiveData<List<GameRoomPlay>> = _playerList
    /**
     * Loads the players currently in the game and parses the JSON array into `playerList`.
     */
    fun playerList(context:Context) {
        val param = HashMap<String, String>()
        param["gameId"] = gameId.value!!
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/online/memberList",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String?,
                    resultData: String?,
                    msg: String?
                ) {
                    // Gson builds the list from the raw response; if resultData is null, fromJson
                    // returns null and observers receive null.
                    _playerList.value = Gson().fromJson(
                        resultData,
                        object : TypeToken<List<GameRoomPlay?>?>() {}.type
                    )

                }

                // Failures are ignored, so observers keep the last list they had.
                override fun onFailure(callbackId: Int, data: String) {


                }
            })

    }

    private val _lookerList = MutableLiveData<List<LookListBeanItem>>()
    val lookerList: LiveData<List<LookListBeanItem>> = _lookerList
    /**
     * Loads the viewers of the game; parsed the same way as playerList, but into `lookerList`.
     */
    fun lookerList(context:Context) {
        val param = HashMap<String, String>()
        param["gameId"] = gameId.value!!
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/look/memberList",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String?,
                    resultData: String?,
                    msg: String?
                ) {
                    _lookerList.value = Gson().fromJson(
                        resultData,
                        object : TypeToken<List<LookListBeanItem?>?>() {}.type
                    )

                }

                override fun onFailure(callbackId: Int, data: String) {


                }
            })

    }


    /**
     * A one-argument call resolves here instead of to the defaulted overload below, so the message
     * type is "GC".
     */
    fun control(control: String){
        controlWith(control,"GC","")
    }

     /**
      * Used with an explicit message type, as the auto-fire timers do, for example `control("F",
      * "GCBBL")`.
      */
     fun control(control: String,msgType:String="GC"){
         controlWith(control,msgType,"")
    }

    /**
     * Under Kotlin overload resolution, a two-string call such as `controlWith(c, id)` picks this
     * overload because it needs no defaults, so the second string becomes ossId, never msgType.
     */
    fun controlWith(control:String, ossId:String=""){
        controlWith(control,"GC",ossId)
    }

    /**
     * Builds one command message and sends it on whichever channel is active. It can run on the
     * Timer thread, so the timestamp goes out with postValue instead of setValue.
     */
    fun controlWith(control:String,msgType:String="GC", ossId:String="", ){
        // Each send stamps `timeResetTag`, so observers learn when the latest command left.
        _timeResetTag.postValue(TimeUtils.stamp())
        val message: LoginMessage<SendTextMessage?> =
            LoginMessage<SendTextMessage?>()
        message.msgType =msgType
        // The numeric code comes from control2code. It also decides the MQTT topic below.
        message.code = control2code(control)
        message.setReceiptSwitch(true)
        val send_message =
            SendTextMessage()
        message.data = send_message
        send_message.control = control
        send_message.gamePlayerId = gamePlayerId.value!!
        send_message.gameId = gameId.value!!
        send_message.ossId = ossId
        val sendMsg = Gson().toJson(message)

             // The WebSocket path sends only if SocketManager holds a manager. Otherwise the
             // command is logged and dropped, with no retry.
             if (ApiConfig.isSocket) {
                 val manager:WebSocketManager?=SocketManager.socket
                 if(manager!=null){
                     manager.send(sendMsg)
                 }else{
                     LoggerUtil.dSave("-TAG_即时通讯-control：manager = null")
                 }
             } else {
                 // Coin, "UP" and "C" commands (codes 10007–10009) go to the member's play topic,
                 // and every other code goes to the contrl topic. For example, "COIN:10" maps to
                 // 10007 and uses `.../player/play`, while "W" maps to 10001 and uses
                 // `.../player/contrl`.
                 val topic:String=if(control2code(control)==10007||control2code(control)==10008||control2code(control)==10009){
                     "member/"+PrfUtils.getPrfparamsLong("memberId")+"/player/play"
                 } else{
                     "member/"+PrfUtils.getPrfparamsLong("memberId")+"/player/contrl"
                 }
                 MQTTManager.publish(topic, sendMsg)
             }

         Log.e("TAG_即时通讯-control","==发送 -"+sendMsg)
    }

    /**
     * Maps control strings to command codes. Several strings share a code: "F", "IF" and "UIF" all
     * give 10006, and "COIN", "COIN:1" and "COIN:10" all give 10007. Any string not listed,
     * including lowercase, falls through to 20002.
     */
    fun control2code(control: String):Int{
        return when(control){
            "W"->10001
            "S"->10002
            "A"->10003
            "D"->10004
            "P"->10005
            "F"->10006
            "IF"->10006
            "COIN"->10007
            "COIN:1"->10007
            "COIN:10"->10007
            "UP"->10008
            "UIF"->10006
            "C"->10009
            else -> 20002
        }
    }

    /**
     * Only one Timer exists. fireStart and bblFireStart each replace it, so at most one auto-fire
     * loop runs.
     */
    private var timer: Timer? =null
    /**
     * A call without msgType resolves here and forwards "GC".
     */
    fun fireStart(autoFireNum:String="200"){
        fireStart(autoFireNum,"GC")
    }
    /**
     * The first "F" goes out at once, then one every autoFireNum milliseconds. "200" gives five
     * commands a second. A non-numeric value throws NumberFormatException, and "0" or a negative
     * value makes Timer.schedule throw IllegalArgumentException.
     */
    fun fireStart(autoFireNum:String="200",msgType: String="GC"){
        // A Timer cannot be rescheduled after it is cancelled, so the old one is stopped and a new
        // one is built.
        if(timer!=null){
            timer?.cancel()
        }
        timer=Timer()
        timer?.schedule(object :TimerTask(){
            override fun run() {
                control("F",msgType)
            }
        },0,autoFireNum.toLong())
    }
    /**
     * Same loop as fireStart, but fixed to the "GCBBL" message type with a slower one-second
     * default period.
     */
    fun bblFireStart(autoFireNum:String="1000"){
        if(timer!=null){
            timer?.cancel()
        }
        timer=Timer()
        timer?.schedule(object :TimerTask(){
            override fun run() {
                control("F","GCBBL")
            }
        },0,autoFireNum.toLong())
    }

    /**
     * Cancels the loop but keeps the reference; a later fireStart cancels it again, which Timer
     * allows, and creates a fresh one.
     */
    fun fireStop(){
        if(timer!=null){
            timer?.cancel()
        }
    }

    /**
     * Stops the Timer thread so it stops sending commands once the ViewModel is gone.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }


    /**
     * Queries the same online-member endpoint as playerList but does not store the response;
     * gameId must already be set.
     */
    fun memberList(context:Context) {
        val param = HashMap<String, String>()
        param["gameId"] = gameId.value!!
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/online/memberList",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String?,
                    resultData: String?,
                    msg: String?
                ) {


                }

                override fun onFailure(callbackId: Int, data: String) {


                }
            })

    }

    /**
     * Queries the viewer endpoint like lookerList, but stores nothing; gameId must already be set.
     */
    fun lookMemberList(context:Context) {
        val param = HashMap<String, String>()
        param["gameId"] = gameId.value!!
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/look/memberList",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String?,
                    resultData: String?,
                    msg: String?
                ) {


                }

                override fun onFailure(callbackId: Int, data: String) {


                }
            })

    }


    private val _gamePlayInfo = MutableLiveData<GamePlayInfoBean>()
    val gamePlayInfo: MutableLiveData<GamePlayInfoBean> = _gamePlayInfo

    private val _gamePlayRoom = MutableLiveData<GamePlayBean>()
    val gamePlayRoom: MutableLiveData<GamePlayBean> = _gamePlayRoom
    /**
     * Unlike the list calls, it takes the ids as arguments and does not read the gameId or
     * gamePlayerId LiveData.
     */
    fun getGamePlay(context:Context , gameId:String, gamePlayerId:String) {
        val param = HashMap<String, String>()
        param["gameId"] = gameId
        param["gamePlayerId"] = gamePlayerId
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/play",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    // The parsed session object goes to `gamePlayRoom`. Failures leave the
                    // previous value in place.
                    _gamePlayRoom.value = Gson().fromJson(
                        resultData,
                        GamePlayBean::class.java
                    )

                }


                override fun onFailure(callbackId: Int, data: String) {


                }
            })

    }


    /**
     * Sends the leave-viewing request for the given game and ignores both outcomes.
     */
    fun outLookRoom(context:Context ,gameId: String) {
        val param = HashMap<String, String>()
        param["gameId"] = gameId
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/look/outLookRoom",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {


                }

                override fun onFailure(callbackId: Int, data: String) {

                }
            })

    }

    private val _autoLev = MutableLiveData<SysConfigBean>()
     val autoLev: MutableLiveData<SysConfigBean> = _autoLev
    /**
     * The config key is sent both in the path and as a query parameter. The parsed SysConfigBean
     * is published to `autoLev`.
     */
    fun getAutoLev(context:Context) {
        val param = HashMap<String, String>()
        param["configKey"] = "game.auto.f.member.level"
        HttpUtils.get(
            context,
            100,
            "/openapi/sys/config/game.auto.f.member.level",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    _autoLev.value= Gson().fromJson(
                        resultData,
                        SysConfigBean::class.java
                    )

                }


                override fun onFailure(callbackId: Int, data: String) {


                }
            })

    }

    private val _reward = MutableLiveData<SysConfigBean>()
    val reward: MutableLiveData<SysConfigBean> = _reward
    /**
     * Fetches the reward-open switch the same way getAutoLev fetches its config, publishing the
     * result to `reward`.
     */
    fun getReward(context:Context) {
        val param = HashMap<String, String>()
        param["configKey"] = "gc.game.reward.open"
        HttpUtils.get(
            context,
            100,
            "/openapi/sys/config/gc.game.reward.open",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    _reward.value= Gson().fromJson(
                        resultData,
                        SysConfigBean::class.java
                    )

                }


                override fun onFailure(callbackId: Int, data: String) {


                }
            })

    }

    /**
     * Sends the given map through FileUploadUtils and reports the outcome only by toast, either
     * success or failure plus the server's text. Nothing is stored in LiveData.
     */
    fun reward(paramsMap: Map<String, Any?>) {
        FileUploadUtils.httpMethod(
            "/openapi/mc/gameReward/upload", paramsMap, { data: String, callbackId: Int, msg: String -> ToastUtil.showToast("提交成功") },  { callbackId: Int, data: String ->
                ToastUtil.showToast("提交失败:$data")
            }
        )

    }

    /**
     * Holds the timestamp of the most recent controlWith call.
     */
    private val _timeResetTag = MutableLiveData<Long>()
    val timeResetTag: MutableLiveData<Long> = _timeResetTag

    /**
     * Set to 1 when a repair request succeeds and 0 when it fails, so observers can tell the two
     * outcomes apart.
     */
    private val _repairRes = MutableLiveData<Int>()
    val repairRes: MutableLiveData<Int> = _repairRes
    /**
     * Submits a repair report, with all four values sent as query parameters.
     */
    fun repairCommit(context:Context,gameId:String,membeGameRecordId:String,repairType:String,repairDesc:String) {
        val param = HashMap<String, String>()
        param["gameId"] = gameId
        param["membeGameRecordId"]=membeGameRecordId
        param["repairType"]=repairType
        param["repairDesc"]=repairDesc
        HttpUtils.get(
            context,
            100,
            "/openapi/game/player/repair",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    _repairRes.value = 1
                }

                override fun onFailure(callbackId: Int, data: String) {
                    _repairRes.value = 0

                }
            })

    }

    private val _barrageList = MutableLiveData<List<BarrageBean>>()
    val barrageList: LiveData<List<BarrageBean>> = _barrageList
    /**
     * Requests only the first page of 20 barrage entries and publishes that page's rows.
     */
    fun getBarrage(context:Context) {
        val param = HashMap<String, String>()
        param["pageNum"] = "1"
        param["pageSize"]="20"
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/barrage",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                   // Only `rows` is kept from the page wrapper; any other fields it carries are
                   // dropped.
                   var bean:BarrageListBean= Gson().fromJson(resultData, BarrageListBean::class.java)
                    _barrageList.value = bean.rows
                }

                override fun onFailure(callbackId: Int, data: String) {

                }
            })

    }

    /**
     * Sends one barrage entry with its expression. A toast shows success, or the failure text
     * passed to onFailure.
     */
    fun barrageSend(context:Context,gameBarrageId:String,gameId:String,gamePlayId:String,expression:String) {
        val param = HashMap<String, String>()
        param["gameBarrageId"] = gameBarrageId
        param["gameId"]=gameId
        param["gamePlayId"]=gamePlayId
        param["expression"]=expression
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/barrage/send",
            param,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                   ToastUtil.showToast("发送成功")
                }

                override fun onFailure(callbackId: Int, data: String) {
                    ToastUtil.showToast(data)

                }
            })

    }

}
