/*
 * Shows points records in a pull-to-refresh list backed by RecordPointsAdapter. onCreateView
 * inflates the layout and runs init, which wires the adapter, the empty view and the refresh
 * header. onResume and every pull call getRecord, which sends one GET. Its callbacks check that
 * the view still exists before closing the pull animation. On success they parse RecordPointsBean
 * and hand its rows to the adapter.
 */
package com.torsarex.mc.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torsarex.mc.adapter.RecordPointsAdapter
import com.torsarex.mc.bean.RecordPointsBean
import com.torsarex.mc.databinding.EmptyRvBinding
import com.torsarex.mc.databinding.RvRefreshBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.scwang.smart.refresh.header.ClassicsHeader

class RecordPointsFragment : Fragment() {
    private lateinit var recordVM: RecordVM

    private var _binding: RvRefreshBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var adapter: RecordPointsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        recordVM =
            ViewModelProvider(this)[RecordVM::class.java]

        _binding = RvRefreshBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // init relies on binding, so it has to run after _binding is assigned.
        init()
        return root
    }

    fun init() {
        adapter = RecordPointsAdapter()
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        // The adapter shows this view whenever its list is empty.
        adapter.setEmptyView(EmptyRvBinding.inflate(layoutInflater).root)

        binding.srl.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.srl.setOnRefreshListener {
            getRecord()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on each resume as well as on pulls, so coming back to the screen always
        // refetches.
        getRecord()
    }

    private fun getRecord() {
        val map: MutableMap<String, String> = HashMap()
        // Page 1 with a pageSize of 999 gets up to 999 points records in one request, and no
        // further page is asked for.
        map["pageNum"] = 1.toString() + ""
        map["pageSize"] = 999.toString() + ""
        HttpUtils.get(
            activity,
            100,
            "/openapi/mc/pointsRecord/list",
            map as HashMap<String, String>,
            object : HttpView {
                override fun onFailure(callbackId: Int, data: String) {
                    // Calls finishRefresh(false) without checking isRefreshing, and only while the
                    // view exists; the ?. chain skips the call after onDestroyView.
                    _binding?.srl?.finishRefresh(false)
                }
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    // Drops a response that arrives after onDestroyView has cleared _binding,
                    // before binding or the adapter is touched.
                    if (_binding == null) return
                    if (binding.srl.isRefreshing) {
                        binding.srl.finishRefresh()
                    }
                    val bean =
                        Gson().fromJson(resultData, RecordPointsBean::class.java)
                    adapter.setNewInstance(bean.rows)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
