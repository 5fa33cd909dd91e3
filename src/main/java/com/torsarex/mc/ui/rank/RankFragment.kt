/*
 * Shows a weekly ranking screen with one pager page per game classify and a three-slot podium for
 * the selected classify. getClassify loads the classify list, builds a RankListFragment for each
 * entry and links the pager to the tab strip. Selecting a tab calls getTop3, which fills the
 * podium. worshipDo posts a worship and then reloads the podium. The week toggle writes to the
 * view model that the child fragments receive. tempGameClassifyId records the latest podium
 * request so that stale replies are dropped, and every network callback checks _binding because
 * replies can arrive after the view is destroyed.
 */
package com.torsarex.mc.ui.rank

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.androidkun.xtablayout.XTabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.R
import com.torsarex.mc.app.BaseApp
import com.torsarex.mc.bean.HomeClassifyBean
import com.torsarex.mc.bean.RankTop3Bean
import com.torsarex.mc.databinding.FragmentRankBinding
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.presenter.bgColor
import com.torsarex.mc.presenter.bgRes
import com.torsarex.mc.presenter.tColor
import com.torsarex.mc.utils.ChannelUtils
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.utils.LevelUtils
import com.torsarex.mc.utils.PrfUtils

class RankFragment : Fragment() {

    /**
     * Scoped to this fragment by ViewModelProvider(this) and passed to every RankListFragment, so
     * the parent and its pages share one instance.
     */
    private lateinit var rankViewModel: RankViewModel

    /**
     * Set in onCreateView and nulled in onDestroyView; callbacks test this field instead of the
     * non-null binding getter, which would throw once the view is gone.
     */
    private var _binding: FragmentRankBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Assigned only when the classify request succeeds; the tab listener indexes it by tab
     * position, which lines up because the tabs are built from the same list.
     */
    private lateinit var classifyList: List<HomeClassifyBean>
    /**
     * Classify id of the most recent podium request; it is also forwarded to WorshipUI and reused
     * by worshipDo for the refresh.
     */
    var tempGameClassifyId : String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rankViewModel =
            ViewModelProvider(this).get(RankViewModel::class.java)

        _binding = FragmentRankBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The observer body is empty, so the text value has no effect on the view.
        rankViewModel.text.observe(viewLifecycleOwner) {

        }

        // init reads both binding and rankViewModel, so it must run after both are assigned above.
        init()
        return root
    }

    fun init() {
        // LiveData delivers its latest value to observers added later, so the rankDes observer
        // below still receives a result even though it is registered after this call.
        rankViewModel.getSetting(requireContext())
        getClassify()
        // The two week labels form a toggle: the tapped one gets the white rounded shape and dark
        // text, the other a transparent background and white text. "1" marks this week and "2"
        // marks last week.
        binding.tvThisWeek.setOnClickListener {
            binding.tvThisWeek.bgRes( R.drawable.shape_fff_12dp)
            binding.tvLastWeek.bgColor(R.color._00)

            binding.tvThisWeek.tColor(R.color._041C43)
            binding.tvLastWeek.tColor(R.color.white)

            // This fragment never reads _weekDate itself; the value is only written here for
            // whatever observes the shared view model.
            rankViewModel._weekDate.setValue("1")
        }
        binding.tvLastWeek.setOnClickListener {
            binding.tvLastWeek.bgRes(R.drawable.shape_fff_12dp)
            binding.tvThisWeek.bgColor(R.color._00)

            binding.tvLastWeek.tColor(R.color._041C43)
            binding.tvThisWeek.tColor(R.color.white)
            rankViewModel._weekDate.setValue("2")
        }


        rankViewModel.rankDes.observe(viewLifecycleOwner){
            // The flag-taking Html.fromHtml overload exists from API 24 (N); older devices fall
            // back to the single-argument form.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                binding.tvMedalsTip.text = Html.fromHtml(it.rankingListDesc,Html.FROM_HTML_MODE_COMPACT)
            }else{
                binding.tvMedalsTip.text = Html.fromHtml(it.rankingListDesc)
            }
            ImgLoader.load(requireContext(), it.imgUrl, binding.ivRankIcon)
        }
        binding.xtablayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // A tab's position equals its index in classifyList because setupWithViewPager
                // creates the tabs from the adapter pages, and those pages come from that list.
                getTop3(requireContext(),classifyList[tab?.position!!].gameClassifyId)
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {

            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {

            }

        })
    }

    fun getTop3(context: Context, gameClassifyId: String){
        // setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws nothing unless
        // bounds are set, so the points icon gets an explicit 40 by 44 pixel box.
        val drawable: Drawable = resources.getDrawable(R.mipmap.icon_jifen)
        drawable.setBounds(0, 0, 40, 44)

        // Set before the request goes out. For example, if tab A and then tab B are selected
        // quickly, A's late reply compares "A" against "B" and is ignored.
        tempGameClassifyId = gameClassifyId
        val map = HashMap<String, String>()
        map.put("gameClassifyId",gameClassifyId)

        HttpUtils.get(context, 100,"/openapi/sr/worship/top3", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {
                if (_binding == null || gameClassifyId != tempGameClassifyId) return
                Log.e("TAG_顶部数据1", "resultData=${resultData}")
                // Rows are taken in rank order: index 0 fills slot one, index 1 slot two, and
                // index 2 slot three.
                val rows = Gson().fromJson<RankTop3Bean>(resultData,RankTop3Bean::class.java).rows
                // The size checks run in sequence, and each later block overrides the visibility
                // set before it. One row shows only slot one, two rows show slots one and two, and
                // three or more show all three.
                if (rows.isEmpty()){
                    binding.llOne.visibility = View.INVISIBLE
                    binding.llTwo.visibility = View.INVISIBLE
                    binding.llThree.visibility = View.INVISIBLE
                }
                if (rows.isNotEmpty()){
                    binding.llOne.visibility = View.VISIBLE
                    binding.llTwo.visibility = View.INVISIBLE
                    binding.llThree.visibility = View.INVISIBLE

                    val one = rows[0]
                    ImgLoader.icon(BaseApp.getApp(),one.headimgurl,binding.ivOneHead)
                    binding.tvOneName.text = one.nickname
                    binding.tvOneLv.text = (LevelUtils.level(one.levelVal.toInt()))
                    binding.tvOneVoteNum.text="+${one.point}"
                    binding.tvOneVoteNum.setCompoundDrawables(drawable,null,null,null)
                    binding.tvOneWorshipNum.text = "被膜拜：${one.worshipNum}"
                    // Compared with the entry's memberId; a match means the signed-in user holds
                    // this slot and gets the list button instead of the worship button.
                    var memberId = PrfUtils.getPrfparamsLong("memberId")

                    Log.e("TAG_员工编号","memberId=$memberId")
                    if (memberId==one.memberId){
                        binding.tvOneWorshipBtn.text = "膜拜列表"
                        binding.tvOneWorshipBtn.setBackgroundResource( R.drawable.shape_d01034_12dp)

                        // Opens WorshipUI for the current classify, passing the id under the key
                        // "tempGameClassifyId".
                        binding.tvOneWorshipBtn.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("tempGameClassifyId",tempGameClassifyId)
                            activity?.goTo(WorshipUI::class.java,bundle)
                        }
                    }else{
                        // The slot views are reused across tabs and reloads, so the old listener
                        // is cleared first. An already worshipped entry keeps the grey background
                        // and gets no click handler.
                        binding.tvOneWorshipBtn.setOnClickListener(null)
                        binding.tvOneWorshipBtn.text = "膜拜他"
                        if (one.isWorship){
                            binding.tvOneWorshipBtn.setBackgroundResource( R.drawable.shape_7f7f7f_12dp)
                        }
                        else{
                            binding.tvOneWorshipBtn.setBackgroundResource( R.drawable.shape_d01034_12dp)
                            binding.tvOneWorshipBtn.setOnClickListener {
                                // Uses the context given to getTop3, not requireContext, so the
                                // click does not depend on the fragment still being attached.
                                worshipDo(context,one.gameClassifyWeekTopId)
                            }
                        }
                    }
                }

                // Same filling and button logic as slot one, applied to the second row.
                if (rows.size>1){
                    binding.llOne.visibility = View.VISIBLE
                    binding.llTwo.visibility = View.VISIBLE
                    binding.llThree.visibility = View.INVISIBLE

                    val two = rows[1]
                    ImgLoader.icon(BaseApp.getApp(),two.headimgurl,binding.ivTwoHead)
                    binding.tvTwoName.text = two.nickname
                    binding.tvTwoLv.text = (LevelUtils.level(two.levelVal.toInt()))
                    binding.tvTwoVoteNum.text="+${two.point}"
                    binding.tvTwoVoteNum.setCompoundDrawables(drawable,null,null,null)
                    binding.tvTwoWorshipNum.text = "被膜拜：${two.worshipNum}"

                    var memberId = PrfUtils.getPrfparamsLong("memberId")
                    if (memberId==two.memberId){
                        binding.tvTwoWorshipBtn.text = "膜拜列表"
                        binding.tvTwoWorshipBtn.setBackgroundResource( R.drawable.shape_d01034_12dp)

                        binding.tvTwoWorshipBtn.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("tempGameClassifyId",tempGameClassifyId)
                            activity?.goTo(WorshipUI::class.java,bundle)
                        }
                    }else{
                        binding.tvTwoWorshipBtn.setOnClickListener(null)
                        binding.tvTwoWorshipBtn.text = "膜拜他"
                        if (two.isWorship){
                            binding.tvTwoWorshipBtn.setBackgroundResource( R.drawable.shape_7f7f7f_12dp)
                        }
                        else{
                            binding.tvTwoWorshipBtn.setBackgroundResource( R.drawable.shape_d01034_12dp)
                            binding.tvTwoWorshipBtn.setOnClickListener {
                                worshipDo(context,two.gameClassifyWeekTopId)
                            }
                        }
                    }
                }

                // Same logic again for the third row; any rows past index 2 are ignored.
                if (rows.size>2){
                    binding.llOne.visibility = View.VISIBLE
                    binding.llTwo.visibility = View.VISIBLE
                    binding.llThree.visibility = View.VISIBLE

                    val three = rows[2]
                    ImgLoader.icon(BaseApp.getApp(),three.headimgurl,binding.ivThreeHead)
                    binding.tvThreeName.text = three.nickname
                    binding.tvThreeLv.text = (LevelUtils.level(three.levelVal.toInt()))
                    binding.tvThreeVoteNum.text="+${three.point}"
                    binding.tvThreeVoteNum.setCompoundDrawables(drawable,null,null,null)
                    binding.tvThreeWorshipNum.text = "被膜拜：${three.worshipNum}"
                    var memberId = PrfUtils.getPrfparamsLong("memberId")
                    if (memberId==three.memberId){
                        binding.tvThreeWorshipBtn.text = "膜拜列表"
                        binding.tvThreeWorshipBtn.setBackgroundResource( R.drawable.shape_d01034_12dp)

                        binding.tvThreeWorshipBtn.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("tempGameClassifyId",tempGameClassifyId)
                            activity?.goTo(WorshipUI::class.java,bundle)
                        }
                    }else{
                        binding.tvThreeWorshipBtn.setOnClickListener(null)
                        binding.tvThreeWorshipBtn.text = "膜拜他"
                        if (three.isWorship){
                            binding.tvThreeWorshipBtn.setBackgroundResource( R.drawable.shape_7f7f7f_12dp)
                        }
                        else{
                            binding.tvThreeWorshipBtn.setBackgroundResource( R.drawable.shape_d01034_12dp)
                            binding.tvThreeWorshipBtn.setOnClickListener {
                                worshipDo(context,three.gameClassifyWeekTopId)
                            }
                        }
                    }
                }



            }

            override fun onFailure(callbackId: Int, data: String) {
                // On failure, stale replies are filtered the same way, and a current failure hides
                // all three slots.
                if (_binding == null || gameClassifyId != tempGameClassifyId) return
                binding.llOne.visibility = View.INVISIBLE
                binding.llTwo.visibility = View.INVISIBLE
                binding.llThree.visibility = View.INVISIBLE
            }

        })
    }

    /**
     * fragments and titles are parallel lists built from the same classify data, so position i
     * gives both the page and its tab label.
     */
    private class PayVPAdapter(
        fm: FragmentManager,
        var fragments: List<Fragment>,
        var titles: List<HomeClassifyBean>
    ) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position];

        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position].gameName
        }
    }
    /**
     * Worships one weekly top entry. On success it reloads the podium for tempGameClassifyId,
     * which is whatever tab is current when the reply lands and not necessarily the entry's own
     * classify. Failures are ignored.
     */
    fun worshipDo(context: Context, gameClassifyWeekTopId: String) {
        val map = HashMap<String, String>()
        map.put("gameClassifyWeekTopId",gameClassifyWeekTopId)
        HttpUtils.get(context, 100,"/openapi/sr/worship/do", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {
                // requireContext throws when the fragment is detached, so the refresh is skipped
                // in that case.
                if (!isAdded) return
                getTop3(requireContext(),tempGameClassifyId)
            }

            override fun onFailure(callbackId: Int, data: String) {
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must follow super so views are released; the callbacks in this class rely on this null
        // to skip view updates.
        _binding = null
    }
    fun getClassify()
    {
        var map = HashMap<String, String>()
        // The classify list is requested per distribution channel.
        map["channelCode"] = ChannelUtils.getChannel()

        HttpUtils.get(requireContext(), 100,"/openapi/gc/gameClassify/list", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {
                if (_binding == null) return
                // A TypeToken keeps the List element type so Gson builds HomeClassifyBean objects
                // rather than generic maps.
                var data=Gson().fromJson<List<HomeClassifyBean>>(resultData, object : TypeToken<List<HomeClassifyBean>>() {}.type)
                classifyList = data
                //显示适配器
                val mFragments: MutableList<Fragment> = mutableListOf();
                for (bean in data) {
                    // Each classify gets its own page, built through instent with its
                    // gameClassifyId and the shared view model.
                    mFragments.add(RankListFragment().instent(bean.gameClassifyId,rankViewModel))
                }
                // childFragmentManager is used because the pages are nested inside this fragment
                // and must follow its lifecycle.
                binding.vpPay.adapter = PayVPAdapter(childFragmentManager,mFragments, data);
                // Creates one tab per adapter page, labelled by getPageTitle, which returns the
                // classify's gameName.
                binding.xtablayout.setupWithViewPager(binding.vpPay)

            }

            // On failure the pager stays without an adapter and classifyList stays unassigned, so
            // no tabs exist to select.
            override fun onFailure(callbackId: Int, data: String) {


            }
        })
    }
}
