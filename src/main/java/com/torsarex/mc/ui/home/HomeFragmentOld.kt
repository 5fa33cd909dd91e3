/*
 * Builds the home screen: a profile header, a banner carousel, a horizontal list of welfare codes,
 * a list of online players and a tabbed pager with one list page per game category. init() starts
 * the ViewModel loads and the category request, then observes the ViewModel's LiveData and feeds
 * each result to its adapter. getClassify() builds the child fragments, the pager adapter and the
 * tab navigator from the server's category list. Pull-to-refresh and UpdateEvent reload these
 * sections; they and onResume refresh the user through UserManager and then call initData, which
 * reads cached profile values from PrfUtils. The view binding exists only between onCreateView and
 * onDestroyView, and EventBus registration spans onStart to onStop.
 */
package com.torsarex.mc.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.R
import com.torsarex.mc.adapter.HomePlayerAdapter
import com.torsarex.mc.adapter.HomeWelfareAdapter
import com.torsarex.mc.bean.ColumnBean
import com.torsarex.mc.bean.GameRoomBean
import com.torsarex.mc.bean.HomeClassifyBean
import com.torsarex.mc.bean.HomePlayerBean
import com.torsarex.mc.bean.HomeWelfareBean
import com.torsarex.mc.databinding.FragmentHomeOldBinding
import com.torsarex.mc.event.UpdateEvent
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.presenter.bgRes
import com.torsarex.mc.ui.me.TaskUI
import com.torsarex.mc.ui.me.VipActivity
import com.torsarex.mc.ui.me.WebUI
import com.torsarex.mc.ui.pay.PayActivity
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.utils.LevelUtils
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.TextUtil
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.utils.UserManager
import com.torsarex.mc.views.dialog.HomeWelfareDialog
import com.torsarex.mc.views.dialog.HomeYoungDialog
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragmentOld : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that may arrive after the
     * view is gone test this field instead of binding.
     */
    private var _binding: FragmentHomeOldBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, for example from a late
     * network callback.
     */
    private val binding get() = _binding!!
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned only when the category request succeeds; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pvAdapter: ClassifyPVAdapter
    /**
     * One HomeListFragment per category, in server order; index i is pager page i, which the
     * refresh button relies on.
     */
    var fragList: MutableList<HomeListFragment> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so LiveData observed below belongs to this screen only.
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentHomeOldBinding.inflate(inflater, container, false)
        val root: View = binding.root

        homeViewModel.text.observe(viewLifecycleOwner) {

        }
        binding.srl.setRefreshHeader(ClassicsHeader(requireContext()))
        // Sections reload only inside the user-info callback, and finishRefresh runs there too, so
        // the refresh header stays until UserManager calls back.
        binding.srl.setOnRefreshListener {
            UserManager.upDateInfo(requireContext()) {
                homeViewModel.initWelfareData(requireContext())
                getClassify()
                homeViewModel.getOnlineMember(requireContext())
                homeViewModel.getBanner(requireContext())
                initData()
                binding.srl.finishRefresh()
            }
        }
        // Must come after _binding is assigned, because init reads binding and views' click
        // listeners.
        init()
        return root
    }

    override fun onResume() {
        super.onResume()

        // Profile is refreshed on every resume; the callback can land after onDestroyView, hence
        // the _binding check before initData.
        UserManager.upDateInfo(requireContext()) {
            if (_binding != null) initData()
        }
    }

    fun init() {
        homeViewModel.initWelfareData(requireContext())
        getClassify()
        homeViewModel.getOnlineMember(requireContext())
        homeViewModel.getBanner(requireContext())

        //轮播图
        val bannerTop = binding.banner
        // Screen width in pixels, used below to size banner images.
        val width = (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
        // Each new banner list replaces the whole banner adapter, built from the current LiveData
        // value.
        homeViewModel.bannerList.observe(viewLifecycleOwner) {
            bannerTop.setAdapter(object : BannerImageAdapter<ColumnBean>(homeViewModel.bannerList.value as MutableList<ColumnBean>) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: ColumnBean,
                    position: Int,
                    size: Int
                ) {
                    // Images are sized to screen width minus 24dp, with height scaled by 450/710;
                    // for a 1080px screen at density 3 that is 1008 by 638 after integer division.
                    Glide.with(holder.itemView)
                        .load(data.fileUrl)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(30)).fitCenter().override(width-ConvertUtils.dp2px(24f), (width-ConvertUtils.dp2px(24f))*450/710))
                        .into(holder.imageView)
                    holder.imageView.setOnClickListener {
                        // Only column URLs beginning with "http" open WebUI, carrying the whole
                        // ColumnBean under "bannerDate"; other banners ignore taps.
                        if (data.columnUrl.startsWith("http")) {
                            val bundle = Bundle()
                            bundle.putSerializable("bannerDate", data)
                            goTo(
                                requireActivity(),
                                WebUI::class.java,
                                bundle
                            )
                        }
                    }
                }
            }).addBannerLifecycleObserver(viewLifecycleOwner).setIndicator(CircleIndicator(context))

        }

        binding.ivRewardHome.setOnClickListener {
            activity?.let { it1 ->
                goTo(
                    it1,
                    VipActivity::class.java
                )
            }
        }
        binding.ivGiftHome.setOnClickListener {
            // Opens PayActivity with "position" set to 1; the linearLayout click further down
            // opens it without that extra.
            val intent = Intent(activity, PayActivity::class.java)
            intent.putExtra("position",1)
            startActivity(intent)
        }
        binding.ivTaskHome.setOnClickListener {
            activity?.let { it1 ->
                goTo(
                    it1,
                    TaskUI::class.java
                )
            }
        }
        binding.ivYuangHome.setOnClickListener {
            // Shows HomeYoungDialog as a one-off popup that the back key cannot close.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false) //按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) //点击外部是否关闭弹窗
                .asCustom(HomeYoungDialog(requireContext()))
                .show()
        }
        binding.ivWelfareHome.setOnClickListener {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false) //按返回键是否关闭弹窗
                .dismissOnTouchOutside(true) //点击外部是否关闭弹窗
                .asCustom(HomeWelfareDialog(requireContext()) {
                    // When the welfare dialog calls back, user info is fetched again and only the
                    // points and coin texts are rewritten, not the full header.
                    UserManager.upDateInfo(requireContext()) {
                        binding.tvMoneyHome.text = PrfUtils.getPoints().toString()
                        binding.tvCoinNum.text = PrfUtils.getAllGameCoin().toString()
                    }
                })
                .show()
        }
        binding.ivRefresh.setOnClickListener {
            // Reloads the online players and only the visible category page; currentItem indexes
            // fragList because the pager adapter was built from it.
            binding.ivRefresh.playAnimation()
            Log.i("-------currentItem",binding.vpPay.currentItem.toString())
            homeViewModel.getOnlineMember(requireContext())
            // fragList stays empty until the category request succeeds, so a tap before then
            // refreshes players only.
            if (fragList.isNotEmpty()){
                fragList[binding.vpPay.currentItem].refreshData()
            }

        }
        //福利码
        val homeWelfareAdapter = HomeWelfareAdapter()
        val linearLayout = LinearLayoutManager(context)
        linearLayout.orientation = RecyclerView.HORIZONTAL
        binding.rvWelfareCode.layoutManager = linearLayout
        binding.rvWelfareCode.adapter = homeWelfareAdapter
        homeViewModel.welfareList.observe(viewLifecycleOwner) {
            if (it != null) {
                // Replaces all adapter data with the new list; a null emission leaves the old
                // items shown.
                homeWelfareAdapter.setNewInstance(it as MutableList<HomeWelfareBean>)
                homeWelfareAdapter.notifyDataSetChanged()
            }
        }
        homeWelfareAdapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data[position]
            list as HomeWelfareBean
            // Only items with status "1" request a code; the result comes back through the
            // activityCode observer below.
            if (list.status == "1") {
                homeViewModel.getActivityCode(requireContext(), list.activityCodeConfigId)
            }
        }
        // Copies the received code to the clipboard and shows it in a toast.
        homeViewModel.activityCode.observe(viewLifecycleOwner) {
            TextUtil.copy(requireContext(), it.activityCode)
            ToastUtil.showToast("福利码${it.activityCode},已复制")
        }

        //玩家
        val homePlayerAdapter = HomePlayerAdapter()
        val linearLayout1 = LinearLayoutManager(context)
        linearLayout1.orientation = RecyclerView.HORIZONTAL
        binding.rvPlayer.layoutManager = linearLayout1
        binding.rvPlayer.adapter = homePlayerAdapter
        homeViewModel.playerList.observe(viewLifecycleOwner) {
            if (it != null) {
                homePlayerAdapter.setNewInstance(it as MutableList<HomePlayerBean>)
                homePlayerAdapter.notifyDataSetChanged()
            }
        }
        homePlayerAdapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data[position]
            list as HomePlayerBean
            // Passes a fresh GameRoomBean with the tapped player's game fields and list position
            // to the ViewModel.
            homeViewModel.memberLook(requireContext(), GameRoomBean(), list.gameViewType, list.gameId, list.gamePlayerId, position)
        }


        //开通功能
        binding.linearLayout.setOnClickListener{
            goTo(requireActivity(), PayActivity::class.java)
        }

    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop so registration stays balanced; EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this);

    }

    /**
     * Called on the main thread; reloads the same sections as pull-to-refresh, then updates the
     * header after user info returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateEvent) {
        homeViewModel.initWelfareData(requireContext())
        getClassify()
        homeViewModel.getOnlineMember(requireContext())
        homeViewModel.getBanner(requireContext())
        UserManager.upDateInfo(requireContext()) {
            initData()
        }

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads only values cached in PrfUtils and makes no request, so callers run
     * UserManager.upDateInfo first to get current data.
     */
    fun initData() {
        binding.tvNameHome.text = PrfUtils.getNickName()
        val level = PrfUtils.getLevelVal()
        binding.tvLevelHome.text = LevelUtils.level(level)
        val head = PrfUtils.getHeadImgUrl()
        ImgLoader.icon(requireContext(), head, binding.ivIconHome)
        binding.tvMoneyHome.text = PrfUtils.getPoints().toString()
        binding.tvCoinNum.text = PrfUtils.getAllGameCoin().toString()
    }

    /**
     * Dropping the binding keeps the destroyed view hierarchy from being held; async code checks
     * _binding after this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Pager adapter over a prebuilt fragment list; titles are read by the same index, so both
     * lists must have the same length and order.
     */
    class ClassifyPVAdapter : FragmentStatePagerAdapter {
        var fragments: List<Fragment>
        var titles: List<HomeClassifyBean>

        constructor(
            fm: FragmentManager,
            fragments: List<Fragment>, titles: List<HomeClassifyBean>
        ) : super(fm) {
            this.fragments = fragments
            this.titles = titles
        }

        override fun getCount(): Int {
            //返回Fragement数量
            return fragments.size
        }

        /**
         * Returns the stored instance instead of creating one, so the pager shows the fragments
         * built in getClassify.
         */
        override fun getItem(position: Int): Fragment {
            //返回指定位置的Fragement
            return fragments[position]
        }

        /**
         * Uses the category's gameName as the page title.
         */
        override fun getPageTitle(position: Int): CharSequence {
            //返回指定位置的Fragement标题
            return titles[position].gameName
        }

    }

    /**
     * Requests the category list (callback id 100, empty query) and, on success, rebuilds the
     * pages and the tab bar from it.
     */
    fun getClassify() {
        val map = HashMap<String, String>()
        HttpUtils.get(
            requireContext(),
            100,
            "/openapi/gc/gameClassify/list",
            map,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String?, resultData: String?, msg: String?) {
                    // A response arriving after onDestroyView is dropped, since the code below
                    // writes to binding.
                    if (_binding == null) return
                    // The response is parsed as a JSON array of HomeClassifyBean; its order sets
                    // both page and tab order.
                    val homeClassifyList: List<HomeClassifyBean> = Gson().fromJson(resultData,
                        object : TypeToken<List<HomeClassifyBean>>() {}.type
                    )
                    //导航栏
                    fragList.clear()
                    // fragList was cleared just above, so a repeated load rebuilds the pages
                    // instead of appending duplicates.
                    for (classifyBean in homeClassifyList) {
                        fragList?.add(HomeListFragment().instent(classifyBean.gameClassifyId, classifyBean.gameCode))
                    }
                    //viewpager
                    pvAdapter = ClassifyPVAdapter(childFragmentManager, fragList, homeClassifyList)
                    binding.vpPay.adapter = pvAdapter
                    //适配导航栏
                    val commonNavigator = CommonNavigator(getActivity())
                    commonNavigator.adapter = object : CommonNavigatorAdapter() {
                        // Tab count comes from the same list as the pages, keeping tabs and pages
                        // equal in number.
                        override fun getCount(): Int {
                            return homeClassifyList.size
                        }

                        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                            //设置导航栏样式
                            val commonPagerTitleView = CommonPagerTitleView(context)
                            commonPagerTitleView.setContentView(R.layout.tab_home_title)
                            val tvTabHomeTitle: TextView = commonPagerTitleView.findViewById(R.id.tvTabHomeTitle)
                            val ivbgTabHome: ImageView = commonPagerTitleView.findViewById(R.id.ivbgTabHome)
                            tvTabHomeTitle.text = homeClassifyList[index].gameName
                            // A selected tab gets white text and the tab_selected background; a
                            // deselected one gets black text and tab_unselected.
                            commonPagerTitleView.onPagerTitleChangeListener =
                                object : CommonPagerTitleView.OnPagerTitleChangeListener {
                                    override fun onSelected(index: Int, totalCount: Int) {
                                        //选中时
                                        tvTabHomeTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                                        ivbgTabHome.bgRes(R.drawable.tab_selected)
                                    }

                                    override fun onDeselected(index: Int, totalCount: Int) {
                                        //未选中时
                                        tvTabHomeTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                                        ivbgTabHome.bgRes(R.drawable.tab_unselected)
                                    }

                                    override fun onLeave(
                                        index: Int,
                                        totalCount: Int,
                                        leavePercent: Float,
                                        leftToRight: Boolean
                                    ) {
                                    }

                                    override fun onEnter(
                                        index: Int,
                                        totalCount: Int,
                                        enterPercent: Float,
                                        leftToRight: Boolean
                                    ) {
                                    }
                                }
                            // Tapping a tab moves the pager to that tab's page; the selection
                            // styling then follows through the listener above.
                            commonPagerTitleView.setOnClickListener {
                                //点击时切换页面
                                binding.vpPay.setCurrentItem(index)
                            }
                            return commonPagerTitleView
                        }

                        override fun getIndicator(context: Context): IPagerIndicator {
                            val indicator = LinePagerIndicator(context)
                            indicator.mode = 1
                            indicator.setColors(
                                ContextCompat.getColor(
                                    requireContext(), R.color._00000000
                                )
                            )
                            return indicator
                        }

                        override fun getTitleWeight(context: Context?, index: Int): Float {
                            return super.getTitleWeight(context, index)
                        }
                    }
                    // ViewPagerHelper.bind forwards pager scroll and selection to the navigator,
                    // so swiping pages updates the highlighted tab.
                    binding.xtablayout.navigator = commonNavigator
                    ViewPagerHelper.bind(binding.xtablayout, binding.vpPay)
                }

                // Failures are ignored; the pages and tabs from the last successful load stay in
                // place.
                override fun onFailure(callbackId: Int, data: String) {
                }


            })
    }
}
