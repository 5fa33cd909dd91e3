/*
 * Shows a pull-to-refresh, paged list of forum posts under a header with the member's
 * received-like total, with the data coming from TribeViewModel. onCreateView gets the view model
 * and binding, wires the refresh and load-more listeners, then calls init, which sends the first
 * requests and attaches the adapter and observers. pageNum is shared by the listeners and the
 * tribeList observer: it records which page was requested, and the observer uses it to replace or
 * append rows.
 */
package com.torsarex.mc.ui.tribe

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsarex.mc.R
import com.torsarex.mc.adapter.TribeAdapter
import com.torsarex.mc.bean.TribeBean
import com.torsarex.mc.databinding.FragmentTribeBinding
import com.torsarex.mc.databinding.HeaderTribeBinding
import com.torsarex.mc.ktx.goTo
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class TribeFragment : Fragment() {

    private var _binding: FragmentTribeBinding? = null
    /**
     * Page most recently requested, starting at 1; it must be set before each request, because the
     * observer reads it when the reply arrives.
     */
    private var pageNum: Int = 1
    private lateinit var tribeViewModel: TribeViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model and its last LiveData values outlive a
        // recreated view.
        tribeViewModel =
            ViewModelProvider(this).get(TribeViewModel::class.java)

        _binding = FragmentTribeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        tribeViewModel.text.observe(viewLifecycleOwner) {
        }
        binding.srl.setRefreshHeader(ClassicsHeader(requireContext()))
        // A refresh restarts at page 1 and also refetches the like total; if the page request
        // fails no list update arrives, so the failure callback closes the header itself.
        binding.srl.setOnRefreshListener {
            pageNum = 1
            tribeViewModel.getLikeNum(requireContext())
            tribeViewModel.getForumList(requireContext(),pageNum) { _binding?.srl?.finishRefresh(false) }
        }
        binding.srl.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.srl.setOnLoadMoreListener {
            // Advance before requesting, because the observer treats any page other than 1 as an
            // append. A failed page is stepped back, so the next load-more asks for it again.
            pageNum++
            tribeViewModel.getForumList(requireContext(),pageNum) { pageNum--; _binding?.srl?.finishLoadMore(false) }
        }


        init()
        return root
    }

    /**
     * Must run after _binding is set, since it writes to binding views and observes with
     * viewLifecycleOwner; onCreateView calls it on every view creation.
     */
    fun init() {

        pageNum = 1
        tribeViewModel.getLikeNum(requireContext())
        // No failure callback is passed here, so a failed first load sends no signal back to this
        // fragment.
        tribeViewModel.getForumList(requireContext(), pageNum)
        val adapter = TribeAdapter()
        binding.rvTribe.layoutManager = LinearLayoutManager(context)
        binding.rvTribe.adapter = adapter

        val headerBinding = HeaderTribeBinding.inflate(layoutInflater)
        // The header view holds tvReceiveLikeNum, which the likeCount observer below fills.
        adapter.addHeaderView(headerBinding.root)

        adapter.addChildClickViewIds(R.id.ivBgRank)
        adapter.setOnItemChildClickListener { _, view, position ->
            val tribeBean = adapter.data[position]
            if (view.id == R.id.ivBgRank) {
                // Taps on rows whose hasLiked is true send no request.
                if (!tribeBean.hasLiked) {
                    tribeViewModel.doLike(
                        requireContext(),
                        tribeBean.forumId,
                        adapter,
                        position
                    )
                }
            }

        }

        binding.ivAddForum.setOnClickListener {
            activity?.let { goTo(it, ForumAddUI::class.java) }
        }

        // Runs for each list getForumList delivers, and again when a recreated view subscribes,
        // because LiveData redelivers its last value.
        tribeViewModel.tribeList.observe(viewLifecycleOwner) {
            if (binding.srl.isRefreshing) {
                binding.srl.finishRefresh()
            }
            if (binding.srl.isLoading) {
                binding.srl.finishLoadMore()
            }
            // Example: after two load-mores pageNum is 3, so the 20 rows of page 3 are appended; a
            // refresh sets pageNum back to 1 and the next result replaces the whole list.
            if (pageNum == 1) {
                adapter.setList(tribeViewModel.tribeList.value as MutableList<TribeBean>)
            } else {
                adapter.addData(tribeViewModel.tribeList.value as MutableList<TribeBean>)
            }
        }
        tribeViewModel.likeCount.observe(viewLifecycleOwner) {
            // A null value shows "0" instead of failing on the likeCount read.
            if (it == null) {
                headerBinding.tvReceiveLikeNum.text = "0"
            } else {
                headerBinding.tvReceiveLikeNum.text = it.likeCount.toString()
                Log.e("TAG_数量", "it=$it")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Failure callbacks that arrive after this point go through _binding?. and do nothing.
        _binding = null
    }
}
