/*
 * Shows the user's profile screen. It displays the name, phone, real-name state, level, avatar,
 * points and coin totals read from PrfUtils, above a grid of menu entries. onCreateView inflates
 * the binding and sets up the click handlers once. initData fills the views and runs again after
 * UserManager.upDateInfo calls back (on resume and on pull-to-refresh) and after a RealAuthDialog
 * callback. The binding exists only between onCreateView and onDestroyView, so those callbacks
 * check it first.
 */
package com.torsarex.mc.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torsarex.mc.R
import com.torsarex.mc.adapter.AppModuleAdapter
import com.torsarex.mc.databinding.FragmentMeBinding
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.presenter.AppModule
import com.torsarex.mc.presenter.AppModulePresenter
import com.torsarex.mc.ui.pay.PayActivity
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.utils.LevelUtils
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.TextUtil
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.utils.UserManager
import com.torsarex.mc.views.dialog.HomeYoungDialog
import com.torsarex.mc.views.dialog.MineRechangeDialog
import com.torsarex.mc.views.dialog.OnlineServiceDialog
import com.torsarex.mc.views.dialog.RealAuthDialog
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.ClassicsHeader

class MeFragment : Fragment() {

    private lateinit var meViewModel: MeViewModel
    private var _binding: FragmentMeBinding? = null
    /**
     * Created in onCreateView with a column argument of 4. initData replaces its items through
     * newInsance each time it runs.
     */
    private var mAdapter: AppModuleAdapter? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        meViewModel =
            ViewModelProvider(this).get(MeViewModel::class.java)

        _binding = FragmentMeBinding.inflate(inflater, container, false)

        binding.srl.setRefreshHeader(ClassicsHeader(requireContext()))
        // Fetches the user info again, then repaints the views and ends the spinner. If the view
        // was destroyed in the meantime, the callback returns before touching the binding, and
        // finishRefresh is not called.
        binding.srl.setOnRefreshListener {
            UserManager.upDateInfo(requireContext()){
                if (_binding == null) return@upDateInfo
                initData()
                binding.srl.finishRefresh()
            }
        }

        binding.llCharge.setOnClickListener {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(MineRechangeDialog(requireContext()))
                .show()
        }

        // Reads the stored invitationCode once, when the view is created. The copy handler reads
        // the same key again when it is tapped.
        binding.textId.text = "ID：${PrfUtils.getPrfparams("invitationCode")}"
        binding.textId.setOnClickListener {
            TextUtil.copy(requireContext(), PrfUtils.getPrfparams("invitationCode"))
            ToastUtil.showToast("ID复制成功")
        }
        binding.llJifen.setOnClickListener {
            // Opens PayActivity with the extra "position" set to 4. The llGameCoin handler below
            // opens PayActivity with no extras.
            startActivity(Intent(activity, PayActivity::class.java).apply {
                putExtra("position", 4)
            })
        }
        binding.llVip.setOnClickListener {
            startActivity(Intent(activity, VipActivity::class.java))
        }
        val datas: MutableList<Any> = ArrayList()
        mAdapter = AppModuleAdapter(activity, 4)
        binding.gv.adapter = mAdapter
        // Items are matched by index only, so these cases must follow the order of the list that
        // getAppOpenModules hands to the adapter.
        binding.gv.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            when(position) {
                0 -> {
                    activity?.goTo(InvitationListUI::class.java)
                }
                1 -> {
                    activity?.goTo(PhoneVerifyUI::class.java)
                }
                2 -> {
                    // "1" counts as verified here, the same test that initData and
                    // getAppOpenModules use.
                    if(PrfUtils.getRealNameStatus() == "1"){
                        ToastUtil.showToast("已实名")
                    }else {
                        XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(true)
                            .autoFocusEditText(true)
                            .asCustom(RealAuthDialog(requireContext()) {
                                // Runs initData again after the dialog reports back, so the status
                                // label and the grid reflect the new state.
                                initData()
                            })
                            .show()
                    }
                }
                3 -> {
                    activity?.goTo(RecordUI::class.java)
                }
                4 -> {
                    activity?.goTo(AboutUI::class.java)
                }
                5 -> {
                    activity?.goTo(FeedBackUI::class.java)
                }
                6 -> {
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(HomeYoungDialog(requireContext()))
                        .show()
                }
                7 -> {
                    activity?.goTo(PrivacyUI::class.java)
                }
            }
        }

        binding.ivSetting.setOnClickListener {
            activity?.goTo(SettingUI::class.java)
        }
        binding.ivKefu.setOnClickListener {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(OnlineServiceDialog(requireContext()))
                .show()
        }
        binding.llGameCoin.setOnClickListener {
            requireActivity().goTo(PayActivity::class.java)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so changes made on other screens show up when the user
        // returns. The _binding check covers a callback that arrives after onDestroyView.
        UserManager.upDateInfo(requireContext()){
            if (_binding == null) return@upDateInfo
            initData()
        }
    }

    private fun initData() {
        // Rebuilds the grid on each call, so which verify entry is hidden follows the current
        // real-name status.
        mAdapter?.newInsance(getAppOpenModules(activity))

        binding.tvName.text = PrfUtils.getNickName()
        val number = PrfUtils.getMobilePhone()
        if (TextUtils.isEmpty(number)) {
            binding.tvNumber.text = "未绑定手机"
        } else {
            binding.tvNumber.text = number
        }
        // The lambda captures number from this call. With a bound phone, a tap does nothing. Each
        // initData call replaces this listener with one that holds the fresh value.
        binding.tvNumber.setOnClickListener {
            if (TextUtils.isEmpty(number)) {
                requireActivity().goTo(PhoneVerifyUI::class.java)
            }
        }

        // "1" means real-name verified
        val authState =  PrfUtils.getRealNameStatus()
        if ("1" == authState) {
            binding.tvState.text = "已实名"
        } else {
            binding.tvState.text = "未实名"
        }
        // Captures authState from this call, so the dialog opens only while the shown state is
        // unverified.
        binding.tvState.setOnClickListener {
            if ("1" != authState) {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(true)
                    .asCustom(RealAuthDialog(requireContext()) {
                        initData()
                    })
                    .show()
            }
        }
        val upgradeLevel = PrfUtils.getLevelVal()
        binding.tvGrade.text = LevelUtils.level(upgradeLevel)
        val headImgUrl = PrfUtils.getHeadImgUrl()
        // With a null URL the avatar view is left unchanged.
        if (headImgUrl != null) {
            ImgLoader.icon(requireContext(), headImgUrl, binding.ivHead)
        }
        binding.textJifen.text = "${PrfUtils.getPoints()}"
        binding.textCoin.text = PrfUtils.getAllGameCoin().toString()
    }

    /**
     * Turns the entries parsed from R.xml.me_module into grid items and drops exactly the entries
     * whose tag matches checkName. For example, with status "1" the "verify_card1" entry is
     * skipped. With any other status, including null, the "verify_card2" entry is skipped instead.
     */
    fun getAppOpenModules(context: Context?): List<AppModule> {
        val appMenu = AppModulePresenter.getAppMenu(context, R.xml.me_module)
        val filterData: MutableList<AppModule> = ArrayList()
        for (appModule in appMenu) {
            // Reads the real-name status again for each entry rather than once before the loop.
            val checkName = if (PrfUtils.getRealNameStatus() == "1") "verify_card1" else "verify_card2"
            if (checkName == appModule.tag) {
                continue
            }
            // Copies only the name and icon, so the returned items carry no tag.
            val autoModel = AppModule()
            autoModel.resName = appModule.name
            autoModel.resIcon = appModule.icon
            filterData.add(autoModel)
        }
        return filterData
    }

    private fun dpToPx(dps: Int): Int {
        return Math.round(dps * resources.displayMetrics.density)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding would throw, which is why the async callbacks test _binding for null
        // first.
        _binding = null
    }
}
