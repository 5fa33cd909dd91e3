/*
 * Shows a bottom payment sheet for one purchase item and reports the chosen payment method through
 * lis. onCreate binds the views and sizes the sheet. It then picks a default method and hides the
 * methods that AppConfig turns off. Last, it fills the price and coin texts according to the
 * runtime type of bean. payType is shared state: the radio listener writes it, and the pay button
 * reads it and passes it to lis before the sheet closes.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.torsarex.mc.R
import com.torsarex.mc.app.AppConfig
import com.torsarex.mc.bean.PayBagBean
import com.torsarex.mc.bean.PayCardBean
import com.torsarex.mc.bean.PayComBean
import com.torsarex.mc.bean.RechargeActivityDetail
import com.lxj.xpopup.core.BottomPopupView

class PayTipDialog(context: Context,
            var bean:Any,
            var lis:(Int)->Unit
) : BottomPopupView(context) {


    lateinit var clPayTips:ConstraintLayout
    lateinit var tvCostNum:TextView
    lateinit var tvCoinAllNum:TextView
    lateinit var tvCoinDetailNum:TextView
    private lateinit var tvPay:TextView
    lateinit var ivClose:ImageView
    lateinit var clPayType:ConstraintLayout
    lateinit var tvPayWx:TextView
    lateinit var tvPayZfb:TextView
    lateinit var rb2: RadioGroup
    lateinit var rb2_1: RadioButton
    lateinit var rb2_2: RadioButton
    /**
     * 1 means rb2_1 and 2 means rb2_2. The default of 1 matches rb2_1 being checked on open, so a
     * user who taps pay without touching the radios sends 1.
     */
    var payType:Int=1
    override fun onCreate() {
        super.onCreate()
        clPayTips=findViewById(R.id.clPayTips)
        // Limit the dialog width to the shorter screen side
        var params=clPayTips.layoutParams
        if(ScreenUtils.getScreenWidth()>ScreenUtils.getScreenHeight()){
            params.width=ScreenUtils.getScreenHeight()
            clPayTips.layoutParams=params
        }else{
            params.width=ScreenUtils.getScreenWidth()
            clPayTips.layoutParams=params
        }
        tvCostNum=findViewById(R.id.tvCostNum)
        tvCoinAllNum=findViewById(R.id.tvCoinAllNum)
        tvCoinDetailNum=findViewById(R.id.tvCoinDetailNum)
        tvPay=findViewById(R.id.tvPay)
        ivClose=findViewById(R.id.ivClose)
        clPayType=findViewById(R.id.clPayType)
        tvPayWx=findViewById(R.id.tvPayWx)
        tvPayZfb=findViewById(R.id.tvPayZfb)
        rb2=findViewById(R.id.radioGroup2)
        rb2_1=findViewById(R.id.rb2_1)
        rb2_2=findViewById(R.id.rb2_2)
        // This runs before the listener is attached, so it doesn't change payType. The default of
        // 1 already agrees with it.
        rb2_1.isChecked=true
        rb2.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb2_2->{
                    payType=2
                }
                else -> payType=1
            }
        }
        if(AppConfig.isShowWXPay()){
            tvPayWx.visibility=View.VISIBLE
            rb2_1.visibility=View.VISIBLE
        }else{
            tvPayWx.visibility=View.GONE
            rb2_1.visibility=View.GONE
        }
        if(AppConfig.isShowZFBPay()){
            tvPayZfb.visibility=View.VISIBLE
            rb2_2.visibility=View.VISIBLE
            // When only the second method is available, checking rb2_2 here fires the listener set
            // above and sets payType to 2. Without this step, pay would send 1 for a hidden
            // option.
            if(!AppConfig.isShowWXPay()){
                rb2_2.isChecked=true
            }
        }else{
            tvPayZfb.visibility=View.GONE
            rb2_2.visibility=View.GONE
        }
        // This is shown even when AppConfig hides both methods. In that case payType stays 1.
        clPayType.visibility=View.VISIBLE
        // The callback gets payType before the sheet is dismissed. Closing with ivClose never
        // calls lis.
        tvPay.setOnClickListener {
            lis.invoke(payType)
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        // Fields that a bean type doesn't fill stay empty. RechargeActivityDetail sets only the
        // price, PayComBean leaves the detail line blank, and any other type leaves all three
        // texts empty.
        var price=""
        var payInfo=""
        var amount=""
            when(bean){
                is PayCardBean->{
                    price="￥"+(bean as PayCardBean).payAmount
                    // cardType "1" gives 7 days and "2" gives 30. Any other value gives 0, so
                    // daily coins add nothing to the total. For example, payGameCoin 100,
                    // giveGameCoin 20, payCoinDay 10 and cardType "2" give 100 + 20 + 10*30 = 420.
                    val day=if((bean as PayCardBean).cardType=="1") 7 else if((bean as PayCardBean).cardType=="2") 30 else 0
                    amount="累计可获得"+((bean as PayCardBean).payGameCoin+(bean as PayCardBean).giveGameCoin+(bean as PayCardBean).payCoinDay*day)+"游戏币"
                    payInfo="充值"+(bean as PayCardBean).payGameCoin+"游戏币+"+"赠送"+(bean as PayCardBean).giveGameCoin+"游戏币+"+"每天领${(bean as PayCardBean).payCoinDay}*${day}天"
                }
                is PayBagBean->{
                    price="￥"+(bean as PayBagBean).payAmount
                    amount="累计可获得"+((bean as PayBagBean).payGameCoin+(bean as PayBagBean).giveGameCoin)+"游戏币"
                    payInfo="充值得"+(bean as PayBagBean).payGameCoin+"游戏币"+"+"+"赠送"+(bean as PayBagBean).giveGameCoin+"游戏币"
                }
                is PayComBean->{
                    price="￥"+(bean as PayComBean).payAmount
                    amount=(bean as PayComBean).payDes
                }
                is RechargeActivityDetail->{
                    price="￥"+(bean as RechargeActivityDetail).payAmount
                }
            }

        tvCostNum.text=price
        tvCoinAllNum.text=amount
        tvCoinDetailNum.text=payInfo
    }

    override fun getImplLayoutId() = R.layout.dialog_pay_tips
}
