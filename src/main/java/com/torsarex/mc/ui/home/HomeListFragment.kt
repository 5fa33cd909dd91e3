/*
 * Shows the game rooms of one category in a RecyclerView and turns taps on room cards into play or
 * watch requests on the view model. onCreateView reads the two arguments stored by instent, and
 * init then starts the room-list request, picks a grid or list adapter from gameCode and observes
 * homeRoomList to refill that adapter. refreshData repeats the request so the same observer
 * redraws the list. The binding exists only between onCreateView and onDestroyView.
 */
package com.torsarex.mc.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.adapter.HomeAdapter
import com.torsarex.mc.adapter.HomeRoomAdapter
import com.torsarex.mc.bean.GameRoomBean
import com.torsarex.mc.bean.HomeRoomBean
import com.torsarex.mc.databinding.EmptyRvBinding
import com.torsarex.mc.databinding.HeaderHomeRoomBinding
import com.torsarex.mc.databinding.RvBinding
import com.torsarex.mc.utils.ToastUtil

class HomeListFragment : Fragment() {

    /**
     * Null outside the view lifecycle: set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: RvBinding? = null
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var gameClassifyId: String
    private lateinit var gameCode: String

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Returns a new fragment rather than setting up the receiver, with the arguments under the
     * same keys onCreateView reads back.
     */
    fun instent(
        gameClassifyId: String,
        gameCode: String,
    ): HomeListFragment {
        val fragment = HomeListFragment()
        val bundle = Bundle()
        bundle.putString("gameClassifyId", gameClassifyId)
        bundle.putString("gameCode", gameCode)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so each category page keeps its own room list.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        _binding = RvBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Both arguments are required: the !! throws if the fragment was made without them.
        gameClassifyId = arguments?.getString("gameClassifyId")!!
        gameCode = arguments?.getString("gameCode")!!
        init()
        return root
    }

    fun init() {

        // Sent before the observer attaches; LiveData hands the latest value to an observer when
        // it becomes active, so an early result still reaches the adapter.
        homeViewModel.getRoomList(requireContext(), gameClassifyId, "")

        var adapter: BaseQuickAdapter<HomeRoomBean, BaseViewHolder>
        // The two codes get a two-column grid with HomeRoomAdapter; every other code gets a
        // vertical list with HomeAdapter, which is also given the layout's rotateLoading view.
        if (gameCode == "tuibiji" || gameCode == "baobaole") {

            binding.rv.layoutManager = GridLayoutManager(requireContext(),2)
            adapter =  HomeRoomAdapter()
        }else {
            binding.rv.layoutManager = LinearLayoutManager(context)
            adapter =  HomeAdapter(gameCode)
            (adapter as HomeAdapter).setLoading(binding.rotateLoading)
        }

        binding.rv.adapter = adapter

        val emptyBinding = EmptyRvBinding.inflate(layoutInflater)
        emptyBinding.tvEmpty.text = "暂无数据"
        adapter.setEmptyView(emptyBinding.root)

        // Each emission replaces the whole list; tying it to viewLifecycleOwner stops updates once
        // the view is destroyed.
        homeViewModel.homeRoomList.observe(viewLifecycleOwner) {
            Log.e("TAG------",it.toString())
            adapter.setList(homeViewModel.homeRoomList.value as MutableList<HomeRoomBean>)
            adapter.notifyDataSetChanged()
        }

        val headerHomeRoomBinding = HeaderHomeRoomBinding.inflate(layoutInflater)
        adapter.addHeaderView(headerHomeRoomBinding.root)

        // Only the two grid codes act on a tap; in list mode this listener does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val dataBean = adapter.data[position] as HomeRoomBean
            Log.e("TAG_首页列表2", "gameCode=$gameCode;dataBean=$dataBean")
            if (gameCode == "tuibiji" || gameCode == "baobaole") {
                if (dataBean.gamePlayerList.isNotEmpty()){
                    val list =dataBean.gamePlayerList
                    // Action depends on the status of the first player slot
                    when(list[0].status){
                        "1"-> {
                            // Status "1" asks for a play session on the first slot, passing a
                            // fresh GameRoomBean, the tapped position and the room's coin count. A
                            // status not named in any branch does nothing.
                            homeViewModel.getGamePlay(
                                requireContext(),
                                GameRoomBean(),
                                dataBean.gameViewType,
                                dataBean.gameId,
                                list[0].gamePlayerId,
                                position,
                                dataBean.gameCoinNum
                            )
                        }
                        "2","5","6"->{
                            ToastUtil.showToast("维护中")
                        }
                        "3","4","7"->{
                            // Statuses "3", "4" and "7" send the same values to memberLook instead
                            // of getGamePlay.
                            homeViewModel.memberLook(
                                requireContext(),
                                GameRoomBean(),
                                dataBean.gameViewType,
                                dataBean.gameId,
                                list[0].gamePlayerId,
                                position,
                                dataBean.gameCoinNum
                            )
                        }
                    }
                }else{
                    // A room with no player slots only shows a toast and sends no request.
                    ToastUtil.showToast("把位维护中")
                }

            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun refreshData() {
        // Re-sends the init request; the new value reaches the observer set up in init.
        // requireContext throws if the fragment is detached.
        homeViewModel.getRoomList(requireContext(), gameClassifyId, "")
    }

}
