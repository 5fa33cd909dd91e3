/*
 * Shows a full-width popup for a game-coin welfare box. On creation it starts two requests, one
 * after the other and without waiting for either: one for the box totals, which fill the this-week
 * and next-week text views, and one for the draw records, which feed a scrolling marquee. The draw
 * button sends a draw request unless the stored this-week value is "0". A successful draw calls
 * the owner's callback and then reloads the totals, so the shown numbers follow the server. The
 * latest totals live in homeCoinBoxBean, which both the click check and the totals refresh read or
 * replace.
 */
package com.torsarex.mc.views.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.gongwen.marqueen.MarqueeFactory
import com.gongwen.marqueen.MarqueeView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torsarex.mc.R
import com.torsarex.mc.bean.HomeCoinBoxBean
import com.torsarex.mc.bean.HomeWelfareRecodeBean
import com.torsarex.mc.bean.HomeWelfareRecodeListBean
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.views.ComplexViewMF
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * lis runs once for every successful draw response, before the success toast and the totals
 * reload.
 */
class HomeWelfareDialog(context: Context, var lis: () -> Unit) :
    CenterPopupView(context) {
    //本周游戏币
    lateinit var tvCoinWeek: TextView
    //下周游戏币
    lateinit var tvCoinLastWeek: TextView
    //领取按钮
    lateinit var tvGetCoin: TextView
    //领取记录
    lateinit var marqueeView: MarqueeView<ConstraintLayout, HomeWelfareRecodeBean>
    //详情
    lateinit var tvDetail: TextView
    //关闭
    lateinit var ivClose: ImageView

    /**
     * Holds "-1" for both weeks until the totals response replaces it; because "-1" is not "0", a
     * tap before that response still sends a draw request.
     */
    var homeCoinBoxBean: HomeCoinBoxBean = HomeCoinBoxBean("-1", "-1")

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_welfare

    }

    /**
     * Returns the full screen width so the popup can span edge to edge.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        // The views must be bound before the requests below start, because the request callbacks
        // write into tvCoinWeek, tvCoinLastWeek and marqueeView, and lateinit properties throw if
        // read before assignment.
        tvCoinWeek = findViewById(R.id.tvCoinWeek)
        tvCoinLastWeek = findViewById(R.id.tvCoinLastWeek)
        tvGetCoin = findViewById(R.id.tvGetCoin)
        marqueeView = findViewById(R.id.marqueeView)
        tvDetail = findViewById(R.id.tvDetail)
        ivClose = findViewById(R.id.ivClose)
        getGameCoinBoxTotal()
        getgameCoinList()
        tvGetCoin.setOnClickListener {
            // Only the exact string "0" blocks the draw locally; for example "5" or "-1" both go
            // to the server.
            if (homeCoinBoxBean.thisWeekGameCoin == "0") {
                ToastUtil.showToast("没有可领取的游戏币")
            } else {
                getGameCoin()
            }
        }
        tvDetail.setOnClickListener {
            // Each tap builds a new detail popup; isDestroyOnDismiss(true) releases it when
            // closed, and a back press or an outside touch closes it.
            XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(HomeWelfareDetailDialog(context))
                .show()
        }

        ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 游戏币福利仓 总数
     */
    fun getGameCoinBoxTotal() {
        val params: HashMap<String, String> = HashMap()
        HttpUtils.get(context, 100, "/openapi/mc/gameCoinBoxTotal",
            params,
            object :
                HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String?,
                    resultData: String,
                    msg: String?
                ) {
                    // Replaces the shared bean wholesale, so the next tap on tvGetCoin checks the
                    // freshly loaded this-week value.
                    homeCoinBoxBean = Gson().fromJson(
                        resultData, HomeCoinBoxBean::class.java
                    )
                    tvCoinWeek.text = homeCoinBoxBean.thisWeekGameCoin
                    tvCoinLastWeek.text = homeCoinBoxBean.nextWeekGameCoin
                }

                // On failure the previous bean and the texts stay as they were.
                override fun onFailure(callbackId: Int, data: String) {

                }

            })
    }

    /**
     * 领取
     */
    fun getGameCoin() {
        val params: HashMap<String, String> = HashMap()
        HttpUtils.get(
            context,
            100,
            "/openapi/mc/gameCoinBox/draw",
            params,
            object : HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String?,
                    resultData: String,
                    msg: String?
                ) {
                    lis()
                    ToastUtil.showToast("领取成功")
                    // Runs after the callback and the toast, so tvCoinWeek is refreshed from the
                    // server after the draw.
                    getGameCoinBoxTotal()
                }

                override fun onFailure(callbackId: Int, data: String) {
                    // Every failure gives the same fixed toast; the data text is not shown.
                    ToastUtil.showToast("领取失败")
                }
            })
    }


    /**
     * 游戏币福利仓 领取记录
     */
    fun getgameCoinList() {
        val params: HashMap<String, String> = HashMap()
        // Asks for page 1 with a page size of 999, so up to 999 records with status "2" arrive in
        // one call and no further pages are requested.
        params["status"] = "2"
        params["pageNum"] = "1"
        params["pageSize"] = "999"
        HttpUtils.get(context, 100, "/openapi/mc/gameCoinBoxRecord/list",
            params,
            object :
                HttpView {
                override fun dataLoaded(
                    callbackId: Int,
                    url: String?,
                    resultData: String,
                    msg: String?
                ) {
                    // The TypeToken gives Gson the wrapper's full type, so rows parse into
                    // HomeWelfareRecodeBean items.
                    val bean: HomeWelfareRecodeListBean =
                        Gson().fromJson<HomeWelfareRecodeListBean>(
                            resultData,
                            object : TypeToken<HomeWelfareRecodeListBean>() {}.type
                        )
                    val datas: List<HomeWelfareRecodeBean> =
                        bean.rows
                    // A new ComplexViewMF is built on each response and handed to the marquee,
                    // which then starts cycling through the rows.
                    val factory: MarqueeFactory<ConstraintLayout, HomeWelfareRecodeBean> =
                        ComplexViewMF(context)
                    factory.setData(datas)
                    marqueeView.setMarqueeFactory(factory)
                    marqueeView.startFlipping()
                }

                override fun onFailure(callbackId: Int, data: String) {

                }

            })
    }
}
