/*
 * Binds a PayBagBean into an item_pay_day card showing a return percentage, the total coin count,
 * the price and a background image that falls back to a bundled mipmap.
 */
package com.torsarex.mc.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.PayBagBean
import com.torsarex.mc.utils.ImgLoader

import kotlin.math.roundToInt

class PayDayBagAdapter : BaseQuickAdapter<PayBagBean, BaseViewHolder>(R.layout.item_pay_day) {
    override fun convert(holder: BaseViewHolder, item: PayBagBean) {
        // Total coins times coin price over the paid amount, e.g. (100 + 20) * 10 / 10 = 120,
        // shown after roundToInt as "收益120%".
        val ft = (item.payGameCoin + item.giveGameCoin) * item.gameCoinPrice / item.payAmount
        holder.getView<TextView>(R.id.tvIncomePay).text = "收益" + ft.roundToInt() + "%"
        holder.getView<TextView>(R.id.tvNumPay).text = "${item.payGameCoin + item.giveGameCoin}币"
        holder.getView<TextView>(R.id.tvCostPay).text = "￥" + item.payAmount
        // A null imgUrl makes the safe call yield null, which does not equal true, so it falls to
        // the bundled image like any value not starting with "http".
        if (item.imgUrl?.startsWith("http") == true) {
            ImgLoader.load(context, item.imgUrl, holder.getView<ImageView>(R.id.ivBgPay))
        } else {
            ImgLoader.load(context, R.mipmap.bg_pay_bag, holder.getView<ImageView>(R.id.ivBgPay))
        }
    }
}
