/*
 * Shows the user's points and how many coins they convert to, and sends an exchange request
 * through the shared PayVm when tvExchange is tapped. Values first come from PrfUtils, then from a
 * /openapi/mc/memberData request, and again whenever PayVm.resultData emits. The coin count is
 * integer division of points by levelPointsRule, so that rule must parse to a non-zero integer or
 * the call throws.
 */
package com.torsarex.mc.ui.pay

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torsarex.mc.R
import com.torsarex.mc.bean.MemberDataBean
import com.torsarex.mc.databinding.FragPayExchangeBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.TextUtil

class PayExchangeFragment : Fragment() {

    private var _binding: FragPayExchangeBinding? = null
    private val binding get() = _binding!!

    private lateinit var payVm: PayVm

    // Separator before the ratio text: line break in portrait, tabs in landscape
    private var oriType = "\n"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        payVm = ViewModelProvider(requireActivity()).get(PayVm::class.java)
        _binding = FragPayExchangeBinding.inflate(inflater, container, false)
        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            oriType = "\t\t"
        }
        val root: View = binding.root
        init()
        return root
    }

    fun init() {
        val points = PrfUtils.getPoints()
        // Integer division truncates: 250 points with a rule of "100" gives 2 coins.
        val coinNum = points / PrfUtils.getPrfparams("levelPointsRule").toInt()
        binding.tvPointsNum.text = "$points"

        // Values are reread from PrfUtils on each emission; the emitted value itself is not used.
        payVm.resultData.observe(viewLifecycleOwner) {
            binding.tvPointsNum.text = "${PrfUtils.getPoints()}"
            val coinNum = PrfUtils.getPoints() / PrfUtils.getPrfparams("levelPointsRule").toInt()
            // The highlight runs from index 4, just past the three-character prefix and a space,
            // for as many characters as coinNum has digits. For example, 12 coins colors indices 4
            // to 6.
            binding.tvPonitsTip2.text = TextUtil.changeColor(
                "可兑换 $coinNum 电玩币 $oriType 积分兑换电玩币比例为 ${PrfUtils.getPrfparams("levelPointsRule")}:1",
                ContextCompat.getColor(requireContext(), R.color._F2CA48), 4, coinNum.toString().length + 4
            )
            binding.tvExchangeNum.text = coinNum.toString()
        }


        // Shows the locally computed count until the observer or getMember replaces it.
        binding.tvExchangeNum.text = coinNum.toString()
        // Sends a coin count computed from the stored points at the time of the tap. The observer
        // and getMember change only the displayed numbers.
        binding.tvExchange.setOnClickListener {
            val currentCoinNum = PrfUtils.getPoints() / PrfUtils.getPrfparams("levelPointsRule").toInt()
            payVm.rechargePoints(requireContext(), currentCoinNum.toString())
        }

        getMember()
    }

    /**
     * The coin count here comes from the server's points and levelPointsRule, while the points
     * label still reads PrfUtils.
     */
    private fun getMember() {
        HttpUtils.get(activity, 100, "/openapi/mc/memberData", null, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                val data: MemberDataBean = Gson().fromJson(resultData, MemberDataBean::class.java)

                binding.tvPointsNum.text = "${PrfUtils.getPoints()}"
                val coinNum = data.points / data.levelPointsRule.toInt()
                binding.tvExchangeNum.text = coinNum.toString()

                binding.tvPonitsTip2.text = TextUtil.changeColor(
                    "可兑换 $coinNum 电玩币 $oriType 积分兑换电玩币比例为 ${data.levelPointsRule}:1",
                    ContextCompat.getColor(requireContext(), R.color._F2CA48),
                    4,
                    coinNum.toString().length + 4
                )
            }

            // Failures are ignored, so the values computed from PrfUtils stay on screen.
            override fun onFailure(callbackId: Int, data: String) {

            }

        })
    }
}
