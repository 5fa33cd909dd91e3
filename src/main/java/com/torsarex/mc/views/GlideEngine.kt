package com.torsarex.mc.views

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/** EasyPhotos image loading through Glide. */
class GlideEngine private constructor() : ImageEngine {
    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    companion object {
        private val instance = GlideEngine()

        @JvmStatic
        fun getInstance() = instance
    }
}
