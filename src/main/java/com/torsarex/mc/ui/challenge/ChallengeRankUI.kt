/*
 * Shows a back button and a tabbed pager of challenge lists, with one page for each game
 * classification fetched from the server. onCreate binds the layout and calls init, which wires
 * the tabs and the back button and then starts getClassify. When the response arrives, the
 * classifications are parsed, a ChallengeListFragment is built for each one in the same order, and
 * RankPVAdapter is installed, which reads pages and titles by their shared position. The pager has
 * no adapter until that request succeeds, and a failure only shows a toast.
 */
package com.torsarex.mc.ui.challenge

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.androidkun.xtablayout.XTabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.HomeClassifyBean
import com.torsarex.mc.databinding.UiChallengeRankBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil

class ChallengeRankUI :BaseActivity() {
    var fragList:List<Fragment> = arrayListOf()
    private lateinit var challengeRankVM: ChallengeRankVM
    private lateinit var binding: UiChallengeRankBinding
    private lateinit var classifyList: List<HomeClassifyBean>
    lateinit var pvAdapter: RankPVAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        challengeRankVM = ViewModelProvider(this).get(ChallengeRankVM::class.java)
        binding = UiChallengeRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
    fun init(){
        binding.xtablayout.setOnTabSelectedListener(object :
            XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Tab indexes match page indexes because setupWithViewPager builds the tabs from
                // the adapter's pages, so selecting the third tab shows page 2.
                binding.vpPay.currentItem = tab!!.position
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {

            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

        })
        binding.ivBack.setOnClickListener{
            finish()
        }
        getClassify()
    }
    fun getClassify(){
        var map = HashMap<String, String>()
        HttpUtils.get(this, 100, "/openapi/gc/gameClassify/listChallenge", map,object: HttpView {
            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)
            }

            override fun dataLoaded(
                callbackId: Int,
                url: String?,
                resultData: String?,
                msg: String?
            ) {
                val gson = Gson()
                // The parsed list is kept in the field and is also given to the adapter as titles,
                // so each tab title lines up with the fragment at the same index.
                classifyList =
                    gson.fromJson(resultData, object : TypeToken<List<HomeClassifyBean?>?>() {}.type)
                var list  = arrayListOf<Fragment>()
                for (it in classifyList){
                    // The response order sets the page order, and each page is keyed by its
                    // gameClassifyId.
                    list.add(ChallengeListFragment().instent(it.gameClassifyId))
                }
                // Each successful response installs a new adapter, replacing any earlier one.
                binding.vpPay.adapter = RankPVAdapter(supportFragmentManager, list, classifyList)
                binding.xtablayout.setupWithViewPager(binding.vpPay)
            }

        } )
    }

    /**
     * fragments and titles must have the same length and order, because getCount reads only
     * fragments and getPageTitle indexes titles with the same position.
     */
    class RankPVAdapter(
        fm: FragmentManager,
        var fragments: List<Fragment>,
        var titles: List<HomeClassifyBean>
    ) :
        FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position].gameName
        }
    }
}
