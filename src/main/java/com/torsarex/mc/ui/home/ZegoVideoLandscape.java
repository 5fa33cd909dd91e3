/*
 * Runs a landscape screen where a user watches, or remotely plays, a game machine over a live
 * video stream played through the Zego Express engine. onCreate reads the launch extras, builds
 * the views and the socket or MQTT message handling, then creates the engine and joins the room;
 * onResume starts the stream and onPause stops it. Joystick, shoot and coin controls send command
 * strings through HomeRoomPlayVM, while pushed server messages update coins, onlookers, players,
 * notices and barrage. A one-second Timer counts down watch or play time. Leaving a playing
 * session first snapshots the stream, uploads the picture and sends the leave command before the
 * screen closes.
 */
package com.torsarex.mc.ui.home;

import android.Manifest;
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
import android.view.TextureView;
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
import com.torsarex.mc.api.KeyCenter;
import com.torsarex.mc.app.BaseApp;
import com.torsarex.mc.bean.BarrageBean;
import com.torsarex.mc.bean.GameBackDataBean;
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
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketManager;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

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

public class ZegoVideoLandscape extends BasePtVideo {
    private Context context;
    private ConstraintLayout clShow;
    private ImageView ivBack, ivPlayResult, ivPlayRule, ivPlayCharge, ivPlayPerson, ivPlayDouble, ivPlayMute, ivPlayCoin, ivPlayCoinQiuck, ivPlayRepair, ivReward;
    private ImageView ivBarrage, ivPlayShootAuto;
    private TextView tvCoinNum, tvLookerNum, tvStartPlay, tvTimer, tvNickName, tvNotice, tvRoomInfo, tvTimerTy;
    TextView tvChSucTip;
    private PileLayout pileLayout;
    private LinearLayout llAdd;
    LinearLayout llRepairTime;
    private RecyclerView rvPlayPeople;
    private Timer wgTimer;
    /**
     * Countdown seconds for the timer in initData. gameLookTime counts a watch or mode-2 session
     * and is cut by 2 before use, so the default 10 shows 8 down to 1. gamePlayTime counts a
     * playing session from 120 and is set back to 120 whenever the view model signals a time reset
     * or a new play session arrives.
     */
    private int gameLookTime = 10, gamePlayTime = 120;
    /**
     * over stays true until a leave command has been sent; while it is true, finish() in play
     * types 1 and 2 takes the snapshot-and-upload path instead of closing at once. isShowTopLeft
     * tracks whether the top-left panel is faded in, and ivMute whether the stream audio is muted.
     */
    private boolean over = true, isShowTopLeft = true, ivMute = false;
    /**
     * Set by the disconnect message and cleared by the reconnect message; the delayed check in
     * startErrLoading reads it to choose between recovering and showing the error dialog.
     */
    private boolean isErr = false;
    /**
     * Passed to fireStart for both long-press fire and auto fire; replaced by the autoFireNum
     * extra, which also falls back to 200.
     */
    private String autoFireNum = "200";
    private LisImageView ivPlayShoot, ivPalyLeft, ivPlayRight, ivPlayTop, ivPlayBottom;
    private DMTextureView barrageView;
    /**
     * A one-element array so the shoot button's lambdas can change it; it records that a long
     * press started continuous fire, so only the release of that press stops it.
     */
    final Boolean[] longClick = {false};
    TextureView playView;
    private RockerTouchView rockerTouchView;
    private ConstraintLayout clPalyControl;
    /**
     * Room code from the extras; used as the stream ID for the engine's play, mute, snapshot and
     * stop calls.
     */
    String streamID = "";
    private String gameClassifyId, gameVideoUrl, zegoToken, gamePlayerId, playType, remark, rewardInfo, isRepairView, roomInfo;
    String gameId, membeGameRecordId;
    /**
     * -1 until the reward config arrives, then 1 or 0; showType shows the reward button in play
     * mode only when it is 1.
     */
    private int rewardVa = -1;
    private TextView repairClose;
    TextView tvRepairTime;
    /**
     * Seconds the repair countdown starts from after a successful repair report; read from the
     * extras and replaced when a play session arrives.
     */
    private int repairLockTime = -1;
    ZegoExpressEngine engine;
    HomeRoomPlayVM playVM;
    private PayVm payVm;
    RoomPlayerAdapter adapter;
    SimpleListener listener;
    private RotateLoading rotateLoading;
    /**
     * errTimer schedules the 3-second disconnect check and repairTimer runs the repair countdown;
     * both are created on demand, so they can still be null at teardown.
     */
    Timer errTimer, repairTimer;
    private View rotateLoadingBg;
    private TextView rotateLoadingBgTv;
    GameErrDialog gameErrDialog;
    private SysConfigBean sysConfigBean;
    private String gameCode = "";
    /**
     * Last joystick sector sent to the server; the rocker listener sends a command only when the
     * sector changes, and lifting the finger resets it to T.
     */
    private String direction = "T";//前后左右上:WSADT

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//长亮
        // Both view models are scoped to this activity, so the observers registered in initData
        // and viewControl share these same instances.
        payVm = new ViewModelProvider(this).get(PayVm.class);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        setContentView(R.layout.ui_room_play_zego_l);
        context = this;
        // The extras Bundle is assumed present; a missing one throws on the first getString. Keys
        // read without a default come back null when absent.
        Bundle bundle = getIntent().getExtras();
        gameVideoUrl = bundle.getString("gameVideoUrl");
        zegoToken = bundle.getString("zegoToken");
        gameId = bundle.getString("gameId");
        gamePlayerId = bundle.getString("gamePlayerId");
        playVM.getGameId().setValue(gameId);
        // The player ID is held both in the field and in the view model; the 20004 message later
        // updates both together.
        playVM.getGamePlayerId().setValue(bundle.getString("gamePlayerId"));
        playType = bundle.getString("playType");
        remark = bundle.getString("remark");
        membeGameRecordId = bundle.getString("membeGameRecordId", "0");
        rewardInfo = bundle.getString("rewardInfo", "");
        isRepairView = bundle.getString("isRepairView", "");
        // A missing repairLockTime gives 0, so a successful repair report then hides the countdown
        // on its first tick.
        repairLockTime = bundle.getInt("repairLockTime", 0);
        gameCode = bundle.getString("gameCode", "");
        autoFireNum = bundle.getString("autoFireNum", "200");
        Log.e("TAG_游戏规则", "remark=" + remark);
        // The default of 10 is replaced only when the key exists.
        if (bundle.containsKey("gameLookTime")) {
            gameLookTime = bundle.getInt("gameLookTime", 0);
        }
        // The room code serves as the stream ID, while loginRoom uses gameId as the room ID.
        streamID = bundle.getString("roomCode");
        roomInfo = bundle.getString("roomInfo");
        gameClassifyId = bundle.getString("gameClassifyId");
        // Order matters: the extras are read before initView and initData, which use them
        // (roomInfo, playType, gameLookTime), and the engine is created and the room joined last,
        // before onResume starts the stream on that engine.
        initView();
        initData();
        createEngine();
        loginRoom();
    }

    /**
     * Asks for camera and microphone together, with request code 101, when either one is not yet
     * granted; nothing here handles the answer.
     */
    private void requestPermission() {
        // 相机、麦克风权限
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        // 未获得相机或麦克风权限时，向用户申请权限
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, 101);
        }
    }

    /**
     * Creates the engine in the broadcast scenario with the app ID from the zegoAppId extra.
     * Long.parseLong throws NumberFormatException if that extra is missing or not a number. The
     * engine lives until onDestroy destroys it.
     */
    void createEngine() {
        KeyCenter.getInstance();
        long appID = Long.parseLong(getIntent().getExtras().getString("zegoAppId"));

        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = appID;

        profile.scenario = ZegoScenario.BROADCAST;

        // The engine gets the Application, not the activity, as its context.
        profile.application = getApplication();

        // Create ZegoExpressEngine
        engine = ZegoExpressEngine.createEngine(profile, null);
    }

    /**
     * Joins the room named by gameId as a user whose ID is the stored memberId turned into a
     * string, authenticating with the zegoToken extra. The engine must already exist, which is why
     * createEngine runs first.
     */
    void loginRoom() {
        // Create user object
        ZegoUser user = new ZegoUser("" + PrfUtils.getPrfparamsLong("memberId"));
        // Encapsulate ZegoRoomConfig object
        ZegoRoomConfig config = new ZegoRoomConfig();
        Bundle bundle = getIntent().getExtras();
        String TOKEN = bundle.getString("zegoToken");
        String roomID = bundle.getString("gameId");
        config.token = TOKEN;
        engine.loginRoom(roomID, user, config);
    }

    /**
     * Called on every onResume. It binds the engine's output to the TextureView, stretched to fill
     * it, and plays streamID through a CDN config whose URL is gameVideoUrl, so the picture is
     * pulled from that URL.
     */
    public void setStartPlayingButtonEvent() {
        // To start playing a real-time audio and video stream, you need to create a canvas before calling the startPlayingStream method to play the stream.
        ZegoCanvas canvas = new ZegoCanvas(playView);
        canvas.viewMode = ZegoViewMode.SCALE_TO_FILL;
        Log.e("TAG_房间", "streamID=" + streamID);
        ZegoCDNConfig config = new ZegoCDNConfig();
        config.url = gameVideoUrl;
        ZegoPlayerConfig config1 = new ZegoPlayerConfig();
        config1.cdnConfig = config;
        // Start playing real-time audio and video stream
        engine.startPlayingStream(streamID, canvas, config1);
    }

    /**
     * Binds every view, fills the room info, and sets up the horizontal player list. It then
     * applies the launch playType and wires all handlers through viewControl. Last, it pops the
     * cost tip dialog with the costNum extra.
     */
    public void initView() {
        playView = findViewById(R.id.preview);
        ivBack = findViewById(R.id.ivBack);
        clShow = findViewById(R.id.clShow);
        ivPlayResult = findViewById(R.id.ivPlayResult);
        ivPlayRule = findViewById(R.id.ivPlayRule);
        ivPlayCharge = findViewById(R.id.ivPlayCharge);
        llAdd = findViewById(R.id.llAdd);
        ivPlayMute = findViewById(R.id.ivPlayMute);
        rvPlayPeople = findViewById(R.id.rvPlayPeople);
        pileLayout = findViewById(R.id.pileLayout);
        ivPalyLeft = findViewById(R.id.ivPalyLeft);
        ivPlayRight = findViewById(R.id.ivPlayRight);
        ivPlayBottom = findViewById(R.id.ivPlayBottom);
        ivPlayTop = findViewById(R.id.ivPlayTop);
        ivPlayShoot = findViewById(R.id.ivPlayShoot);
        ivPlayPerson = findViewById(R.id.ivPlayPerson);
        tvNickName = findViewById(R.id.tvNickName);
        ivPlayDouble = findViewById(R.id.ivPlayDouble);
        ivPlayCoin = findViewById(R.id.ivPlayCoin);
        ivPlayCoinQiuck = findViewById(R.id.ivPlayCoinQiuck);
        tvStartPlay = findViewById(R.id.tvStartPlay);
        tvLookerNum = findViewById(R.id.tvLookerNum);
        tvCoinNum = findViewById(R.id.tvCoinNum);
        tvTimer = findViewById(R.id.tvTimer);
        tvTimerTy = findViewById(R.id.tvTimerTy);
        rotateLoading = findViewById(R.id.rotateLoading);
        rotateLoadingBg = findViewById(R.id.rotateLoadingBg);
        rotateLoadingBgTv = findViewById(R.id.rotateLoadingBgTv);
        rockerTouchView = findViewById(R.id.rockerTouchView);
        clPalyControl = findViewById(R.id.clPalyControl);
        tvNotice = findViewById(R.id.tvNotice);
        ivPlayShootAuto = findViewById(R.id.ivPlayShootAuto);
        tvRoomInfo = findViewById(R.id.tvRoomInfo);
        tvChSucTip = findViewById(R.id.tvChSucTip);
        ivReward = findViewById(R.id.ivReward);
        ivPlayRepair = findViewById(R.id.ivPlayRepair);
        llRepairTime = findViewById(R.id.llRepairTime);
        tvRepairTime = findViewById(R.id.tvRepairTime);
        repairClose = findViewById(R.id.repairClose);
        ivBarrage = findViewById(R.id.ivBarrage);
        barrageView = findViewById(R.id.barrageView);
        tvRoomInfo.setText(roomInfo);
        //房间人数
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPlayPeople.setLayoutManager(layoutManager);
        adapter = new RoomPlayerAdapter();
        rvPlayPeople.setAdapter(adapter);
        int space = ConvertUtils.dp2px(10);//分割线 10dp
        rvPlayPeople.addItemDecoration(new GridSpaceItemDecoration(4, 0, space));

        Log.e("TAG_视频状态1111", "playType=" + playType);
        // Shows or hides the controls for the launch playType; it runs again when a play session
        // arrives.
        showType(playType);
        viewControl();
        //扣币加币dialog
        long costNum = getIntent().getExtras().getLong("costNum");
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new FireTipDialog(this, costNum))
                .show();
    }

    /**
     * Starts the countdown timer for the current mode and fills the user's avatar, name and coins.
     * It also requests onlooker, player, auto-fire level and reward data, and registers the
     * observers that apply each result.
     */
    private void initData() {
        Log.e("TAG_游戏初始化==", "playType=" + playType);
        // Mode 2 sends UP once, lifts the timer text by 150dp and counts gameLookTime down.
        // Reaching 0 ends the session by snapshot, upload and leave command without asking.
        if ("2".equals(playType)) {
            playVM.control("UP");
            tvTimer.setTranslationY(-CommonExtKt.dp2px(this, 150));
            tvTimerTy.setTranslationY(-CommonExtKt.dp2px(this, 150));
            // With the default 10 this leaves 8, so the ticks at 0s, 1s, ... show 8, 7, ..., 1.
            // The ninth tick, about 8 seconds in, gets 0 and ends the session.
            gameLookTime -= 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Post-decrement, so each tick uses the value from before the decrement. Later
                    // ticks with negative values fall through both branches, so the end action
                    // fires only once.
                    int finalTime = gameLookTime--;
                    if (finalTime == 0) {
                        // A TimerTask runs on a background thread, so every view change is posted
                        // to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finishAndUpImg(false);
                            }
                        });
                    } else if (finalTime > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTimer.setText(finalTime + "");
                            }
                        });

                    }
                }
            }, 0, 1000);
        } else {
            // Mode 1 (playing) sends UP at the start; mode 0 (watching) sends nothing.
            if ("1".equals(playType)) {
                playVM.control("UP");
            }
            // Both counters are kept, and playType is read on every tick. When a watcher takes
            // over the machine and playType becomes 1, the same timer switches from gameLookTime
            // to gamePlayTime.
            gameLookTime -= 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int finalTime;
                    if (playType.equals("1")) {//游戏
                        finalTime = gamePlayTime--;
                    } else {//观看
                        finalTime = gameLookTime--;
                    }
                    // At 0 a player gets the time-out dialog, and a watcher leaves through
                    // finish(), which also leaves the watch room. For example, gamePlayTime 120
                    // reaches 0 on the tick about 120 seconds in, unless a reset set it back to
                    // 120 meanwhile.
                    if (finalTime == 0) {
                        runOnUiThread(new Runnable() {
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
                        if (finalTime > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvTimer.setText(finalTime + "");
                                }
                            });
                        }
                    }
                }
            }, 0, 1000);
        }
        // The header values come from stored preferences; coin messages and pay results refresh
        // the coin text later.
        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivPlayPerson, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
        // Both requests answer through the LiveData observed just below; LiveData hands its latest
        // value to an observer added afterwards, so a fast answer is not lost.
        playVM.lookerList(context);
        playVM.playerList(context);
        playVM.getLookerList().observe(this, new Observer<List<LookListBeanItem>>() {
            @Override
            public void onChanged(List<LookListBeanItem> lookListBeanItems) {
                // An empty list leaves the previous count and avatars on screen. Otherwise the
                // pile is rebuilt from scratch, with one inflated avatar per onlooker.
                if (!lookListBeanItems.isEmpty()) {
                    tvLookerNum.setText(lookListBeanItems.size() + "人围观");
                    pileLayout.removeAllViews();
                    for (LookListBeanItem data : lookListBeanItems) {
                        ImageView viewItem = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                        ImgLoader.INSTANCE.icon(context, data.getHeadimgurl(), viewItem, R.mipmap.icon_head);
                        pileLayout.addView(viewItem);
                    }
                }
            }
        });
        playVM.getPlayerList().observe(this, list -> adapter.setNewInstance(list));
        // After a payment result the coin text is reread from preferences, not taken from the
        // result itself.
        payVm.getResultData().observe(this, s -> tvCoinNum.setText(PrfUtils.getAllGameCoin() + ""));
        playVM.getAutoLev(context);
        // Keeps the latest auto-fire level config; until it arrives, the auto-fire button does
        // nothing.
        playVM.getAutoLev().observe(this, new Observer<SysConfigBean>() {
            @Override
            public void onChanged(SysConfigBean bean) {
                sysConfigBean = bean;
            }
        });
        // A time reset from the view model restores the full 120 seconds of play.
        playVM.getTimeResetTag().observe(this, aLong -> gamePlayTime = 120);
        playVM.getReward(this);
        // Records the reward switch in rewardVa so later showType calls respect it, and applies it
        // to the button at once.
        playVM.getReward().observe(this, bean -> {
            //reward 奖励状态，0为关闭，1为开启
            if ("1".equals(bean.getConfigValue())) {
                rewardVa = 1;
                ivReward.setVisibility(View.VISIBLE);
            } else {
                rewardVa = 0;
                ivReward.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the listener for pushed server messages and attaches it to the WebSocket or MQTT
     * client. It then wires every button, the joystick, and the view-model observers for play
     * sessions, repairs and barrage.
     */
    public void viewControl() {
        listener = new SimpleListener() {
            @Override
            public <T> void onMessage(String message, T data) {
                // Each message is parsed from JSON into GameBackDataBean and dispatched on its
                // code string; codes not handled below are ignored.
                GameBackDataBean bean = new Gson().fromJson(message, GameBackDataBean.class);
                //游戏币变化 20002
                if ("20002".equals(bean.getCode())) {
                    // The pushed balance replaces both the coin text and the stored total; the
                    // coin buttons compare that text against costNum.
                    int gameCoin = bean.getData().getGameCoin();
                    tvCoinNum.setText(gameCoin + "");
                    PrfUtils.setAllGameCoin(gameCoin);
                }
                //围观用户变化 20003
                else if ("20003".equals(bean.getCode())) {
                    // This is the same rebuild as the onlooker observer in initData, and an empty
                    // list again keeps the old display.
                    if (!bean.getData().getLookList().isEmpty()) {
                        tvLookerNum.setText(bean.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (LookListBeanItem data1 : bean.getData().getLookList()) {
                            ImageView viewItem = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, data1.getHeadimgurl(), viewItem, R.mipmap.icon_head);
                            pileLayout.addView(viewItem);
                        }
                    }
                }
                //玩家状态变化 20004
                else if ("20004".equals(bean.getCode())) {
                    // A watcher may take over the machine once status 1 arrives. The start button
                    // appears, and the new player ID is stored in the two places that getGamePlay
                    // and barrageSend read.
                    if ("0".equals(playType) && "1".equals(bean.getData().getPlayerStatus())) {
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = bean.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);
                    } else if ("C".equals(bean.getData().getPlayerStatus())) {
                        bean.getData().getTimeout();
                    }
                }
                //房间玩家变化 20005
                else if ("20005".equals(bean.getCode())) {
                    adapter.setNewInstance(bean.getData().getGameRoomPlayList());
                }
                //下机 200, control=C
                else if ("200".equals(bean.getCode())) {
                    if ("C".equals(bean.getData().getControl())) {
                        // Stops any spinner left running, then shows a dialog that back and
                        // outside touches cannot dismiss; its callback closes the screen through
                        // finish().
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }
                        GameQiutSucDialog gameQiutSucDialog = new GameQiutSucDialog(ZegoVideoLandscape.this);
                        gameQiutSucDialog.lis(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                finish();
                                return null;
                            }
                        });
                        new XPopup.Builder(ZegoVideoLandscape.this)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(gameQiutSucDialog)
                                .show();
                    }
                }
                //余额不足 2002
                else if ("2002".equals(bean.getCode())) {
                    // The code is toasted only in debug builds, and the charge dialog is skipped
                    // if the screen is already closing.
                    if (BaseApp.isDebugVersion()) {
                        ToastUtil.showToast("2002");
                    }
                    if (!ZegoVideoLandscape.this.isFinishing()) {
                        PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                    }
                }
                //游戏掉线 30001
                else if ("30001".equals(bean.getCode())) {
                    // isErr is set before startErrLoading, which checks it first. A later 30002
                    // clears it, which stops the spinner now and makes any pending 3-second check
                    // recover instead of showing the dialog.
                    isErr = true;
                    startErrLoading();
                }
                //掉线重连成功 30002
                else if ("30002".equals(bean.getCode())) {
                    isErr = false;
                    recoverErr();
                }
                //通知 20009
                else if ("20009".equals(bean.getCode())) {
                    String control = bean.getData().getControl();
                    // The notice text is HTML, and an empty one is skipped. Html.fromHtml with
                    // flags needs API 24 (N), so older devices use the one-argument form. The
                    // notice hides itself after 5 seconds.
                    if (control.isEmpty()) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(bean.getData().getControl(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvNotice.setText(Html.fromHtml(bean.getData().getControl()));
                    }
                    tvNotice.setVisibility(View.VISIBLE);
                    tvNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNotice.setVisibility(View.GONE);
                        }
                    }, 5 * 1000);
                }
                //游戏成就 20010
                else if ("20010".equals(bean.getCode())) {
                    new ChallengeSuccDialogManager().show(ZegoVideoLandscape.this, tvChSucTip, bean);
                }
                //弹幕
                else if ("40001".equals(bean.getCode()) || "40002".equals(bean.getCode())) {
                    // Both barrage codes render the same way. The text becomes a spannable with
                    // emoticons sized at 14dp, fills an inflated barrage item, and that item goes
                    // to the barrage view's controller.
                    Spannable spannable = SpannableMaker.buildEmotionSpannable(ZegoVideoLandscape.this, bean.getData().getControl(), ConvertUtils.dp2px(14));
                    View itemView = LayoutInflater.from(ZegoVideoLandscape.this).inflate(R.layout.barrage, null);
                    ZegoVideoLandscape.ViewHolder holder=new ZegoVideoLandscape.ViewHolder(itemView);
                    holder.tvBarrageName.setText(spannable);
                    barrageView.getController().add(itemView);
                }
                //游戏超时 code40003
                else if ("40003".equals(bean.getCode())) {
                    // Clearing over first makes finish() close at once, with no snapshot, upload
                    // or leave command.
                    over = false;
                    finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };
        // Only one transport is used, chosen by ApiConfig.isSocket, and onDestroy removes the
        // listener from that same one. MQTT subscribes to this game's topic and to a shared game
        // topic, both at QoS 0.
        if (ApiConfig.isSocket) {
            WebSocketManager webSocketManager = SocketManager.INSTANCE.getSocket();
            if (webSocketManager != null) {
                webSocketManager.addListener(listener);
            }
        } else {
            MQTTManager.INSTANCE.setListener(listener);
            MQTTManager.INSTANCE.subscribe("member/" + gameId + "/publish", 0);
            MQTTManager.INSTANCE.subscribe("member/game/publish", 0);
        }
        // This does not close the screen. It fades the top-left panel out or in and swaps the icon
        // to match.
        ivBack.setOnClickListener(v -> {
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
        // Leaving goes through the overridden finish(), so a player's snapshot and leave steps
        // still run.
        ivPlayResult.setOnClickListener(v -> finish());
        ivPlayRule.setOnClickListener(v -> new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(new PlayRuleDialog(this, 290, remark))
                .show());
        ivPlayCharge.setOnClickListener(v -> {
            if (!ZegoVideoLandscape.this.isFinishing()) {
                PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
            }
        });
        // Mutes or unmutes only this stream's audio in the engine; ivMute keeps the toggle and the
        // icon in step.
        ivPlayMute.setOnClickListener(v -> {
            if (!ivMute) {
                engine.mutePlayStreamAudio(streamID, true);
                ivMute = true;
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_off);
            } else {
                engine.mutePlayStreamAudio(streamID, false);
                ivMute = false;
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_on);
            }
        });
        llAdd.setOnClickListener(v -> {
            if (!ZegoVideoLandscape.this.isFinishing()) {
                PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
            }
        });
        rockerTouchView.setRockerTouchViewListener(new RockerTouchView.RockerTouchViewListener() {
            @Override
            public void onAllChange(int direction, float progress) {
                Log.i("onAllChange", "i-" + direction + "v-" + progress);
                if (progress == 0) {
                    return;
                }
                // direction is the rocker angle in degrees, split into four sectors around the
                // axes. For example, 100 falls in 45 to 135, so if D was not the last sector sent,
                // the arrows are released, D is sent and the right arrow shows pressed. 30 or 330
                // map to W. A sector already sent is not sent again, and progress 0 sends nothing.
                if (!ZegoVideoLandscape.this.direction.equals("W") && (direction < 45 || direction >= 315)) {//上
                    pressUp();
                    ZegoVideoLandscape.this.direction = "W";
                    playVM.control("W");
                    ivPlayTop.setPressed(true);
                } else if (!ZegoVideoLandscape.this.direction.equals("D") && (direction >= 45 && direction < 135)) {//右
                    pressUp();
                    ZegoVideoLandscape.this.direction = "D";
                    playVM.control("D");
                    ivPlayRight.setPressed(true);
                } else if (!ZegoVideoLandscape.this.direction.equals("S") && (direction >= 135 && direction < 225)) {//下
                    pressUp();
                    ZegoVideoLandscape.this.direction = "S";
                    playVM.control("S");
                    ivPlayBottom.setPressed(true);
                } else if (!ZegoVideoLandscape.this.direction.equals("A") && (direction >= 225 && direction < 315)) {//左
                    pressUp();
                    ZegoVideoLandscape.this.direction = "A";
                    playVM.control("A");
                    ivPalyLeft.setPressed(true);
                }
            }

            @Override
            public void onUp(MotionEvent motionEvent) {
                // Lifting the stick sends T and resets the stored sector to T, so the next push in
                // any sector is sent again.
                ZegoVideoLandscape.this.direction = "T";
                playVM.control("T");
                pressUp();//手抬起，松开全部按钮
            }

            @Override
            public void onDown(MotionEvent motionEvent) {
            }

            @Override
            public void onFourChange(RockerTouchView.Direction direction, float progress) {
            }
        });
        // The release handler stops only fire that a long press started; plain taps leave
        // longClick false.
        ivPlayShoot.setTouLis(event -> {
            if (longClick[0] && event.getAction() == MotionEvent.ACTION_UP) {
                ivPlayShootAuto.setSelected(false);
                playVM.fireStop();
                longClick[0] = false;
            }

            return null;
        });
        //射击
        ivPlayShoot.setOnClickListener(v -> {
            playVM.control("F");
        });
        // Returning true consumes the long press, so the click handler does not also send F when
        // the finger lifts. Fire then continues until the touch handler sees ACTION_UP.
        ivPlayShoot.setOnLongClickListener(v -> {
            longClick[0] = true;
            playVM.fireStart(autoFireNum);
            return true;
        });
        //自动射击
        ivPlayShootAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs the auto-fire config, whose value is the minimum level. For example, value
                // 5 with a stored level of 3 shows the remark toast, while level 5 or higher
                // toggles auto fire on or off. A value that is not an integer also gets the toast.
                int autoLev = 0;
                if (sysConfigBean == null) {
                    return;
                }
                try {
                    autoLev = Integer.parseInt(sysConfigBean.getConfigValue());
                } catch (Exception e) {
                    ToastUtil.showToast(sysConfigBean.getRemark() + "以上级别可以开启该功能");
                    return;
                }
                if (sysConfigBean == null || autoLev > PrfUtils.getLevelVal()) {
                    ToastUtil.showToast(sysConfigBean.getRemark() + "以上级别可以开启该功能");
                    return;
                }
                if (ivPlayShootAuto.isSelected()) {
                    ivPlayShootAuto.setSelected(false);
                    playVM.fireStop();
                } else {
                    ivPlayShootAuto.setSelected(true);
                    playVM.fireStart(autoFireNum);
                }
            }
        });
        ivPlayDouble.setOnClickListener(v -> playVM.control("P"));
        Bundle bundle = getIntent().getExtras();
        // costNum is 0 when the extra is missing.
        long costNum = bundle.getLong("costNum");
        ivPlayCoin.setOnClickListener(v -> {
            Log.e("TAG_充值按钮", "tvCoinNum=" + tvCoinNum.getText().toString() + "；costNum=" + costNum);
            // The balance is parsed from the coin text, so that text must hold a plain number. A
            // short balance opens the charge dialog instead of sending, and isFastClick with 400
            // ms drops repeated taps. For example, text 15 with costNum 20 opens charging, while
            // text 40 sends COIN:1.
            if (Long.valueOf(tvCoinNum.getText().toString()) < costNum) {
                if (!ZegoVideoLandscape.this.isFinishing()) {
                    PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                }
                return;
            }
            if (ClickUtils.INSTANCE.isFastClick(400L)) {
                return;
            }
            playVM.control("COIN:1");
        });
        ivPlayCoinQiuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(ZegoVideoLandscape.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new CoinQuickDialog(ZegoVideoLandscape.this, costNum, new Function1<Long, Unit>() {
                            @Override
                            public Unit invoke(Long aLong) {
                                // The dialog returns a count, and the check multiplies it by
                                // costNum. For example, costNum 10 and count 5 need at least 50
                                // coins; otherwise charging opens instead of sending COIN:5.
                                if (Long.valueOf(tvCoinNum.getText().toString()) < costNum * aLong) {
                                    if (!ZegoVideoLandscape.this.isFinishing()) {
                                        PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                                    }
                                } else {
                                    playVM.control("COIN:" + aLong);
                                }
                                return null;
                            }
                        }))
                        .show();
            }
        });
        // Asks to take over the machine with the player ID from the last 20004 message; the answer
        // arrives through getGamePlayRoom below.
        tvStartPlay.setOnClickListener(v -> {
            playVM.getGamePlay(this, gameId, gamePlayerId);
        });
        // Switches this screen from watching to playing. It resets play time, hides the start
        // button, copies the remark, playType, repair settings and record ID from the session, and
        // reapplies showType.
        playVM.getGamePlayRoom().observe(this, bean -> {
            gamePlayTime = 120;
            tvStartPlay.setVisibility(View.GONE);
            UrlSource urlSource = new UrlSource();
            String uri = bean.getGameVideoUrl();
            Log.e("TAG_视频url", "gameVideoUrl=" + uri);
            urlSource.setUri(uri);
            LoggerUtil.INSTANCE.dSave("围观上机");
            remark = bean.getRemark();
            playType = bean.getPlayType();
            isRepairView = bean.isRepairView();
            repairLockTime = bean.getRepairLockTime();
            membeGameRecordId = bean.getMembeGameRecordId();
            Log.e("TAG_视频状态22222", "playType=" + playType);
            showType(playType);
            remark = bean.getRemark();
        });
        // The empty handler makes the loading overlay clickable, so it consumes the taps that land
        // on it.
        rotateLoadingBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ivReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(ZegoVideoLandscape.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new PlayRewardDialog(ZegoVideoLandscape.this, rewardInfo, PlayRoomUtil.INSTANCE.roomName(gameCode), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Claiming a reward snapshots the current stream frame, and the
                                // bitmap goes with the record ID to reward() in a map.
                                engine.takePlayStreamSnapshot(streamID, new IZegoPlayerTakeSnapshotCallback() {
                                    @Override
                                    public void onPlayerTakeSnapshotResult(int errorCode, Bitmap image) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("file", image);
                                        map.put("membeGameRecordId", membeGameRecordId);
                                        playVM.reward(map);
                                    }
                                });

                                return null;
                            }
                        }))
                        .show();
            }
        });
        // The repair dialog returns a code and a remark, which are reported together with the game
        // and record IDs; the outcome arrives through getRepairRes.
        ivPlayRepair.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new RepairDialog(this, gameCode, new Function2<String, String, Unit>() {
                                @Override
                                public Unit invoke(String code, String remark) {
                                    playVM.repairCommit(ZegoVideoLandscape.this, gameId, membeGameRecordId, code, remark);
                                    return null;
                                }
                            }
                    ))
                    .show();


        });
        // The empty handler makes the bar clickable, so it consumes the taps that land on it.
        llRepairTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Hides the repair bar and stops its countdown.
        repairClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llRepairTime.setVisibility(View.GONE);
                repairTimer.cancel();
            }
        });
        playVM.getRepairRes().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer res) {
                // Result 1 counts repairLockTime down once per second in the bar, then hides the
                // bar and cancels the timer at 0; the array lets the timer task change the count.
                // For example, 30 shows 30, 29, ..., 1 and hides on the 31st tick. Any other
                // result shows a failure toast.
                if (res == 1) {
                    final int[] timeLong = {repairLockTime};
                    repairTimer = new Timer();
                    repairTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            int finalTime = timeLong[0]--;
                            if (finalTime == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        llRepairTime.setVisibility(View.GONE);
                                        repairTimer.cancel();
                                    }
                                });
                            } else if (finalTime > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvRepairTime.setText(finalTime + "");
                                    }
                                });

                            }
                        }
                    }, 0, 1000);
                    llRepairTime.setVisibility(View.VISIBLE);
                } else {
                    ToastUtil.showToast("报修失败");
                }
            }
        });
        // Fetches the barrage choices; the observer below opens the dialog once for each list
        // delivered.
        ivBarrage.setOnClickListener(v -> {
            playVM.getBarrage(context);
        });
        playVM.getBarrageList().observe(this, new Observer<List<BarrageBean>>() {
            @Override
            public void onChanged(List<BarrageBean> data) {
                new XPopup.Builder(ZegoVideoLandscape.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .autoFocusEditText(false)
                        .asCustom(new BarrageDialog(ZegoVideoLandscape.this, data, new Function2<Integer, String, Unit>() {
                            @Override
                            public Unit invoke(Integer integer, String gameId) {
                                // A negative index sends nothing. The lambda parameter named
                                // gameId hides the field, so the field is reached as
                                // ZegoVideoLandscape.this.gameId and the dialog's value is passed
                                // last.
                                if (integer >= 0) {
                                    BarrageBean barrag = data.get(integer);
                                    playVM.barrageSend(ZegoVideoLandscape.this, barrag.getGameBarrageId(), ZegoVideoLandscape.this.gameId, gamePlayerId, gameId);
                                }
                                return null;
                            }
                        }))
                        .show();
            }
        });
    }

    /**
     * Holds the text view of one inflated barrage item so the message can be put into it.
     */
    private static class ViewHolder {
        TextView tvBarrageName;

        ViewHolder(View view) {
            tvBarrageName = view.findViewById(R.id.tvBarrageName);
        }
    }

    /**
     * Mode 1 shows the coin buttons and hides the timer, while mode 2 and every other value hide
     * the coins and show the timer. The joystick and action controls are shown in modes 1 and 2
     * and hidden otherwise. Repair is shown only when isRepairView is Y and the controls are
     * shown. A null playType throws here.
     */
    public void showType(String playType) {
        Log.e("TAG_视频状态", "playType=" + playType);
        int visiblec = View.VISIBLE;
        if (playType.equals("1")) {//游戏
            ivPlayCoin.setVisibility(View.VISIBLE);
            ivPlayCoinQiuck.setVisibility(View.VISIBLE);
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);
            if (rewardVa == 1) {
                ivReward.setVisibility(View.VISIBLE);
            }
        } else if (playType.equals("2")) {
            ivPlayCoin.setVisibility(View.GONE);
            ivPlayCoinQiuck.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            ivReward.setVisibility(View.GONE);
        } else {
            ivPlayCoin.setVisibility(View.GONE);
            ivPlayCoinQiuck.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            ivReward.setVisibility(View.GONE);
            visiblec = View.GONE;
        }
        rockerTouchView.setVisibility(visiblec);
        clPalyControl.setVisibility(visiblec);
        ivPlayDouble.setVisibility(visiblec);
        ivPlayShoot.setVisibility(visiblec);
        ivPlayTop.setVisibility(visiblec);
        if ("Y".equals(isRepairView)) {
            ivPlayRepair.setVisibility(visiblec);
        } else {
            ivPlayRepair.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the pressed look on all four arrows, so only the sector just chosen appears held.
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
        // The stream starts on each resume and stops on each pause, so coming back to the screen
        // plays it again. Barrage animation resumes here and pauses in onStop.
        setStartPlayingButtonEvent();
        barrageView.getController().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also ends any fire, so the machine is not left shooting while the screen is hidden.
        engine.stopPlayingStream(streamID);
        ivPlayShootAuto.setSelected(false);
        playVM.fireStop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        barrageView.getController().pause();
    }

    @Override
    protected void onDestroy() {
        // Tears down in order: the timers, an UpdateEvent posted on EventBus, any fire, then the
        // stream, the room and the engine, and last the message listener on whichever transport
        // viewControl used.
        super.onDestroy();
        if (repairTimer != null) {
            repairTimer.cancel();
        }
        if (wgTimer != null) {
            wgTimer.cancel();
        }
        if (errTimer != null) {
            errTimer.cancel();
        }
        EventBus.getDefault().post(new UpdateEvent());
        ivPlayShootAuto.setSelected(false);
        playVM.fireStop();
        engine.stopPlayingStream(streamID);
        engine.logoutRoom();
        // Releases the engine made in createEngine; the engine field must not be used after this.
        ZegoExpressEngine.destroyEngine(null);
        if (ApiConfig.isSocket) {
            WebSocketManager webSocketManager = SocketManager.INSTANCE.getSocket();
            if (webSocketManager != null) {
                if (listener != null) {
                    webSocketManager.removeListener(listener);
                }
            }
        } else {
            MQTTManager.INSTANCE.removeListener(listener);
            MQTTManager.INSTANCE.unsubscribe("member/" + gameId + "/publish");
            MQTTManager.INSTANCE.unsubscribe("member/game/publish");
        }
    }

    @Override
    public void finish() {
        ivPlayShootAuto.setSelected(false);
        playVM.fireStop();
        if (("1".equals(playType) || "2".equals(playType)) && over) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishAndUpImg(true);
                }
            });
        } else {
            if ("0".equals(playType)) {
                playVM.outLookRoom(this, gameId);
                wgTimer.cancel();
                super.finish();
            } else {
                wgTimer.cancel();
                super.finish();
            }
        }
    }

    /**
     * Shows the spinner, and 3 seconds later either recovers, if the reconnect already cleared
     * isErr, or replaces the spinner with the error dialog. Choice 1 in that dialog runs this
     * again for another 3-second wait, and any other choice calls finish(). Each call cancels any
     * earlier pending check.
     */
    public void startErrLoading() {
        if (!isErr) {
            recoverErr();
            return;
        }
        if (!rotateLoading.isStart()) {
            rotateLoading.start();
            rotateLoadingBg.setVisibility(View.VISIBLE);
        }
        if (errTimer != null) errTimer.cancel();
        errTimer = new Timer();
        errTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isErr) {
                            recoverErr();
                            return;
                        }
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                            rotateLoadingBg.setVisibility(View.GONE);
                        }
                        rotateLoadingBg.setVisibility(View.GONE);
                        errTimer.cancel();
                        gameErrDialog = new GameErrDialog(ZegoVideoLandscape.this, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                if (integer == 1) {
                                    startErrLoading();
                                } else {
                                    finish();
                                }
                                return null;
                            }
                        });
                        new XPopup.Builder(ZegoVideoLandscape.this)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(gameErrDialog).show();
                    }
                });
            }
        }, 3000);
    }

    /**
     * Undoes the disconnect state: it stops the spinner, cancels a pending check and dismisses the
     * error dialog; each step is skipped when its part is not active.
     */
    public void recoverErr() {
        if (rotateLoading.isStart()) {
            rotateLoading.stop();
            rotateLoadingBg.setVisibility(View.GONE);
        }
        if (errTimer != null) {
            errTimer.cancel();
        }
        if (gameErrDialog != null) {
            if (gameErrDialog.isShow()) {
                gameErrDialog.dismiss();
            }
        }
    }

    /**
     * Shown when play time reaches 0, and back and outside touches cannot dismiss it. Choice 1
     * sends OKK; the countdown restarts only if the view model then signals a time reset. Any
     * other choice ends the session with no second confirmation.
     */
    public void showTimeOutDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PlayOverDialog(ZegoVideoLandscape.this, 120 + "", new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {
                        if (integer == 1) {
                            playVM.control("OKK");
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finishAndUpImg(false);
                                }
                            });
                        }
                        return null;
                    }
                }))
                .show();
    }

    /**
     * Covers the screen with the loading text, snapshots the stream and uploads the image with
     * gameClassifyId. Then, on the UI thread, it sends C with the uploaded path. With isShowDialog
     * the user confirms first; otherwise this happens at once. over is cleared before finish, so
     * that call closes the screen instead of coming back here.
     */
    public void finishAndUpImg(boolean isShowDialog) {
        rotateLoadingBg.setVisibility(View.VISIBLE);
        rotateLoadingBgTv.setVisibility(View.VISIBLE);
        engine.takePlayStreamSnapshot(streamID, new IZegoPlayerTakeSnapshotCallback() {
            @Override
            public void onPlayerTakeSnapshotResult(int errorCode, Bitmap image) {
                Map<String, Object> map = new HashMap<>();
                map.put("file", image);
                map.put("gameClassifyId", gameClassifyId);
                FileUploadUtils.INSTANCE.up(map, new Function2<String, String, Unit>() {
                    @Override
                    public Unit invoke(String path, String msg) {
                        // The upload result is posted to the UI thread before any view or dialog
                        // is touched.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rotateLoadingBg.setVisibility(View.GONE);
                                rotateLoadingBgTv.setVisibility(View.GONE);
                                if (isShowDialog) {
                                    GameQiutDialog gameQiutSucDialog = new GameQiutDialog(ZegoVideoLandscape.this);
                                    gameQiutSucDialog.lis(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            playVM.controlWith("C", path);
                                            over = false;
                                            ZegoVideoLandscape.this.finish();
                                            return null;
                                        }
                                    });
                                    new XPopup.Builder(ZegoVideoLandscape.this)
                                            .isDestroyOnDismiss(true)
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(gameQiutSucDialog)
                                            .show();
                                } else {
                                    playVM.controlWith("C", path);
                                    over = false;
                                    finish();
                                }
                            }
                        });
                        return null;
                    }
                });
            }
        });
    }
}
