/*
 * Loads images into ImageViews with Glide in four styles: plain, circle-cropped, rounded, and
 * center-cropped with rounded corners. Every request is bound to the application object from
 * BaseApp rather than the passed context, which none of the methods use, so loads are not tied to
 * an activity or fragment lifecycle. The circle and rounded styles show the err drawable,
 * icon_head by default, when loading fails.
 */
package com.torsarex.mc.utils

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.torsarex.mc.R
import com.torsarex.mc.app.BaseApp

object ImgLoader {
    fun load(context: Context, url: String, view: ImageView) {
        Glide.with(BaseApp.getApp()).load(url).into(view)
    }

    fun load(context: Context, url: Int, view: ImageView) {
        Glide.with(BaseApp.getApp()).load(url).into(view)
    }

    fun icon(context: Context, url: String, view: ImageView, err: Int = R.mipmap.icon_head) {
        Glide.with(BaseApp.getApp()).load(url).error(err).transform(CircleCrop()).into(view)
    }

    fun icon(context: Context, url: Int, view: ImageView, err: Int = R.mipmap.icon_head) {
        Glide.with(BaseApp.getApp()).load(url).error(err).transform(CircleCrop()).into(view)
    }

    /**
     * Here cornner is in dp and is converted to pixels before rounding.
     */
    fun corner(context: Context, url: String, view: ImageView, cornner: Int = 8, err: Int = R.mipmap.icon_head) {
        Glide.with(BaseApp.getApp()).load(url).error(err)
            .transform(RoundedCorners(ConvertUtils.dp2px(cornner.toFloat()))).into(view)
    }

    /**
     * Here cornner is passed unconverted, as pixels, and the applied transform is a center crop
     * followed by the rounded corners.
     */
    fun cornerCenter(context: Context, url: String, view: ImageView, cornner: Int = 8, err: Int = R.mipmap.icon_head) {
        val options =
            RequestOptions().transform(RoundedCorners(cornner))
        options.transform(CenterCrop(), RoundedCorners(cornner))
        Glide.with(BaseApp.getApp()).load(url).apply(options).error(err).into(view)

    }
}
