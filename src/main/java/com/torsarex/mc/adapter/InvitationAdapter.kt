/*
 * Lists invitation rows, each RowsBean supplying an avatar URL, a nickname and an award value for
 * item_invitation.
 */
package com.torsarex.mc.adapter

import android.util.Log
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsarex.mc.R
import com.torsarex.mc.bean.InvitationListBean

class InvitationAdapter : BaseQuickAdapter<InvitationListBean.RowsBean, BaseViewHolder>(R.layout.item_invitation) {

    override fun convert(holder: BaseViewHolder, item: InvitationListBean.RowsBean) {
        Log.e("TAG_打印", "--convert--")
        // Glide is scoped to the item view, and bitmapTransform applies a RoundedCorners radius of
        // 30 pixels before the image is set into ivHead.
        Glide.with(holder.itemView)
                .load(item.headimgurl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                .into(holder.getView<ImageView>(R.id.ivHead))
        holder.setText(R.id.tvNickName, item.nickname)
        // award goes through toString because setText takes text, not a number.
        holder.setText(R.id.tvRewards, item.award.toString())

    }

}
