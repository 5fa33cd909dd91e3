/*
 * Runs a landscape play room for a remote arcade machine. Its video arrives through TRTC, player
 * commands go out through HomeRoomPlayVM, and server pushes arrive on one listener over WebSocket
 * or MQTT. onCreate copies launch extras into fields, then calls initView, initData, createEngine
 * and loginRoom in that order, so views, timers and observers exist before the video starts. The
 * shared playType field ("0" watch, "1" play, "2" guess) steers showType, the countdown and
 * finish, and it changes when a watcher takes a seat. Quitting play or guess runs finishAndUpImg,
 * which uploads a snapshot, sends "C", clears over and finishes again.
 */
package com.torsarex.mc.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.torsarex.mc.R;
import com.torsarex.mc.adapter.RoomPlayerAdapter;
import com.torsarex.mc.api.ApiConfig;
import com.torsarex.mc.app.BaseApp;
import com.torsarex.mc.bean.BarrageBean;
import com.torsarex.mc.bean.GameBackDataBean;
import com.torsarex.mc.bean.GamePlayBean;
import com.torsarex.mc.bean.LookListBeanItem;
import com.torsarex.mc.bean.SysConfigBean;
import com.torsarex.mc.event.UpdateEvent;
import com.torsarex.mc.ktx.CommonExtKt;
import com.torsarex.mc.ui.pay.PayVm;
import com.torsarex.mc.utils.AnimationUtil;
import com.torsarex.mc.utils.ChallengeSuccDialogManager;
import com.torsarex.mc.utils.ClickUtils;
import com.torsarex.mc.utils.FileUploadUtils;
import com.torsarex.mc.utils.GridSpaceItemDecoration;
import com.torsarex.mc.utils.ImgLoader;
import com.torsarex.mc.utils.LoggerUtil;
import com.torsarex.mc.utils.MQTTManager;
import com.torsarex.mc.utils.PlayRoomUtil;
import com.torsarex.mc.utils.PrfUtils;
import com.torsarex.mc.utils.SocketManager;
import com.torsarex.mc.utils.SpannableMaker;
import com.torsarex.mc.utils.ToastUtil;
import com.torsarex.mc.views.LisImageView;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.dialog.BarrageDialog;
import com.torsarex.mc.views.dialog.CoinQuickDialog;
import com.torsarex.mc.views.dialog.FireTipDialog;
import com.torsarex.mc.views.dialog.GameErrDialog;
import com.torsarex.mc.views.dialog.GameQiutDialog;
import com.torsarex.mc.views.dialog.GameQiutSucDialog;
import com.torsarex.mc.views.dialog.PlayChargeDialog;
import com.torsarex.mc.views.dialog.PlayOverDialog;
import com.torsarex.mc.views.dialog.PlayRewardDialog;
import com.torsarex.mc.views.dialog.PlayRuleDialog;
import com.torsarex.mc.views.dialog.RepairDialog;
import com.lxj.xpopup.XPopup;
import com.nico.rockertouchview.RockerTouchView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

// 横版游戏
public class TRTCVideoLandscape extends BasePtVideo {

    /**
     * Full-screen cover shown with the spinner while a stream error is pending and while the exit
     * snapshot uploads. Its empty click listener, set in viewControl, swallows taps so the
     * controls underneath cannot be pressed meanwhile.
     */
    View rotateLoadingBg;
    private RotateLoading rotateLoading;
    TextView rotateLoadingBgTv;
    /**
     * Per-second countdown created in initData on a background Timer thread. onDestroy cancels it,
     * and so do both direct-exit branches of finish.
     */
    private Timer wgTimer; // 观看倒计时

    TextView tvChSucTip;

    /**
     * Shows the players; both the playerList LiveData and code 20005 pushes replace its whole
     * list.
     */
    RoomPlayerAdapter adapter;

    private Context context;
    private String gameVideoUrl;
    /**
     * Used in the MQTT topic "member/<gameId>/publish", and passed to seat, repair, barrage and
     * leave-room calls; it must be set before viewControl subscribes.
     */
    String gameId;
    /**
     * Replaced when a 20004 push lets a watcher take a seat, so the start button and barrage sends
     * use the new id.
     */
    String gamePlayerId;
    /**
     * "0" watch, "1" play, "2" guess. It first comes from the extras and is later overwritten from
     * GamePlayBean when a seat is granted; the timer task reads it on every tick.
     */
    private String playType;
    /**
     * Defaults to "0" when the extra is missing. It is sent with the reward snapshot and the
     * repair report, and is refreshed from GamePlayBean.
     */
    String membeGameRecordId;
    private String remark;
    private String gameClassifyId;
    /**
     * Play-mode seconds left, decremented once per tick. It is set back to 120 by the reset-tag
     * observer and when a seat is granted; reaching 0 opens the timeout dialog.
     */
    private int gamePlayTime = 120; // 游戏时长
    /**
     * Passed as-is to fireStart by both the long press on fire and the auto-fire toggle; it
     * defaults to "200" when the extra is absent.
     */
    private String autoFireNum = "200"; // 自动射击配置值

    private PileLayout pileLayout;

    private RecyclerView rvPlayPeople;

    private ImageView ivBarrage; // 点击弹幕按钮
    private DMTextureView barrageView; // 弹幕

    /**
     * Watch and guess countdown in seconds. initData subtracts 2 before counting, so an extra of
     * 10 shows 8 first and hits 0 on the ninth tick, about 8 s after the screen opens.
     */
    private int gameLookTime = 10; // 游戏观看时长

    // sdk 相关
    TXCloudVideoView playView;
    private ImageView ivBack;
    private ConstraintLayout clShow;
    private ImageView ivPlayResult;
    private ImageView ivPlayRule;
    private ImageView ivPlayCharge;
    private LinearLayout llAdd;
    private ImageView ivPlayMute;
    private ImageView ivReward;
    // 维修
    private ImageView ivPlayRepair;
    /**
     * Banner with the remaining repair lock seconds. It is shown after a successful repair report
     * and hidden by its own countdown or by repairClose.
     */
    private LinearLayout llRepairTime;
    private TextView tvRepairTime;
    private TextView repairClose; // 关闭维修提示

    /**
     * Joystick. Its angle is mapped to one of the four direction commands W, D, S or A, and
     * lifting the finger sends T.
     */
    private RockerTouchView rockerTouchView;
    private ConstraintLayout clPalyControl;
    private TextView tvNotice; // 顶部横向飘
    private ImageView ivPlayShootAuto; // 自动开火按钮
    private TextView tvRoomInfo; // 房间名

    private ImageView ivPlayPerson; // 头像
    private TextView tvNickName;//昵称

    /**
     * The four arrow images are only highlighted through setPressed to mirror the joystick
     * direction; pressUp clears all of them.
     */
    private LisImageView ivPalyLeft;
    private LisImageView ivPlayRight;
    private LisImageView ivPlayBottom;
    private LisImageView ivPlayTop;

    /**
     * Tap sends a single F. A long press starts continuous fire, and the touch listener stops it
     * on ACTION_UP.
     */
    private LisImageView ivPlayShoot; // 射击
    private ImageView ivPlayDouble; // 双枪
    private ImageView ivPlayCoin; // 投币
    private ImageView ivPlayCoinQiuck; // 快速投币

    private TextView tvStartPlay; // 上机
    private TextView tvLookerNum; // 观看人数
    private TextView tvCoinNum; // 消费币数量
    private TextView tvTimer;
    private TextView tvTimerTy;

    HomeRoomPlayVM playVM;
    private PayVm payVm;

    /**
     * Holds at most one pending error wait. startErrLoading cancels the previous timer before
     * creating a new one, so only the latest wait can open the error dialog.
     */
    Timer errTimer; // 视频流异常
    /**
     * Milliseconds the spinner waits for a recovery push (30002) before the error dialog appears.
     */
    private final int errTime = 3000;
    /**
     * Kept so recoverErr can dismiss the dialog if the stream comes back while it is open.
     */
    GameErrDialog gameErrDialog; // 游戏异常弹框
    /**
     * Counts down repairLockTime after a successful report. Created in the repair-result observer,
     * it is cancelled at zero, by repairClose and in onDestroy.
     */
    private Timer repairTimer;

    // 这是sdk api 需要的参数
    String streamID = "";            // 房间 ID
    private String zegoToken; // 用户 token
    /**
     * Filled by the getAutoLev observer and null until that response arrives. Its configValue is
     * parsed as the minimum level for auto fire, and its remark is shown in the refusal toast.
     */
    private SysConfigBean sysConfigBean; // 长按自动开火 余力

    // flg
    private boolean isShowTopLeft = true; // 顶部控制栏显示标志
    /**
     * True while remote audio is muted; the mute button flips it and the icon together.
     */
    private boolean ivMute = false; // 静音标志 静音图标显示

    /**
     * One-element array so lambdas can change it. It is true from a long press on fire until the
     * finger lifts, and only then does the touch listener stop firing.
     */
    final Boolean[] longClick = {false};

    /**
     * True until the quit flow has run. finish checks it to decide whether to snapshot first, and
     * every path that ends the game sets it false right before calling finish, so the second call
     * exits directly.
     */
    boolean over = true; // 是否已经走完了游戏结束流程
    /**
     * Last direction command sent, with "T" meaning released. onAllChange compares against it so
     * moving inside one quadrant sends its command only once.
     */
    private String direction = "T"; // 操作方向

    private String roomInfo = ""; // 临时显示房间号
    private String rewardInfo = "";
    /**
     * -1 until the reward config arrives, then 1 if rewards are on and 0 if off. showType shows
     * the reward icon only when it is 1.
     */
    private int rewardVa = -1;

    /**
     * "Y" shows the repair button whenever the play controls are visible; any other value keeps it
     * hidden.
     */
    private String isRepairView = ""; // 是否需要显示维修按钮 Y-是 N-隐藏
    /**
     * Seconds the repair banner counts down after a successful report. The extra defaults to 0,
     * and GamePlayBean replaces it on seating.
     */
    private int repairLockTime = -1; // 报修禁用时长 单位 s

    /**
     * "tiantianxiangqian" swaps the double-gun icon for a cancel icon, and "xingyuncaishen" hides
     * that button. The code also picks the room name in the reward dialog and is passed to the
     * repair dialog.
     */
    private String gameCode = ""; // 游戏类型 根据不同类型显示不同数据

    /**
     * Parsed with Integer.parseInt in loginRoom, so the extra must be numeric text; a missing
     * extra falls back to "0".
     */
    private String tencentTRTCAppId = "";
    private String tencentTRTCUserSig = "";
    /**
     * Camera position label. A value containing "上" makes createEngine rotate the remote picture
     * 180 degrees.
     */
    private String playerPosition = ""; // 机位

    /**
     * Process-wide instance from TRTCCloud.sharedInstance. It is null until createEngine runs, and
     * the mute, reward and quit snapshots all depend on it.
     */
    TRTCCloud mCloud;   // 实例对象
    private TRTCCloudListener mTrtcListener;
    /**
     * The single push listener. viewControl adds it to the WebSocket or MQTT manager, and
     * onDestroy removes that same instance.
     */
    SimpleListener listener;//接口成功监听

    /**
     * The fields read here feed initView, which uses roomInfo, gameCode and playType, so all
     * extras are copied before initView runs. createEngine must run before loginRoom, which calls
     * enterRoom on mCloud.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake for as long as this window is shown, because the game gives no
        // touch input while it is only being watched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        payVm = new ViewModelProvider(this).get(PayVm.class);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        setContentView(R.layout.ui_room_play_trtc_l);

        context = this;
        Bundle bundle = getIntent().getExtras();
        gameVideoUrl = bundle.getString("gameVideoUrl");
        zegoToken = bundle.getString("zegoToken");
        gameId = bundle.getString("gameId");
        gamePlayerId = bundle.getString("gamePlayerId");
        playVM.getGameId().setValue(gameId);
        // The seat id is set in the view model as well as the field; the 20004 push handler later
        // updates both in the same way.
        playVM.getGamePlayerId().setValue(bundle.getString("gamePlayerId"));

        playType = bundle.getString("playType");// 初始化播放状态
        remark = bundle.getString("remark");
        // A missing record id becomes "0" rather than null, so the reward map and the repair call
        // always get a string.
        membeGameRecordId = bundle.getString("membeGameRecordId", "0");
        rewardInfo = bundle.getString("rewardInfo", "");
        isRepairView = bundle.getString("isRepairView", "");
        // The extra defaults to 0, so the field's initial -1 is overwritten even when no lock time
        // was sent.
        repairLockTime = bundle.getInt("repairLockTime", 0);
        gameCode = bundle.getString("gameCode", "");
        Log.e("TAG_游戏规则", "remark=" + remark);
        // Only a present key replaces the default 10; if the key exists but holds no int, getInt
        // gives 0 and the countdown starts at -2.
        if (bundle.containsKey("gameLookTime")) {
            gameLookTime = bundle.getInt("gameLookTime", 0);
        }
        streamID = bundle.getString("roomCode");
        roomInfo = bundle.getString("roomInfo");
        gameClassifyId = bundle.getString("gameClassifyId");

        // Both TRTC credentials default to "0" when absent; the app id is later parsed as an int.
        tencentTRTCAppId = bundle.getString("tencentTRTCAppId", "0");
        tencentTRTCUserSig = bundle.getString("tencentTRTCUserSig", "0");
        autoFireNum = bundle.getString("autoFireNum", "200");
        playerPosition = bundle.getString("playerPosition", "");

        initView();
        initData();
        createEngine();
        loginRoom();
    }

    /**
     * Asks for camera and microphone together, with request code 101, but only if at least one of
     * them is not yet granted.
     */
    private void requestPermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) !=
                        PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, 101);
        }
    }

    /**
     * Takes the shared engine and attaches one listener. Errors and room entry are only logged;
     * when the remote user's video is reported, its main stream (type 0) is bound to playView and
     * given render settings.
     */
    void createEngine(){
        mCloud = TRTCCloud.sharedInstance( getApplicationContext());
        mTrtcListener = new TRTCCloudListener() {

            //错误
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                // The only error code given special handling, and even that is just logged; every
                // other error is ignored.
                if (errCode == -1314) {
                    Log.d("createEngine","Current application is not authorized to use the camera");
                }
            }

            //进入房间
            @Override
            public void onEnterRoom(long result) {
                // A positive result is treated as a successful entry and anything else as a
                // failure; both are only logged, so a failed entry leaves the screen without
                // video.
                if (result > 0) {
                    Log.d("createEngine","Enter room succeed");
                } else {
                    Log.d("createEngine","Enter room failed");
                }
            }

            //渲染首个视频帧时回调
            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                Log.d("createEngine","onFirstVideoFrame");
            }

            //用户是否开启了摄像头
            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                // Called on each availability change, whatever the flag; it binds that user's
                // stream to the one playView.
                mCloud.startRemoteView(userId, 0, playView);
                // 设置远端画面渲染参数
                TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
                params.fillMode = 2;
                params.mirrorType = 2;     // 禁止镜像
                if(playerPosition.contains("上")){
                    params.rotation = 2;   // 旋转 180 度
                }
                // The parameters are applied after startRemoteView for the same user and stream
                // type 0 that was just bound.
                mCloud.setRemoteRenderParams(userId, 0, params);
            }

        };
        mCloud.addListener(mTrtcListener);
    }
    void loginRoom() {
        // The stored memberId becomes the TRTC user id as a decimal string, for example 1234
        // becomes "1234".
        String userid = "" + PrfUtils.getPrfparamsLong("memberId");

        TRTCCloudDef.TRTCParams param = new TRTCCloudDef.TRTCParams();
        param.sdkAppId = Integer.parseInt(tencentTRTCAppId);
        param.userId = userid;
        // The room is joined by string id, using the roomCode extra. The mute and snapshot calls
        // then use that same value as the remote user id.
        param.strRoomId =  streamID;
        param.userSig = tencentTRTCUserSig;
        param.role = 20;
        // Room entry is asynchronous; the outcome is reported to onEnterRoom in the listener added
        // by createEngine.
        mCloud.enterRoom(param, 0);
    }

    /**
     * Binds every widget, labels the room, swaps the double-gun icon for one game code, sets up
     * the horizontal player list, applies the mode layout through showType and wires all handlers
     * through viewControl. It finishes by showing FireTipDialog with the coin cost per shot.
     */
    public void initView() {
        playView = (TXCloudVideoView) findViewById(R.id.preview);

        ivBack = (ImageView) findViewById(R.id.ivBack);
        clShow = (ConstraintLayout) findViewById(R.id.clShow);
        ivPlayResult = (ImageView) findViewById(R.id.ivPlayResult);
        ivPlayRule = (ImageView) findViewById(R.id.ivPlayRule);
        ivPlayCharge = (ImageView) findViewById(R.id.ivPlayCharge);
        llAdd = (LinearLayout) findViewById(R.id.llAdd);
        ivPlayMute = (ImageView) findViewById(R.id.ivPlayMute);

        rvPlayPeople = (RecyclerView) findViewById(R.id.rvPlayPeople);
        pileLayout = (PileLayout) findViewById(R.id.pileLayout);
        ivPalyLeft = (LisImageView) findViewById(R.id.ivPalyLeft);
        ivPlayRight = (LisImageView) findViewById(R.id.ivPlayRight);
        ivPlayBottom = (LisImageView) findViewById(R.id.ivPlayBottom);
        ivPlayTop = (LisImageView) findViewById(R.id.ivPlayTop);

        ivPlayShoot = (LisImageView) findViewById(R.id.ivPlayShoot);
        ivPlayPerson = (ImageView) findViewById(R.id.ivPlayPerson);
        tvNickName = findViewById(R.id.tvNickName);
        ivPlayDouble = (ImageView) findViewById(R.id.ivPlayDouble);
        ivPlayCoin = (ImageView) findViewById(R.id.ivPlayCoin);
        ivPlayCoinQiuck = (ImageView) findViewById(R.id.ivPlayCoinQiuck);
        tvStartPlay = (TextView) findViewById(R.id.tvStartPlay);
        tvLookerNum = (TextView) findViewById(R.id.tvLookerNum);
        tvCoinNum = (TextView) findViewById(R.id.tvCoinNum);

        tvTimer = (TextView) findViewById(R.id.tvTimer);
        tvTimerTy = (TextView) findViewById(R.id.tvTimerTy);
        rotateLoading = (RotateLoading) findViewById(R.id.rotateLoading);
        rotateLoadingBg = (View) findViewById(R.id.rotateLoadingBg);
        rotateLoadingBgTv = (TextView) findViewById(R.id.rotateLoadingBgTv);
        rockerTouchView = (RockerTouchView) findViewById(R.id.rockerTouchView);
        clPalyControl = (ConstraintLayout) findViewById(R.id.clPalyControl);
        tvNotice = (TextView) findViewById(R.id.tvNotice);
        ivPlayShootAuto = (ImageView) findViewById(R.id.ivPlayShootAuto);
        tvRoomInfo = (TextView) findViewById(R.id.tvRoomInfo);

        tvChSucTip = findViewById(R.id.tvChSucTip);

        ivReward = (ImageView) findViewById(R.id.ivReward);
        // 维修
        ivPlayRepair = (ImageView) findViewById(R.id.ivPlayRepair);
        llRepairTime = (LinearLayout) findViewById(R.id.llRepairTime);
        tvRepairTime = (TextView) findViewById(R.id.tvRepairTime);
        repairClose = (TextView) findViewById(R.id.repairClose);

        ivBarrage = (ImageView) findViewById(R.id.ivBarrage);
        barrageView = (DMTextureView) findViewById(R.id.barrageView);

        // The room label is roomInfo with a "t-" prefix; a missing extra shows "t-null".
        tvRoomInfo.setText("t-" + roomInfo);

        if ("tiantianxiangqian".equals(gameCode)) {
            // 天天向前 双枪按钮换成取消图标
            ImgLoader.INSTANCE.load(this, R.mipmap.icon_gameplay_cancel, ivPlayDouble);
        }

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvPlayPeople.setLayoutManager(layoutManager2);
        adapter = new RoomPlayerAdapter();
        rvPlayPeople.setAdapter(adapter);
        // The 10 dp value is converted to pixels before it is handed to the decoration.
        rvPlayPeople.addItemDecoration(new GridSpaceItemDecoration(
                4,
                0,
                ConvertUtils.dp2px(10f)
        ));

        Log.e("TAG_视频状态1111", "playType=" + playType);
        // 控件初始化隐藏 根据情况显示就行了
        showType(playType);

        // Must come after every findViewById above, since its handlers and observers touch these
        // views.
        viewControl();


        // Coin cost per insert, read from the extras with a default of 0; viewControl reads the
        // same extra again for the coin checks.
        long costNum = getIntent().getExtras().getLong("costNum", 0);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true) // 默认为true
                .dismissOnTouchOutside(true)
                .asCustom(new FireTipDialog(this, costNum))
                .show();
    }

    /**
     * Starts the countdown that fits the mode, fills the avatar, name and coin labels, asks the
     * view model for the watcher list, player list, auto-fire level and reward flag, and observes
     * each result. Observers registered with this activity only deliver while it is at least
     * started.
     */
    private void initData() {
        Log.e("TAG_游戏初始化==", "playType=" + playType);
        // 游戏类型 0-观看 1-游戏 2-竞猜
        if ("2".equals(playType)) {
            // 竞猜 和观战用一个时间
            tvTimer.setTranslationY(-CommonExtKt.dp2px(this, 150));
            // In guess mode both timer labels are moved up by 150 dp.
            tvTimerTy.setTranslationY(-CommonExtKt.dp2px(this, 150));
            // Two seconds come off the watch time before counting, so the label starts two below
            // the extra.
            gameLookTime = gameLookTime - 2;
            // 观看时间计时
            wgTimer = new Timer();
            // Ticks every 1000 ms starting at once, on the Timer's own thread, so every UI change
            // is posted with runOnUiThread.
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Post-decrement, so time is the value before this tick: starting from 8, the
                    // ticks show 8, 7 and so on, and time reaches 0 on the ninth tick.
                    final int time = gameLookTime--;
                    // At zero the guess round ends by uploading a snapshot and exiting without the
                    // confirm dialog. Later ticks give negative values and do nothing, but the
                    // timer keeps running until it is cancelled.
                    if (time == 0) {
                        TRTCVideoLandscape.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finishAndUpImg(false);
                            }
                        });
                    } else if (time > 0) {
                        TRTCVideoLandscape.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTimer.setText("" + time);
                            }
                        });
                    }
                }
            }, 0, 1000);
        } else {
            // 观看时间计时
            gameLookTime = gameLookTime - 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 如果是游戏的话 用游戏时间
                    final int time;
                    // playType is read on every tick, so once a watcher is seated and playType
                    // becomes "1", this same timer starts draining gamePlayTime instead.
                    if (playType.equals("1")) {
                        time = gamePlayTime--;
                    } else {
                        time = gameLookTime--;
                    }
                    // In play mode zero opens the timeout dialog; in any other mode it closes the
                    // screen. If gamePlayTime is later set back to 120, this timer counts down to
                    // another timeout.
                    if (time == 0) {
                        TRTCVideoLandscape.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (playType.equals("1")) {
                                    showTimeOutDialog();
                                } else {
                                    finish();
                                }
                            }
                        });
                    } else if (playType.equals("0")) {
                        // Only watch mode updates the number; in play mode showType hides the
                        // timer labels.
                        if (time > 0) {
                            TRTCVideoLandscape.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvTimer.setText("" + time);
                                }
                            });
                        }
                    }
                }
            }, 0, 1000);
        }

        // The avatar, nickname and coin total come from local preferences, not from a server call.
        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivPlayPerson, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        // 赋值开火投币数量
        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");

        // 初始化进入游戏房间
        playVM.lookerList(context);
        // Both list requests are only started here; their results reach the observers below.
        playVM.playerList(context);

        // 观战列表
        playVM.getLookerList().observe(this, new Observer<List<LookListBeanItem>>() {
            @Override
            public void onChanged(List<LookListBeanItem> list) {
                // An empty list leaves the previous count and avatars on screen.
                if (!list.isEmpty()) {
                    tvLookerNum.setText(list.size() + "人围观");
                    // Old avatars are removed before new ones are inflated, so repeated updates do
                    // not stack faces; code 20003 pushes rebuild this row the same way.
                    pileLayout.removeAllViews();
                    for (LookListBeanItem lookBean : list) {
                        @SuppressLint("InflateParams")
                        ImageView imageView = (ImageView) LayoutInflater.from(context)
                                .inflate(R.layout.img_icon, pileLayout, false);
                        ImgLoader.INSTANCE.icon(context, lookBean.getHeadimgurl(), imageView, R.mipmap.icon_head);
                        pileLayout.addView(imageView);
                    }
                }
            }
        });
        // 投币列表
        playVM.getPlayerList().observe(this, playList -> adapter.setNewInstance(playList));
        // The posted string is not used; any pay result just refreshes the label from the stored
        // coin total.
        payVm.getResultData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String it) {
                // 赋值开火投币数量
                tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
            }
        });

        // 获取余力接口
        playVM.getAutoLev(context);
        // Only caches the bean; the auto-fire button reads it on tap.
        playVM.getAutoLev().observe(this, new Observer<SysConfigBean>() {
            @Override
            public void onChanged(SysConfigBean sysConfigBean1) {
                sysConfigBean = sysConfigBean1;
            }
        });
        // 游戏计时 立即赋值
        playVM.getTimeResetTag().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Whatever value is posted, the play clock goes back to 120 s.
                gamePlayTime = 120;
            }
        });

        // Requests the reward flag; the observer below stores it in rewardVa.
        playVM.getReward(this); // 获取赏图标识
        playVM.getReward().observe(this, shouBean -> {
            // Config value "1" turns rewards on. The icon appears at once only in play mode;
            // otherwise showType shows it when the player is seated later.
            if ("1".equals(shouBean.getConfigValue())) {
                rewardVa = 1;
                if ("1".equals(playType)) ivReward.setVisibility(View.VISIBLE);
            } else {
                rewardVa = 0;
                ivReward.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the one push listener and registers it on the transport that ApiConfig.isSocket
     * selects, then wires every button, the joystick and the remaining observers. All handlers
     * read shared fields such as playType, gamePlayerId and membeGameRecordId when they run, not
     * when they are created.
     */
    public void viewControl() {
        // socket
        listener = new SimpleListener() {
            @Override
            public <T> void onMessage(String message, T data) {
                // Each message is parsed into GameBackDataBean, and its code string picks a
                // branch; codes not listed are ignored.
                GameBackDataBean gameBackDataBean = new Gson().fromJson(message, GameBackDataBean.class);
                // Code 20002 carries a new coin balance, which is shown and stored so the coin
                // checks and pay refresh see it.
                if ("20002".equals(gameBackDataBean.getCode())) {
                    final int gameCoin = gameBackDataBean.getData().getGameCoin();
                    tvCoinNum.setText(gameCoin + "");
                    PrfUtils.setAllGameCoin(gameCoin);

                } else if ("20003".equals(gameBackDataBean.getCode())) {
                    // Code 20003 rebuilds the watcher count and avatars exactly like the
                    // lookerList observer; an empty list is skipped.
                    if (!gameBackDataBean.getData().getLookList().isEmpty()) {
                        tvLookerNum.setText(gameBackDataBean.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (LookListBeanItem lookBean : gameBackDataBean.getData().getLookList()) {
                            @SuppressLint("InflateParams")
                            ImageView imageView = (ImageView) LayoutInflater.from(TRTCVideoLandscape.this.context)
                                    .inflate(R.layout.img_icon, TRTCVideoLandscape.this.pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, lookBean.getHeadimgurl(), imageView, R.mipmap.icon_head);
                            TRTCVideoLandscape.this.pileLayout.addView(imageView);
                        }
                    }
                } else if ("20004".equals(gameBackDataBean.getCode())) {
                    // 设置重连接口才用
                    if ("0".equals(playType) && "1".equals(gameBackDataBean.getData().getPlayerStatus())) {
                        // A watcher whose status is "1" gets the start button and the new seat id,
                        // which the start tap and barrage sends then use.
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = gameBackDataBean.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);
                    } else if ("C".equals(gameBackDataBean.getData().getPlayerStatus())) {
                        gameBackDataBean.getData().getTimeout();
                    }
                } else if ("20005".equals(gameBackDataBean.getCode())) {
                    // Code 20005 replaces the whole player list.
                    adapter.setNewInstance(gameBackDataBean.getData().getGameRoomPlayList());
                } else if ("200".equals(gameBackDataBean.getCode())) {
                    // Code 200 with control "C" means the quit has been accepted: the spinner
                    // stops, and a dialog that back and outside taps cannot close waits for the
                    // user.
                    String control = gameBackDataBean.getData().getControl();
                    if ("C".equals(control)) {
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }

                        GameQiutSucDialog gameQiutSucDialog = new GameQiutSucDialog(TRTCVideoLandscape.this);
                        gameQiutSucDialog.lis(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Clearing over first makes finish exit directly instead of
                                // starting another snapshot upload.
                                over = false;
                                finish();
                                return null;
                            }
                        });
                        new XPopup.Builder(TRTCVideoLandscape.this)
                                .isDestroyOnDismiss(true) // 默认为false
                                .dismissOnBackPressed(false) // 默认为true
                                .dismissOnTouchOutside(false) // 默认为true
                                .asCustom(gameQiutSucDialog)
                                .show();

                    }
                } else if ("2002".equals(gameBackDataBean.getCode())) {
                    // Debug builds show the raw code before opening the charge dialog.
                    if (BaseApp.isDebugVersion()) {
                        ToastUtil.showToast("2002");
                    }
                    // The charge dialog is a fragment, so it is not shown on an activity that is
                    // already closing.
                    if (!TRTCVideoLandscape.this.isFinishing()) {
                        PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                    }
                } else if ("30001".equals(gameBackDataBean.getCode())) {
                    // 异常断开流
                    startErrLoading();
                } else if ("30002".equals(gameBackDataBean.getCode())) {
                    // Code 30002 ends the error wait; code 30001 above starts it.
                    recoverErr();
                } else if ("20009".equals(gameBackDataBean.getCode())) {
                    // Code 20009 carries HTML text for the top banner; empty text is ignored.
                    String illNeat = gameBackDataBean.getData().getControl();// 横向文字提醒
                    if (illNeat.isEmpty()) {
                        return;
                    }
                    // On Android N and newer the compact HTML mode is used; older versions use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(gameBackDataBean.getData().getControl(),
                                Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvNotice.setText(Html.fromHtml(gameBackDataBean.getData().getControl()));
                    }
                    tvNotice.setVisibility(View.VISIBLE);
                    // 5秒后取消掉
                    tvNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Each notice posts its own hide, so a notice that arrives within 5 s
                            // of an earlier one disappears when the earlier delay runs out.
                            tvNotice.setVisibility(View.GONE);
                        }
                    }, 5000);
                } else if ("20010".equals(gameBackDataBean.getCode())) {
                    // 左上角横向飘
                    ChallengeSuccDialogManager challengeSuccDialogManager = new ChallengeSuccDialogManager();
                    // A new manager is made for every code 20010 message and shows the item in
                    // tvChSucTip.
                    challengeSuccDialogManager.show(TRTCVideoLandscape.this, tvChSucTip, gameBackDataBean);
                } else if ("40001".equals(gameBackDataBean.getCode()) || "40002".equals(gameBackDataBean.getCode())) {
                    // 发言带表情
                    Spannable spannable = SpannableMaker.buildEmotionSpannable(
                            TRTCVideoLandscape.this,
                            gameBackDataBean.getData().getControl(),
                            ConvertUtils.dp2px(14f)
                    );
                    // Codes 40001 and 40002 become barrage items: emoji text at 14 dp in a freshly
                    // inflated layout, added to the barrage view's controller.
                    View view = LayoutInflater.from(TRTCVideoLandscape.this).inflate(R.layout.barrage, null);
                    ViewHolder holder = new ViewHolder(view);
                    holder.tvBarrageName.setText(spannable);
                    barrageView.getController().add(view);
                } else if ("40003".equals(gameBackDataBean.getCode())) {
                    // 弹框超时下机
                    over = false;
                    // Code 40003 ends the session without a snapshot: over is cleared first, so
                    // play and guess modes leave at once, and watch mode still calls outLookRoom.
                    finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };
        // Exactly one transport is used; onDestroy checks the same flag to undo the matching
        // registration.
        if (ApiConfig.isSocket) {
            WebSocketManager webSocketManager = SocketManager.INSTANCE.getSocket();
            if (webSocketManager != null) {
                // If the socket manager has no socket, no listener is added and this screen
                // receives no pushes.
                webSocketManager.addListener(listener);
            }
        } else {
            // MQTT 接手
            MQTTManager.INSTANCE.setListener(listener);
            // Two topics at QoS 0, one for this game and one shared by all games; onDestroy
            // unsubscribes both strings.
            MQTTManager.INSTANCE.subscribe("member/" + gameId + "/publish", 0);
            MQTTManager.INSTANCE.subscribe("member/game/publish", 0);
        }

        // 显示/隐藏顶部控制栏
        ivBack.setOnClickListener(view -> {
            // Fades the top bar in or out and swaps the arrow icon to match the state it leaves.
            if (isShowTopLeft) {
                isShowTopLeft = false;
                AnimationUtil.fadeOut(clShow);
                ivBack.setImageResource(R.mipmap.icon_top_forward);
            } else {
                isShowTopLeft = true;
                AnimationUtil.fadeIn(clShow);
                ivBack.setImageResource(R.mipmap.icon_game_back);
            }
        });
        // 我的战绩
        ivPlayResult.setOnClickListener(view -> {
            // Goes through the finish override, so in play or guess mode it starts the snapshot
            // and quit dialog instead of closing at once.
            finish();
        });
        // 游戏规则
        ivPlayRule.setOnClickListener(view -> new XPopup.Builder(TRTCVideoLandscape.this)
                .isDestroyOnDismiss(true) // 默认为false
                .dismissOnBackPressed(false) // 默认为true
                .dismissOnTouchOutside(true)
                .asCustom(new PlayRuleDialog(
                        TRTCVideoLandscape.this,
                        290,
                        remark
                ))
                .show());
        // 充值
        ivPlayCharge.setOnClickListener(view -> {
            if (!isFinishing()) {
                PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
            }
        });
        PrfUtils.getPrfparamsLong("memberId");

        // 控制静音
        ivPlayMute.setOnClickListener(view -> {
            // Mutes or unmutes the remote audio, using streamID as the remote user id, and swaps
            // the speaker icon.
            if (!ivMute) {
                mCloud.muteRemoteAudio(streamID,true);
                ivMute = true;
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_off);
            } else {
                mCloud.muteRemoteAudio(streamID,false);
                ivMute = false;
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_on);
            }
        });

        // 加币等图标 点击充值
        llAdd.setOnClickListener(view -> {
            if (!isFinishing()) {
                PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
            }
        });

        // 游戏操作
        rockerTouchView.setRockerTouchViewListener(new RockerTouchView.RockerTouchViewListener() {
            // Only release and angle changes act; press and four-way callbacks are left empty.
            @Override
            public void onDown(MotionEvent motionEvent) {
            } // 按下

            // 上下左右 4 个角
            @Override
            public void onFourChange(RockerTouchView.Direction direction, float v) {
            }

            @Override
            public void onUp(MotionEvent motionEvent) {
                // Releasing the stick sends T, records it so the next push in any direction is
                // sent again, and clears the arrow highlights.
                direction = "T";
                playVM.control("T");
                pressUp();
            } // 抬起

            @Override
            public void onAllChange(int i, float v) {
                Log.i("onAllChange", "i-" + i + "v-" + v);
                // A force of 0 means the stick is centered, so nothing is sent.
                if (v == 0) {
                    return;
                } // v 值 0 1 之间取值
                // 上
                if (!direction.equals("W") && (i < 45 || i >= 315)) {
                    pressUp();
                    direction = "W";
                    playVM.control("W");
                    ivPlayTop.setPressed(true);
                } else if (!direction.equals("D") && i >= 45 && i < 135) {
                    // 右
                    pressUp();
                    direction = "D";
                    playVM.control("D");
                    ivPlayRight.setPressed(true);
                } else if (!direction.equals("S") && i >= 135 && i < 225) {
                    // 下
                    pressUp();
                    direction = "S";
                    playVM.control("S");
                    ivPlayBottom.setPressed(true);
                } else if (!direction.equals("A") && i >= 225 && i < 315) {
                    // 左
                    pressUp();
                    direction = "A";
                    playVM.control("A");
                    ivPalyLeft.setPressed(true);
                }
            }
        });

        // 开火
        ivPlayShoot.setTouLis(new Function1<MotionEvent, Unit>() {
            @Override
            public Unit invoke(MotionEvent motionEvent) {
                // Raw touches are ignored unless a long press started continuous fire; lifting the
                // finger then clears auto-fire, stops firing and resets the flag.
                if (longClick[0]) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        ivPlayShootAuto.setSelected(false);
                        playVM.fireStop();
                        longClick[0] = false;
                    }
                }
                return null;
            }
        });
        // 响应开火
        ivPlayShoot.setOnClickListener(view -> playVM.control("F"));
        // Returning true consumes the long press, so Android does not also send the tap's single F
        // when the finger lifts.
        ivPlayShoot.setOnLongClickListener(view -> {
            longClick[0] = true;
            playVM.fireStart(autoFireNum); // 开始开火
            return true;
        });
        // 自动开火
        ivPlayShootAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the config is still null the getConfigValue call throws and is caught, so
                // the tap does nothing and shows no toast; a non-numeric value shows the level
                // toast instead.
                int btnNum = 0;
                try {
                    btnNum = Integer.parseInt(sysConfigBean.getConfigValue());
                } catch (Exception e) {
                    // 配置未返回时不提示
                    if (sysConfigBean != null) {
                        ToastUtil.showToast(sysConfigBean.getRemark() + "以上级别可以开启该功能");
                    }
                    return;
                }
                // The configured number is a minimum level: with a value of "5", level 3 gets the
                // toast and levels 5 and up may toggle.
                if (sysConfigBean == null || btnNum > PrfUtils.getLevelVal()) {
                    ToastUtil.showToast(sysConfigBean.getRemark() + "以上级别可以开启该功能");
                    return;
                }
                // The button's selected state is the auto-fire state; each allowed tap flips it
                // and starts or stops fire.
                if (ivPlayShootAuto.isSelected()) {
                    ivPlayShootAuto.setSelected(false);
                    playVM.fireStop();
                } else {
                    ivPlayShootAuto.setSelected(true);
                    playVM.fireStart(autoFireNum);
                }
            }
        });
        // 双枪
        ivPlayDouble.setOnClickListener(view -> playVM.control("P"));

        // Captured by the coin handlers below; a missing extra makes every coin check pass.
        long costNum = getIntent().getExtras().getLong("costNum", 0);
        // 投币
        ivPlayCoin.setOnClickListener(view -> {
            Log.e("TAG_充值按钮",
                    "tvCoinNum=" + tvCoinNum.getText().toString() + "；costNum=" + costNum);
            // The balance is read back from the label text: with "30" shown and a cost of 50, the
            // charge dialog opens and nothing is inserted.
            if (Long.valueOf(tvCoinNum.getText().toString()) < costNum) {
                if (!isFinishing()) {
                    PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                }
                return;
            }
            // Taps closer together than 400 ms are dropped, so a double tap inserts one coin.
            if (ClickUtils.INSTANCE.isFastClick(400)) {
                return;
            }
            playVM.control("COIN:1");
        });
        // 快速投币
        ivPlayCoinQiuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(TRTCVideoLandscape.this)
                        .isDestroyOnDismiss(true) // 默认为false
                        .dismissOnBackPressed(true) // 默认为true
                        .dismissOnTouchOutside(true)
                        .asCustom(new CoinQuickDialog(
                                TRTCVideoLandscape.this,
                                costNum,
                                new Function1<Long, Unit>() {
                                    @Override
                                    public Unit invoke(Long num) {
                                        // The needed total is cost times count: a cost of 20 and 5
                                        // coins need 100 on the label, or the charge dialog opens.
                                        if (Long.valueOf(tvCoinNum.getText().toString()) < costNum * num) {
                                            if (!isFinishing()) {
                                                PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                                            }
                                            return null;
                                        }
                                        playVM.control("COIN:" + num);
                                        return null;
                                    }
                                }
                        ))
                        .show();
            }
        });
        // 点击上机完成
        tvStartPlay.setOnClickListener(view -> playVM.getGamePlay(TRTCVideoLandscape.this, gameId, gamePlayerId));

        // A granted seat resets the play clock, hides the start button, copies remark, playType,
        // repair flag, lock time and record id from the bean, and re-applies the layout for the
        // new mode.
        playVM.getGamePlayRoom().observe(this, new Observer<GamePlayBean>() {
            @Override
            public void onChanged(GamePlayBean gamePlayBean) {
                gamePlayTime = 120; // 游戏时长
                tvStartPlay.setVisibility(View.GONE);
                UrlSource urlSource = new UrlSource();

                String videoFlv = gamePlayBean.getGameVideoUrl();
                Log.e("TAG_视频url", "gameVideoUrl=" + videoFlv);
                urlSource.setUri(videoFlv);

                LoggerUtil.INSTANCE.dSave("围观上机");
                remark = gamePlayBean.getRemark();
                playType = gamePlayBean.getPlayType();
                isRepairView = gamePlayBean.isRepairView();
                repairLockTime = gamePlayBean.getRepairLockTime();
                membeGameRecordId = gamePlayBean.getMembeGameRecordId();
                Log.e("TAG_视频状态22222", "playType=" + playType);
                // 状态切换 隐藏、显示控件
                showType(playType);

                remark = gamePlayBean.getRemark();
            }
        });
        // Empty handler that makes the loading cover absorb taps.
        rotateLoadingBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // 打赏
        ivReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the user confirms in the reward dialog, the current frame of the remote
                // stream is captured and sent with the record id to playVM.reward.
                new XPopup.Builder(TRTCVideoLandscape.this)
                        .isDestroyOnDismiss(true) // 默认为false
                        .dismissOnBackPressed(true) // 默认为true
                        .dismissOnTouchOutside(true)
                        .asCustom(new PlayRewardDialog(
                                TRTCVideoLandscape.this,
                                rewardInfo,
                                PlayRoomUtil.INSTANCE.roomName(gameCode),
                                new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // The snapshot is taken of the stream that streamID names
                                        // as the remote user; its bitmap goes into the map under
                                        // "file".
                                        mCloud.snapshotVideo(streamID, 0, 0, new TRTCCloudListener.TRTCSnapshotListener() {
                                            @Override
                                            public void onSnapshotComplete(final Bitmap bitmap) {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("file", bitmap);
                                                map.put("membeGameRecordId", membeGameRecordId);
                                                playVM.reward(map);
                                            }
                                        });
                                        return null;
                                    }
                                }
                        ))
                        .show();
            }
        });

        // 报修
        ivPlayRepair.setOnClickListener(view -> {
            // The repair dialog returns the report text and a URL, which are sent with the game
            // and record ids.
            XPopup.Builder builder = new XPopup.Builder(TRTCVideoLandscape.this)
                    .isDestroyOnDismiss(true) // 默认为false
                    .dismissOnBackPressed(true) // 默认为true
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false);
            builder.asCustom(new RepairDialog(
                            TRTCVideoLandscape.this,
                            gameCode,
                            new Function2<String, String, Unit>() {
                                @Override
                                public Unit invoke(String repairInfo, String url) {
                                    playVM.repairCommit(
                                            TRTCVideoLandscape.this,
                                            gameId,
                                            membeGameRecordId,
                                            repairInfo, url
                                    );
                                    return null;
                                }
                            }
                    ))
                    .show();
        });
        // Empty handler so taps on the banner do not reach views underneath.
        llRepairTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // 关闭显示维修 离线
        repairClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the banner and stops its countdown; this assumes a successful report has
                // already created repairTimer.
                llRepairTime.setVisibility(View.GONE);
                repairTimer.cancel();
            }
        });
        // 报修提交返回
        playVM.getRepairRes().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Result 1 starts a per-second countdown from repairLockTime. The one-element
                // array lets the task decrement it: with 60 the banner shows 60 down to 1 and is
                // hidden on the 61st tick.
                if (integer == 1) {
                    // 关闭弹框 显示维修 剩余离线时间 repairLockTime
                    final int[] timeA = {repairLockTime};
                    repairTimer = new Timer();
                    repairTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            final int time = timeA[0]--;
                            if (time == 0) {
                                TRTCVideoLandscape.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        llRepairTime.setVisibility(View.GONE);
                                        repairTimer.cancel();
                                    }
                                });
                            } else if (time > 0) {
                                TRTCVideoLandscape.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvRepairTime.setText("" + time);
                                    }
                                });
                            }
                        }
                    }, 0, 1000);
                    // The banner is made visible right away; its text is filled in by the first
                    // tick on the UI thread.
                    llRepairTime.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast("报修失败");
                }
            }
        });

        // 发送弹幕
        ivBarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only requests the preset barrage list; the dialog opens when the list arrives in
                // the observer below.
                playVM.getBarrage(context);
            }
        });
        // 弹幕列表返回后
        playVM.getBarrageList().observe(TRTCVideoLandscape.this, new Observer<List<BarrageBean>>() {
            @Override
            public void onChanged(List<BarrageBean> list) {
                XPopup.Builder builder = new XPopup.Builder(TRTCVideoLandscape.this)
                        .isDestroyOnDismiss(true) // 默认为false
                        .dismissOnBackPressed(true) // 默认为true
                        .dismissOnTouchOutside(true)
                        .autoFocusEditText(false);

                builder.asCustom(new BarrageDialog(
                                TRTCVideoLandscape.this,
                                list,
                                new Function2<Integer, String, Unit>() {
                                    @Override
                                    public Unit invoke(Integer index, String msg) {
                                        // A negative index means no preset was picked, so nothing
                                        // is sent.
                                        if (index >= 0) {
                                            BarrageBean bean = list.get(index);
                                            playVM.barrageSend(TRTCVideoLandscape.this,
                                                    bean.getGameBarrageId(),
                                                    gameId,
                                                    gamePlayerId,
                                                    msg
                                            );
                                        }
                                        return null;
                                    }
                                }
                        ))
                        .show();
            }
        });
    }

    // 状态切换 隐藏、显示控件
    public void showType(String playType) {
        // Sets control visibility for one mode. Play ("1") shows coins and controls and hides the
        // timers; guess ("2") and watch hide coins and controls and show the timers. The reward
        // icon is hidden outside play, and in play it is shown only if rewardVa is 1.
        Log.e("TAG_视频状态", "playType=" + playType);
        int visible;
        if (playType.equals("1")) {
            // 游戏
            visible = View.VISIBLE;
            ivPlayCoin.setVisibility(visible); // 投币
            ivPlayCoinQiuck.setVisibility(visible);
            tvTimer.setVisibility(View.GONE); // 游戏时隐藏数字
            tvTimerTy.setVisibility(View.GONE); // 游戏时隐藏 剩余时间
            // rewardVa stays -1 until the reward config arrives. Before that, the reward icon is
            // not turned on here. The reward observer turns it on only in game mode.
            if (rewardVa == 1) {
                ivReward.setVisibility(View.VISIBLE);
            }
        } else if (playType.equals("2")) {
            // 竞猜
            visible = View.VISIBLE;
            ivPlayCoin.setVisibility(View.GONE); // 投币
            ivPlayCoinQiuck.setVisibility(View.GONE);
            tvTimer.setVisibility(visible);
            tvTimerTy.setVisibility(visible);
            ivReward.setVisibility(View.GONE);
        } else {
            // 观看
            visible = View.GONE;
            ivPlayCoinQiuck.setVisibility(View.GONE);
            ivPlayCoin.setVisibility(View.GONE); // 投币
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            ivReward.setVisibility(View.GONE);
        }
        // visible also drives the control panel, fire, up arrow, double-gun and repair button, so
        // all of them follow the mode together.
        rockerTouchView.setVisibility(visible);
        clPalyControl.setVisibility(visible);
        // For this one game code the double-gun button stays invisible and unclickable in every
        // mode.
        if ("xingyuncaishen".equals(gameCode)) {
            // 隐藏双枪
            ivPlayDouble.setVisibility(View.INVISIBLE);
            ivPlayDouble.setClickable(false);
        } else {
            ivPlayDouble.setVisibility(visible);
        }
        ivPlayShoot.setVisibility(visible);
        ivPlayTop.setVisibility(visible);
        // The repair button follows the mode only when isRepairView is "Y"; otherwise it is always
        // hidden.
        if ("Y".equals(isRepairView)) {
            // 是否需要显示维修按钮 Y-是 N-隐藏
            ivPlayRepair.setVisibility(visible);
        } else {
            ivPlayRepair.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the highlight on all four arrows; the joystick calls it before highlighting a new
     * direction.
     */
    public void pressUp() {
        ivPlayTop.setPressed(false);
        ivPlayBottom.setPressed(false);
        ivPalyLeft.setPressed(false);
        ivPlayRight.setPressed(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts barrage animation that onStop paused; setStartPlayingButtonEvent has an empty
        // body.
        setStartPlayingButtonEvent();
        barrageView.getController().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground clears the auto-fire toggle and stops firing, so the machine does
        // not keep shooting in the background.
        ivPlayShootAuto.setSelected(false);
        playVM.fireStop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the barrage animation while the screen is hidden; onResume resumes it.
        barrageView.getController().pause();
    }

    /**
     * Cancels all three timers, posts UpdateEvent on EventBus, stops firing, detaches and leaves
     * the TRTC room, and removes the push listener and topics registered in viewControl.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wgTimer != null) wgTimer.cancel();
        if (repairTimer != null) {
            repairTimer.cancel();
        }
        if (errTimer != null) {
            errTimer.cancel();
        }
        EventBus.getDefault().post(new UpdateEvent());

        ivPlayShootAuto.setSelected(false);
        playVM.fireStop();

        // 释放资源
        if (mCloud != null) {
            mCloud.removeListener(mTrtcListener);
            mCloud.exitRoom();
        }

        if (ApiConfig.isSocket) {
            WebSocketManager webSocketManager = SocketManager.INSTANCE.getSocket();
            if (webSocketManager != null) {
                if (listener != null) {
                    webSocketManager.removeListener(listener);
                }
            }
        } else {
            // Unsubscribes the same two topic strings that viewControl subscribed.
            MQTTManager.INSTANCE.removeListener(listener);
            MQTTManager.INSTANCE.unsubscribe("member/" + gameId + "/publish");
            MQTTManager.INSTANCE.unsubscribe("member/game/publish");
        }
    }

    @Override
    public void finish() {
        // finish runs twice on a quit. First, in play or guess with over true, it only starts
        // finishAndUpImg(true). That flow clears over and calls finish again, which now takes the
        // last branch and really closes.
        ivPlayShootAuto.setSelected(false);
        playVM.fireStop();

        // 游戏和竞猜未走完结束流程时先上传截图，其余直接退出
        // 游戏类型 0-观看 1-游戏 2-竞猜
        if (("1".equals(playType) || "2".equals(playType)) && over) {
            // 游戏 游戏中退出页面会提示是否确认退出,退出后需要将地图图片截图发送给服务器
            TRTCVideoLandscape.this.runOnUiThread(new Runnable() {
                // The snapshot flow touches views, so it is posted to the main thread even when
                // finish is called from a dialog callback.
                @Override
                public void run() {
                    finishAndUpImg(true);
                }
            });
        } else if ("0".equals(playType)) {
            // 观看，退出页面直接调 outLookRoom
            playVM.outLookRoom(this, gameId);
            // Watch mode tells the server the watcher left before the timer is cancelled and the
            // activity closes.
            wgTimer.cancel();
            super.finish();
        } else {
            wgTimer.cancel();
            super.finish();
        }
    }

    // 画面异常
    public void startErrLoading() {
        // The spinner and cover start only once, but every call restarts the 3 s wait, so repeated
        // 30001 pushes keep delaying the error dialog.
        if (!rotateLoading.isStart()) {
            rotateLoading.start();
            rotateLoadingBg.setVisibility(View.VISIBLE);
        }
        if (errTimer != null) {
            errTimer.cancel();
        }
        errTimer = new Timer();
        errTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                TRTCVideoLandscape.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the wait ends without a 30002, the cover is removed and a dialog
                        // that back and outside taps cannot close offers retry (state 1 restarts
                        // the wait) or leaving through finish.
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                            rotateLoadingBg.setVisibility(View.GONE);
                        }
                        rotateLoadingBg.setVisibility(View.GONE);
                        errTimer.cancel();
                        gameErrDialog = new GameErrDialog(TRTCVideoLandscape.this, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer state) {
                                if (state == 1) {
                                    // 重刷
                                    startErrLoading();
                                } else {
                                    finish();
                                }
                                return null;
                            }
                        });
                        new XPopup.Builder(TRTCVideoLandscape.this)
                                .isDestroyOnDismiss(true) // 默认为false
                                .dismissOnBackPressed(false) // 默认为true
                                .dismissOnTouchOutside(false) // 默认为true
                                .asCustom(gameErrDialog)
                                .show();
                    }
                });
            }
        }, errTime);// 时间差
    }

    // 画面恢复 让异常等待窗口消失
    public void recoverErr() {
        // Stops the spinner, cancels the pending wait and closes the error dialog if it is
        // showing, so a late 30002 also clears an open dialog.
        if (rotateLoading.isStart()) {
            rotateLoading.stop();
            rotateLoadingBg.setVisibility(View.GONE);
        }
        if (errTimer != null) {
            errTimer.cancel();
        }
        if ((gameErrDialog != null) && gameErrDialog.isShow()) {
            gameErrDialog.dismiss();
        }
    }

    // 显示超时下机弹框
    public void showTimeOutDialog() {
        // The dialog's type 1 sends "OKK" to keep playing. Any other choice ends the game through
        // finishAndUpImg(false), with no second confirmation.
        PlayOverDialog playOverDialog = new PlayOverDialog(
                TRTCVideoLandscape.this,
                "120",
                new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer type) {
                        if (type == 1) {
                            // 重新开始
                            playVM.control("OKK");
                        } else {
                            // 结束
                            TRTCVideoLandscape.this.runOnUiThread(new Runnable() {
                                                                      @Override
                                                                      public void run() {
                                                                          finishAndUpImg(false);
                                                                      }
                                                                  }
                            );
                        }
                        return null;
                    }
                }
        );
        // 弹框超时弹框
        new XPopup.Builder(TRTCVideoLandscape.this)
                .isDestroyOnDismiss(true) // 默认为false
                .dismissOnBackPressed(false) // 默认为true
                .dismissOnTouchOutside(false)
                .asCustom(playOverDialog)
                .show();
    }

    // 退出并上传截图 显示 dialog
    public void finishAndUpImg(final boolean showDialog) {
        // Covers the screen, captures the current remote frame and uploads it with gameClassifyId.
        // The first string the upload returns is sent with "C" through controlWith. With
        // showDialog set, a quit dialog asks first, and closing it by an outside tap leaves the
        // player in the room; otherwise the game ends at once.
        rotateLoadingBg.setVisibility(View.VISIBLE);
        rotateLoadingBgTv.setVisibility(View.VISIBLE);
        mCloud.snapshotVideo(streamID, 0, 0, new TRTCCloudListener.TRTCSnapshotListener() {
            @Override
            public void onSnapshotComplete(final Bitmap bitmap) {
                Map<String, Object> map = new HashMap<>();
                map.put("file", bitmap);
                map.put("gameClassifyId", gameClassifyId);
                FileUploadUtils.INSTANCE.up(
                        map,
                        new Function2<String, String, Unit>() {
                            @Override
                            public Unit invoke(final String s, String s2) {
                                // The cover and dialog changes are posted to the main thread from
                                // the upload callback.
                                TRTCVideoLandscape.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rotateLoadingBg.setVisibility(View.GONE);
                                        rotateLoadingBgTv.setVisibility(View.GONE);
                                        if (showDialog) {
                                            GameQiutDialog gameQiutDialog = new GameQiutDialog(TRTCVideoLandscape.this);
                                            gameQiutDialog.lis(new Function0<Unit>() {
                                                @Override
                                                public Unit invoke() {
                                                    // Sends the quit command with the uploaded string,
                                                    // then clears over so the following finish closes
                                                    // instead of uploading again.
                                                    playVM.controlWith("C", s);
                                                    // 退出游戏后手动调下机接口
                                                    over = false;
                                                    finish();
                                                    return null;
                                                }
                                            });
                                            new XPopup.Builder(TRTCVideoLandscape.this)
                                                    .isDestroyOnDismiss(true) // 默认为false
                                                    .dismissOnBackPressed(false) // 默认为true
                                                    .dismissOnTouchOutside(true) // 默认为true
                                                    .asCustom(gameQiutDialog)
                                                    .show();
                                        } else {
                                            playVM.controlWith("C", s);
                                            over = false;
                                            finish();
                                        }
                                    }
                                });
                                return null;
                            }
                        }
                );
            }
        });
    }

    // 按键
    public void setStartPlayingButtonEvent() {
    }

    /**
     * Holds the name view of an inflated barrage item so the message handler can set its emoji
     * text.
     */
    private static class ViewHolder {
        TextView tvBarrageName;

        ViewHolder(View view) {
            this.tvBarrageName = view.findViewById(R.id.tvBarrageName);
        }
    }

}
