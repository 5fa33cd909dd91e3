/*
 * Shows each RechargeActivityDetail as a full-size, center-cropped image page in a youth Banner.
 * onCreateHolder builds a bare ImageView per page, and onBindView loads the item's activityUrl
 * into it with rounded corners through ImgLoader.
 */
package com.torsarex.mc.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torsarex.mc.app.BaseApp
import com.torsarex.mc.bean.RechargeActivityDetail
import com.torsarex.mc.utils.ImgLoader
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(mDatas: List<RechargeActivityDetail>) : BannerAdapter<RechargeActivityDetail, BannerImageAdapter.BannerViewHolder>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // Both -1 values equal ViewGroup.LayoutParams.MATCH_PARENT, so each image fills the banner
        // page in width and height.
        val params = ViewGroup.LayoutParams(-1, -1)
        imageView.layoutParams = params
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: RechargeActivityDetail?, position: Int, size: Int) {
        // Both the holder and the data's activityUrl must be non-null here. The application
        // context is passed to ImgLoader rather than the view's own context.
        ImgLoader.corner(BaseApp.getApp(), data?.activityUrl!!, holder!!.imageView, 12)
    }

    inner class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

}
