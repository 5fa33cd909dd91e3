/*
 * Main screen that hosts the bottom-navigation fragments and drives the start-up work around them.
 * onCreate picks a navigation graph by channel and runs a chain of config requests that can end in
 * a maintenance or upgrade dialog. It also loads the level restriction and the recharge-activity
 * banner, and may prompt for real-name authentication. One shared listener is registered on either
 * a WebSocket or MQTT, depending on ApiConfig.isSocket. Incoming messages are dispatched by their
 * code to a result dialog or a challenge tip. Banner taps lead through PayTipDialog and
 * getRechargeInfo into PayVm, whose result then hides the banner.
 */
package com.torsarex.mc

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.torsarex.mc.adapter.BannerImageAdapter
import com.torsarex.mc.api.ApiConfig
import com.torsarex.mc.app.AppConfig
import com.torsarex.mc.base.BaseActivity
import com.torsarex.mc.bean.GameBackDataBean
import com.torsarex.mc.bean.HomeActivityPayBean
import com.torsarex.mc.bean.HomeUpgradeBean
import com.torsarex.mc.bean.PayInfoBean
import com.torsarex.mc.bean.SysConfigBean
import com.torsarex.mc.databinding.ActivityMainBinding
import com.torsarex.mc.event.UpdateEvent
import com.torsarex.mc.ui.pay.PayVm
import com.torsarex.mc.utils.ChallengeSuccDialogManager
import com.torsarex.mc.utils.ChannelUtils
import com.torsarex.mc.utils.ClickUtils
import com.torsarex.mc.utils.DateUtil
import com.torsarex.mc.utils.DeviceIdUtil
import com.torsarex.mc.utils.HttpUtils
import com.torsarex.mc.utils.HttpView
import com.torsarex.mc.utils.LoggerUtil
import com.torsarex.mc.utils.MQTTManager
import com.torsarex.mc.utils.MyActivityManager
import com.torsarex.mc.utils.PrfUtils
import com.torsarex.mc.utils.SocketManager
import com.torsarex.mc.utils.ToastUtil
import com.torsarex.mc.utils.UserManager
import com.torsarex.mc.views.dialog.GameQiutResultDialog
import com.torsarex.mc.views.dialog.MaintenanceDialog
import com.torsarex.mc.views.dialog.PayTipDialog
import com.torsarex.mc.views.dialog.RealAuthDialog
import com.torsarex.mc.views.dialog.UpgradeDialog
import com.lxj.xpopup.XPopup
import com.youth.banner.listener.OnBannerListener
import com.zhangke.websocket.SimpleListener
import com.zhangke.websocket.WebSocketManager
import com.zhangke.websocket.response.ErrorResponse
import org.greenrobot.eventbus.EventBus
import org.java_websocket.framing.Framedata

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Time of the back press that last showed the exit toast. It starts at zero, so the first
     * press always shows the toast because the current time minus zero exceeds 2000 ms.
     */
    var exitTime: Long = 0
    /**
     * Assigned in onCreate before initView observes resultData and before onResume calls
     * getPayList, so both always see an initialised value.
     */
    lateinit var payVm: PayVm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        payVm = ViewModelProvider(this).get(PayVm::class.java)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navView: BottomNavigationView = binding.navView
        // A null tint list lets the menu icons keep their own colours.
        navView.itemIconTintList=null

        // Store builds use the main_navigation_store graph and other builds use main_navigation;
        // in both cases navView is bound afterwards so tab selection drives the NavController.
        if(ChannelUtils.isStore()){
            val navController = findNavController(R.id.navFragment)
            navController.setGraph(R.navigation.main_navigation_store)
            navView.setupWithNavController(navController)
        }else{
            val navController = findNavController(R.id.navFragment)
            navController.setGraph(R.navigation.main_navigation)
            navView.setupWithNavController(navController)
        }

        // Logs the resource ids of the menu destinations and the currently selected item.
        LoggerUtil.dSave("TAG_navView1："+R.id.navigation_home)
        LoggerUtil.dSave("TAG_navView2："+R.id.navigation_dice)
        LoggerUtil.dSave("TAG_navView3："+R.id.navigation_mine)
        LoggerUtil.dSave("TAG_navView4："+R.id.navigation_analyse)
        LoggerUtil.dSave("TAG_navView5："+R.id.navigation_agent)
        LoggerUtil.dSave("TAG_navView："+navView.selectedItemId)
        initView()
        // Store builds first check a per-channel update switch in isUpgrade0; other builds go
        // straight to the test-account check.
        if(ChannelUtils.isStore()){
            isUpgrade0()
        }else{
            isUpgrade()
        }
        getLevel()
        // Argument 0 marks a fresh start, so in MQTT mode this connects instead of only
        // subscribing.
        setMqttLis(0)
        getRechargeActivity()
        // Any stored status other than "1" shows the dialog. It cannot be closed with back, but a
        // touch outside dismisses it. Its callback refreshes the user info.
        if(PrfUtils.getRealNameStatus() != "1"){
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .autoFocusEditText(true)
                .asCustom(RealAuthDialog(this){
                    UserManager.upDateInfo(this){

                    }
                }).show()
        }

        channelInit()
    }

    fun initView(){
        binding.navView.menu
        // Closing only hides the banner container; it is shown again on the next
        // getRechargeActivity call that returns activities.
        binding.ivBannerClose.setOnClickListener {
            binding.rlActivityBanner.visibility = View.GONE
        }
        binding.rlActivityBanner.setOnClickListener {
        }

        // Every result posted by PayVm hides the banner, whatever the outcome.
        payVm.resultData.observe(this){
            binding.rlActivityBanner.visibility = View.GONE
        }

    }

    /**
     * Parses the raw message again and acts only on code "20006". It shows the result dialog with
     * overScore on whatever activity MyActivityManager reports as current, then posts an
     * UpdateEvent. A parse error, or a null current activity hitting the !!, is caught, so neither
     * the dialog nor the event appears.
     */
    fun showDialog(message: String){
        try {
            val gson=Gson()
            val backDataBean=gson.fromJson(message, GameBackDataBean::class.java)
            if(backDataBean.code =="20006"){
                val currentActivity = MyActivityManager.getInstance().currentActivity
                XPopup.Builder(currentActivity)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(GameQiutResultDialog(currentActivity!!,backDataBean.data.overScore))
                    .show()
                val event = UpdateEvent()
                EventBus.getDefault().post(event)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reads the config key sys.app.update.<channel>. Only the value "1" continues to isUpgrade;
     * any other value, or a failed request, skips the upgrade check for this start.
     */
    private fun isUpgrade0() {
        val params = HashMap<String, String>()
        params.set("configKey", "sys.app.update." + ChannelUtils.getChannel())
        HttpUtils.get(
            this, 100, "/openapi/sys/config/sys.app.update." + ChannelUtils.getChannel(), params, object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    val bean = Gson().fromJson(resultData, SysConfigBean::class.java)

                    if("1" == bean.configValue){
                        isUpgrade()

                    }
                }

                override fun onFailure(callbackId: Int, data: String) {}
            })
    }

    /**
     * If the configured test account equals the stored login phone, the upgrade check is skipped.
     * Any other value, and also a failed request, leads on to getUpgrade.
     */
    private fun isUpgrade() {
        val params = HashMap<String, String>()
        params.set("configKey", "mc.member.test.account")
        HttpUtils.get(
            this, 100, "/openapi/sys/config/mc.member.test.account", params, object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    val bean = Gson().fromJson(resultData, SysConfigBean::class.java)

                    if(bean.configValue != PrfUtils.getLoginPhone()){
                        getUpgrade()

                    }
                }

                override fun onFailure(callbackId: Int, data: String) {
                    getUpgrade()

                }
            })
    }

    /**
     * Maintenance status "2" wins over the version check and shows a dialog that neither back nor
     * an outside touch can close; its callback finishes this activity. Otherwise both version
     * strings are compared as doubles, so a server "1.3" against an installed "1.2" gives 1.3 >
     * 1.2 and shows UpgradeDialog. A failed request shows nothing.
     */
    private fun getUpgrade() {
        val params = HashMap<String, String>()
        params.set("appType", "Android")
        params.set("channel", ChannelUtils.getChannel())
        HttpUtils.get(this, 100, "/openapi/sys/app/1/"+ChannelUtils.getChannel(), params, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                var bean = Gson().fromJson(resultData, HomeUpgradeBean::class.java)
                val version = bean.version.toDouble()
                val verName = getVersionName().toDouble()
                Log.e("TAG_更新弹窗", "version=$version;verName=$verName")
                if(bean.sysMaintenanceStatus=="2"){
                    XPopup.Builder(this@MainActivity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(MaintenanceDialog(this@MainActivity,bean){finish()}).show()
                }else if(version > verName){
                    XPopup.Builder(this@MainActivity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(UpgradeDialog(this@MainActivity).apply {
                            // Passes the change text, the mandatory flag and the download URL to
                            // the dialog before it is shown.
                            setData(bean.content, bean.mandatoryUpdate, bean.appFileUrl)
                        }).show()
                }
            }

            override fun onFailure(callbackId: Int, data: String) {
            }
        })
    }


    /**
     * Returns the installed versionName, or "0" when the package lookup fails. getUpgrade reads
     * "0" as 0.0, so any positive server version counts as newer.
     */
    fun getVersionName(): String {
        val packageManager = this.packageManager
        var packInfo: PackageInfo? = null
        try {
            packInfo = packageManager.getPackageInfo(packageName, 0)
            return packInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return "0"
    }

    /**
     * Exits only on a second back press within 2000 ms of the toast. For example, a press at
     * t=10000 with exitTime 0 gives a diff of 10000, which shows the toast and stores 10000. A
     * press at 11500 gives a diff of 1500 and finishes. Key repeats from holding the key are
     * ignored, and the event is consumed either way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(application, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Argument 1 means that in MQTT mode only the member topic is subscribed again, without
        // reconnecting; in socket mode the manager is initialised and started again.
        setMqttLis(1)
        if(intent!!.hasExtra("selectPos")){
            // selectPos is a menu index, with 0 as the default. Setting selectedItemId goes
            // through the NavController binding, so the matching fragment opens.
            binding.navView.selectedItemId = binding.navView.menu.getItem(intent.getIntExtra("selectPos",0)).itemId
        }
    }

    /**
     * Stores the configured value, parsed as an int, in AppConfig.levelRestriction; a failed
     * request leaves the previous value in place.
     */
    fun getLevel() {
        val params = HashMap<String, String>()
        params.set("configKey", "gc.challenge.member.level")
        HttpUtils.get(
            this, 100, "/openapi/sys/config/gc.challenge.member.level", params, object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    val bean = Gson().fromJson(resultData, SysConfigBean::class.java)
                    AppConfig.levelRestriction = Integer.parseInt(bean.configValue)
                }

                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }

    /**
     * Only assigned in socket mode; it stays null under MQTT.
     */
    var webSocketManager: WebSocketManager? = null

    /**
     * Created once on the first setMqttLis call and reused after that, so onNewIntent does not
     * build a second listener. onDestroy removes this same instance.
     */
    var simpleListener: SimpleListener? = null

    fun setMqttLis(isNewIntent:Int) {
        if (simpleListener == null) {
            simpleListener = object : SimpleListener() {
                override fun onConnected() {
                    super.onConnected()
                    LoggerUtil.dSave("TAG_即时通讯 mainActivity==WebSocket已连接=============================")

                }

                override fun onConnectFailed(e: Throwable) {
                    super.onConnectFailed(e)
                    LoggerUtil.dSave("TAG_即时通讯 mainActivity==服务器状态：$e")
                }

                override fun onDisconnect() {
                    super.onDisconnect()
                    LoggerUtil.dSave("TAG_即时通讯 mainActivity==WebSocket已关闭")
                }

                // Every message is parsed as GameBackDataBean and handled only for codes "20006"
                // and "20010"; other codes are ignored. The "20006" branch passes the raw string
                // on to showDialog.
                override fun <T> onMessage(message: String, data: T) {
                    super.onMessage(message, data)
                    val gson=Gson()
                    val backDataBean=gson.fromJson(message, GameBackDataBean::class.java)
                    when(backDataBean.code){
                        "20006"->{
                            //游戏结算
                            showDialog(message)
                        }
                        "20010"->{
                            //挑战成功
                            if(!ChannelUtils.isStore())
                            // The preceding if has no braces, so it guards this whole statement.
                            // The tip shows only for non-store channels while the first menu item
                            // is checked.
                            if(binding.navView.menu.getItem(0).isChecked){
                                ChallengeSuccDialogManager().show(this@MainActivity,binding.tvChSucTip,backDataBean)
                            }

                        }
                    }
                }

                override fun onSendDataError(errorResponse: ErrorResponse) {
                    super.onSendDataError(errorResponse)
                    LoggerUtil.dSave("TAG_即时通讯 mainActivity==发送失败：$errorResponse")
                }

                override fun onPing(framedata: Framedata) {
                    super.onPing(framedata)
                }

                override fun onPong(framedata: Framedata) {
                    super.onPong(framedata)
                }
            }
        }

        // ApiConfig.isSocket picks the transport. In socket mode each call fetches the manager
        // from SocketManager.init(), starts it and adds the listener. In MQTT mode the work is
        // posted on navView with a 1000 ms delay.
        if(ApiConfig.isSocket){
            webSocketManager = SocketManager.init()
            webSocketManager?.start()
            Log.e("TAG_即时通讯", "mainactivity==webSocketManager.init=============================")
            webSocketManager?.addListener(simpleListener)
        }else{
            if(isNewIntent == 1){
                binding.navView.postDelayed({
                    // The topic is built from the memberId stored in preferences.
                    MQTTManager.subscribe("member/"+PrfUtils.getPrfparamsLong("memberId")+"/publish")
                },1000)
            }else{
                binding.navView.postDelayed({
                    // Connects first and then attaches the shared listener, both inside the same
                    // delayed runnable.
                    MQTTManager.connect(this)
                    MQTTManager.setListener(simpleListener!!)
                },1000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the pay list every time the activity returns to the foreground.
        payVm.getPayList(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only detaches the listener from the transport chosen by ApiConfig.isSocket; the socket
        // and the MQTT connection are not closed here.
        if(ApiConfig.isSocket){
            webSocketManager?.removeListener(simpleListener)
        }else{
            if(simpleListener != null){
                MQTTManager.removeListener(simpleListener!!)
            }
        }
        LoggerUtil.dSave("MainActivity onDestroy 退出")

    }

    /**
     * Only the first returned activity is used, and an empty list hides the banner. A failed
     * request leaves the banner as it was.
     */
    fun getRechargeActivity() {
        val params = HashMap<String, String>()
        HttpUtils.get(
            this, 100, "/openapi/mr/recharge/activity/now", params, object : HttpView {
                override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                    val bean: List<HomeActivityPayBean> =
                        Gson().fromJson(resultData, object : TypeToken<List<HomeActivityPayBean>>() {}.type)
                    if(bean.isNotEmpty()){
                        binding.rlActivityBanner.visibility = View.VISIBLE
                        // The start position defaults to 1 and becomes the index plus one of the
                        // detail whose activityDate is today. The loop has no break, so the last
                        // match wins. For example, if today's entry is the third detail (index 2),
                        // p is 3.
                        var p = 1
                        bean.get(0).rechargeActivityDetailList.withIndex().forEach { it ->
                            if(DateUtil.isToday(it.value.activityDate)){
                                p = it.index+1
                            }
                        }
                        val banner = binding.bannerActivity
                            .addBannerLifecycleObserver(this@MainActivity) //添加生命周期观察者
                            .setStartPosition(p)
                            .setAdapter(BannerImageAdapter(bean[0].rechargeActivityDetailList))
                            .setBannerGalleryEffect(50, 18)
                        banner.setOnBannerListener(OnBannerListener<Any?> { data, position ->
                            if (ClickUtils.isFastClick(1000)){ return@OnBannerListener }
                            val dataBean = bean[0].rechargeActivityDetailList[position]
                            // The dialog callback supplies the chosen pay type. It is forwarded
                            // with config type "7", this detail's id and its payAmount parsed as a
                            // double.
                            val dialogView = PayTipDialog(this@MainActivity,dataBean){ i:Int->
                                getRechargeInfo(this@MainActivity,"7",dataBean.rechargeActivityDetailId,i,dataBean.payAmount.toDouble())
                            }
                            XPopup.Builder(this@MainActivity)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(true)
                                .asCustom(dialogView)
                                .show()
                        })
                    }else{
                        binding.rlActivityBanner.visibility = View.GONE
                    }

                }

                override fun onFailure(callbackId: Int, data: String) {
                }
            })
    }
    /**
     * Requests an order for one recharge detail, after the params pass through
     * HttpUtils.addComData. Pay type 2 hands orderStr to payZfb; any other type passes partnerId,
     * prepayId, nonceStr, timestamp and sign to pay. The rechargeRecordId and money go along in
     * both cases. money defaults to 0.0, and a failure toasts the returned message.
     */
    fun getRechargeInfo(context: Context, rechargeConfigType: String,rechargeActivityDetailId: String,payType:Int,money:Double=0.0
    ){
        val params = HashMap<String, String>()
        params["payType"] = payType.toString()
        params["rechargeConfigType"] = rechargeConfigType
        params["rechargeActivityDetailId"] = rechargeActivityDetailId
        HttpUtils.addComData(params)
        HttpUtils.get(context, 100, "/openapi/mr/recharge", params, object : HttpView {
            override fun dataLoaded(callbackId: Int, url: String, resultData: String, msg: String) {
                val bean = Gson().fromJson(resultData, PayInfoBean::class.java)
                if(payType==2) {
                    payVm.payZfb(this@MainActivity,bean.orderStr,bean.rechargeRecordId,money)
                }else{
                    payVm.pay(
                        this@MainActivity, bean.partnerId, bean.prepayId, bean.nonceStr, bean.timestamp, bean.sign,bean.rechargeRecordId,money
                    )
                }
            }

            override fun onFailure(callbackId: Int, data: String) {
                ToastUtil.showToast(data)
            }
        })
    }

    /**
     * Requests READ_PHONE_STATE. Only a full grant sets DeviceIdUtil.isHas; a partial grant shows
     * a toast and returns. A permanent denial shows a toast and opens the permission settings
     * page.
     */
    private fun ksInit() {
        XXPermissions.with(this).permission("android.permission.READ_PHONE_STATE").request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                if(ChannelUtils.isKsChannel()){
                }
                if (!allGranted) {
                    ToastUtil.showToast("获取部分权限成功，但部分权限未正常授予")
                    return
                }else{
                    DeviceIdUtil.isHas = true
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                if (doNotAskAgain) {
                    ToastUtil.showToast("被永久拒绝授权，请手动授予权限")
                    XXPermissions.startPermissionActivity(applicationContext, permissions)
                } else {
                    ToastUtil.showToast("获取权限失败")
                }
                if(ChannelUtils.isKsChannel()){
                }
            }
        })
    }
    private fun channelInit() {
    }



}
