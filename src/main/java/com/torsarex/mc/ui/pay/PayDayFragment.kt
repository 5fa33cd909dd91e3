/*
 * Shows recharge packages in a grid loaded through the activity-scoped PayVm, and on tap starts
 * payment only once PrfUtils reports a real-name status of "1". Otherwise it sends the user to
 * real-name verification, as a popup dialog when type is 0 and as RealAuthActivity for any other
 * type. Control flows from a grid tap to PayTipDialog, whose callback supplies the pay type to
 * getRechargeInfo. That method requests an order from /openapi/mr/recharge and passes the returned
 * fields to payVm.payZfb or payVm.pay. The fragment must be built through instent so that
 * onCreateView finds its arguments.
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
import com.torsarex.mc.adapter.PayDayBagAdapter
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

class PayDayFragment : Fragment() {

    private var _binding: FragPay1Binding? = null
    /**
     * Throws a NullPointerException if used before onCreateView has inflated the view.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: PayDayBagAdapter

    private lateinit var payVm: PayVm

    private lateinit var rechargeConfigType: String
    /**
     * Set only by the three-argument instent, as a plain field rather than in the arguments
     * Bundle; the default 0 selects the popup path in the click listener.
     */
    private var type = 0
    private var spanCount = 3
    /**
     * Returns a new fragment; the instance it is called on is not modified.
     */
    fun instent(rechargeConfigType: String): PayDayFragment {
        val f = PayDayFragment()
        val b = Bundle()
        b.putString("rechargeConfigType", rechargeConfigType)
        f.arguments = b
        return f
    }

    fun instent(rechargeConfigType: String, spanCount: Int, type: Int): PayDayFragment {
        val f = PayDayFragment()
        f.type = type
        val b = Bundle()
        b.putString("rechargeConfigType", rechargeConfigType)
        b.putInt("spanCount", spanCount)
        f.arguments = b
        return f
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Scoping to the activity shares one PayVm with other fragments of the same activity.
        payVm = ViewModelProvider(requireActivity()).get(PayVm::class.java)
        _binding = FragPay1Binding.inflate(inflater, container, false)
        val root: View = binding.root
        // The !! makes a missing argument fatal, so the fragment must come from an instent call.
        rechargeConfigType = arguments?.getString("rechargeConfigType")!!
        // getInt returns 0 when the key is absent, as with the one-argument instent; init then
        // falls back to 3 columns.
        spanCount = arguments?.getInt("spanCount")!!

        init()
        return root
    }

    fun init() {
        // The request starts before the observer is attached; LiveData still delivers the latest
        // value once observing begins.
        payVm.getRechargeList(requireContext(), rechargeConfigType)

        if (spanCount == 0) {
            spanCount = 3
        }
        binding.rvPay.layoutManager = GridLayoutManager(context, spanCount)
        adapter = PayDayBagAdapter()
        binding.rvPay.adapter = adapter

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed rather than when
        // the fragment is.
        payVm.bagDayList.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (PrfUtils.getRealNameStatus() != "1") {
                // Real-name verification is required before paying
                if (type == 0) {
                    XPopup.Builder(context).isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true).autoFocusEditText(true)
                        .asCustom(
                            RealAuthDialog(requireContext()) {}
                        ).show()
                } else {
                    requireActivity().goTo(RealAuthActivity::class.java)
                }

            } else {
                if (ClickUtils.isFastClick(1000))
                    return@setOnItemClickListener

                // Assumes every adapter item is a PayBagBean; any other type throws
                // ClassCastException.
                val data = adapter.data[position] as PayBagBean

                data.payType = 2
                // The value the dialog passes back becomes the payType sent to the server, and it
                // also picks the branch in getRechargeInfo.
                val dialog = PayTipDialog(requireContext(), data) {
                    getRechargeInfo(
                        requireContext(),
                        data.rechargeConfigType,
                        data.rechargeConfigId,
                        it,
                        data.payAmount.toDouble()
                    )
                }

                XPopup.Builder(context).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog).show()
            }
        }
    }

    /**
     * Builds the query from the pay type and the package id, then dispatches on the response. For
     * example, type "4" with id "17" sends cardConfigId=17; any other type sends
     * rechargeConfigId=17. The map goes through HttpUtils.addComData before the GET, using
     * callback id 100.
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
        HttpUtils.addComData(map)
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
                    // payType 2 hands orderStr and the record id to payZfb; any other value hands
                    // the signed partner, prepay, nonce, timestamp and sign fields to pay. money
                    // is 0.0 only when a caller omits it.
                    val data = Gson().fromJson(resultData, PayInfoBean::class.java)
                    if (payType == 2) {
                        payVm.payZfb(
                            requireContext(),
                            data.orderStr,
                            data.rechargeRecordId,
                            money
                        )
                    } else {
                        payVm.pay(
                            requireContext(),
                            data.partnerId,
                            data.prepayId,
                            data.nonceStr,
                            data.timestamp,
                            data.sign,
                            data.rechargeRecordId,
                            money
                        )
                    }
                }

                override fun onFailure(callbackId: Int, data: String) {
                    // Shows the failure text as a toast; nothing is retried.
                    ToastUtil.showToast(data)

                }

            })
    }
}
