/*
 * Shows the user's recharge records in a pull-to-refresh list. Each resume and each pull calls
 * getRecord, which requests one large page and passes the parsed rows to the adapter. The view
 * binding exists only between onCreateView and onDestroyView, so both network callbacks check
 * _binding before touching views.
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
import com.torsarex.mc.adapter.RecordRechargeAdapter
import com.torsarex.mc.bean.RecordRechargeBean
import com.torsarex.mc.databinding.EmptyRvBinding
import com.torsarex.mc.databinding.RvRefreshBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.scwang.smart.refresh.header.ClassicsHeader

class RecordRechargeFragment:Fragment() {
    private var _binding: RvRefreshBinding?=null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var recordVM: RecordVM
    private lateinit var adapter:RecordRechargeAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so it is a separate instance from the one RecordUI creates.
        recordVM= ViewModelProvider(this)[RecordVM::class.java]
        _binding = RvRefreshBinding.inflate(inflater, container, false)
        val root: View = binding.root

        init()
        return root
    }

    /**
     * Must run after _binding is assigned, because every step here reads binding.
     */
    fun init(){
        adapter= RecordRechargeAdapter()
        binding.rv.layoutManager= LinearLayoutManager(context)
        binding.rv.adapter=adapter

        val emptyBinding= EmptyRvBinding.inflate(layoutInflater)
        // The adapter shows this view whenever its list is empty, including before the first
        // response.
        adapter.setEmptyView(emptyBinding.root)

        binding.srl.setRefreshHeader(ClassicsHeader(requireContext()))
        // A pull sends the same request as onResume; the callbacks stop the refresh animation.
        binding.srl.setOnRefreshListener { getRecord() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back to this tab or screen refreshes the list.
        getRecord()
    }

    private fun getRecord(){
        val dataMap=HashMap<String, String>()
        dataMap["pageNum"]="1"
        // Asks for page 1 with up to 999 rows, so no further pages are requested.
        dataMap["pageSize"]="999"
        HttpUtils.get(activity, 100, "/openapi/mr/rechargeRecord/list", dataMap, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                // The response can arrive after onDestroyView; returning early avoids the binding
                // throwing.
                if (_binding == null) return
                if (binding.srl.isRefreshing){
                    binding.srl.finishRefresh()
                }
                val bean = Gson().fromJson(resultData, RecordRechargeBean::class.java)
                // Replaces the whole list rather than appending, so repeated loads never duplicate
                // rows.
                adapter.setNewInstance(bean.rows)
            }

            override fun onFailure(callbackId: Int, data: String) {
                val b = _binding ?: return
                if (b.srl.isRefreshing){
                    // Passing false marks the refresh as failed; the adapter keeps whatever rows
                    // it already had.
                    b.srl.finishRefresh(false)
                }
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
