/*
 * Shows a grid of recharge packages for one recharge config type and turns a tap on one of them
 * into a payment. onCreateView reads the config type, the column count and the real-name mode from
 * the arguments, then init asks the activity-scoped PayVm to load the list and copies each
 * emission of baGoldList into the adapter. A tap is turned away unless the stored real-name status
 * is "1". It is then debounced and shown in PayTipDialog. The pay type picked there goes to
 * getRechargeInfo, which requests an order from the server and hands its fields to PayVm's payZfb
 * or pay.
 */
package com.torsarex.mc.ui.pay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torsarex.mc.adapter.PayGoldAdapter
import com.torsarex.mc.bean.PayBagBean
import com.torsarex.mc.bean.PayInfoBean
import com.torsarex.mc.databinding.FragPay1Binding
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.utils.ClickUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.dialog.PayTipDialog
import com.torsarex.mc.views.dialog.RealAuthDialog
import com.lxj.xpopup.XPopup

class PayGoldFragment : Fragment() {

    /**
     * Stays null until onCreateView inflates the layout; the binding getter throws if it is read
     * while this is null.
     */
    private var _binding: FragPay1Binding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: PayGoldAdapter
    /**
     * Taken from requireActivity(), so every fragment of the same activity that asks for PayVm
     * shares this instance and its lists.
     */
    lateinit var payVm: PayVm
    private lateinit var rechargeConfigType: String
    private var type = 0
    /**
     * Only rechargeConfigType is stored here, so onCreateView reads spanCount and type as 0. That
     * gives a 3-column grid and the real-name popup path.
     */
    fun instent(rechargeConfigType: String): PayGoldFragment {
        val fragment = PayGoldFragment()
        val bundle = Bundle()
        bundle.putString("rechargeConfigType", rechargeConfigType)
        fragment.arguments = bundle
        return fragment
    }
    private var spanCount = 3
    fun instent(rechargeConfigType: String,spanCount:Int,type:Int): PayGoldFragment {
        val fragment = PayGoldFragment()
        // type is held in this field and in the arguments bundle. A 0 shows the real-name
        // popup; any other value opens RealAuthActivity.
        fragment.type = type
        val bundle = Bundle()
        bundle.putString("rechargeConfigType", rechargeConfigType)
        bundle.putInt("spanCount", spanCount)
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return fragment
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must be set before init runs, because init calls payVm at once.
        payVm = ViewModelProvider(requireActivity())[PayVm::class.java]
        _binding = FragPay1Binding.inflate(inflater, container, false)
        val root: View = binding.root
        rechargeConfigType = arguments?.getString("rechargeConfigType")!!
        // Bundle.getInt returns 0 when the key is absent; init then turns that 0 into 3 columns.
        spanCount = arguments?.getInt("spanCount")!!
        // Falls back to the field's current value when the key is missing.
        type = arguments?.getInt("type", type) ?: type
        init()
        return root
    }

    fun init() {
        payVm.getRechargeList(requireContext(), rechargeConfigType)
        if(spanCount==0){
            spanCount = 3
        }
        binding.rvPay.layoutManager = GridLayoutManager(context, spanCount)
        adapter = PayGoldAdapter()
        binding.rvPay.adapter = adapter
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; each emission
        // replaces the whole list.
        payVm.baGoldList.observe(viewLifecycleOwner, {
            adapter.setList(it)
        })

        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (PrfUtils.getRealNameStatus() != "1") {
                if (type == 0) {
                    XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true).autoFocusEditText(true)
                        .asCustom(RealAuthDialog(requireContext()) {
                        }).show()
                } else {
                    goTo(requireActivity(), RealAuthActivity::class.java)
                }
                return@setOnItemClickListener
            }
            if(ClickUtils.isFastClick(1000)) return@setOnItemClickListener
            val bean = baseQuickAdapter.data[i] as PayBagBean
            // The bean is the adapter's own item, so payType 4 stays on it in the list after the
            // dialog closes.
            bean.payType = 4
            XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(PayTipDialog(requireContext(), bean, {
                    // it is the pay type chosen in the dialog; the package's payAmount travels
                    // along as money.
                    getRechargeInfo(
                        requireContext(),
                        bean.rechargeConfigType,
                        bean.rechargeConfigId,
                        it,
                        bean.payAmount.toDouble()
                    )
                })).show()
        }
    }

    fun getRechargeInfo(
        context: Context,
        rechargeConfigType: String,
        rechargeId: String,
        payType: Int,
        money: Double = 0.0
    ) {
        val map = HashMap<String, String>()
        map["payType"] = payType.toString()
        map["rechargeConfigType"] = rechargeConfigType
        // For type "4" the id is sent as cardConfigId, and for any other type as rechargeConfigId.
        // For example, type "4" with id "12" sends payType, rechargeConfigType=4 and
        // cardConfigId=12.
        if (rechargeConfigType == "4") {
            map["cardConfigId"] = rechargeId
        } else {
            map["rechargeConfigId"] = rechargeId
        }
        HttpUtils.addComData(map)
        HttpUtils.get(context, 100, "/openapi/mr/recharge", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                val bean = Gson().fromJson(resultData, PayInfoBean::class.java)
                // Pay type 2 needs only orderStr. Every other value uses the partnerId, prepayId,
                // nonceStr, timestamp and sign fields. Both calls get rechargeRecordId and the
                // unchanged money.
                if(payType==2){
                    payVm.payZfb(requireContext(), bean.orderStr, bean.rechargeRecordId, money)
                }else{
                    payVm.pay(
                        requireContext(),
                        bean.partnerId,
                        bean.prepayId,
                        bean.nonceStr,
                        bean.timestamp,
                        bean.sign,
                        bean.rechargeRecordId,
                        money
                    )
                }


            }

            // The failure text from HttpUtils is shown as it is, and no payment call is made.
            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)
            }
        })

    }
}
