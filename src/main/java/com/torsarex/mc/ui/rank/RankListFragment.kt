package com.torsarex.mc.ui.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsarex.mc.R
import com.torsarex.mc.adapter.RankAdapter
import com.torsarex.mc.bean.RankBean
import com.torsarex.mc.databinding.EmptyRvBinding
import com.torsarex.mc.databinding.FragRankListBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil
import com.scwang.smart.refresh.header.ClassicsHeader

class RankListFragment : Fragment() {

    private lateinit var rankViewModel: RankViewModel
    private lateinit var gameClassifyId: String
    private var _binding: FragRankListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var gameGroupId: String? = null
    private lateinit var rankVM: RankViewModel
    /**
     * The shared RankViewModel carries the selected week type; onCreateView takes it from the parent
     * RankFragment, so a page the system recreates has it too. gameClassifyId travels in the
     * arguments bundle and must be present, because onCreateView reads it with !!.
     */
    fun instent(gameClassifyId: String, rankVM: RankViewModel): RankListFragment {
        val fragment = RankListFragment()
        fragment.rankVM = rankVM
        val args = Bundle()
        args.putString("gameClassifyId", gameClassifyId)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so each classification holds its own list. The week selection
        // comes from the shared rankVM.
        rankViewModel =
                ViewModelProvider(this).get(RankViewModel::class.java)

        _binding = FragRankListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        gameClassifyId = arguments?.getString("gameClassifyId")!!
        rankVM = ViewModelProvider(requireParentFragment()).get(RankViewModel::class.java)

        binding.srl.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.srl.setOnRefreshListener {
            // Pull-to-refresh reloads the first page for the current week. The header is closed
            // when rankList next emits, or as failed when the request fails.
            rankViewModel.getRankList(requireContext(), gameClassifyId, rankVM.weekDate.value.toString()) { _binding?.srl?.finishRefresh(false) }

        }


        init()
        return root
    }

    fun init() {
        rankViewModel.getRankList(requireContext(), gameClassifyId, rankVM.weekDate.value.toString())

        val adapter = RankAdapter()
        binding.rvRank.layoutManager = LinearLayoutManager(getContext())
        binding.rvRank.adapter = adapter

        val emptyBinding = EmptyRvBinding.inflate(layoutInflater)
        emptyBinding.tvEmpty.text = "暂无数据"
        adapter.setEmptyView(emptyBinding.root)

        // Each emission replaces the whole list. topType is set before the rows so the adapter
        // renders them for the selected week.
        rankViewModel.rankList.observe(viewLifecycleOwner, Observer {
            if (binding.srl.isRefreshing) binding.srl.finishRefresh()
            val rankListBean = rankViewModel.rankList.value
            adapter.setType(rankVM.weekDate.value.toString())
            adapter.setNewInstance(rankListBean!!.rows as MutableList<RankBean>?)
        })


        // A week change on the shared model reloads this classification. LiveData also delivers
        // the current value as soon as this observer is registered.
        rankVM.weekDate.observe(viewLifecycleOwner, Observer {
            rankViewModel.getRankList(requireContext(), gameClassifyId, it)

        })

        // The tvDraw id must be registered here, or child clicks never reach the listener below.
        adapter.addChildClickViewIds(R.id.tvDraw)

        adapter?.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data.get(position) as RankBean
            when (view.id) {
                R.id.tvDraw -> {
                    getWorshipList(item.gameClassifyWeekTopId!!)
                }
            }
        }
    }

    /*
    领取膜拜奖励
     */
    fun getWorshipList(gameClassifyWeekTopId: String) {
        val param = HashMap<String, String>()
        param["gameClassifyWeekTopId"] = gameClassifyWeekTopId


        HttpUtils.get(context, 100, "/openapi/gc/gameClassifyTop/draw", param, object :
            HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, data: String?, msg: String?) {
                // After a successful draw the list is fetched again so the claimed row shows its
                // new state. Failures show the returned message.
                rankViewModel.getRankList(requireContext(), gameClassifyId, rankVM.weekDate.value.toString())
                ToastUtil.showToast("领取成功！")
            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)

            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
