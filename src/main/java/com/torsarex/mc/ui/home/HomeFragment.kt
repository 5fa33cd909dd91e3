/*
 * Shows the app's home screen: the user's profile header, a banner carousel, welfare codes, online
 * players, game categories and notice badges, with buttons that open other screens and popups.
 * Most data comes from HomeViewModel LiveData that `init` observes with the view lifecycle. The
 * category list is fetched directly in `getClassify` and fed into `roomAdapter`. Pull-to-refresh,
 * `onResume` and EventBus `UpdateEvent`s each trigger a reload. Async callbacks check the nullable
 * `_binding`, which lives only between `onCreateView` and `onDestroyView`, before touching views.
 * EventBus registration is paired across `onStart` and `onStop`.
 */
package com.torsarex.mc.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.R
import com.torsarex.mc.adapter.HomePlayerAdapter
import com.torsarex.mc.adapter.HomeRoomTypeAdapter
import com.torsarex.mc.adapter.HomeWelfareAdapter
import com.torsarex.mc.api.ApiConfig
import com.torsarex.mc.bean.ColumnBean
import com.torsarex.mc.bean.GameRoomBean
import com.torsarex.mc.bean.HomeClassifyBean
import com.torsarex.mc.bean.HomePlayerBean
import com.torsarex.mc.bean.HomeWelfareBean
import com.torsarex.mc.bean.NoticeInfoBean
import com.torsarex.mc.databinding.FragmentHomeBinding
import com.torsarex.mc.event.UpdateEvent
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.ui.me.TaskUI
import com.torsarex.mc.ui.me.VipActivity
import com.torsarex.mc.ui.me.WebUI
import com.torsarex.mc.ui.pay.PayActivity
import com.torsarex.mc.utils.ChannelUtils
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
import com.torsarex.mc.views.dialog.NoticeDialog
import com.torsarex.mc.views.dialog.OnlineServiceDialog
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so any callback that can return after the
     * view is gone must check it for null before using `binding`.
     */
    private var _binding: FragmentHomeBinding? = null
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Assigned partway through `init`, after `getClassify` has already been called there. The
     * response handler in `getClassify` writes into this adapter, so that handler must not run
     * before the assignment.
     */
    lateinit var roomAdapter: HomeRoomTypeAdapter

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment rather than to its view, so the ViewModel and its LiveData
        // outlive a view rebuild. The observers in `init` therefore receive the last value again
        // when the view is recreated.
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Registers an observer that does nothing with the value.
        homeViewModel.text.observe(viewLifecycleOwner) {

        }
        binding.srl.setRefreshHeader(ClassicsHeader(requireContext()))
        // Refreshes the user info first, then starts every section request inside its callback.
        // The spinner is stopped only there, so it stays visible until the user info has come
        // back.
        binding.srl.setOnRefreshListener {

            UserManager.upDateInfo(requireContext()) {
                // The view may have been destroyed while the user-info request was running.
                // Returning early keeps `binding`'s `!!` from throwing.
                if (_binding == null) return@upDateInfo
                homeViewModel.initWelfareData(requireContext())
                getClassify()
                homeViewModel.getOnlineMember(requireContext())
                homeViewModel.getBanner(requireContext())
                homeViewModel.getTaskNotice(requireContext(),"1")//任务通知
                homeViewModel.getNoticeList(requireContext(),"2")//公告通知
                initData()
                binding.srl.finishRefresh()
            }
        }
        init()
        return root
    }
    /**
     * Runs every time the page returns to the foreground. It updates only the header and the two
     * notice sources; the banner, welfare, player and category lists are not reloaded here.
     */
    override  fun onResume() {
        super.onResume()
        UserManager.upDateInfo(requireContext()) {
            if (_binding == null) return@upDateInfo
            initData()
        }
        homeViewModel.getTaskNotice(requireContext(),"1")//任务通知
        homeViewModel.getNoticeList(requireContext(),"2")//公告通知
    }
    /**
     * Runs once per view creation, from onCreateView. Every LiveData observer here is tied to
     * `viewLifecycleOwner`, so each rebuilt view gets fresh observers and the old ones are
     * removed.
     */
    fun init() {
        //隐藏抽奖
        binding.ivChoujHome.visibility=View.GONE
        binding.tvChouJHome.visibility=View.GONE


       binding.rtNoticTitle.isSelected = true
        // The single notice title is requested only here, not on refresh, resume or UpdateEvent.
        homeViewModel.getNotice(requireContext())
        homeViewModel.initWelfareData(requireContext())
        getClassify()
        homeViewModel.getOnlineMember(requireContext())
        homeViewModel.getBanner(requireContext())
        homeViewModel.getTaskNotice(requireContext(),"1")//任务通知
        homeViewModel.getNoticeList(requireContext(),"2")//公告通知
        //抽奖
        binding.ivChoujHome.setOnClickListener {
            // Builds a web entry whose fourth constructor argument is the page address. The app
            // token goes in as the `session` query value, and the entry is passed under the same
            // "bannerDate" key that banner taps use.
            val bundle = Bundle()
            bundle.putSerializable(
                "bannerDate",
                ColumnBean(
                    "抽奖", "", "", "https://${ApiConfig.BASE_IP}/web-mobile/?session=${
                        PrfUtils.getAppToken()
                    }"
                )
            )
            goTo(
                requireActivity(),
                WebUI::class.java,
                bundle
            )
        }


        homeViewModel.notice.observe(viewLifecycleOwner) {
            binding.rtNoticTitle.text = it.configValue
        }

        //轮播图
        val bannerAdapter = binding.banner
        //通过WindowManager获取
        val windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Screen width in pixels, used below to size banner images. The width is reduced by 24dp
        // and the height kept at a 710:450 ratio. Example: at 1080px and 3x density, 24dp is 72px,
        // giving 1008 wide and 1008*450/710 = 638 high by integer division.
        val width = windowManager.defaultDisplay.width
        homeViewModel.bannerList.observe(viewLifecycleOwner) {
            // On the store channel, the server list is ignored in favour of two empty placeholder
            // beans. The carousel then shows the bundled image on two pages. Otherwise the current
            // LiveData value is used.
            val bannerList: MutableList<ColumnBean> = if (ChannelUtils.isStore()) {
                mutableListOf(ColumnBean("", "", "", ""), ColumnBean("", "", "", ""))
            } else {
                homeViewModel.bannerList.value as MutableList<ColumnBean>
            }
            // A new adapter is installed on every emission, replacing the previous pages.
            bannerAdapter.setAdapter(object : BannerImageAdapter<ColumnBean>(bannerList) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: ColumnBean,
                    position: Int,
                    size: Int
                ) {
                    // Store-channel pages get no click listener.
                    if (ChannelUtils.isStore()) {
                        Glide.with(holder.itemView)
                            .load(R.mipmap.banner0623)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(30)).fitCenter().override(width - ConvertUtils.dp2px(24f), (width - ConvertUtils.dp2px(24f)) * 450 / 710))
                            .into(holder.imageView)
                    } else {
                        Glide.with(holder.itemView)
                            .load(data.fileUrl)
                            .apply(RequestOptions.bitmapTransform(RoundedCorners(30)).fitCenter().override(width - ConvertUtils.dp2px(24f), (width - ConvertUtils.dp2px(24f)) * 450 / 710))
                            .into(holder.imageView)
                        holder.imageView.setOnClickListener {
                            // A "kefu" address opens the online-service popup. Addresses starting
                            // with "http" open WebUI with the banner bean. Any other value does
                            // nothing on tap.
                            if (data.columnUrl == "kefu") {
                                XPopup.Builder(requireContext())
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
                                    .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
                                    .asCustom(OnlineServiceDialog(requireContext()))
                                    .show()
                            } else if (data.columnUrl.startsWith("http")) {
                                val bundle = Bundle()
                                bundle.putSerializable(
                                    "bannerDate",
                                    data
                                )
                                goTo(
                                    requireActivity(),
                                    WebUI::class.java,
                                    bundle
                                )
                            }
                        }
                    }
                }
            }).addBannerLifecycleObserver(viewLifecycleOwner).setIndicator(CircleIndicator(context))
        }

        //点击商城
        binding.ivRewardHome.setOnClickListener {
            // Skipped if the fragment is no longer attached to an activity.
            activity?.let { it1 ->
                goTo(
                    it1,
                    VipActivity::class.java
                )
            }
        }
        //点击道具
        binding.ivGiftHome.setOnClickListener {
            // Opens PayActivity with `position` 1, unlike the `linearLayout` tap, which opens it
            // without that extra.
            val intent = Intent(activity, PayActivity::class.java)
            intent.putExtra("position", 1)
            startActivity(intent)
        }
        //点击任务
        binding.ivTaskHome.setOnClickListener {
            activity?.let { it1 ->
                goTo(
                    it1,
                    TaskUI::class.java

                )
            }
        }
        //点击青少年
        binding.ivYuangHome.setOnClickListener {
            // Unlike the other popups, this one cannot be closed with the back key.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
                .asCustom(HomeYoungDialog(requireContext()))
                .show()
        }
        //点击福利
        binding.ivWelfareHome.setOnClickListener {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false) // 按返回键是否关闭弹窗，默认为true
                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
                .asCustom(
                    HomeWelfareDialog(
                        requireContext()
                    ) {
                        // Called by the welfare dialog. It refreshes the user info and then
                        // updates only the diamond and coin counts, not the name, level or avatar.
                        UserManager.upDateInfo(requireContext()) {
                            binding.tvMoneyHome.text = PrfUtils.getPoints().toString()//钻石
                            binding.tvCoinNum.text = PrfUtils.getAllGameCoin().toString()
                        }
                    }
                )
                .show()
        }

        //福利码
        val welfareAdapter = HomeWelfareAdapter()
        val linearLayoutManagerWelfare = LinearLayoutManager(context)
        linearLayoutManagerWelfare.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvWelfareCode.layoutManager = linearLayoutManagerWelfare
        binding.rvWelfareCode.adapter = welfareAdapter
        // Null emissions are ignored, and each non-null list replaces the adapter's data.
        homeViewModel.welfareList.observe(viewLifecycleOwner) {
            if (it != null) {
                welfareAdapter.setNewInstance(it as MutableList<HomeWelfareBean>)
                welfareAdapter.notifyDataSetChanged()
            }
        }
        // Only items whose status is "1" request a code. The code arrives through `activityCode`,
        // observed just below.
        welfareAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as HomeWelfareBean
            if (data.status == "1") {
                homeViewModel.getActivityCode(requireContext(), data.activityCodeConfigId)
            }
        }
        // Each emitted code is copied to the clipboard and announced in a toast.
        homeViewModel.activityCode.observe(viewLifecycleOwner) {
            TextUtil.copy(requireContext(), it.activityCode)
            ToastUtil.showToast("福利码${it.activityCode},已复制")
        }

        //在线玩家
        val playerAdapter = HomePlayerAdapter()
        val linearLayoutManagerPlayer = LinearLayoutManager(context)
        linearLayoutManagerPlayer.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvPlayer.layoutManager = linearLayoutManagerPlayer
        binding.rvPlayer.adapter = playerAdapter
        // The player list is observed only off the store channel and when `ApiConfig.isShowPlayer`
        // is set. Otherwise the row stays empty even though `getOnlineMember` is still requested.
        if (!ChannelUtils.isStore() && ApiConfig.isShowPlayer) {
            homeViewModel.playerList.observe(viewLifecycleOwner) {
                if (it != null) {
                    playerAdapter.setNewInstance(it as MutableList<HomePlayerBean>)
                    playerAdapter.notifyDataSetChanged()
                }
            }
        }

        // Passes an empty GameRoomBean and an empty string, along with the tapped player's game
        // and player ids and the row position.
        playerAdapter.setOnItemClickListener { adapter, view, position ->
            val data = playerAdapter.data[position] as HomePlayerBean
            homeViewModel.memberLook(requireContext(),GameRoomBean(),"",data.gameId,data.gamePlayerId,position)
        }

        //道具商城
        binding.linearLayout.setOnClickListener {
            goTo(requireActivity(), PayActivity::class.java)
        }
        //游戏房间
        roomAdapter = HomeRoomTypeAdapter()
        val linearLayoutManagerRoom = LinearLayoutManager(requireContext())
        binding.rvRoomList.layoutManager = linearLayoutManagerRoom
        binding.rvRoomList.adapter = roomAdapter
        // Passes the tapped category's code, name, category id and reward info to HomeRoomUI under
        // separate keys.
        roomAdapter.setOnItemClickListener { adapter, view, position ->
            val data = roomAdapter.data[position] as HomeClassifyBean
            val bundle = Bundle()
            bundle.putSerializable("gameCode", data.gameCode)
            bundle.putSerializable("gameName", data.gameName)
            bundle.putString("gameClassifyId", data.gameClassifyId)
            bundle.putString("rewardInfo", data.rewardInfo)
            goTo(
                requireActivity(),
                HomeRoomUI::class.java,
                bundle
            )
        }


        // The task badge is shown only when the count is above zero; zero or a negative count
        // hides it.
        homeViewModel.taskCount.observe(viewLifecycleOwner) {

            if (it.count>0){
                binding.vTaskNotice.visibility=View.VISIBLE
            }else{
                binding.vTaskNotice.visibility=View.GONE

            }
        }

        //公告
        var noticeList: List<NoticeInfoBean> = emptyList()
        // Stores the latest list in a local variable captured by the tap handler below. The list
        // starts empty, so tapping before any data arrives, or after an empty result, opens
        // nothing.
        homeViewModel.noticeList.observe(viewLifecycleOwner) {
            noticeList = it
        }
        //点击公告
        binding.ivNoticeD.setOnClickListener {
            if (noticeList.isNotEmpty()){
                XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
                    .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
                    .asCustom(NoticeDialog(requireContext(),noticeList))
                    .show()
            }

        }


    }

    /**
     * Registered here and unregistered in onStop, so UpdateEvents reach this fragment only while
     * it is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so the view updates below run there. It reloads the same
     * sections as pull-to-refresh but has no spinner to finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMessageEvent(event: UpdateEvent) {
        homeViewModel.initWelfareData(requireContext())
        getClassify()
        homeViewModel.getOnlineMember(requireContext())
        homeViewModel.getBanner(requireContext())
        UserManager.upDateInfo(requireContext()) {
            initData()
        }
        homeViewModel.getTaskNotice(requireContext(),"1")//任务通知
        homeViewModel.getNoticeList(requireContext(),"2")//公告通知

    }


    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this);
    }
    /**
     * Fills the header from values cached in PrfUtils. Callers run it after
     * `UserManager.upDateInfo` completes, so the header shows the refreshed values.
     */
    private fun initData() {
        binding.tvNameHome.text = PrfUtils.getNickName()
        binding.tvLevelHome.text=LevelUtils.level(PrfUtils.getLevelVal())
        ImgLoader.icon(requireContext(), PrfUtils.getHeadImgUrl(), binding.ivIconHome)
        binding.tvMoneyHome.text = PrfUtils.getPoints().toString()//钻石
        binding.tvCoinNum.text = PrfUtils.getAllGameCoin().toString()
    }

    /**
     * Drops the binding so views are not held past the view lifecycle. Later async callbacks see
     * null and skip their work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //游戏分类
    fun getClassify() {
        // The only query parameter is the channel code, sent with callback id 100.
        val map = HashMap<String, String>()
        map["channelCode"] = ChannelUtils.getChannel()
        HttpUtils.get(
            requireContext(),
            100,
            "/openapi/gc/gameClassify/list",
            map,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String?,
                    resultData: String?,
                    msg: String?
                ) {
                    // A null result makes Gson return null, which the elvis operator turns into an
                    // empty list, leaving an empty category list.
                    val list : List<HomeClassifyBean> = Gson().fromJson<List<HomeClassifyBean>>(resultData, object  : TypeToken<List<HomeClassifyBean>>() {}.type) ?: emptyList()
                    val showList = ArrayList<HomeClassifyBean>()
                    list.forEach {
                        // Drops codes in `isDeleteGame`. When `isOnlyGame` is non-empty, only
                        // codes it contains are kept. Example: for codes a, b, c, with a deleted
                        // and only [b] allowed, just b remains; with an empty allow list, b and c
                        // remain.
                        if (!(ApiConfig.isDeleteGame.contains(it.gameCode))&&
                            (ApiConfig.isOnlyGame.isNullOrEmpty()||ApiConfig.isOnlyGame.contains(it.gameCode))) {
                            showList.add(it)
                        }
                    }

                    // The store branch filters the unfiltered `list`, not `showList`, so the
                    // delete and allow lists do not apply there.
                    if (ChannelUtils.isStore()) {
                        //商店版本只显示wawaji
                        val bean: MutableList<HomeClassifyBean> = ArrayList()
                        list.forEach {
                            if (it.gameCode == "wawaji") {
                                bean.add(it)
                            }
                        }

                       roomAdapter.setNewInstance(bean)

                    } else {
                        roomAdapter.setNewInstance(showList)
                    }
                }

                // Failures are ignored, and the adapter keeps whatever list it had before.
                override fun onFailure(callbackId: Int, data: String) {
                }
            }
        )
    }
}
