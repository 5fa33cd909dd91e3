/*
 * Binds home-screen room cards and starts play or spectate sessions when a seat is tapped. Each
 * card shows the room's texts, a pile of looker avatars and a nested HomeRoomNumAdapter grid of
 * player seats. A seat tap checks the real-name and phone flags in PrfUtils, then calls
 * getGamePlay or memberLook by seat status. Each request fills a Bundle and hands it to
 * PlayRoomUtil.skip. rotateLoading is shared by all rows and acts as a busy flag, so setLoading
 * must run before any seat is tapped.
 */
package com.torsarex.mc.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.torsarex.mc.R
import com.torsarex.mc.bean.GamePlayBean
import com.torsarex.mc.bean.GamePlayer
import com.torsarex.mc.bean.HomeRoomBean
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.ui.me.PhoneVerifyUI
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.utils.PlayRoomUtil
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.PileLayout
import com.torsarex.mc.views.dialog.RealAuthDialog
import com.torsarex.mc.views.dialog.RestartRoomDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.victor.loading.rotate.RotateLoading
import java.util.HashMap

class HomeAdapter(var gameCode: String,var gameClassifyId:String="",var rewardInfo:String="") :
    BaseQuickAdapter<HomeRoomBean, BaseViewHolder>(R.layout.item_home){

    /**
     * Shared by every row and overwritten on each seat tap, so it holds the coin cost of the last
     * tapped room when a response arrives and is copied into the Bundle.
     */
    var costNum:Long = 0
    /**
     * Reading this before setLoading throws UninitializedPropertyAccessException, and any seat tap
     * reads it.
     */
    lateinit var rotateLoading: RotateLoading
    fun setLoading(rotateLoading:RotateLoading){
        this.rotateLoading = rotateLoading
    }
    var roomName=""
    override fun convert(holder: BaseViewHolder, item: HomeRoomBean) {

        holder.getView<TextView>(R.id.tvRoomName).text = item.roomName
        holder.getView<TextView>(R.id.tvRoomTitle).text = item.roomName
        holder.getView<TextView>(R.id.tvRoomCoinNum).text = item.gameCoinNum
        ImgLoader.cornerCenter(context, item.roomImgUrl, holder.getView<ImageView>(R.id.ivRoomImg))

        var wm = context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.getDefaultDisplay().getWidth()
        Log.e("TAG_图片地址","roomImgUrl="+item.roomImgUrl)

        holder.getView<TextView>(R.id.tvRoomRestrict).text = item.memberLevelName
        holder.getView<TextView>(R.id.tvRoomLooker).text = item.lookNum.toString()+"人围观"
        var pileLayout = holder.getView<PileLayout>(R.id.pileLayout)
        // Row views are recycled, so avatars from an earlier bind are cleared before new ones are
        // added.
        pileLayout.removeAllViews()
        if (item.lookList.isNotEmpty()){
            for (looker in item.lookList){
                var ivRoomPlayerIcon = LayoutInflater.from(context).inflate(R.layout.img_icon,pileLayout, false) as ImageView
                ImgLoader.icon(context, looker.headimgurl, ivRoomPlayerIcon,R.mipmap.icon_head)
                pileLayout.addView(ivRoomPlayerIcon)
            }
        }else{
            // With no lookers, one avatar with an empty URL is still added, so the pile shows the
            // icon_head fallback instead of nothing.
            var ivRoomPlayerIcon = LayoutInflater.from(context).inflate(R.layout.img_icon,pileLayout, false) as ImageView
            ImgLoader.icon(context,"", ivRoomPlayerIcon,R.mipmap.icon_head)
            pileLayout.addView(ivRoomPlayerIcon)
        }

        var rvRoom = holder.getView<RecyclerView>(R.id.rvRoom)
        var roomAdapter = HomeRoomNumAdapter()
        // Up to six seats fit in one row with one column per seat. coerceAtLeast(1) keeps the span
        // valid, because GridLayoutManager rejects a span below 1. For example, 0 seats gives 1
        // column, 5 gives 5, and 7 gives 4 columns over two rows.
        if (item.gamePlayerList.size<=6){
            rvRoom.layoutManager = GridLayoutManager(context,item.gamePlayerList.size.coerceAtLeast(1))
        }else{
            rvRoom.layoutManager = GridLayoutManager(context,4)
        }
        rvRoom.adapter = roomAdapter
        var list = item.gamePlayerList as MutableList<GamePlayer>
        for ( gamePlayer in list){
            // Writes a label onto each player object, such as "RoomA/P2/ID：" plus the stored
            // invitationCode. The label later travels in the Bundle as roomInfo.
            gamePlayer.roomInfo = item.roomName +"/"+gamePlayer.name+"/"+"ID："+PrfUtils.getPrfparams("invitationCode")
        }
        roomAdapter.setNewInstance(list)

        // A new listener is set on each bind, so item in the lambda is the room this row was last
        // bound to.
        roomAdapter.setOnItemClickListener { adapter, view, position ->
            /**
             * 判断是否实名认证
            */
            var isRealAuth:Boolean= (PrfUtils.getRealNameStatus()=="1")

            if (!isRealAuth){
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(true)
                    .asCustom(RealAuthDialog(context){

                    } as BasePopupView).show()
                return@setOnItemClickListener
            }

            var mobilePhone = PrfUtils.getMobilePhone()
            if (mobilePhone==null || mobilePhone.isEmpty()){
                (context as Activity).goTo(PhoneVerifyUI::class.java)
                return@setOnItemClickListener
            }
            var gp = (adapter.data.get(position) as GamePlayer)

            // Ignores taps while a request is in flight. The spinner started below is stopped in
            // each request callback or in the maintenance branch.
            if (rotateLoading.isStart()){
                return@setOnItemClickListener
            }
            rotateLoading.start()
            // gameCoinNum must be a plain integer string, or toLong throws here after the spinner
            // has already started.
            costNum = item.gameCoinNum.toLong()
            // Status "1" joins the seat, "3", "4" and "7" spectate, and "2", "5" and "6" show a
            // maintenance toast.
            when(gp.status){
                //加入
                "1"->  {
                    getGamePlay(gp,gp.gameId,gp.gamePlayerId,position)
                }
                //查看
                "3","4","7"-> memberLook(gp,gp.gameId,gp.gamePlayerId,position)
                "2","5","6"->{
                    if (rotateLoading.isStart()){
                        rotateLoading.stop()
                    }
                    ToastUtil.showToast("维护中")
                }

            }

        }
    }

    /**
     * 加入
     */
     private fun getGamePlay(gp: GamePlayer, gameId:String,gamePlayerId:String, position: Int){
        // Created outside the callback, so the success and failure handlers below fill the same
        // Bundle.
        var strBundle = Bundle()
         val map = HashMap<String, String>()
         map.put("gameId", gameId)
         map.put("gamePlayerId", gamePlayerId)
         HttpUtils.addComData(map)
        HttpUtils.get(context, 100, "/openapi/gc/game/play", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                if (rotateLoading.isStart()){
                    rotateLoading.stop()
                }
                var gamePlayBean = Gson().fromJson(resultData, GamePlayBean::class.java)



                strBundle.putString("gameVideoUrl",gamePlayBean.gameVideoUrl)
                strBundle.putString("gameId",gameId)
                strBundle.putString("gamePlayerId",gamePlayerId)
                // Marks a playing session. memberLook sends "0" for spectating.
                strBundle.putString("playType","1")

                strBundle.putString("remark",gamePlayBean.remark)
                strBundle.putLong("costNum",costNum)


                // Stores the coin and points balances the server returns after joining.
                PrfUtils.setAllGameCoin(gamePlayBean.playGameCoin)  //当前游戏币数量
                PrfUtils.setPoints(gamePlayBean.playPoints)  //当前会员积分

                strBundle.putString("roomCode",gamePlayBean.roomCode)
                strBundle.putString("zegoAppId",gamePlayBean.zegoAppId)
                strBundle.putString("zegoToken",gamePlayBean.zegoToken)
                strBundle.putString("gameVideoChannel",gamePlayBean.gameVideoChannel)
                strBundle.putString("roomInfo",gp.roomInfo)

                strBundle.putString("gameClassifyId",gameClassifyId)
                strBundle.putString("membeGameRecordId",gamePlayBean.membeGameRecordId)  //会员游戏记录id
                strBundle.putString("rewardInfo",rewardInfo)

                strBundle.putString("isRepairView",gamePlayBean.isRepairView)
                strBundle.putInt("repairLockTime",gamePlayBean.repairLockTime)
                // Uses the gameCode given to the constructor. memberLook takes gameCode from the
                // response instead.
                strBundle.putString("gameCode",gameCode)
                strBundle.putString("tencentTRTCAppId",gamePlayBean.tencentTRTCAppId) //腾讯TRTC appId
                strBundle.putString("tencentTRTCUserSig",gamePlayBean.tencentTRTCUserSig) //腾讯TRTC params

                strBundle.putString("autoFireNum",gamePlayBean.autoFireNum)
                strBundle.putString("playerPosition",gamePlayBean.playerPosition)

                strBundle.putString("gameType",gamePlayBean.gameType) //游戏类型


                Log.e("TAG_视频url==333","gameVideoUrl="+gamePlayBean.gameVideoUrl+"position="+position)

                // Chooses the destination room screen by the gameCode in the response.
                PlayRoomUtil.skip(context,strBundle,gamePlayBean.gameCode)


            }

            override fun onFailure(callbackId: Int, data: String) {
                Log.i("-----rotateLoading","onFailure")
                if (rotateLoading.isStart()){
                    rotateLoading.stop()
                    Log.i("-----rotateLoading","stop")
                }
                // Callback id 2003 means the failure data still parses as a GamePlayBean. The user
                // is offered a restart dialog whose confirm retries the join using the gameId and
                // gamePlayerId from that data, not from the tapped seat.
                if (callbackId == 2003){
                    var gamePlayBean = Gson().fromJson(data, com.torsarex.mc.bean.GamePlayBean::class.java)

                    strBundle.putString("gameVideoUrl",gamePlayBean.gameVideoUrl)
                    strBundle.putString("gameId",gamePlayBean.gameId)
                    strBundle.putString("gamePlayerId",gamePlayBean.gamePlayerId)
                    strBundle.putString("playType",gamePlayBean.gameViewType)

                    strBundle.putString("gameClassifyId",gameClassifyId)

                    var mDialog = RestartRoomDialog(context)
                    mDialog.lis {
                        getGamePlay(gp,gamePlayBean.gameId,gamePlayBean.gamePlayerId,position)
                    }
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(mDialog as BasePopupView).show()
                }


            }
        })
    }

    /**
     * 查看
     */
     fun memberLook(gp: GamePlayer,gameId:String,gamePlayerId:String, position: Int){
        val map = HashMap<String, String>()
        map.put("gameId", gameId)
        map.put("gamePlayerId", gamePlayerId)
        HttpUtils.addComData(map)
        HttpUtils.get(context, 100, "/openapi/gc/game/member/look", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {

                if (rotateLoading.isStart()){
                    rotateLoading.stop()
                }
                var strBundle = Bundle()
                var gamePlayBean = Gson().fromJson(resultData, GamePlayBean::class.java)

                //上分中游戏
                if ("play" == gamePlayBean.gamePlayerStatus){
                    // The spinner is already stopped at this point, so this nested join runs
                    // without the busy guard.
                    getGamePlay(gp,gameId,gamePlayerId,position)
                }else{
                    Log.e("TAG_视频url==222","gameVideoUrl="+gamePlayBean.gameVideoUrl)
                    strBundle.putString("gameVideoUrl",gamePlayBean.gameVideoUrl)
                    strBundle.putString("gameId",gameId)
                    strBundle.putString("gamePlayerId",gamePlayerId)
                    strBundle.putString("playType","0")

                    strBundle.putString("remark",gamePlayBean.remark)
                    strBundle.putLong("costNum",costNum)
                    strBundle.putInt("gameLookTime",gamePlayBean.gameLookTime)

                    strBundle.putString("roomCode",gamePlayBean.roomCode)
                    strBundle.putString("zegoAppId",gamePlayBean.zegoAppId)
                    strBundle.putString("zegoToken",gamePlayBean.zegoToken)
                    strBundle.putString("gameVideoChannel",gamePlayBean.gameVideoChannel)
                    strBundle.putString("roomInfo",gp.roomInfo)

                    strBundle.putString("gameClassifyId",gameClassifyId)
                    strBundle.putString("membeGameRecordId",gamePlayBean.membeGameRecordId)  //会员游戏记录id
                    strBundle.putString("rewardInfo",rewardInfo)
                    strBundle.putString("isRepairView",gamePlayBean.isRepairView)
                    strBundle.putInt("repairLockTime",gamePlayBean.repairLockTime)

                    strBundle.putString("gameCode",gamePlayBean.gameCode) //游戏code
                    strBundle.putString("tencentTRTCAppId",gamePlayBean.tencentTRTCAppId) //腾讯TRTC appId
                    strBundle.putString("tencentTRTCUserSig",gamePlayBean.tencentTRTCUserSig) //腾讯TRTC params

                    strBundle.putString("autoFireNum",gamePlayBean.autoFireNum)
                    strBundle.putString("playerPosition",gamePlayBean.playerPosition)

                    strBundle.putString("gameType",gamePlayBean.gameType) //游戏类型

                    PlayRoomUtil.skip(context,strBundle,gamePlayBean.gameCode)
                }

            }

            // A failure only stops the spinner and shows nothing to the user.
            override fun onFailure(callbackId: Int, data: String) {
                if (rotateLoading.isStart()){
                    rotateLoading.stop()
                }
            }
        })
    }
}
