/*
 * Shows a top-up page with point and game-coin balances, a card claim section and tabbed fragment
 * pages. onCreate creates the PayVm, binds the layout, runs init and then selects the tab given by
 * the "position" extra. init requests the card list, observes cardInfo to toggle the claim button
 * and card list, and observes resultData to reread the balances from PrfUtils. The ViewModel's
 * fragment and title lists feed a pager adapter linked to the tab layout.
 */
package com.torsarex.mc.ui.pay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsarex.mc.R
import com.torsarex.mc.adapter.CardInfoAdapter
import com.torsarex.mc.base.SimpleTopbarActivity
import com.torsarex.mc.databinding.ActivityPayBinding
import com.torsarex.mc.presenter.bgRes
import com.torsarex.mc.utils.PrfUtils

/**
 * 支付页面
 */
class PayActivity : SimpleTopbarActivity() {

    private lateinit var binding: ActivityPayBinding
    private lateinit var payVm: PayVm
    override fun getTopbarTitle(): Any = R.string.pay

    override fun getContentView(): Int =
        R.layout.activity_pay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before init runs, because init reads payVm straight away.
        payVm = ViewModelProvider(this).get(PayVm::class.java)
        binding = ActivityPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

        // Runs after init has set the pager adapter, so the page index can be applied; a missing
        // extra falls back to 0, the first tab.
        val position = intent.getIntExtra("position", 0)
        binding.vpPay.currentItem = position
    }

    override fun onResume() {
        super.onResume()
    }

    fun init() {
        payVm.getCardList(this)
        binding.topAppbar.topbarTitle.setText("充值中心")
        // These balances come from stored preferences, not from the ViewModel, so they are read
        // again whenever resultData emits.
        binding.tvPayJfNum.text = PrfUtils.getPoints().toString()
        binding.tvPayCoinNum.text = PrfUtils.getAllGameCoin().toString()

        //充值卡佛佛劵
        val cardAdapter = CardInfoAdapter()
        binding.rvCard.layoutManager = LinearLayoutManager(this)
        binding.rvCard.adapter = cardAdapter
        payVm.cardInfo.observe(this) {
            // Only status "0" enables the claim button with the highlighted background; any other
            // value disables it.
            if (it.status == "0") {
                binding.tvCardDraw.text = "领取"
                binding.tvCardDraw.bgRes(R.drawable.shape_f1415f_18dp)
                binding.tvCardDraw.isEnabled = true
            } else {
                binding.tvCardDraw.text = "已领取"
                binding.tvCardDraw.bgRes(R.drawable.shape_a2a3a4_18dp)
                binding.tvCardDraw.isEnabled = false
            }

            val cardList = it.cardRecordList
            // A null or empty record list hides the whole card section.
            if (!cardList.isNullOrEmpty()) {
                binding.clCardList.visibility = View.VISIBLE
                cardAdapter.setNewInstance(cardList.toMutableList())
            } else {
                binding.clCardList.visibility = View.GONE
            }


        }
        payVm.resultData.observe(this) {
            binding.tvPayJfNum.text = PrfUtils.getPoints().toString()
            binding.tvPayCoinNum.text = PrfUtils.getAllGameCoin().toString()
        }

        // The !! throws if either ViewModel list is still null when init runs.
        binding.vpPay.adapter = PayVPAdapter(
            supportFragmentManager, payVm.fragmentListList.value!!,
            payVm.tabList.value!!
        )
        binding.xtablayout.setupWithViewPager(binding.vpPay)
        binding.tvCardDraw.setOnClickListener {
            payVm.cardDraw(this)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Pages and titles share one index, so titles needs at least as many entries as fragments or
     * getPageTitle throws.
     */
    private class PayVPAdapter(
        fm: FragmentManager,
        var fragments: List<out Fragment>,
        var titles: List<String>
    ) :
        FragmentStatePagerAdapter(fm) {
        override fun getCount() = fragments.size
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
