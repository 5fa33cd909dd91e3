/*
 * Binds each HomePlayerBean to a player row showing its nickname and head image through ImgLoader.
 */
package com.torsarex.mc.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.HomePlayerBean
import com.torsarex.mc.utils.ImgLoader

class HomePlayerAdapter :
    BaseQuickAdapter<HomePlayerBean, BaseViewHolder>(R.layout.item_player){

    /**
     * Fills the row directly from the item and keeps no adapter state.
     */
    override fun convert(holder: BaseViewHolder, item: HomePlayerBean) {
        holder.getView<TextView>(R.id.tvPlayerName).text = item.nickName
        ImgLoader.icon(context,item.headimgurl,holder.getView<ImageView>(R.id.ivPlayerIcon))

    }
}
