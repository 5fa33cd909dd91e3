/*
 * Shows each HomeClassifyBean as an item_home_type_room row whose only bound content is
 * gameClassifyImgUrl, handed to ImgLoader.load for ivItemBg.
 */
package com.torsarex.mc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.HomeClassifyBean
import com.torsarex.mc.utils.ImgLoader

class HomeRoomTypeAdapter : BaseQuickAdapter<HomeClassifyBean, BaseViewHolder>(R.layout.item_home_type_room) {
    override fun convert(holder: BaseViewHolder, item: HomeClassifyBean) {
        ImgLoader.load(context, item.gameClassifyImgUrl, holder.getView(R.id.ivItemBg))
    }
}
