/*
 * Binds forum posts into item_tribe rows: author avatar and name, content, level, time, a like
 * count with its icon, and a nine-grid of the post's image URLs.
 */
package com.torsarex.mc.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.TribeBean
import com.torsarex.mc.utils.ImgLoader
import com.torsarex.mc.views.NineGridTestLayout

class TribeAdapter : BaseQuickAdapter<TribeBean, BaseViewHolder>(R.layout.item_tribe) {
    override fun convert(holder: BaseViewHolder, item: TribeBean) {
        ImgLoader.icon(context,item.memberHeadimgurl, holder.getView(R.id.ivIconTribe))
        holder.getView<TextView>(R.id.tvNameTribe).text = item.memberNickName
        holder.getView<TextView>(R.id.tvContentTribe).text = item.content
        // When clickLike is true, the count is one more than forumLikeList holds; for example, 4
        // entries with clickLike true shows "5".
        holder.getView<TextView>(R.id.tvLikeNumTribe).text = if (item.clickLike){(item.forumLikeList.size+1).toString()}else{item.forumLikeList.size.toString()}
        holder.getView<TextView>(R.id.tvLvTribe).text = item.levelName
        holder.getView<TextView>(R.id.tvTimeTribe).text = item.createTime
        // Either clickLike or hasLiked shows icon_zan_b; icon_zan_a is used only when both are
        // false.
        holder.getView<ImageView>(R.id.ivBgRank).setImageResource(if (item.clickLike || item.hasLiked){R.mipmap.icon_zan_b}else{R.mipmap.icon_zan_a})
        // Only the URL of each forum image goes to the grid, and an empty image list hands it an
        // empty list.
        val imageList = item.forumImageList.map {
            it.imageUrl
        }

        holder.getView<NineGridTestLayout>(R.id.ivImageUrlTribe).apply {
            setIsShowAll(false)
            //图片间隔
            setSpacing(5f)
             setUrlList(imageList)
        }
    }
}
