/*
 * Binds CardInfoBean items into item_card_draw rows, showing card name, expiry date and game coin
 * count.
 */
package com.torsarex.mc.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.CardInfoBean

class CardInfoAdapter : BaseQuickAdapter<CardInfoBean, BaseViewHolder>(R.layout.item_card_draw) {
    override fun convert(holder: BaseViewHolder, item: CardInfoBean) {
        // The card name is placed before fixed text, and the expiry date after a fixed label.
        holder.getView<TextView>(R.id.tvCardTip).text = "${item.cardName}今日可领取电玩币"
        holder.getView<TextView>(R.id.tvCardTime).text = "有效期：${item.expireDate}"
        holder.getView<TextView>(R.id.tvCoinNum).text = "${item.gameCoin}"
    }
}
