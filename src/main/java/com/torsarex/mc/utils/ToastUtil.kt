package com.torsarex.mc.utils

import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.torsarex.mc.app.BaseApp

object ToastUtil {
    @JvmStatic
    fun showToast(msg: String?) {
        ThreadUtils.runOnUiThread { Toast.makeText(BaseApp.getApp(), msg, Toast.LENGTH_SHORT).show() }
    }
}
