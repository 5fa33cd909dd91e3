/*
 * Shows the user's membership level and a list of reward tasks. onCreate inflates the view binding
 * and attaches a VipAdapter to the RecyclerView. initView wires the pay button and the claim
 * button on each row. initData fills the header from values stored in PrfUtils, then fetches the
 * task list and flattens it into header rows and reward rows for the adapter. A successful claim
 * calls initData again, so the header and the list are both redrawn.
 */
package com.torsarex.mc.ui.me

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torsarex.mc.R
import com.torsarex.mc.adapter.VipAdapter
import com.torsarex.mc.base.SimpleTopbarActivity
import com.torsarex.mc.bean.MeVipBean
import com.torsarex.mc.bean.VipActionBean
import com.torsarex.mc.databinding.ActivityVipBinding
import com.torsarex.mc.ui.pay.PayActivity
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.utils.LevelUtils
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil

class VipActivity : SimpleTopbarActivity() {
    override fun getContentView(): Int {
        return R.layout.activity_vip
    }

    override fun getTopbarTitle(): Int {
        return R.string.vip
    }

    private lateinit var binding: ActivityVipBinding
    /**
     * This is the same adapter instance the RecyclerView uses. It is assigned in onCreate, so
     * initView and initData, which both read it, must run after onCreate or the lateinit access
     * throws.
     */
    lateinit var mAdapter: VipAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rcVip.run {
            layoutManager = LinearLayoutManager(applicationContext)
            // The adapter starts with no data; rows arrive only when the listAll request in
            // initData succeeds and calls setList.
            val vipAdapter = VipAdapter(null)
            adapter = vipAdapter
            mAdapter = vipAdapter

            // The divider is added only when the drawable resolves to a non-null decoration.
            getRecyclerViewDivider(R.drawable.inset_sms_divider_15px)?.let {
                addItemDecoration(it)
            }
        }

    }

    override fun initView() {
        super.initView()
        binding.tvPay.setOnClickListener {
            startActivity(Intent(applicationContext,PayActivity::class.java))
        }
        // Registering tv_state is what routes taps on that child view to the listener below; taps
        // on other views in the row do not reach it.
        mAdapter.addChildClickViewIds(
            R.id.tv_state
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            //viewId数组中的id，都会进入这个回调
            val vipBean = mAdapter.data[position]
            val id = view.id
            if(id==R.id.tv_state){
                Log.e("TAG_会员奖励", "点击=${vipBean.ruleName}")
                val parammap = HashMap<String, String>()  //请求参数
                parammap["activityConfigId"]=vipBean.activityConfigId
                // Claims the reward by putting activityConfigId both in the path and in the query
                // parameters; request code 200 tags this call.
                HttpUtils.get(this,200,"/openapi/ac/activityConfig/draw/"+vipBean.activityConfigId,parammap , object :
                    HttpView {
                    override fun dataLoaded(i: Int, url: String, result: String, errMsg: String) {
                        // Reloading everything after a claim refreshes each row's drawStatu and
                        // the completed count in the task header.
                        initData()
                        ToastUtil.showToast("领取成功")
                    }
                    override fun onFailure(i: Int, errorCode: String) {
                        ToastUtil.showToast(errorCode)
                    }
                })
            }
        }
    }

    override fun initData() {
        super.initData()
        val name = PrfUtils.getNickName()
        binding.tvName.text = name

        val levelVal = PrfUtils.getLevelVal()
        binding.ivGrade.setBackgroundResource(LevelUtils.icon(levelVal))
        binding.tvGrade.text = LevelUtils.level(levelVal)

        val headImgUrl = PrfUtils.getHeadImgUrl()
        ImgLoader.icon(this,headImgUrl,binding.ivHead)

        // The stored levelRule is a string, and toInt throws if it is not a plain integer.
        val pro = PrfUtils.getPrfparams("levelRule") //获取当前等级的最小充值金额
        val pro2 = pro.toInt()
        val pro3 = PrfUtils.getNextlevelRule()  //获取下一等级的最小充值金额
        val pro4 = PrfUtils.getTotalRechargeAmount() //获取用户真正的充值金额
        Log.e("TAG_会员信息", "levelRule=$pro2；nextlevelRule=$pro3;totalRechargeAmount=$pro4")
        // The bar spans the current level band. For example, levelRule 100, nextlevelRule 500 and
        // a total of 250 give max 400 and progress 150, and the hint asks for 250 more.
        binding.pbGrade.max = pro3-pro2
        binding.pbGrade.progress = pro4-pro2
        // This overwrites the text that LevelUtils.level set above, so the stored level name is
        // what shows.
        binding.tvGrade.text = PrfUtils.getLevelName()
        binding.tvGradeHint.text = "再充值" + (pro3 - pro4) + "元即可升级至" + PrfUtils.getNextlevelName()
        binding.tvVipRateNum.text = PrfUtils.getLevelPointsRule()

        val parammap = HashMap<String, String>()  //请求参数
        parammap["status"]="1"

        // status=1 is sent as the filter, and request code 100 tags this list request.
        HttpUtils.get(this, 100, "/openapi/ac/activityConfig/listAll", parammap, object : HttpView {
            override fun dataLoaded(i: Int, url: String, result: String, errMsg: String) {
                val bean = Gson().fromJson(result, MeVipBean::class.java)
                binding.tvTaskOkPro.text = "任务完成的进度" + bean.drawNum + "/" + bean.totalNum
                binding.pbOk.progress = bean.drawNum
                binding.pbOk.max = bean.totalNum

                val mList = ArrayList<VipActionBean>() //新数据
                // Each group with at least one config adds a header row (item type 0) followed by
                // one row per config (item type 1); groups with no configs add nothing. For
                // example, two groups, one with three configs and one empty, give four rows.
                bean.allVoList.forEach { it ->
                    if(it.activityConfigVos.isNotEmpty()){
                        //解析标题
                        val vipActionBean = VipActionBean()
                        vipActionBean.setItemType(0)
                        vipActionBean.setName(it.name)
                        vipActionBean.setRuleName(it.ruleName)
                        vipActionBean.setCurrentVal(it.currentVal)
                        mList.add(vipActionBean)

                        it.activityConfigVos.forEach {
                            //解析内容
                            val vipActionBean2 = VipActionBean()
                            vipActionBean2.setItemType(1)
                            vipActionBean2.setName(it.name)
                            vipActionBean2.setRuleVal(it.ruleVal)
                            vipActionBean2.setGameCoin(it.gameCoin)
                            vipActionBean2.setPoints(it.points)
                            vipActionBean2.setChallengeCard(it.challengeCard)
                            vipActionBean2.setDrawStatu(it.drawStatu)
                            vipActionBean2.setCurrentVal(it.currentVal)
                            vipActionBean2.setType(it.type)
                            vipActionBean2.setRewardType(it.rewardType)
                            vipActionBean2.setActivityConfigId(it.activityConfigId)
                            mList.add(vipActionBean2)
                        }
                    }
                }

                // setList replaces the adapter's data wholesale, so repeated initData calls do not
                // append duplicate rows.
                mAdapter.setList(mList)

            }
            override fun onFailure(code: Int, data: String) {
                ToastUtil.showToast(data)

            }
        })


    }

}
