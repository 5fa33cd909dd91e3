/*
 * Shows a list of membership reward tiers and lets the user claim each reward. On view creation it
 * asks its own TaskVM to load member data, then observes taskMembersList and flattens the data
 * into one list for VipAdapter. Each tier that has activities becomes a header row (item type 0),
 * followed by one reward row (item type 1) per activity. Tapping tv_state on a row sends a draw
 * request for that row's activityConfigId. On success the data is reloaded so the observer
 * rebuilds the list, and a toast is shown either way.
 */
package com.torsarex.mc.ui.me

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsarex.mc.R
import com.torsarex.mc.adapter.VipAdapter
import com.torsarex.mc.bean.VipActionBean
import com.torsarex.mc.databinding.RvBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil

class TaskMebListFragment(): Fragment() {
    private var _binding: RvBinding? = null
    /**
     * Throws if used after onDestroyView has cleared _binding, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!
    private lateinit var frequency:String
    lateinit var taskVM: TaskVM
    /**
     * Builds and returns a separate new instance with frequency in its arguments; the fragment
     * this is called on is not changed.
     */
    fun instent(frequency:String): TaskMebListFragment {
        val fragment = TaskMebListFragment()
        val bundle = Bundle()
        bundle.putString("frequency", frequency)
        fragment.arguments = bundle
        return fragment
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so each page gets its own TaskVM, separate from the one held by
        // the hosting activity.
        taskVM = ViewModelProvider(this).get(TaskVM::class.java)
        _binding = RvBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The `!!` throws if the fragment was created without a "frequency" argument.
        frequency = arguments?.getString("frequency")!!
        init()
        return root
    }

    fun init(){
        // Starts the load; the result reaches the list through the taskMembersList observer
        // registered below.
        taskVM.getMembersData(requireContext())
        // Starts empty; rows arrive only through setList in the observer.
        val mAdapter = VipAdapter(null)
        val udpateDivider = getRecyclerViewDivider(R.drawable.inset_sms_divider_15px)
        if (udpateDivider != null) {
            binding.rv.addItemDecoration(udpateDivider)
        }
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = mAdapter
        // Tied to the view lifecycle, so it stops with the view; each emission rebuilds the whole
        // list from scratch.
        taskVM.taskMembersList.observe(viewLifecycleOwner){
            val list=ArrayList<VipActionBean>()
            it.allVoList.forEach { item->
                //会员标题：以需要循环领取的会员为集合  现添加标题
                if (item.activityConfigVos.size>0){
                    var topItem= VipActionBean()
                    topItem.setItemType(0)
                    topItem.name=item.name
                    topItem.ruleName=item.ruleName
                    topItem.currentVal= item.currentVal.toLong()
                    list.add(topItem)
                    item.activityConfigVos.forEach {
                        var itemAction=VipActionBean()
                        itemAction.setItemType(1)
                        itemAction.name=it.name
                        itemAction.ruleVal=it.ruleVal
                        itemAction.gameCoin= it.gameCoin.toInt()
                        itemAction.points=it.points.toLong()
                        itemAction.challengeCard=it.challengeCard.toInt()
                        itemAction.isDrawStatu=it.drawStatu
                        itemAction.currentVal=it.currentVal
                        itemAction.type=it.type
                        itemAction.activityConfigId=it.activityConfigId
                        itemAction.rewardType=it.rewardType
                        list.add(itemAction)
                    }
                    // Called after each tier that has activities, with the list built so far, so
                    // the adapter ends up holding every row once the last such tier is added.
                    mAdapter.setList(list)
                }
            }
        }

        mAdapter.addChildClickViewIds(R.id.tv_state)
        mAdapter.setOnItemChildClickListener{adapter,view,position->
            val item=mAdapter.data[position] as VipActionBean
            if(view.id==R.id.tv_state){
                Log.e("TAG_会员奖励","点击="+item.ruleName)
                val map= HashMap<String, String>()
                // The id is sent in both the query map and the URL path.
                map["activityConfigId"] =item.activityConfigId
                //领取
                HttpUtils.get(requireContext(),200,
                    "/openapi/ac/activityConfig/draw/"+item.activityConfigId, map,object : HttpView{
                        override fun dataLoaded(
                            callbackId: Int,
                            url: String,
                            resultData: String,
                            msg: String
                        ) {
                            // Reloading fires the observer again, so the claimed row's draw state
                            // is redrawn from fresh data.
                            taskVM.getMembersData(requireContext())
                            ToastUtil.showToast("领取成功")
                        }
                        // The failure text itself is shown to the user.
                        override fun onFailure(callbackId: Int, data: String) {
                            ToastUtil.showToast(data)
                        }
                    })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

     /**
      * Wraps the drawable in a vertical DividerItemDecoration; the code always returns a divider,
      * never null.
      */
     fun getRecyclerViewDivider(drawableRes: Int): RecyclerView.ItemDecoration? {
        val divider: DividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        divider.setDrawable(resources.getDrawable(drawableRes))
        return divider
    }
}
