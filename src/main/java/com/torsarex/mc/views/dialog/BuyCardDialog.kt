/*
 * A centered popup lets the user choose a number of challenge cards, shows the cost and starts a
 * WeChat payment for them. The count is held only in the edtBuyNum text: the minus and add views
 * parse it, change it by one and write it back. A TextWatcher normalizes that text and recomputes
 * the cost label from the configured unit price. Buying with a nonzero count calls
 * getRechargeInfo, which requests a recharge order and hands the parsed PayInfoBean to
 * PayUtils.weChatPay. On payment success it refreshes user info before calling lis, and on payment
 * error it passes the order's record id to cancleNotify.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.torsarex.mc.R
import com.torsarex.mc.bean.PayInfoBean
import com.torsarex.mc.bean.SysConfigBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.PayUtils
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.utils.UserManager
import com.lxj.xpopup.core.CenterPopupView
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener

class BuyCardDialog(context: Context, var price: SysConfigBean, var lis: () -> Unit) :
    CenterPopupView(context) {

    private var buyNum: Int = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_buy_card
    }

    override fun getMaxWidth(): Int {
        // The margin here is 36dp, so this popup is wider than the invite dialog with its 65dp
        // margin.
        return ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(36f)
    }

    override fun onCreate() {
        super.onCreate()
        var tvMinus = findViewById<TextView>(R.id.tvMinus)
        var tvAdd = findViewById<TextView>(R.id.tvAdd)
        var tvClose = findViewById<TextView>(R.id.tvClose)
        var tvBuy = findViewById<TextView>(R.id.tvBuy)
        var edtBuyNum = findViewById<EditText>(R.id.edtBuyNum)
        // Focus goes to the count field with the cursor at its end, so typed digits append to the
        // current value.
        edtBuyNum.requestFocus()
        edtBuyNum.setSelection(edtBuyNum.text.length)
        var tvCostNum = findViewById<TextView>(R.id.tvCostNum)
        tvMinus.setOnClickListener {
            var buyNum = edtBuyNum.text.toString().toInt()
            buyNum.toString()
            // The minus view stops at 0, so pressing it at 1 gives 0 and pressing it at 0 does
            // nothing.
            if (buyNum > 0) {
                edtBuyNum.setText("${--buyNum}")
            }
        }
        tvAdd.setOnClickListener {
            var buyNum = edtBuyNum.text.toString().toInt()
            edtBuyNum.setText("${++buyNum}")
        }

        tvClose.setOnClickListener {
            dismiss()
        }

        tvBuy.setOnClickListener {
            // A zero count is rejected here before any network request is made.
            if (edtBuyNum.text.toString().toInt() == 0) {
                ToastUtil.showToast("购买数量不能为0张挑战卡")
                return@setOnClickListener
            }
            getRechargeInfo(context, edtBuyNum.text.toString())
        }

        edtBuyNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change moves the cursor back to the end, including the changes that
                // setText makes from the buttons.
                edtBuyNum.setSelection(edtBuyNum.text.length)
            }

            override fun afterTextChanged(p0: Editable) {
                var temp = p0.toString()
                // Strip a leading zero; an emptied field falls back to "0"
                if (temp.length > 1 && temp.startsWith("0")) {
                    // Replacing text in the Editable fires this watcher again, so "007" loses one
                    // zero per pass until only "7" is left.
                    p0.replace(0, 1, "")
                } else if (TextUtils.isEmpty(temp)) {
                    edtBuyNum.setText("0")
                }
                if (!TextUtils.isEmpty(temp)) {
                    Log.e("TAG_挑战卡", "p0=${p0}")
                    // The cost is the count times configValue parsed as a double; e.g. 2 cards at
                    // "5.0" shows ￥10.0. temp may still hold a leading zero, which does not change
                    // its numeric value.
                    tvCostNum.setText("￥${temp.toLong() * price.configValue.toDouble()}")
                }
            }
        })

    }

    fun getRechargeInfo(context: Context, challengeCard: String) {
        var map = HashMap<String, String>()
        map["payType"] = "1"
        map["rechargeConfigType"] = "5"
        map["challengeCard"] = challengeCard
        // addComData lets HttpUtils add its common data to the same map, after the fixed payType
        // and rechargeConfigType values and the card count.
        HttpUtils.addComData(map)
        HttpUtils.get(context, 100, "/openapi/mr/recharge", map, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                var data = Gson().fromJson(resultData, PayInfoBean::class.java)
                PayUtils.weChatPay(context, data, object : OnSuccessAndErrorListener {
                    override fun onError(error: String?) {
                        // On payment error the dialog stays open and only the recharge record of
                        // this order is passed to cancleNotify.
                        PayUtils.cancleNotify(context, data.rechargeRecordId)
                    }

                    override fun onSuccess(success: String?) {
                        // lis runs only once upDateInfo calls back, while dismiss happens straight
                        // away.
                        UserManager.upDateInfo(context, { lis.invoke() })
                        dismiss()
                    }
                })
            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)
            }
        })
    }
}
