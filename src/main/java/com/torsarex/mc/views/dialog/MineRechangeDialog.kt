/*
 * Lets the user type a redemption code in a centered popup and submit it to the server. The commit
 * button passes the typed text to rechange, which rejects an empty code locally and otherwise
 * sends it as a GET request. On success the dialog dismisses itself and then runs the callback set
 * through lis(). On failure it shows the returned message and stays open.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.torsarex.mc.R
import com.torsarex.mc.bean.GamePlayBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil
import com.lxj.xpopup.core.CenterPopupView

public class MineRechangeDialog constructor(context: Context) : CenterPopupView(context) {
    lateinit var tvCancleRechange: TextView
    lateinit var tvCommitRechange: TextView
    lateinit var edtRechange: EditText
    /**
     * Set through lis(); until then it does nothing.
     */
    var lis: () -> Unit = {}
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_mine_rechange
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(65F)
    }

    override fun onCreate() {
        super.onCreate()
        tvCancleRechange = findViewById(R.id.tvCancleRechange)
        tvCommitRechange = findViewById(R.id.tvCommitRechange)
        edtRechange = findViewById(R.id.edtRechange)

        tvCancleRechange.setOnClickListener {
            dismiss()
        }

        tvCommitRechange.setOnClickListener {
            var code = edtRechange.text.toString();
            rechange(context, code)




        }
    }

    /**
     * Shares its name with the property. It replaces the callback, which takes effect only if set
     * before a request succeeds.
     */
    fun lis(lis: () -> Unit) {
        this.lis = lis
    }

    /**
     * The code is sent as typed, without trimming, so a code of only spaces passes the empty check
     * and reaches the server.
     */
    fun rechange(context: Context, activityCode: String) {
        if (TextUtils.isEmpty(activityCode)) {
            ToastUtil.showToast("请输入兑换码！")
            return
        }
        // Created as a HashMap, so the cast to HashMap in the call below succeeds.
        val map: MutableMap<String, String> = HashMap()
        map["activityCode"] = activityCode

        // 100 is the callbackId passed back to the HttpView methods; neither handler here reads
        // it.
        HttpUtils.get(
            context,
            100,
            "/openapi/mc/activityCode/exchange",
            map as HashMap<String, String>,
            object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    ToastUtil.showToast("兑换成功")
                    // Dismissing comes before lis, so the callback runs while the popup is already
                    // closing.
                    dismiss()
                    this@MineRechangeDialog.lis.invoke()
                    var value = Gson().fromJson<GamePlayBean>(resultData, GamePlayBean::class.java)

                }

                override fun onFailure(callbackId: Int, data: String) {
                    ToastUtil.showToast(data)

                }
            })
    }

}
