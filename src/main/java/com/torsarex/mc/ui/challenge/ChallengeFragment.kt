/*
 * Shows the challenge list with a header for the weekly reward and rank screen, plus the user's
 * challenge card count. On view creation it asks ChallengeViewModel for the level threshold, card
 * price and members. Once the threshold arrives, it asks for the challenge list. That list is
 * shown only when the stored user level meets the threshold; otherwise the empty view shows a
 * restriction message. Pull-to-refresh and the card purchase dialog re-request the data, and card
 * counts are always re-read from PrfUtils.
 */
package com.torsarex.mc.ui.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsarex.mc.R
import com.torsarex.mc.adapter.ChallengeAdapter
import com.torsarex.mc.bean.ChallengeBean
import com.torsarex.mc.databinding.EmptyChallengeBinding
import com.torsarex.mc.databinding.FragmentChallengeBinding
import com.torsarex.mc.databinding.HeaderChallengeBinding
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.utils.LevelUtils
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.UserManager
import com.torsarex.mc.views.dialog.BuyCardDialog
import com.torsarex.mc.views.dialog.ChallengeDialog
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.ClassicsHeader

class ChallengeFragment : Fragment() {
  lateinit var challengeViewModel: ChallengeViewModel
  private var _binding: FragmentChallengeBinding? = null
  private var tvLevelRestrivtion: TextView? = null
  /**
   * Minimum level needed to see challenges: 7 until levelRestriction delivers the configured
   * value.
   */
  private var challengeLevel = 7
  /**
   * Valid only between onCreateView and onDestroyView; asynchronous callbacks use _binding?.
   * because the view may already be gone.
   */
  private val binding get() = _binding!!
  private lateinit var adapter: ChallengeAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    challengeViewModel =
      ViewModelProvider(this).get(ChallengeViewModel::class.java)

    _binding = FragmentChallengeBinding.inflate(inflater, container, false)
    val root: View = binding.root

    challengeViewModel.text.observe(viewLifecycleOwner) {
    }
    binding.srl.setRefreshHeader(ClassicsHeader(requireContext()))
    // Pull-to-refresh repeats the initial requests. The spinner is stopped in the upDateInfo
    // callback and also by the challengeList observer, whichever comes first.
    binding.srl.setOnRefreshListener {
      challengeViewModel.getCardPrice(requireContext())
      challengeViewModel.challengeLevel(requireContext())
      challengeViewModel.getChallengeMember(requireContext())
      UserManager.upDateInfo(requireContext()) {
        _binding?.srl?.finishRefresh()
        _binding?.tvChallengeCardNum?.setText(PrfUtils.getChallengeCard().toString())
      }


    }
    init()
    click()
    return root
  }


  /**
   * Re-reads the card count each time the fragment resumes, so changes made on other screens show
   * up here.
   */
  override fun onResume() {
    super.onResume()
    UserManager.upDateInfo(requireContext()) {
      _binding?.tvChallengeCardNum?.setText(PrfUtils.getChallengeCard().toString())
    }

  }

  fun init() {
    challengeViewModel.challengeLevel(requireContext())
    challengeViewModel.getCardPrice(requireContext())
    challengeViewModel.getChallengeMember(requireContext())
    adapter = ChallengeAdapter()
    binding.rvChallenge.layoutManager = LinearLayoutManager(context)
    binding.rvChallenge.adapter = adapter
    // The list request is chained after the threshold arrives, so the level check below compares
    // against the configured value rather than the default 7.
    challengeViewModel.levelRestriction.observe(viewLifecycleOwner) {
      challengeLevel = it.configValue.toInt()
      challengeViewModel.getChallengeConfigList(requireContext())
    }
    challengeViewModel.challengeList.observe(viewLifecycleOwner) { list ->
      if (binding.srl.isRefreshing) {
        binding.srl.finishRefresh()
      }
      val level = PrfUtils.getLevelVal()
      // Example with threshold 7: a stored level of 5 clears the list and shows the message built
      // from LevelUtils.level(7), while 7 or above shows the full list.
      if (level >= challengeLevel) {
        adapter.setList(list as MutableList<ChallengeBean>)
      } else {
        bindingHeader.tvLevelRestrivtion.setText("仅对${LevelUtils.level(challengeLevel)}以上用户开放")
        // Null data leaves the adapter with no items, so it shows the empty view holding the
        // restriction text.
        adapter.setNewInstance(null)
      }

    }
    // The header belongs to the adapter rather than the fragment layout, so it scrolls with the
    // rows.
    headerBinding = HeaderChallengeBinding.inflate(layoutInflater)
    adapter.addHeaderView(headerBinding.root)
    binding.tvChallengeCardNum.setText(PrfUtils.getChallengeCard().toString())
    challengeViewModel.challengeWeek.observe(viewLifecycleOwner) {
      headerBinding.tvRewardNum.setText(it.gameCoin.toString())
    }
    bindingHeader = EmptyChallengeBinding.inflate(layoutInflater)
    adapter.setEmptyView(bindingHeader.root)
    headerBinding.tvRankLook.setOnClickListener {
      requireActivity().goTo(ChallengeRankUI::class.java)
    }
  }

  private lateinit var headerBinding: HeaderChallengeBinding

  private lateinit var bindingHeader: EmptyChallengeBinding
  fun click() {
    // Only taps on a row's tvChallenge view open ChallengeDialog, which is built from adapter.data
    // at the reported index.
    adapter.addChildClickViewIds(R.id.tvChallenge)
    adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
      XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(true)
        .asCustom(ChallengeDialog(requireContext(), adapter.data[i]))
        .show()
    }
    binding.ivChallengeCardAdd.setOnClickListener {
      // Needs the price from getCardPrice to have arrived; with no value yet the tap does nothing.
      val cardPrice = challengeViewModel.cardPrice?.value ?: return@setOnClickListener
      // The lis callback re-requests price, challenge list and members, then rewrites the card
      // count from PrfUtils.
      XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnBackPressed(true)
        .dismissOnTouchOutside(true)
        .asCustom(
          BuyCardDialog(
            requireContext(),
            cardPrice,
            lis = {
              challengeViewModel.getCardPrice(requireContext())
              challengeViewModel.getChallengeConfigList(requireContext())
              challengeViewModel.getChallengeMember(requireContext())
              binding.tvChallengeCardNum.setText(
                PrfUtils.getChallengeCard().toString()
              )
            },
          )
        )
        .show()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the views; later callbacks see null and skip their updates.
    _binding = null
  }
}
