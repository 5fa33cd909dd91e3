package com.torsarex.mc.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.PayCardBean
import com.torsarex.mc.utils.ImgLoader

import kotlin.math.roundToInt

/**
 * Binds a PayCardBean into an item_pay_month card. The card type picks both a fallback image and a
 * day count, and the day count feeds the coin total used for the return percentage. It also shows
 * the coin breakdown, the challengeCard count and the price.
 */
class PayMonthBagAdapter : BaseQuickAdapter<PayCardBean, BaseViewHolder>(R.layout.item_pay_month) {
    override fun convert(holder: BaseViewHolder, item: PayCardBean) {
        if (item.imgUrl?.startsWith("http") == true) {
            ImgLoader.load(context, item.imgUrl, holder.getView<ImageView>(R.id.ivBgPay))
        } else {
            // Without an http URL the fallback follows cardType: "1" and "2" each have their own
            // mipmap, and anything else uses bg_pay_bag.
            val img = when (item.cardType) {
                "1" -> R.mipmap.bg_pay_week
                "2" -> R.mipmap.bg_pay_month
                else -> R.mipmap.bg_pay_bag
            }
            ImgLoader.load(context, img, holder.getView<ImageView>(R.id.ivBgPay))
        }

        var day = 0
        // Number of days of daily coins: 7 for "1", 30 for "2" and 0 otherwise, so other card
        // types add no daily coins.
        if (item.cardType == "1") day = 7 else if (item.cardType == "2") day = 30

        // E.g. 100 + 20 + 10 * 30 = 420; with payCoinPrice 10 and payAmount 30 the percentage is
        // 420 * 10 / 30 = 140.
        val total = item.payGameCoin + item.giveGameCoin + item.payCoinDay * day
        holder.getView<TextView>(R.id.tvIncomePay).text = "收益" + (total * item.payCoinPrice / item.payAmount).roundToInt() + "%"
        // Shows the parts rather than the sum, e.g. "120+10x30".
        holder.getView<TextView>(R.id.tvCoinNumPay).text = ("${item.payGameCoin + item.giveGameCoin}" + "+" + item.payCoinDay + "x" + "${day}")
        holder.getView<TextView>(R.id.tvGiftNumPay).text = item.challengeCard.toString()
        holder.getView<TextView>(R.id.tvCostPay).text = "￥" + item.payAmount
    }
}
