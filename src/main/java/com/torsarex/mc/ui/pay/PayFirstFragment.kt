/*
 * Shows a grid of purchasable bags for one recharge config type and turns a tap into a payment.
 * The bags are loaded through the activity-scoped PayVm. The instent builders supply three
 * arguments: the config type, the column count, and a type flag that chooses how real-name
 * verification is requested. A tap checks the stored real-name status, then throttles repeated
 * taps, then opens PayTipDialog. The pay type chosen there goes to getRechargeInfo, which requests
 * order data from /openapi/mr/recharge and passes the parsed fields to payVm.payZfb for type 2 or
 * to payVm.pay otherwise.
 */
package com.torsarex.mc.ui.pay

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.torsarex.mc.adapter.PayFirstBagAdapter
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
import com.google.gson.Gson
import com.lxj.xpopup.XPopup

class PayFirstFragment : Fragment() {
    private var _binding: FragPay1Binding? = null
    /**
     * Non-null view of the binding; reading it before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!

    /**
     * Comes from the activity's ViewModelProvider, so fragments hosted by the same activity share
     * one PayVm and its bagFirstList.
     */
    lateinit var payVm: PayVm

    /**
     * Carries only the config type, so spanCount and type later read as 0; init turns a spanCount
     * of 0 into three columns, and a type of 0 selects the in-place verification dialog.
     */
    fun instent(rechargeConfigType: String): PayFirstFragment {
        val fragment = PayFirstFragment()
        val bundle = Bundle()
        bundle.putString("rechargeConfigType", rechargeConfigType)
        fragment.setArguments(bundle)
        Log.e("TAG_第一次", "instent=1111")
        return fragment
    }

    /**
     * A type of 0 shows RealAuthDialog for unverified users, and any other value opens
     * RealAuthActivity instead.
     */
    fun instent(
        rechargeConfigType: String,
        spanCount: Int,
        type: Int
    ): PayFirstFragment {
        val fragment = PayFirstFragment()
        val bundle = Bundle()
        bundle.putString("rechargeConfigType", rechargeConfigType)
        bundle.putInt("spanCount", spanCount)
        bundle.putInt("type", type)
        fragment.setArguments(bundle)
        Log.e("TAG_第一次", "instent=2222")
        return fragment
    }

    private lateinit var rechargeConfigType: String
    /**
     * Overwritten in onCreateView from the arguments, where an absent key yields 0.
     */
    private var spanCount = 3

    private lateinit var adapter: PayFirstBagAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        payVm = ViewModelProvider(requireActivity()).get(PayVm::class.java)
        _binding = FragPay1Binding.inflate(inflater, container, false)
        val root: View = binding.root
        // The config type is required here; a bundle without it fails the non-null assertion.
        rechargeConfigType = arguments?.getString("rechargeConfigType")!!
        spanCount = arguments!!.getInt("spanCount")
        init()
        Log.e("TAG_第一次", "onCreateView=")
        return root
    }

    fun init() {
        // The request starts before the observer is attached, and its results reach the adapter
        // only through bagFirstList.
        payVm.getRechargeList(requireContext(), rechargeConfigType)

        // A missing span count falls back to three columns
        if (spanCount == 0) {
            spanCount = 3
        }
        binding.rvPay.setLayoutManager(GridLayoutManager(getContext(), spanCount))
        adapter = PayFirstBagAdapter()
        binding!!.rvPay.setAdapter(adapter)
        // Bound to the view lifecycle so updates stop with the view; each emission replaces the
        // adapter's whole list.
        payVm.bagFirstList
            .observe(getViewLifecycleOwner(), Observer<List<PayBagBean>> { bagListBeans ->
                adapter.setList(
                    bagListBeans
                )
            })
        adapter.setOnItemClickListener { adapter1, view1, position ->
            val type = arguments!!.getInt("type")
            // Any status other than "1" counts as unverified, so the tap only prompts for
            // verification and ends without paying.
            if (PrfUtils.getRealNameStatus() != "1") {
                Log.e("TAG_实名状态", "type=$type")
                if (type == 0) {
                    XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .autoFocusEditText(true)
                        .asCustom(RealAuthDialog(requireContext()) {})
                        .show()
                } else {
                    requireActivity().goTo(RealAuthActivity::class.java)
                }
                return@setOnItemClickListener
            }
            // Checked after the verification gate, so a quick second tap still reaches the
            // verification prompt but cannot open a second payment dialog.
            if (ClickUtils.isFastClick(1000)) {
                return@setOnItemClickListener
            }
            val bagBean = adapter1.data.get(position) as PayBagBean
            // The item is set to pay type 1 before PayTipDialog receives it; the type actually
            // sent comes from the dialog's callback.
            bagBean.payType = 1

            XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(
                    PayTipDialog(requireContext(), bagBean
                    ) { payType ->
                        getRechargeInfo(
                            requireContext(),
                            bagBean.rechargeConfigType,
                            bagBean.rechargeConfigId,
                            payType,
                            bagBean.payAmount.toDouble()
                        )
                    })
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("TAG_第一次", "onResume=")
    }

    /**
     * Config type "4" sends the id as cardConfigId and any other type sends it as
     * rechargeConfigId. For example, type "4" with id "12" gives payType, rechargeConfigType=4 and
     * cardConfigId=12. The money value defaults to 0.0 and is only passed through to the view
     * model.
     */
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
        if (rechargeConfigType == "4") {
            map["cardConfigId"] = rechargeId
        } else {
            map["rechargeConfigId"] = rechargeId
        }

        // Runs before the request, so any common fields it adds to the map are sent along.
        HttpUtils.addComData((map))
        HttpUtils.get(
            context,
            100,
            "/openapi/mr/recharge",
            map,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String,
                    resultData: String,
                    msg: String
                ) {
                    // Only the fields needed by the chosen pay method are read from the parsed
                    // response.
                    val bagInfo = Gson().fromJson(
                        resultData,
                        PayInfoBean::class.java
                    )
                    // Type 2 uses the order string; every other type uses the partner, prepay,
                    // nonce, timestamp and sign fields. Both branches pass the record id and
                    // money.
                    if (payType == 2) {
                        payVm.payZfb(
                            requireContext(),
                            bagInfo.orderStr,
                            bagInfo.rechargeRecordId,
                            money
                        )
                    } else {
                        payVm.pay(
                            requireContext(),
                            bagInfo.partnerId,
                            bagInfo.prepayId,
                            bagInfo.nonceStr,
                            bagInfo.timestamp,
                            bagInfo.sign,
                            bagInfo.rechargeRecordId,
                            money
                        )
                    }
                }

                // A failure only shows the returned text as a toast; no retry is made and no state
                // changes.
                override fun onFailure(callbackId: Int, data: String) {
                    ToastUtil.showToast(data)
                }
            })
    }
}
