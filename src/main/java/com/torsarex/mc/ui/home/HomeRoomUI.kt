/*
 * Shows the rooms of one game category and lets a user who has passed both checks start playing or
 * watching a room. onCreate reads the game code, name, category id and reward text from the intent
 * and puts the category on the HomeViewModel. init then picks the layout and adapter, requests the
 * room list and re-renders the list each time homeViewModel.homeRoomList changes. The list also
 * reloads on the refresh button and on each UpdateEvent posted between onStart and onStop. One
 * listener, attached to the socket or to MQTT according to ApiConfig.isSocket, shows a challenge
 * dialog for one message code, and onDestroy detaches it from the same channel.
 */
package com.torsarex.mc.ui.home

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torsarex.mc.adapter.HomeAdapter
import com.torsarex.mc.adapter.HomeRoomAdapter
import com.torsarex.mc.api.ApiConfig
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.GameBackDataBean
import com.torsarex.mc.bean.GameRoomBean
import com.torsarex.mc.bean.HomeRoomBean
import com.torsarex.mc.databinding.UiHomeRoomBinding
import com.torsarex.mc.event.UpdateEvent
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.ui.me.PhoneVerifyUI
import com.torsarex.mc.utils.ChallengeSuccDialogManager
import com.torsarex.mc.utils.LoggerUtil
import com.torsarex.mc.utils.MQTTManager
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.SocketManager
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.dialog.RealAuthDialog
import com.lxj.xpopup.XPopup
import com.zhangke.websocket.SimpleListener
import com.zhangke.websocket.WebSocketManager
import com.zhangke.websocket.response.ErrorResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.java_websocket.framing.Framedata

class HomeRoomUI: BaseActivity() {
    private lateinit var binding: UiHomeRoomBinding
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Decides both the adapter and layout used in init and whether tapping a room leads to a play
     * or watch request.
     */
    private lateinit var gameCode: String
    private lateinit var gameName: String
    private lateinit var gameClassifyId: String

    /**
     * Built once in init and kept here so onDestroy can remove this same instance from the channel
     * it was added to.
     */
    var simpleListener: SimpleListener? = null
    var webSocketManager: WebSocketManager? = null

    /**
     * Passed to HomeAdapter and copied into every GameRoomBean built on a click.
     */
    var rewardInfo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding = UiHomeRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra returns null for a missing extra, and calling toString on that null gives
        // the text "null", so these fields hold a string in every case.
        gameCode = intent.getStringExtra("gameCode").toString()
        gameName = intent.getStringExtra("gameName").toString()
        gameClassifyId = intent.getStringExtra("gameClassifyId").toString()
        rewardInfo = intent.getStringExtra("rewardInfo").toString()
        // Set before init runs, so the category is already on the view model when the first room
        // request goes out.
        homeViewModel.gameClassifyId = gameClassifyId
        init()
    }

    fun init() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = gameName
        // The three codes tuibiji, baobaole and wawaji get a two-column grid with HomeRoomAdapter,
        // and every other code gets a vertical list with HomeAdapter.
        val adapter: BaseQuickAdapter<HomeRoomBean, BaseViewHolder> = if(gameCode == "tuibiji" || gameCode == "baobaole" || gameCode == "wawaji" ) {
            binding.rvRoom.layoutManager = GridLayoutManager(this,2)
            HomeRoomAdapter()
        } else {
            binding.rvRoom.layoutManager = LinearLayoutManager(this)
            HomeAdapter(gameCode,gameClassifyId,rewardInfo)
        }
        binding.rvRoom.adapter = adapter
        // The loading indicator is passed only to HomeAdapter.
        if (adapter is HomeAdapter) {
            adapter.setLoading(binding.rotateLoading)
        }
        // The request goes out before the observer is attached, and this still works because
        // LiveData gives a new active observer the latest value.
        homeViewModel.getRoomList(this,gameClassifyId,"")
        homeViewModel.homeRoomList.observe(this){
            // The cast to MutableList is done because setNewInstance takes a mutable list.
            adapter.setNewInstance(homeViewModel.homeRoomList.value as MutableList<HomeRoomBean>)
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            if (PrfUtils.getRealNameStatus() !="1"){
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(true)
                    .asCustom(RealAuthDialog(this) {
                    })
                    .show()
                return@setOnItemClickListener
            }
            if (PrfUtils.getMobilePhone().isNullOrEmpty()){
                goTo(this,PhoneVerifyUI::class.java)
                return@setOnItemClickListener
            }
            val dataBean = adapter.data[position] as HomeRoomBean
            val gameRoomBean = GameRoomBean()
            gameRoomBean.rewardInfo = rewardInfo
            Log.e("TAG_首页列表1","gameCode=${gameCode};dataBean=${dataBean}");
            // A room request is only made for the grid codes, so for any other code the click ends
            // after the log line.
            if(gameCode == "tuibiji" || gameCode == "baobaole" || gameCode == "wawaji" ) {
                val gamePlayerList = dataBean.gamePlayerList
                // If the room has no players, nothing happens.
                if (gamePlayerList.isNotEmpty()) {
                    // The status of the first player picks the action: "1" plays, "2", "5" and "6"
                    // show a toast, "3", "4" and "7" watch, and any other value does nothing; for
                    // example, status "4" calls memberLook.
                    when (gamePlayerList[0].status) {
                        "1" -> {
                            // The title is the room name followed by the invitationCode stored in
                            // preferences, and the list position and coin count go along with it.
                            homeViewModel.getGamePlay(
                                this,
                                gameRoomBean,
                                "${dataBean.roomName}/ID：${PrfUtils.getPrfparams("invitationCode")}",
                                dataBean.gameId,
                                gamePlayerList[0].gamePlayerId,
                                position,
                                dataBean.gameCoinNum
                            )
                        }
                        "2","5","6" -> {
                            ToastUtil.showToast("维护中")
                        }
                        "3","4","7" -> {
                            homeViewModel.memberLook(
                                this,
                                gameRoomBean,
                                "${dataBean.roomName}/ID：${PrfUtils.getPrfparams("invitationCode")}",
                                dataBean.gameId,
                                gamePlayerList[0].gamePlayerId,
                                position,
                                dataBean.gameCoinNum
                            )
                        }
                    }
                }

            }
        }

        // Runs the same request as init, and the observer redraws the list when the new result
        // arrives.
        binding.ivRefresh.setOnClickListener {
            binding.ivRefresh.playAnimation()
            homeViewModel.getRoomList(this,gameClassifyId,"")
        }

        // The null check keeps init from creating and registering a second listener.
        if (simpleListener == null){
            simpleListener = object : SimpleListener() {
                override fun onConnected() {
                    super.onConnected()
                    LoggerUtil.dSave("TAG_即时通讯 HomeRoomUI==WebSocket已连接=============================")
                }
                override fun onConnectFailed(e: Throwable) {
                    super.onConnectFailed(e)
                    LoggerUtil.dSave("TAG_即时通讯 HomeRoomUI==服务器状态：$e")
                }
                override fun onDisconnect() {
                    super.onDisconnect()
                    LoggerUtil.dSave("TAG_即时通讯 HomeRoomUI==WebSocket已关闭")
                }

                override fun <T> onMessage(message: String, data: T) {
                    super.onMessage(message, data)
                    Log.e("TAG_即时通讯111111", "==游戏接受数据："+ message)
                    // Every message is parsed as a GameBackDataBean before its code is checked.
                    val gameBackDataBean = Gson().fromJson(message, GameBackDataBean::class.java)
                    // Only this one code opens the challenge dialog, and messages with any other
                    // code are logged and dropped.
                    if (gameBackDataBean.code == "20010"){
                        val challengeSuccDialogManager = ChallengeSuccDialogManager()
                        challengeSuccDialogManager.show(this@HomeRoomUI,binding.tvChSucTip,gameBackDataBean)
                    }
                }

                override fun onSendDataError(errorResponse: ErrorResponse) {
                    super.onSendDataError(errorResponse)
                    LoggerUtil.dSave("TAG_即时通讯 HomeRoomUI==发送失败：$errorResponse")
                }

                override fun onPing(framedata: Framedata) {
                    super.onPing(framedata)

                }

                override fun onPong(framedata: Framedata) {
                    super.onPong(framedata)

                }
            }
            // onDestroy checks the same flag, so the listener is removed from the channel it was
            // added to.
            if (ApiConfig.isSocket){
                SocketManager.socket?.addListener(simpleListener)
            }else{
                MQTTManager.setListener(simpleListener!!)
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateEvent) {
        // Reloads the rooms for the current category on the main thread whenever an UpdateEvent
        // arrives.
        homeViewModel.getRoomList(this,gameClassifyId,"")
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events are only handled while the
        // screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (ApiConfig.isSocket){
            // The listener was registered on the shared socket, so remove it from there when no manager was set
            (webSocketManager ?: SocketManager.socket)?.removeListener(simpleListener)
        }else{
            // Removes the listener from MQTT only if init created one.
            simpleListener?.let { MQTTManager.removeListener(it) }
        }

    }
}
