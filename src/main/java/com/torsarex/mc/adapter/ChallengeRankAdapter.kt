/*
 * Shows challenge ranking rows whose badge depends on list position and whose action button
 * depends on topType. The first three positions get fixed medal images and later ones a round
 * badge with a rank number. Every row shows avatar, nickname, level text, level icon and points.
 * topType then decides the coin-reward text and whether a challenge or claim button appears. Rows
 * whose memberId equals the stored "memberId" preference are treated as the current user. Set
 * topType before the list is bound, since convert reads it on each bind.
 */
package com.torsarex.mc.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.ChallengeRankBean
import com.torsarex.mc.presenter.bgRes
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.utils.LevelUtils
import com.torsarex.mc.utils.PrfUtils

class ChallengeRankAdapter :
    BaseQuickAdapter<ChallengeRankBean, BaseViewHolder>(R.layout.item_challenge_rank) {
    /**
     * topType= "0" 本周排行
     * topType: 1"上周排行"
     * topType: 2"上周冠军"
     */
    var topType = "0"

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ChallengeRankBean) {
        holder.getView<TextView>(R.id.tvTitle).text = item.nickname
        val ivChallengeCardIcon = holder.getView<ImageView>(R.id.ivChallengeCardIcon)
        val tvPo = holder.getView<TextView>(R.id.tvPo)
        val ivIconTribe = holder.getView<ImageView>(R.id.ivIconTribe)
        Log.e("TAG_排行", "position=${holder.layoutPosition}")
        // Rank comes from layoutPosition, not from the bean, so the list must already be in rank
        // order.
        when (holder.layoutPosition) {
            0 -> {
                ivIconTribe.setImageResource(R.mipmap.icon_ranking_a01)
                tvPo.visibility = View.GONE
            }

            1 -> {
                ivIconTribe.setImageResource(R.mipmap.icon_ranking_a02)
                tvPo.visibility = View.GONE
            }

            2 -> {
                ivIconTribe.setImageResource(R.mipmap.icon_ranking_a03)
                tvPo.visibility = View.GONE
            }

            else -> {
                // From the fourth row onward a number replaces the medal. For example,
                // layoutPosition 3 shows "4".
                ivIconTribe.setImageResource(R.drawable.shape_round_rank)
                tvPo.visibility = View.VISIBLE
                tvPo.text = "${holder.layoutPosition + 1}"
            }
        }

        ImgLoader.icon(context, item.headimgurl, ivChallengeCardIcon)

        // levelVal is converted to Int and drives both the level label and, through
        // LevelUtils.icon, the icon loaded just below.
        holder.getView<TextView>(R.id.tvChallengeCardNum).text =
            LevelUtils.level(item.levelVal.toInt())
        val ivChallengeCardAdd = holder.getView<ImageView>(R.id.ivChallengeCardAdd)
        ImgLoader.load(
            context,
            LevelUtils.icon(item.levelVal.toInt()),
            ivChallengeCardAdd
        )
        holder.getView<TextView>(R.id.tvPoint).text = "+${item.gamePoints}"
        // Read once per bind and compared with item.memberId to find the current user's own row.
        val prfparamsLong = PrfUtils.getPrfparamsLong("memberId")

        when (topType) {
            "0" -> {
                // This week: the challenge button shows on every row except the user's own, and no
                // coin reward is shown.
                holder.getView<TextView>(R.id.tvGameCoin).text = ""
                holder.getView<TextView>(R.id.tvDraw).text = "挑战"
                bgRes(holder.getView(R.id.tvDraw), R.drawable.shape_cc00cc_12dp)
                // The visibility is set in both branches because holders are recycled.
                if (prfparamsLong == item.memberId) {
                    holder.getView<TextView>(R.id.tvDraw).visibility = View.GONE
                } else {
                    holder.getView<TextView>(R.id.tvDraw).visibility = View.VISIBLE
                }
            }

            "1" -> {
                // Last week: only ranks and points are shown, with no reward text and no button.
                holder.getView<TextView>(R.id.tvGameCoin).text = ""
                holder.getView<TextView>(R.id.tvDraw).visibility = View.GONE
            }

            "2" -> {
                // Last week's champions: every row shows its reward, but the claim button appears
                // only on the user's own row while rewardStatus is "0". Any other status hides it.
                holder.getView<TextView>(R.id.tvGameCoin).text = "奖励：${item.rewardGameCoin}"
                if (prfparamsLong == item.memberId) {
                    if (item.rewardStatus == "0") {
                        // 0 未领取
                        holder.getView<TextView>(R.id.tvDraw).text = "领取"
                        bgRes(holder.getView(R.id.tvDraw), R.drawable.shape_d01034_12dp)
                        holder.getView<TextView>(R.id.tvDraw).visibility = View.VISIBLE
                    } else {
                        holder.getView<TextView>(R.id.tvDraw).visibility = View.GONE
                    }
                } else {
                    holder.getView<TextView>(R.id.tvDraw).visibility = View.GONE
                }
            }
        }
    }
}
