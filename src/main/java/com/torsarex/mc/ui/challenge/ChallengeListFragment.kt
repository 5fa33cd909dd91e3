/*
 * Shows a challenge leaderboard for one game category: a podium of the top three single-round
 * entries, plus a scrollable ranking list whose contents depend on the selected tab. The category
 * id comes from the fragment arguments and, together with the mutable topType, drives every
 * ranking request made through ChallengeRankVM. List rows and podium buttons lead either to
 * challenge, which requests a play session and hands the returned room data to PlayRoomUtil, or to
 * topDraw, which claims a last-week reward. A failed challenge reported with code 500 leads to
 * getCardPrice, which opens a purchase dialog. Network callbacks check the nullable binding or
 * context because they can arrive after the view is gone.
 */
package com.torsarex.mc.ui.challenge

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.R
import com.torsarex.mc.adapter.ChallengeRankAdapter
import com.torsarex.mc.app.BaseApp
import com.torsarex.mc.bean.ChallengeRankBean
import com.torsarex.mc.bean.ChallengeRankListBean
import com.torsarex.mc.bean.GamePlayBean
import com.torsarex.mc.bean.SysConfigBean
import com.torsarex.mc.databinding.EmptyRvBinding
import com.torsarex.mc.databinding.FragmentChallengeListBinding
import com.torsarex.mc.presenter.bgColor
import com.torsarex.mc.presenter.bgRes
import com.torsarex.mc.presenter.tColor
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.utils.LevelUtils
import com.torsarex.mc.utils.LoggerUtil
import com.torsarex.mc.utils.PlayRoomUtil
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.dialog.BuyCardDialog
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.ClassicsHeader

class ChallengeListFragment : Fragment() {
    /**
     * Backing field for the view binding. It is non-null only between onCreateView and
     * onDestroyView, which lets late network callbacks detect a destroyed view.
     */
    private var _binding: FragmentChallengeListBinding? = null
    /**
     * Throws if read while _binding is null, so any code that can run after onDestroyView must
     * check _binding first, as the callbacks in getTop3 and topDraw do.
     */
    private val binding get() = _binding!!
    private lateinit var challengeRankVM: ChallengeRankVM
    /**
     * Set once in onCreateView from the arguments and sent with every rank request.
     */
    private lateinit var gameClassifyId: String //游戏分类id
    /**
     * Builds a fresh fragment carrying the category id under the key that onCreateView reads. It
     * neither uses nor changes the instance it is called on.
     */
    fun instent(gameClassifyId: String): ChallengeListFragment {
        val fragment = ChallengeListFragment()
        val bundle = Bundle()
        bundle.putString("gameClassifyId", gameClassifyId)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Changed only by selectTab. The list observer copies it into the adapter, so the row button
     * can tell a reward claim from a challenge.
     */
    private var topType: String =
        "0" //榜单类型 0=单局 1=本周 2=上周，上周榜单可领取奖励

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the ranking state follows the fragment's lifetime rather
        // than its view's.
        challengeRankVM = ViewModelProvider(this).get(ChallengeRankVM::class.java)
        _binding = FragmentChallengeListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Throws if the fragment was created without a gameClassifyId argument, for example
        // through the constructor instead of instent.
        gameClassifyId = arguments?.getString("gameClassifyId")!!
        binding.srl.setRefreshHeader(ClassicsHeader(requireContext()))
        // Pull-to-refresh reloads only the ranking list for the current tab; the podium filled by
        // getTop3 is not fetched again.
        binding.srl.setOnRefreshListener {
            challengeRankVM.getRankList(requireContext(), gameClassifyId, topType, binding.srl)
        }
        init()
        return root
    }

    fun init() {
        // Loads the list for the default tab before the observer below is attached; the podium
        // request starts right after.
        challengeRankVM.getRankList(requireContext(), gameClassifyId, topType, binding.srl)
        getTop3()
        val adapter = ChallengeRankAdapter()
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        val emptyView = EmptyRvBinding.inflate(layoutInflater).apply {
            tvEmpty.text = "暂无数据"
        }
        adapter.setEmptyView(emptyView.root)
        // Each new list is tagged with the tab that is current when it arrives, so after a tab
        // switch the row button's meaning follows the newly selected tab.
        challengeRankVM.rankList.observe(viewLifecycleOwner) {
            adapter.topType = topType
            adapter.setNewInstance(it as MutableList<ChallengeRankBean>) //it 列表数据
        }

        adapter.addChildClickViewIds(
            R.id.tvDraw
        )
        // Only tvDraw is registered above, so it is the single child click that reaches this
        // handler; position indexes the adapter's current data.
        adapter.setOnItemChildClickListener { _, view, position ->
            val bean = adapter.data[position]
            when (view.id) {
                R.id.tvDraw -> {
                    // Rows shown under the last-week tab claim a reward by their week-top id. Rows
                    // under tab 0 or 1 start a challenge with the row's config ids.
                    if (adapter.topType == "2") {  //领取接口
                        topDraw(bean.gameClassifyChallengeWeekTopId)
                    } else {
                        challenge(bean) //挑战接口
                    }
                }
            }
        }

        binding.tvSinglePlay.setOnClickListener {
            selectTab(0)
        }
        binding.tvThisWeek.setOnClickListener {
            selectTab(1)
        }
        binding.tvLastWeek.setOnClickListener {
            selectTab(2)
        }
    }

    /**
     * Resets all three tabs to the unselected look before highlighting one, so exactly one stays
     * highlighted for 0, 1 or 2. Any other value leaves none highlighted and topType unchanged,
     * yet still reloads.
     */
    fun selectTab(type: Int) {
        binding.tvSinglePlay.bgColor(R.color._00)
        binding.tvThisWeek.bgColor(R.color._00)
        binding.tvLastWeek.bgColor(R.color._00)
        binding.tvSinglePlay.tColor(R.color.white)
        binding.tvThisWeek.tColor(R.color.white)
        binding.tvLastWeek.tColor(R.color.white)
        when (type) {
            0 -> {
                binding.tvSinglePlay.bgRes(R.drawable.shape_fff_12dp)
                binding.tvSinglePlay.tColor(R.color._041C43)
                topType = "0"
            }

            1 -> {
                binding.tvThisWeek.bgRes(R.drawable.shape_fff_12dp)
                binding.tvThisWeek.tColor(R.color._041C43)
                topType = "1"
            }

            2 -> {
                binding.tvLastWeek.bgRes(R.drawable.shape_fff_12dp)
                binding.tvLastWeek.tColor(R.color._041C43)
                topType = "2"
            }
        }
        // The reload runs even when the already selected tab is tapped again.
        challengeRankVM.getRankList(requireContext(), gameClassifyId, topType, binding.srl)
    }

    /**
     * Fills the three podium slots from the first page of the single-round ranking. The request
     * always uses topType 0 and pageSize 3, whatever tab is selected, and runs only from init.
     */
    fun getTop3() {
        val drawable: Drawable = resources.getDrawable(R.mipmap.icon_jifen)
        // setCompoundDrawables uses the bounds as given, so they must be set here; 40 by 44 pixels
        // applies to each points label.
        drawable.setBounds(0, 0, 40, 44)
        val map = HashMap<String, String>().apply {
            put("gameClassifyId", gameClassifyId)
            put("topType", "0")
            put("pageNum", "1")
            put("pageSize", "3")
        }
        HttpUtils.get(
            context,
            100,
            "/openapi/mc/game/challengeConfig/top",
            map,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {
                    // The response can arrive after onDestroyView, when reading binding would
                    // throw.
                    if (_binding == null) return
                    val data: ChallengeRankListBean =
                        Gson().fromJson<ChallengeRankListBean>(
                            resultData,
                            object : TypeToken<ChallengeRankListBean>() {}.type
                        )

                        val rows: List<ChallengeRankBean> = data.rows
                        // The blocks below cascade, and each later one overrides the visibility
                        // set by the earlier one. With two rows, for example, the first block
                        // shows slot one and hides two and three, the second shows slot two, and
                        // the third is skipped. INVISIBLE keeps the hidden slots' space in the
                        // layout.
                        if (rows.isEmpty()) {  //无数据
                            binding.llOne.visibility=View.INVISIBLE
                            binding.llTwo.visibility=View.INVISIBLE
                            binding.llThree.visibility=View.INVISIBLE
                        }
                        if (rows.isNotEmpty()) {  //top1
                            binding.llOne.visibility=View.VISIBLE
                            binding.llTwo.visibility=View.INVISIBLE
                            binding.llThree.visibility=View.INVISIBLE
                            val oneData: ChallengeRankBean = rows[0]
                            ImgLoader.icon(BaseApp.getApp(), oneData.headimgurl, binding.ivOneHead) // top头像
                            binding.tvOneName.text = oneData.nickname //top昵称
                            binding.tvOneLv.text = LevelUtils.level(oneData.levelVal.toInt()) //top等级
                            binding.tvOneVoteNum.text = "+" + oneData.gamePoints
                            binding.tvOneVoteNum.setCompoundDrawables(drawable, null, null, null)  //没有图标可以设置成null
                            // Tapping the podium button starts a challenge with the entry's config
                            // ids, just as a list row does.
                            binding.tvOneWorshipBtn.setOnClickListener { //top膜拜按钮
                                challenge(oneData)
                            }
                            // Hides the button when the entry belongs to the logged-in member;
                            // nothing in this fragment sets it back to VISIBLE.
                            if(PrfUtils.getPrfparamsLong("memberId")==oneData.memberId){  //判断是否本人
                                binding.tvOneWorshipBtn.visibility=View.GONE
                            }
                        }
                        if (rows.size > 1) {  //top2
                            binding.llOne.visibility=View.VISIBLE
                            binding.llTwo.visibility=View.VISIBLE
                            binding.llThree.visibility=View.INVISIBLE
                            val twoData: ChallengeRankBean = rows[1]
                            ImgLoader.icon(BaseApp.getApp(), twoData.headimgurl, binding.ivTwoHead)
                            binding.tvTwoName.text = twoData.nickname
                            binding.tvTwoLv.text = LevelUtils.level(twoData.levelVal.toInt())
                            binding.tvTwoVoteNum.text = "+" + twoData.gamePoints
                            binding.tvTwoVoteNum.setCompoundDrawables(drawable, null, null, null)
                            binding.tvTwoWorshipBtn.setOnClickListener {
                                challenge(twoData)
                            }
                            if(PrfUtils.getPrfparamsLong("memberId")==twoData.memberId){  //判断是否本人
                                binding.tvTwoWorshipBtn.visibility=View.GONE
                            }
                        }
                        if (rows.size > 2) {  //top3
                            binding.llOne.visibility=View.VISIBLE
                            binding.llTwo.visibility=View.VISIBLE
                            binding.llThree.visibility=View.VISIBLE
                            val threeData: ChallengeRankBean = rows[2]
                            ImgLoader.icon(BaseApp.getApp(), threeData.headimgurl, binding.ivThreeHead)
                            binding.tvThreeName.text = threeData.nickname
                            binding.tvThreeLv.text = LevelUtils.level(threeData.levelVal.toInt())
                            binding.tvThreeVoteNum.text = "+" + threeData.gamePoints
                            binding.tvThreeVoteNum.setCompoundDrawables(drawable, null, null, null)
                            binding.tvThreeWorshipBtn.setOnClickListener {
                                challenge(threeData)
                            }
                            if(PrfUtils.getPrfparamsLong("memberId")==threeData.memberId){  //判断是否本人
                                binding.tvThreeWorshipBtn.visibility=View.GONE
                            }

                        }
                }

                override fun onFailure(callbackId: Int, data: String) {

                }
            })
    }

    /**
     * Requests a play session for the entry's challenge config. On success it opens the play room,
     * passing everything the room needs in one bundle.
     */
    fun challenge(challengeRankBean: ChallengeRankBean) {
        val map = hashMapOf<String, Any?>()
        map["gameChallengeConfigRuleId"] = challengeRankBean.gameChallengeConfigRuleId
        map["gameClassifyId"] = challengeRankBean.gameClassifyId
        map["gameChallengeConfigId"] = challengeRankBean.gameChallengeConfigId
        // Adds the shared request fields to the map before it is sent.
        HttpUtils.addComData(map)
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/game/challenge/play",
            map,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    LoggerUtil.dSave("ChallengePlay-resultData loaded")
                    val bean = Gson().fromJson<GamePlayBean>(resultData, GamePlayBean::class.java)

                    val Variable = Bundle()
                    Variable.putString("gameVideoUrl", bean.gameVideoUrl)//-- 视频地址
                    Variable.putString("gameId", bean.gameId) //--游戏ID
                    Variable.putString("gamePlayerId", bean.gamePlayerId)
                    Variable.putString("playType", "2")
                    Variable.putString("remark", bean.remark) // 提示语
                    // Converts minutes to seconds; for example, limitedMinutes 5 gives 300.
                    Variable.putInt(
                        "gameLookTime",
                        bean.limitedMinutes * 60
                    )//游戏限制时长(秒)
                    Variable.putLong(
                        "costNum",
                        bean.gameCoinNum.toLong()
                    )
                    // Persists the coin and points balances returned by the play request.
                    PrfUtils.setAllGameCoin(bean.playGameCoin)//拥有游戏币
                    PrfUtils.setPoints(bean.playPoints)
                    Variable.putString("roomCode", bean.roomCode)
                    Variable.putString("zegoAppId", bean.zegoAppId)
                    Variable.putString("zegoToken", bean.zegoToken)
                    Variable.putString("gameVideoChannel", bean.gameVideoChannel)
                    // Joins room name, player name and the stored invitation code, for example
                    // "Room A/Player B/ID：123".
                    Variable.putString("roomInfo", "${bean.roomName}/${bean.gamePlayerName}/ID：${PrfUtils.getPrfparams("invitationCode")}")
                    Variable.putString("gameClassifyId", gameClassifyId)
                    Variable.putString("membeGameRecordId", bean.membeGameRecordId)
                    Variable.putString("rewardInfo", bean.rewardInfo)
                    Variable.putString("isRepairView", bean.isRepairView)
                    Variable.putInt("repairLockTime", bean.repairLockTime)
                    Variable.putString("gameCode", bean.gameCode)
                    Variable.putString("tencentTRTCAppId", bean.tencentTRTCAppId)
                    Variable.putString("tencentTRTCUserSig", bean.tencentTRTCUserSig)
                    Variable.putString("autoFireNum", bean.autoFireNum)
                    Variable.putString("playerPosition", bean.playerPosition)
                    Variable.putString("gameType",bean.gameType)
                    // Stops silently if the fragment is no longer attached, since there is then no
                    // context to start the room from.
                    PlayRoomUtil.skip(context ?: return,Variable,bean.gameCode)
                }
                override fun onFailure(callbackId: Int, data: String) {
                     // A failure reported with callback id 500 opens the challenge-card purchase
                     // flow; other failures are ignored.
                     if(callbackId==500){
                        getCardPrice()
                     }

                }
            })
    }

    /**
     * Claims the last-week reward for one ranking entry. On success it reloads the list if the
     * view still exists.
     */
    fun topDraw(gameClassifyChallengeWeekTopId: String) {
        val map = HashMap<String, String>().apply {
            put("gameClassifyChallengeWeekTopId", gameClassifyChallengeWeekTopId)
        }
        HttpUtils.get(
            context,
            100,
            "/openapi/gc/gameClassifyChallengeTop/draw",
            map,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {
                    if (_binding != null) challengeRankVM.getRankList(requireContext(), gameClassifyId, topType, binding.srl)
                    // The toast appears even when the view is gone and the reload is skipped.
                    ToastUtil.showToast("领取成功！")
                }

                override fun onFailure(callbackId: Int, data: String) {

                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets pending callbacks detect the destroyed view through the null
        // check.
        _binding = null
    }

    /**
     * Fetches the challenge card price config and shows it in a purchase dialog.
     */
    fun getCardPrice(){
        val map = HashMap<String, String>().apply {
            put("configKey", "rc.challengeCard.price")
        }
        HttpUtils.get(context,100,"/openapi/sys/config/rc.challengeCard.price",map,object : HttpView{
            override fun dataLoaded(
                callbackId: Int,
                url: String,
                resultData: String,
                msg: String
            ) {
                // Skips the dialog when the fragment was detached before the config arrived.
                if (context == null) return
                val bean=Gson().fromJson<SysConfigBean>(resultData,SysConfigBean::class.java)
                // The dialog is destroyed on dismiss and closes on back press or an outside tap.
                // Its callback is empty, so nothing here reacts to a purchase.
                XPopup.Builder(context).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true) //按返回键是否关闭弹窗
                    .dismissOnTouchOutside(true) //点击外部是否关闭弹窗
                    .asCustom(BuyCardDialog(requireContext(),bean){
                    }).show()
            }

            override fun onFailure(callbackId: Int, data: String) {

            }

        })
    }
}
