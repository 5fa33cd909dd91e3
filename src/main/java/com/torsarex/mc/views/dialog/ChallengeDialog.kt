/*
 * Shows a centered popup where the user picks one challenge configuration from a three-column
 * grid, sees its card count and HTML rules, and starts a challenge play request. The field bean
 * tracks the chosen configuration. It starts at the last entry flagged selected, or the first
 * entry, and is replaced on each grid click. When the challenge button is pressed, it supplies the
 * rule id and coin cost. A successful response is parsed into a GamePlayBean, its balances are
 * saved to PrfUtils, and its room and streaming fields are packed into a Bundle. PlayRoomUtil.skip
 * then opens the play screen, and the popup closes.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.torsarex.mc.R
import com.torsarex.mc.adapter.ChallengeRoomAdapter
import com.torsarex.mc.bean.ChallengeBean
import com.torsarex.mc.bean.GameChallengeConfig
import com.torsarex.mc.bean.GamePlayBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.InnerItemDecoration
import com.torsarex.mc.utils.LoggerUtil
import com.torsarex.mc.utils.PlayRoomUtil
import com.torsarex.mc.utils.PrfUtils
import com.lxj.xpopup.core.CenterPopupView

class ChallengeDialog(context: Context, var dataBean: ChallengeBean) : CenterPopupView(context) {
    /**
     * gameChallengeConfigList must hold at least one entry before the dialog is built, because
     * this default reads index 0.
     */
    private var bean: GameChallengeConfig = dataBean.gameChallengeConfigList[0]

    /**
     * Caps the popup width at the screen width less 36dp.
     */
    override fun getMaxWidth() = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(36f)
    override fun getImplLayoutId() = R.layout.dialog_challenge

    override fun onCreate() {
        super.onCreate()
        // If several entries are flagged selected, the last one wins; if none is, bean stays the
        // first entry.
        dataBean.gameChallengeConfigList.forEach {
            if (it.selected) {
                bean = it
            }
        }
        val tvClose: TextView = findViewById(R.id.tvClose)
        val tvUsedNum: TextView = findViewById(R.id.tvUsedNum)
        val tvChallenge: TextView = findViewById(R.id.tvChallenge)
        val rvChallengeRoom: RecyclerView = findViewById(R.id.rvChallengeRoom)
        val tvRules1: TextView = findViewById(R.id.tvRules1)
        val adapter = ChallengeRoomAdapter()
        with(rvChallengeRoom) {
            layoutManager = GridLayoutManager(this@ChallengeDialog.context, 3)
            this.adapter = adapter
            addItemDecoration(InnerItemDecoration(3, 15, false))
        }
        adapter.setNewInstance(dataBean.gameChallengeConfigList as MutableList<GameChallengeConfig>)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selected(position)
            // Each click replaces bean, so a later challenge tap sends the most recently clicked
            // configuration.
            bean = adapter.data[adapter.getSeletePos()]
            tvUsedNum.text = bean.challengeCard.toString()
            tvRules1.text = Html.fromHtml(bean.challengeRemark)
        }
        // The initial labels come from the adapter's selected position, not from bean; the local
        // bean here shadows the field and leaves it unchanged.
        if (dataBean.gameChallengeConfigList.isNotEmpty()) {
            val bean = adapter.data[adapter.getSeletePos()]
            tvUsedNum.text = bean.challengeCard.toString()
            tvRules1.text = Html.fromHtml(bean.challengeRemark)
        }

        tvClose.setOnClickListener {
            this.dismiss()
        }
        // Only the rule id and coin cost come from the chosen configuration; the classify and
        // config ids come from dataBean.
        tvChallenge.setOnClickListener {
            challenge(
                context,
                bean.gameChallengeConfigRuleId,
                dataBean.gameClassifyId,
                dataBean.gameChallengeConfigId,
                bean.playGameCoin
            )
        }
    }

    fun challenge(
        context: Context,
        gameChallengeConfigRuleId: String,
        gameClassifyId: String,
        gameChallengeConfigId: String,
        costNum: Int
    ) {
        val map: MutableMap<String, String> = HashMap()
        map["gameChallengeConfigRuleId"] = gameChallengeConfigRuleId
        map["gameClassifyId"] = gameClassifyId
        map["gameChallengeConfigId"] = gameChallengeConfigId
        // map was created as a HashMap, so this cast holds; the common request fields are added to
        // it before sending.
        HttpUtils.addComData(map as HashMap<String, String>)
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/challenge/play",
            map,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    LoggerUtil.dSave("ChallengePlay-resultData:" + resultData)
                    val bean = Gson().fromJson(resultData, GamePlayBean::class.java)
                    val b = Bundle()
                    b.putString("gameVideoUrl", bean.gameVideoUrl)
                    b.putString("gameId", bean.gameId)
                    b.putString("gamePlayerId", bean.gamePlayerId)
                    b.putString("playType", "2")
                    b.putString("remark", bean.remark)
                    // Converts minutes to seconds, e.g. a limitedMinutes of 5 gives 300.
                    b.putInt("gameLookTime", bean.limitedMinutes * 60)
                    b.putLong("costNum", costNum.toLong())
                    // Stores the coin and points balances returned by the server.
                    PrfUtils.setAllGameCoin(bean.playGameCoin)
                    PrfUtils.setPoints(bean.playPoints)
                    b.putString("roomCode", bean.roomCode)
                    b.putString("zegoAppId", bean.zegoAppId)
                    b.putString("zegoToken", bean.zegoToken)
                    b.putString("gameVideoChannel", bean.gameVideoChannel)
                    // Builds roomName/gamePlayerName/ID： followed by the stored invitationCode,
                    // e.g. A/B/ID：ABC for room A, player B and code ABC.
                    b.putString(
                        "roomInfo",
                        bean.roomName + "/" + bean.gamePlayerName + "/ID：" + PrfUtils.getPrfparams(
                            "invitationCode"
                        )
                    )
                    b.putString("gameClassifyId", gameClassifyId)
                    b.putString("membeGameRecordId", bean.membeGameRecordId)
                    b.putString("rewardInfo", bean.rewardInfo);
                    b.putString("isRepairView", bean.isRepairView)
                    b.putInt("repairLockTime", bean.repairLockTime)
                    b.putString("gameCode", bean.gameCode)
                    b.putString("tencentTRTCAppId",bean.tencentTRTCAppId)
                    b.putString("tencentTRTCUserSig",bean.tencentTRTCUserSig)
                    b.putString("autoFireNum",bean.autoFireNum)
                    b.putString("playerPosition",bean.playerPosition)
                    PlayRoomUtil.skip(context, b, bean.gameCode)
                    // Closes the popup only after the play screen has been requested.
                    dismiss()
                }

                override fun onFailure(callbackId: Int, data: String) {

                }

            })
    }
}
