/*
 * Holds the home screen's state as LiveData and fills it from HTTP GET requests sent through
 * HttpUtils, each tagged with callback id 100. A loader builds a query map, sends it, and on
 * success parses the JSON text with Gson and sets the matching private MutableLiveData, which the
 * screen observes through its read-only LiveData twin. Empty onFailure handlers drop errors, so
 * observers keep whatever value they last saw. Some lists start with fixed sample content instead
 * of server data. The play and watch methods set no LiveData; they pack the server reply and
 * caller values into a Bundle and hand it to PlayRoomUtil.skip with the game code, and memberLook
 * falls through to getGamePlay when the server reports the member as playing.
 */
package com.torsarex.mc.ui.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.bean.ColumnBean
import com.torsarex.mc.bean.GamePlayBean
import com.torsarex.mc.bean.GameRoomBean
import com.torsarex.mc.bean.HomeBean
import com.torsarex.mc.bean.HomePlayerBean
import com.torsarex.mc.bean.HomeRoomBean
import com.torsarex.mc.bean.HomeWelfareBean
import com.torsarex.mc.bean.HomeWelfareCodeBean
import com.torsarex.mc.bean.NoticeInfoBean
import com.torsarex.mc.bean.NoticeInfoListBean
import com.torsarex.mc.bean.SysConfigBean
import com.torsarex.mc.bean.TaskCountBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.LoggerUtil
import com.torsarex.mc.utils.PlayRoomUtil
import com.torsarex.mc.views.dialog.RestartRoomDialog
import com.lxj.xpopup.XPopup

class HomeViewModel : ViewModel() {

    /**
     * Fixed screen label; nothing in this class changes it after construction.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "大厅"
    }

    val text: LiveData<String> = _text

    private val _bannerList = MutableLiveData<List<ColumnBean>>()
    val bannerList: LiveData<List<ColumnBean>> = _bannerList


    /**
     * Four sample tab titles, matched by position with the four fragments in _homeFragmentList, so
     * both lists must keep the same length and order.
     */
    private val _homeTitleList = MutableLiveData<List<String>>().apply {
        // 只作为示例展示tab
        value = listOf(
                "魔鬼城",
                "宝石爆爆乐",
                "马戏团",
                "金币大作战"
        )
    }
    // tab title
    val homeTitleList: LiveData<List<String>> = _homeTitleList


    /**
     * One HomeListFragment per tab title above; the instances are created once with the ViewModel
     * and reused for as long as it lives.
     */
    private val _homeFragmentList = MutableLiveData<List<HomeListFragment>>().apply {
        // 只作为示例需要创建fragment
        value = listOf(
                HomeListFragment(),
                HomeListFragment(),
                HomeListFragment(),
                HomeListFragment()
        )
    }
    // tab fragment
    val homeFragmentList: LiveData<List<HomeListFragment>> = _homeFragmentList


    /**
     * Fourteen default HomeBean objects that only give the list something to render; no loader
     * here replaces them.
     */
    private val _homeList = MutableLiveData<List<HomeBean>>().apply {
        // 只作为示例展示recycleview
        value = listOf(
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean(),
                HomeBean()
        )
    }
    // home list
    val homeList: LiveData<List<HomeBean>> = _homeList


    private val _welfareList = MutableLiveData<List<HomeWelfareBean>>()
    val welfareList: LiveData<List<HomeWelfareBean>> = _welfareList


    private val _playerList = MutableLiveData<List<HomePlayerBean>>()
    val playerList: LiveData<List<HomePlayerBean>> = _playerList


    /**
     * Internal rather than private, so other code in the module can write the room list directly
     * as well as through getRoomList.
     */
    internal val _homeRoomList = MutableLiveData<List<HomeRoomBean>>()
    val homeRoomList: LiveData<List<HomeRoomBean>> = _homeRoomList


    private val _activityCode = MutableLiveData<HomeWelfareCodeBean>()
    val activityCode: LiveData<HomeWelfareCodeBean> = _activityCode


    private val _taskCount = MutableLiveData<TaskCountBean>()
    val taskCount: LiveData<TaskCountBean> = _taskCount


    private val _noticeList = MutableLiveData<List<NoticeInfoBean>>()
    val noticeList: LiveData<List<NoticeInfoBean>> = _noticeList


    /**
     * Starts empty and is copied into the Bundle by getGamePlay, memberLook and the retry setup on
     * failure, so callers set it before those calls; getRoomList's parameter of the same name
     * shadows it and leaves it unchanged.
     */
    var gameClassifyId = "";

    /**
     * 获取福利列表
     */
    fun initWelfareData(context: Context) {

        // No query parameters, so the server returns its unfiltered list.
        val map = HashMap<String, String>()
        HttpUtils.get(context, 100, "/openapi/ac/activityCodeConfig/list", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {

                // Assigning value directly rather than calling postValue is only valid on the main
                // thread. The type token keeps the element type, so Gson builds HomeWelfareBean
                // objects rather than generic maps.
                _welfareList.value =
                        Gson().fromJson<List<HomeWelfareBean>>(resultData, object : TypeToken<List<HomeWelfareBean>>() {}.type)

            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })

    }

    /**
     * 获取banner数据
     */
    fun getBanner(context: Context) {


        val map = HashMap<String, String>()
        // Narrows the column list to the index banner entries whose status is "1".
        map["columnCode"] = "app-index-banner"
        map["status"] = "1"
        HttpUtils.get(context, 100, "/openapi/sys/column/list", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {

                _bannerList.value =
                        Gson().fromJson<List<ColumnBean>>(resultData, object : TypeToken<List<ColumnBean>>() {}.type)

            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })

    }


    /**
     * 获取在线人员数据
     */
    fun getOnlineMember(context: Context) {

        val map = HashMap<String, String>()
        HttpUtils.get(context, 100, "/openapi/mc/gameOnlineMember/list", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {

                _playerList.value =
                        Gson().fromJson<List<HomePlayerBean>>(resultData, object : TypeToken<List<HomePlayerBean>>() {}.type)

            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })

    }


    /**
     * 获取房间列表
     */
    fun getRoomList(context: Context, gameClassifyId: String, gameGroupId: String) {

        val map = HashMap<String, String>()
        // The argument, not the property of the same name, goes into the query; gameGroupId is not
        // sent.
        map["gameClassifyId"] = gameClassifyId
        HttpUtils.get(context, 100, "/openapi/gc/game/list", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {

                // The !! throws a NullPointerException if the reply body is null, before the list
                // is set; the log tags carry the classify id so replies for different tabs can be
                // told apart.
                Log.i("------1$gameClassifyId", resultData!!)
                // Each reply replaces the whole list, so when several tabs load in turn, observers
                // see only the last reply to arrive.
                _homeRoomList.value = Gson().fromJson<List<HomeRoomBean>>(resultData, object : TypeToken<List<HomeRoomBean>>() {}.type)
                Log.i("------2$gameClassifyId", _homeRoomList.value.toString())
            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })
    }


    /**
     * 获取主页顶部任务和公告数量
     */
    fun getTaskNotice(context: Context, frequency: String) {

        val map = HashMap<String, String>()
        // The frequency string is passed through unchanged as the only query parameter.
        map["frequency"] = frequency
        HttpUtils.get(context, 100, "/openapi/ac/taskConfig/finishedAndNotGaivCount", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {

                // The reply is a single object, parsed with a plain class rather than a type
                // token.
                _taskCount.value =
                        Gson().fromJson(resultData, TaskCountBean::class.java)
            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })
    }


    /**
     * 获取主页顶部公告通知
     */
    fun getNoticeList(context: Context, noticeType: String) {

        val map = HashMap<String, String>()
        map["noticeType"] = noticeType
        // Asks for page 1 with a page size of 99, so at most 99 notices arrive and any beyond that
        // are never fetched.
        map["pageNum"] = "1"
        map["pageSize"] = "99"

        HttpUtils.get(context, 100, "/openapi/sys/notice/list", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String, msg: String?) {
                // The notice reply is a wrapper object; only its rows list reaches observers.
                val bean = Gson().fromJson(resultData, NoticeInfoListBean::class.java)
                _noticeList.value =
                        bean.rows
            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })
    }


    /**
     * 获取激活码
     */
    fun getActivityCode(context: Context, activityCodeConfigId: String) {

        val map = HashMap<String, String>()
        // The config id chosen in the welfare list is the only parameter; the parsed code is
        // published for the screen to show.
        map["activityCodeConfigId"] = activityCodeConfigId

        HttpUtils.get(context, 100, "/openapi/mc/activityCode", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String, msg: String?) {
                _activityCode.value = Gson().fromJson(resultData, HomeWelfareCodeBean::class.java)
            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })
    }


    /**
     * 游玩
     */
    fun getGamePlay(context: Context, gameRoomBean: GameRoomBean, roomName: String, gameId: String, gamePlayerId: String, position: Int, gameCoinNum: String = "0") {

        // Created outside the callbacks so the success path and the 2003 failure path both fill
        // this one instance.
        val bundle = Bundle()
        val map = HashMap<String, String>()
        map["gameId"] = gameId
        map["gamePlayerId"] = gamePlayerId
        // Merges HttpUtils' common fields into the map; among these loaders only play and look do
        // this.
        HttpUtils.addComData(map)
        HttpUtils.get(context, 100, "/openapi/gc/game/play", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {

                // Logs only the reply length, not its content.
                LoggerUtil.dSave("getGamePlay-resultData:length=${resultData.length}")
                val bean = Gson().fromJson(resultData, GamePlayBean::class.java)

                // Most keys come from the server reply; gameId, gamePlayerId, roomInfo, costNum,
                // gameClassifyId and rewardInfo come from the arguments, this ViewModel or the
                // passed room bean.
                bundle.putString("gameVideoUrl", bean.gameVideoUrl) //视频地址
                bundle.putString("gameId", gameId) //游戏id
                bundle.putString("gamePlayerId", gamePlayerId)
                // "1" marks the play scene, against "0" for watching in memberLook.
                bundle.putString("playType", "1") //场景类型 0-观看   1-游玩
                bundle.putString("remark", bean.remark)     // 备注
                // With the default "0" this stores 0L; a string that is not a whole number makes
                // toLong throw NumberFormatException inside the callback, and the room is not
                // opened.
                bundle.putLong("costNum", gameCoinNum.toLong())        // 游玩花费
                bundle.putString("roomCode", bean.roomCode) //房间号
                bundle.putString("zegoAppId", bean.zegoAppId)
                bundle.putString("zegoToken", bean.zegoToken)
                bundle.putString("gameVideoChannel", bean.gameVideoChannel) //通道ID
                bundle.putString("roomInfo", roomName) //房间名称
                bundle.putString("gameClassifyId", gameClassifyId)
                bundle.putString("membeGameRecordId", bean.membeGameRecordId)
                bundle.putString("rewardInfo", gameRoomBean.rewardInfo)
                bundle.putString("isRepairView", bean.isRepairView)
                bundle.putInt("repairLockTime", bean.repairLockTime)
                bundle.putString("gameCode", bean.gameCode)
                bundle.putString("tencentTRTCAppId", bean.tencentTRTCAppId)
                bundle.putString("tencentTRTCUserSig", bean.tencentTRTCUserSig)
                bundle.putString("autoFireNum", bean.autoFireNum)
                bundle.putString("playerPosition", bean.playerPosition) // 当前用户在座位
                bundle.putString("gameType", bean.gameType) // 游戏类型

                // Opens the room screen chosen by the game code with the assembled Bundle.
                PlayRoomUtil.skip(context, bundle, bean.gameCode)
            }

            override fun onFailure(callbackId: Int, data: String) {
                // Only failure code 2003 gets handling; any other code is ignored and the user
                // gets no feedback from this method.
                when (callbackId) {
                    2003 -> {
                        // For 2003 the failure payload is parsed as a GamePlayBean, and its ids
                        // are used instead of the ones passed in.
                        val bean = Gson().fromJson(data, GamePlayBean::class.java)

                        bundle.putString("gameVideoUrl", bean.gameVideoUrl)
                        bundle.putString("gameId", bean.gameId)
                        bundle.putString("gamePlayerId", bean.gamePlayerId)
                        bundle.putLong("costNum", gameCoinNum.toLong())        // 游玩花费
                        bundle.putString("gameClassifyId", gameClassifyId)

                        val dialog = RestartRoomDialog(context)
                        // Confirming the dialog calls getGamePlay again with the payload's gameId
                        // and gamePlayerId, keeping the original room, position and cost; a
                        // repeated 2003 shows the dialog again.
                        dialog.lis {
                            getGamePlay(context, gameRoomBean, roomName, bean.gameId, bean.gamePlayerId, position, gameCoinNum)
                        }
                        // The dialog is destroyed when dismissed and ignores the back button but
                        // closes on an outside tap, which skips the retry.
                        XPopup.Builder(context)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(true)
                                .asCustom(dialog)
                                .show()
                    }
                }
            }
        })
    }


    /**
     * 观看
     */
    fun memberLook(context: Context, gameRoomBean: GameRoomBean, roomName: String, gameId: String, gamePlayerId: String, position: Int, gameCoinNum: String = "0") {

        val map = HashMap<String, String>()
        map["gameId"] = gameId
        map["gamePlayerId"] = gamePlayerId
        HttpUtils.addComData(map)

        HttpUtils.get(context, 100, "/openapi/gc/game/member/look", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {

                // A fresh Bundle per reply, unlike getGamePlay, which shares one across its
                // callbacks.
                val bundle = Bundle()
                val bean = Gson().fromJson(resultData, GamePlayBean::class.java)

                // The literal is compared first, so a null status goes to the watch branch instead
                // of throwing.
                if ("play" == bean.gamePlayerStatus) {
                    // A member already playing is sent through the play request with the original
                    // ids, which costs a second round trip.
                    getGamePlay(context, gameRoomBean, roomName, gameId, gamePlayerId, position, gameCoinNum)
                } else {
                    Log.e("TAG_视频url==", "gameVideoUrl=${bean.gameVideoUrl}") //视频流

                    bundle.putString("gameVideoUrl", bean.gameVideoUrl) //视频地址
                    bundle.putString("gameId", gameId) //游戏id
                    bundle.putString("gamePlayerId", gamePlayerId) //游戏次数id
                    // Only the watch Bundle carries gameLookTime; getGamePlay never sets it.
                    bundle.putInt("gameLookTime", bean.gameLookTime) //观看时长
                    bundle.putString("playType", "0") //场景类型 0-观看   1-游玩
                    bundle.putString("remark", bean.remark)     // 备注
                    // Same cost conversion as in getGamePlay: the default gives 0L, and
                    // non-numeric text throws.
                    bundle.putLong("costNum", gameCoinNum.toLong()) // 游玩花费
                    bundle.putString("roomCode", bean.roomCode)  //房间号
                    bundle.putString("zegoAppId", bean.zegoAppId) //即构appId
                    bundle.putString("zegoToken", bean.zegoToken) //即构token
                    bundle.putString("gameVideoChannel", bean.gameVideoChannel) //通道ID
                    bundle.putString("roomInfo", roomName) //房间名称
                    bundle.putString("gameClassifyId", gameClassifyId)
                    bundle.putString("membeGameRecordId", bean.membeGameRecordId)
                    bundle.putString("rewardInfo", gameRoomBean.rewardInfo)
                    bundle.putString("isRepairView", bean.isRepairView)
                    bundle.putInt("repairLockTime", bean.repairLockTime)
                    bundle.putString("gameCode", bean.gameCode)
                    bundle.putString("tencentTRTCAppId", bean.tencentTRTCAppId)
                    bundle.putString("tencentTRTCUserSig", bean.tencentTRTCUserSig)
                    bundle.putString("autoFireNum", bean.autoFireNum)
                    bundle.putString("playerPosition", bean.playerPosition) // 当前用户在座位
                    bundle.putString("gameType", bean.gameType) // 游戏类型

                    PlayRoomUtil.skip(context, bundle, bean.gameCode)
                }
            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })
    }


    /**
     * Declared here beside getNotice, its only writer in this class.
     */
    private val _notice = MutableLiveData<SysConfigBean>()
    val notice: LiveData<SysConfigBean> = _notice

    /**
     * 公告
     */
    fun getNotice(context: Context) {
        val map = HashMap<String, String>()
        // The config key appears both as a query parameter and as the last segment of the path.
        map["configKey"] = "sys.app.index.notice"
        HttpUtils.get(context, 100, "/openapi/sys/config/sys.app.index.notice", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {

                // The reply is one config object; the screen reads the notice text from it.
                _notice.value = Gson().fromJson(resultData, SysConfigBean::class.java)
            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })
    }


}
