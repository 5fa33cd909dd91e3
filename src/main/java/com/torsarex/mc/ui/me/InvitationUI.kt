/*
 * Shows an image returned by the invite-code endpoint. getInviteCode sends the request, and its
 * success callback passes the response string to stringToBitmap. That method expects a
 * "header,payload" string and Base64-decodes the part after the first comma into a Bitmap.
 */
package com.torsarex.mc.ui.me

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.databinding.UiInvitationBinding
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView

class InvitationUI : BaseActivity() {
    private lateinit var binding: UiInvitationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UiInvitationBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun onResume() {
        super.onResume()
    }

    private fun getInviteCode() {

        HttpUtils.get(this@InvitationUI, 100, "/openapi/mc/invite/code", null,
            object : HttpView {
                override fun dataLoaded(
                    callBackId: Int,
                    url: String,
                    resultData: String,
                    msg: String,
                ) {
                    // A null result, from any decode failure, leaves the image view empty.
                    val bitMap = stringToBitmap(resultData)
                    binding.imageView8.setImageBitmap(bitMap)
                }

                override fun onFailure(callBackId: Int, data: String) {

                }
            }
        )
    }

    /**
     * string转成bitmap
     *
     * @param string
     */
    fun stringToBitmap(string: String): Bitmap? {
        // 将字符串转换成Bitmap类型
        var bitmap: Bitmap? = null
        try {
            // For "header,AAAA", new[1] is "AAAA"; without a comma, new[1] throws and the catch
            // returns null.
            val new = string.split(",".toRegex()).toTypedArray()
            // Base64.decode throws IllegalArgumentException on malformed input, which the catch
            // below absorbs.
            val bitmapArray = Base64.decode(new[1], Base64.DEFAULT)
            // Returns null when the bytes are not a decodable image.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

}
