package com.torsarex.mc.views.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.adapter.BaseVPAdapter
import com.torsarex.mc.databinding.DialogPlayChargeBinding
import com.torsarex.mc.ui.pay.PayDayFragment
import com.torsarex.mc.ui.pay.PayExchangeFragment
import com.torsarex.mc.ui.pay.PayFirstFragment
import com.torsarex.mc.ui.pay.PayGoldFragment
import com.torsarex.mc.ui.pay.PayMonthFragment

class PlayChargeDialog : DialogFragment() {

    private var _binding: DialogPlayChargeBinding? = null
    private val binding get() = _binding!!

    private val tabList: List<String> = listOf("首充礼包", "日礼包", "周/月卡", "金币礼包", "兑换")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogPlayChargeBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val spans = args.getIntArray("spanCounts") ?: IntArray(4)
        val type = args.getInt("type")
        val fragmentList = listOf<Fragment>(
            PayFirstFragment().instent("1", spans[0], type),
            PayDayFragment().instent("2", spans[1], type),
            PayMonthFragment().instent("4", spans[2], type),
            PayGoldFragment().instent("3", spans[3], type),
            PayExchangeFragment()
        )
        binding.vpCharge.adapter = BaseVPAdapter(childFragmentManager, fragmentList, tabList)
        binding.xtablayout.setupWithViewPager(binding.vpCharge)
        binding.vpCharge.currentItem = args.getInt("position")
        binding.ivClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val args = requireArguments()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(args.getInt("width"), args.getInt("height"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun showDialog(fm: FragmentManager, type: Int) {
            val width = minOf(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - 50
            showDialog(fm, width, ViewGroup.LayoutParams.WRAP_CONTENT, IntArray(4), 0, type)
        }

        @JvmStatic
        fun showDialog(fm: FragmentManager, width: Int, height: Int, spanCounts: IntArray, position: Int, type: Int) {
            val dialog = PlayChargeDialog()
            dialog.arguments = Bundle().apply {
                putInt("width", width)
                putInt("height", height)
                putIntArray("spanCounts", spanCounts)
                putInt("position", position)
                putInt("type", type)
            }
            dialog.show(fm, "PlayChargeDialog")
        }
    }
}
