/*
 * Writes bitmaps to shared storage as JPEG files named from TimeUtils.stamp() plus "img.jpg". save
 * writes to a path under a dw folder, by default inside the public Pictures directory, and returns
 * RxImageTool's result. saveAlbum instead inserts a MediaStore image row in Pictures and streams
 * the bitmap into it.
 */
package com.torsarex.mc.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import com.tamsiree.rxkit.RxImageTool

object ImgUtils {
    fun save(
        bitmap: Bitmap,
        url: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
    ): Boolean {
        return RxImageTool.save(bitmap, "${url}/dw/${TimeUtils.stamp()}img.jpg", Bitmap.CompressFormat.JPEG)
    }

    fun saveAlbum(context: Context, bitmap: Bitmap) {
        val contentResolver = context.contentResolver
        val contentValues = ContentValues()
        contentValues.put(
            MediaStore.MediaColumns.DISPLAY_NAME,
            "${TimeUtils.stamp()}img.jpg"
        )
        contentValues.put(
            MediaStore.MediaColumns.MIME_TYPE,
            "image/jpg"
        )//与图片格式对应来进行配置
        // RELATIVE_PATH is a MediaStore column from API 29, so this insert relies on that platform
        // level.
        contentValues.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES
        )
        // The !! throws if the provider refuses the insert; if no output stream opens, the row
        // gets no image data and is not updated.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        val outputStream = contentResolver.openOutputStream(uri)
        outputStream?.use {
            // After compressing at full quality, the same values object is reused to clear
            // IS_PENDING and DATE_EXPIRES on the row, inside use, so the update happens before the
            // stream closes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
            contentResolver.update(uri, contentValues, null, null)
        }

    }
}
