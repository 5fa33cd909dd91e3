/*
 * Shows a grid of card packages for one recharge config type and turns a tapped package into a
 * payment. The fragment shares a PayVm scoped to its activity. init asks PayVm to load the card
 * list and observes cardList to refill the adapter. A tap checks real-name status, then click
 * speed, then opens PayTipDialog. The pay type chosen there goes with the package id to the
 * recharge endpoint, and the parsed PayInfoBean is passed back to PayVm's payZfb or pay.
 */
package com.torsarex.mc.ui.pay

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torsarex.mc.adapter.PayMonthBagAdapter
import com.torsarex.mc.bean.PayCardBean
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


class PayMonthFragment : Fragment() {
    private var _binding: FragPay1Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: PayMonthBagAdapter
    lateinit var rechargeConfigType: String
    private var spanCount: Int = 2
    lateinit var payVm: PayVm
    private var type = 0
    /**
     * Puts no spanCount or type in the arguments, so both read back as 0; init then turns
     * spanCount 0 into 2 columns.
     */
    fun instent(rechargeConfigType: String): PayMonthFragment {
        val fragment = PayMonthFragment()
        val bundle = Bundle()
        bundle.putString("rechargeConfigType", rechargeConfigType)
        fragment.arguments = bundle
        return fragment
    }
    fun instent(rechargeConfigType: String,spanCount: Int,type:Int): PayMonthFragment {
        val fragment = PayMonthFragment()
        // onCreateView reads type again from the arguments, and the arguments survive fragment
        // recreation while this field does not.
        fragment.type = type
        val bundle = Bundle()
        bundle.putString("rechargeConfigType", rechargeConfigType)
        bundle.putInt("spanCount", spanCount)
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return fragment
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so any fragment of the same activity gets this same PayVm and
        // its cardList.
        payVm = ViewModelProvider(requireActivity()).get(PayVm::class.java)

        _binding = FragPay1Binding.inflate(inflater, container, false)
        // Throws if the fragment was created without a rechargeConfigType argument.
        rechargeConfigType = arguments?.getString("rechargeConfigType")!!
        spanCount = arguments?.getInt("spanCount")!!
        // A missing key reads as 0, which selects the in-place RealAuthDialog path on tap.
        type = arguments?.getInt("type") ?: 0
        init()
        return binding.root
    }
    fun init() {
        payVm.getCardConfigList(
            requireContext()
        )
        binding.tvTitilePay.visibility = View.GONE
        // 0 means no column count was given, so the grid falls back to 2 columns.
        if(spanCount==0)
            spanCount=2
        binding.rvPay.layoutManager = GridLayoutManager(context, spanCount)
        adapter = PayMonthBagAdapter()
        binding.rvPay.adapter = adapter
        // Tied to the view lifecycle, so list updates stop once the view is destroyed and resume
        // on the next onCreateView.
        payVm.cardList.observe(viewLifecycleOwner){
            Log.e("TAG_网络请求=====","数据变化")
            adapter.setList(it)
        }

        adapter.setOnItemClickListener { adapter1, view, position ->
            if (PrfUtils.getRealNameStatus() != "1") {//未实名认证
                // Any status other than "1" blocks purchase. Type 0 shows the auth dialog in
                // place, and every other type opens RealAuthActivity.
                if(type==0) {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .autoFocusEditText(true)
                        .asCustom(
                            RealAuthDialog(
                                requireContext()
                            ) {}
                        ).show()
                }else{
                    goTo(requireActivity(),RealAuthActivity::class.java)
                }
                return@setOnItemClickListener
            }

            Log.e("TAG_网络请求","点击事件")
            // Returns early when isFastClick(1000) reports true, so such a tap opens no dialog.
            if (ClickUtils.isFastClick(1000)) {
                return@setOnItemClickListener
            }
            // Assumes every adapter item is a PayCardBean; any other item type would make this
            // cast throw.
            val dataBean = adapter1.data[position] as PayCardBean

            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false) // 关闭返回键（默认开启）
                .dismissOnTouchOutside(true)
                .asCustom(
                    PayTipDialog(
                        requireContext(),
                        dataBean
                    ) { i ->
                        getRechargeInfo(requireContext(), rechargeConfigType, dataBean.cardConfigId, i,dataBean.payAmount.toDouble())
                    }
                ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Requests the order data for one package from the server, then starts the payment that
     * matches payType.
     */
    fun getRechargeInfo(
        context: Context,
        rechargeConfigType: String,
        rechargeId: String,
        payType: Int,
        money: Double=0.0,
    ) {
        val map = HashMap<String, String>()
        map["payType"] = payType.toString()
        map["rechargeConfigType"] = rechargeConfigType
        // Config type "4" sends the id as cardConfigId. Every other type sends it as
        // rechargeConfigId.
        if (rechargeConfigType == "4") {
            map["cardConfigId"] = rechargeId
        } else {
            map["rechargeConfigId"] = rechargeId
        }
        // Adds the shared request fields to the same map before it is sent.
        HttpUtils.addComData(map)
        HttpUtils.get(context, 100, "/openapi/mr/recharge", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                val bean = Gson().fromJson(resultData, PayInfoBean::class.java)
                // payType 2 uses orderStr, and any other value uses the partnerId, prepayId,
                // nonceStr, timestamp and sign fields.
                if (payType == 2) {
                    payVm.payZfb(requireContext(), bean.orderStr,bean.rechargeRecordId,money)
                } else {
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

            override fun onFailure(callbackId: Int, data: String) {
                // Shows the failure data directly as a toast, and no payment is started.
                ToastUtil.showToast(data)

            }
        })
    }



}
