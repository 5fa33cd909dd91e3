/*
 * Binds a PayBagBean into an item_pay_first card. It shows a return percentage, the total coin
 * count and the paid price beside a struck-through original price. The background image falls back
 * to a bundled mipmap when there is no http URL.
 */
package com.torsarex.mc.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.PayBagBean
import com.torsarex.mc.utils.ImgLoader

import kotlin.math.roundToInt

class PayFirstBagAdapter : BaseQuickAdapter<PayBagBean, BaseViewHolder>(R.layout.item_pay_first) {
    override fun convert(holder: BaseViewHolder, item: PayBagBean) {
        // E.g. payGameCoin 100, giveGameCoin 20, gameCoinPrice 10 and payAmount 10 give 120 * 10 /
        // 10 = 120, shown as "收益120%".
        val ft = (item.payGameCoin + item.giveGameCoin) * item.gameCoinPrice / item.payAmount
        holder.getView<TextView>(R.id.tvIncomePay).text = "收益" + ft.roundToInt() + "%"
        holder.getView<TextView>(R.id.tvCoinNumPay).text = "${item.payGameCoin + item.giveGameCoin}"
        holder.getView<TextView>(R.id.tvCostPay).text = "￥" + item.payAmount
        val tvCostOri = holder.getView<TextView>(R.id.tvCostOriPay)
        // Assigns the flags outright rather than adding to them, so the paint keeps only
        // strike-through and anti-aliasing.
        tvCostOri.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // The original price is total coins divided by coin price, e.g. 120 / 10 = 12, prefixed
        // with "原价￥".
        tvCostOri.text = "原价￥" + (item.payGameCoin + item.giveGameCoin) / item.gameCoinPrice
        // A null or non-http imgUrl takes the else branch and loads the bundled bag image.
        if (item.imgUrl?.startsWith("http") == true) {
            ImgLoader.load(context, item.imgUrl, holder.getView<ImageView>(R.id.ivBgPay))
        } else {
            ImgLoader.load(context, R.mipmap.bg_pay_bag, holder.getView<ImageView>(R.id.ivBgPay))
        }
    }
}
