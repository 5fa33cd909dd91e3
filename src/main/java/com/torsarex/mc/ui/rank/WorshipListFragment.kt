/*
 * Shows one game classification's page of worship entries in a list with pull-to-refresh and
 * load-more. Both gestures change the shared pageNum and call getWorshipList, which requests that
 * page. Its callback then stops whichever indicator is running, updates the header text and the
 * empty view, and replaces or extends the adapter's rows depending on pageNum. The callback must
 * not run against a destroyed view, which is why the binding is nulled in onDestroyView and
 * checked first.
 */
package com.torsarex.mc.ui.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torsarex.mc.adapter.WorshipAdapter
import com.torsarex.mc.bean.WorshipBean
import com.torsarex.mc.databinding.EmptyRvWorshipBinding
import com.torsarex.mc.databinding.FragWorhipListBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class WorshipListFragment : Fragment() {
    private var _binding: FragWorhipListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    lateinit var adapter: WorshipAdapter

    private lateinit var rankViewModel: RankViewModel
    private var pageNum = 1
    private lateinit var gameClassifyId: String

    /**
     * The classification id goes into the arguments Bundle, and onCreateView reads it back under
     * the same key with a non-null assertion, so a fragment made without this call fails there.
     */
    fun instent(gameClassifyId: String):WorshipListFragment{
        val fragment = WorshipListFragment()
        val bundle = Bundle()
        bundle.putString("gameClassifyId",gameClassifyId)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rankViewModel =
                ViewModelProvider(this).get(RankViewModel::class.java)
        _binding = FragWorhipListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        gameClassifyId = arguments?.getString("gameClassifyId")!!
        binding.srl.setRefreshHeader(ClassicsHeader(this.requireContext()))
        binding.srl.setRefreshFooter(ClassicsFooter(this.requireContext()))
        binding.srl.setOnRefreshListener {
            pageNum = 1
            getWorshipList()
        }
        // pageNum is raised before the request; onFailure lowers it again so a retry asks for the
        // same page.
        binding.srl.setOnLoadMoreListener {
            pageNum++
            getWorshipList()
        }

        init()
        return root
    }

    fun init(){
        adapter = WorshipAdapter()
        binding.rvRank.layoutManager = LinearLayoutManager(context)
        binding.rvRank.adapter = adapter

        getWorshipList()
    }

    fun getWorshipList(){
        val params = HashMap<String, String>()
        params["gameClassifyId"] = gameClassifyId
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = "30"
        HttpUtils.get(context,100, "/openapi/sr/worship/list", params,object :
            HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {
                // A response can arrive after the view is destroyed; returning here keeps the
                // callback from touching the cleared binding.
                if (_binding == null) return
                // Only one indicator is active at a time, so at most one of them is finished.
                if (binding.srl.isRefreshing){
                    binding.srl.finishRefresh()
                }else if (binding.srl.isLoading){
                    binding.srl.finishLoadMore()
                }

                var worshipBean = Gson().fromJson(resultData,WorshipBean::class.java)
                binding.tvToGameCoinNum.text = "每增加一个膜拜者您可以获得游戏币+"+worshipBean.worshipToGameCoinNum
                // A fresh empty view is inflated on every response, so its text always matches the
                // latest ranking state.
                val emptyBinding = EmptyRvWorshipBinding.inflate(layoutInflater)
                // A top of 0 means the user is unranked: the rank row is hidden. Otherwise the
                // position is shown, e.g. top 3 gives "第3名".
                if (worshipBean.top==0){
                    binding.llRank.visibility = View.GONE
                    emptyBinding.tvEmpty.text = "很遗憾!您并没有上榜成为大家敬仰的大神!再接再厉哦!"
                }else{
                    binding.llRank.visibility = View.VISIBLE
                    binding.tvRank.text = "恭喜您！获得本周榜单第"+worshipBean.top+"名！"
                    emptyBinding.tvEmpty.text = "到目前为止没有用户膜拜你！"
                }

                adapter.setEmptyView(emptyBinding.root)
                // Page 1 (the first load or a refresh) replaces all rows; any later page is
                // appended after the rows already shown.
                if (pageNum==1){
                    adapter.setNewInstance(worshipBean.rows.toMutableList())
                }else{
                    adapter.addData(worshipBean.rows)
                }
            }

            // Only the indicators are stopped and the list is left as it is; a failed load-more
            // steps pageNum back so the same page is requested again.
            override fun onFailure(callbackId: Int, data: String) {
                if (binding.srl.isRefreshing){
                    binding.srl.finishRefresh()
                }else if (binding.srl.isLoading){
                    pageNum--
                    binding.srl.finishLoadMore()
                }
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment holds no destroyed views; late callbacks see
        // null and stop.
        _binding = null
    }
}
