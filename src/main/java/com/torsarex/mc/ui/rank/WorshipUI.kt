/*
 * Hosts the worship rankings as one tab per game classification. On creation it fetches the
 * classification list for the current channel. For each entry it builds a WorshipListFragment
 * keyed by that entry's gameClassifyId. These fragments go into a pager whose tab titles come from
 * the same list. After the tabs exist, it selects the tab whose id matches the optional
 * "tempGameClassifyId" extra.
 */
package com.torsarex.mc.ui.rank

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.HomeClassifyBean
import com.torsarex.mc.databinding.UiWorshipBinding
import com.torsarex.mc.utils.ChannelUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import java.util.ArrayList
import java.util.HashMap

class WorshipUI : BaseActivity() {

    private lateinit var rankViewModel: RankViewModel
    private lateinit var binding: UiWorshipBinding
    private lateinit var classifyList:List<HomeClassifyBean>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rankViewModel =
                ViewModelProvider(this).get(RankViewModel::class.java)
        binding = UiWorshipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    fun init(){
        binding.ivBack.setOnClickListener {
            finish()
        }
        getClassify()
    }

    fun getClassify(){
        val params = HashMap<String, String>()
        params["channelCode"] = ChannelUtils.getChannel()
        HttpUtils.get(this,100, "/openapi/gc/gameClassify/list", params,object :
            HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {
                // classifyList is only assigned here, so as a lateinit it must not be read before
                // a successful response.
                classifyList =
                    Gson().fromJson(resultData, object : TypeToken<List<HomeClassifyBean>>() {}.type)
                val fragmentList = ArrayList<Fragment>()
                for (i in classifyList) {
                    var frag = WorshipListFragment().instent(i.gameClassifyId)
                    fragmentList.add(frag)
                }

                // Fragments and titles are both built from classifyList in the same order, so
                // index i refers to the same classification in both.
                binding.vpPay.adapter = BaseVPAdapter(supportFragmentManager, fragmentList, classifyList)
                val xTablayout = binding.xtablayout
                // Runs after the adapter is set so the tabs are created from the adapter's page
                // titles.
                xTablayout.setupWithViewPager(binding.vpPay)
                // The extra is optional; when it is null or matches no entry, the loop ends
                // without selecting and the first tab stays current.
                var tempGameClassifyId = intent.extras?.getString("tempGameClassifyId")
                var size = classifyList.size
                for (i in 0 until size){
                    if (classifyList.get(i).gameClassifyId==tempGameClassifyId){
                        binding.xtablayout.getTabAt(i)?.select()
                        // Stops at the first matching classification, so only one tab is ever
                        // selected.
                        return
                    }
                }
            }

            // On failure nothing is set up, and the pager stays without pages or tabs.
            override fun onFailure(callbackId: Int, data: String) {

            }

        })
    }

    /**
     * Serves the prebuilt fragment list by position instead of creating fragments in getItem, and
     * titles each page with that classification's gameName.
     */
    private class BaseVPAdapter(fm: FragmentManager, fragments: List<Fragment>, titles:List<HomeClassifyBean>): FragmentStatePagerAdapter(fm) {
        var fragments = fragments
        var titles = titles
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
