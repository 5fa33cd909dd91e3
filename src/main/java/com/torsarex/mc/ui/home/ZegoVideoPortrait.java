/*
 * Runs a remote game-machine room screen. It reads the room settings from the launching intent,
 * pulls the room's live video through the Zego Express engine, and sends play commands through
 * HomeRoomPlayVM. onCreate sets up the views, starts the per-second countdown, creates the engine
 * and logs into the room; onResume then starts the stream and onPause stops it. Server pushes
 * arrive through one SimpleListener, attached to the socket or to MQTT topics depending on
 * ApiConfig.isSocket, and they update coins, points, spectators, seats, notices, errors and
 * barrages. Leaving always passes through the finish override: for playType "1" and "2" it first
 * snapshots the stream, uploads the image and sends "C", and the over flag stops that path from
 * running twice.
 */
package com.torsarex.mc.ui.home;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.Gson;
import com.torsarex.mc.R;
import com.torsarex.mc.adapter.RoomPlayerAdapter;
import com.torsarex.mc.api.ApiConfig;
import com.torsarex.mc.api.KeyCenter;
import com.torsarex.mc.bean.BarrageBean;
import com.torsarex.mc.bean.GameBackDataBean;
import com.torsarex.mc.bean.GamePlayBean;
import com.torsarex.mc.bean.LookListBeanItem;
import com.torsarex.mc.event.UpdateEvent;
import com.torsarex.mc.ui.pay.PayVm;
import com.torsarex.mc.utils.AnimationUtil;
import com.torsarex.mc.utils.ChallengeSuccDialogManager;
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
import com.torsarex.mc.utils.UserManager;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.dialog.BarrageDialog;
import com.torsarex.mc.views.dialog.CostSpeedDialog;
import com.torsarex.mc.views.dialog.GameErrDialog;
import com.torsarex.mc.views.dialog.GameQiutDialog;
import com.torsarex.mc.views.dialog.PlayChargeDialog;
import com.torsarex.mc.views.dialog.PlayOverDialog;
import com.torsarex.mc.views.dialog.PlayRewardDialog;
import com.torsarex.mc.views.dialog.PlayRuleDialog;
import com.torsarex.mc.views.dialog.RepairDialog;
import com.lxj.xpopup.XPopup;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;
import com.zhangke.websocket.SimpleListener;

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
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

/**
 * Portrait room activity built on BasePtVideo. onCreate fills its fields from intent extras and
 * initView fills the view references; timers, ViewModel observers and pushed messages then change
 * them. playType "0" is treated as watching, while "1" and "2" are the two playing layouts chosen
 * in showType.
 */
public class ZegoVideoPortrait extends BasePtVideo {

    TextView tvRoomInfo;
    TextView tvPointNum;
    TextView tvNickName;
    TextView tvStartPlay;
    TextView tvLookerNum;
    TextView tvCoinNum;
    TextView tvPlayOne;
    TextView tvPlayOneCost;
    TextView tvPlayTen;
    TextView tvPlayTenCost;
    TextView tvPlayAuto;
    TextView tvWiperPlay;
    ImageView ivBack;
    ImageView ivIconPlayer;
    ImageView ivSoundPlay;
    ImageView ivPlayRepair;
    ImageView ivBarrage;
    ImageView ivReward;
    private ConstraintLayout clShow;
    private TextView tvPointNumAdd;
    private TextView animationCoin;
    private PileLayout pileLayout;
    private LinearLayout linearLayout3;
    private ImageView ivPlayCharge;
    TextureView playView;
    private RotateLoading rotateLoading;
    private RecyclerView rvPlayPeople;
    private TextView tvTimer;
    private TextView tvTimerTy;
    private LinearLayout llAdd;
    private LinearLayout llAddPoint;
    private TextView tvNotice;
    private ImageView ivPlayRule;
    private ImageView ivPlayResult;
    private TextView rotateLoadingBgTv;
    private DMTextureView barrageView;
    private View rotateLoadingBg;
    RoomPlayerAdapter adapter;//房间座位信息
    /**
     * Running total of points gained on this screen, added to by code 20007 messages and shown
     * after a plus sign in tvPointNumAdd.
     */
    private int pointNum;
    /**
     * initData subtracts 2 before counting, so with this default the first value shown is 8.
     */
    private int gameLookTime = 10;//默认观看时长
    /**
     * Counts down by one per second while playType is "1". Boarding or the ViewModel's time-reset
     * tag sets it back to 120, and reaching 0 opens the timeout dialog.
     */
    private int gamePlayTime = 120;//游戏时长
    /**
     * A new executor is created for each auto-play session picked in CostSpeedDialog. It is shut
     * down by the cancel tap, by a code 2002 message or in onDestroy.
     */
    private ScheduledExecutorService costExecutor;//定时消耗游戏币
    private boolean over = true;//是否需要通知finish,ZegoVideoPortrait处于观看状态不需要通知,直接finish
    /**
     * True while the clShow panel is shown; each ivBack tap flips it and fades the panel out or
     * in.
     */
    private boolean isShowTopLeft = true;
    /**
     * Tracks whether the audio of streamID is currently muted in the engine, so the next tap does
     * the opposite.
     */
    private boolean ivMute = false;
    private String remark;//玩法说明
    /**
     * Read with Bundle.getLong, so a missing extra becomes 0 and both cost labels then show 0币.
     */
    private Long roomCostCoin;//此房间1次游戏费用
    private String roomInfo = "";//房间信息
    private boolean isErr = false;//watch断开重连
    private Timer wgTimer;//观看时长计时器
    Timer repairTimer;//报修锁定计时器
    private String rewardInfo = "";//查看奖励详情
    /**
     * Stays -1 until the reward config arrives. It then becomes 1 when the value is "1" and 0
     * otherwise, and showType shows ivReward for playType "1" only when it is 1.
     */
    private int rewardVa = -1;
    private String gameCode = "";//游戏编码
    private String isRepairView = "";//是否显示报修
    /**
     * Number of seconds the repair countdown starts from after a report succeeds. onCreate
     * overwrites the -1 with the extra, or with 0 when the extra is missing.
     */
    private int repairLockTime = -1;//报修锁定时长
    private TextView repairClose;
    LinearLayout llRepairTime;
    TextView tvRepairTime;

    Timer errTimer;//Video断开重连计时器
    GameErrDialog gameErrDialog;//游戏错误弹框
    TextView tvChSucTip;

    /**
     * CDN URL given to the player config each time setStartPlayingButtonEvent starts the stream.
     */
    private String gameVideoUrl;

    private String zegoToken;

    private String gameId;
    /**
     * Replaced by code 20004 pushes, so the start button and barrage sends always use the latest
     * id.
     */
    private String gamePlayerId;
    private String playType;
    ZegoExpressEngine engine;
    private Context context;
    /**
     * Taken from the roomCode extra. It names the stream for play, stop, mute and snapshot calls.
     */
    String streamID = "";

    private String gameClassifyId;
    private String membeGameRecordId;//奖励所需游戏记录id

    HomeRoomPlayVM playVM;
    PayVm payVm;

    /**
     * Order matters here. The ViewModels must exist before initView registers observers, and every
     * field that initView and showType read is loaded from the extras first. The engine is also
     * created and logged in before onResume starts the stream.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        payVm = new ViewModelProvider(this).get(PayVm.class);
        setContentView(R.layout.ui_room_play_zego_p);
        context = this;
        Bundle bundle = getIntent().getExtras();
        gameVideoUrl = bundle.getString("gameVideoUrl");
        zegoToken = bundle.getString("zegoToken");
        gameId = bundle.getString("gameId");
        gamePlayerId = bundle.getString("gamePlayerId");
        playVM.getGameId().setValue(gameId);
        playVM.getGamePlayerId().setValue(bundle.getString("gamePlayerId"));
        playType = bundle.getString("playType");
        remark = bundle.getString("remark");
        roomCostCoin = bundle.getLong("costNum");
        roomInfo = bundle.getString("roomInfo");
        gameClassifyId = bundle.getString("gameClassifyId");
        membeGameRecordId = bundle.getString("membeGameRecordId", "0");
        rewardInfo = bundle.getString("rewardInfo", "");
        isRepairView = bundle.getString("isRepairView", "");
        repairLockTime = bundle.getInt("repairLockTime", 0);
        gameCode = bundle.getString("gameCode", "");
        Log.e("TAG_游戏规则", "remark=" + remark);
        // The 10-second default is replaced only when the extra exists; a value that is present is
        // used as it is, even 0.
        if (bundle.containsKey("gameLookTime")) {
            gameLookTime = bundle.getInt("gameLookTime", 0);
        }
        streamID = bundle.getString("roomCode");
        initView();
        initData();
        createEngine();
        loginRoom();
    }

    /**
     * Asks for camera and microphone access with request code 101 when either one is not granted.
     * The platform delivers the answer to the activity's permission callback.
     */
    private void requestPermission() {
        String[] perms = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA")
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO")
                        != PackageManager.PERMISSION_GRANTED) {
            //若没采集权限，拉取权限
            this.requestPermissions(perms, 101);
        }
    }

    /**
     * Builds an engine profile for the broadcast scenario, using the app ID from the zegoAppId
     * extra. Long.parseLong throws NumberFormatException if that extra is missing or is not a
     * decimal number, and onCreate would then fail.
     */
    void createEngine() {
        KeyCenter.getInstance();

        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = Long.parseLong(getIntent().getExtras().getString("zegoAppId"));

        profile.scenario = ZegoScenario.BROADCAST; // 直播场景
        profile.application = getApplication();
        // null is passed as the event handler. The engine stored here is used by every later call,
        // so it must exist before loginRoom runs.
        engine = ZegoExpressEngine.createEngine(profile, null);
    }

    /**
     * Logs into the room whose ID is the gameId extra, as a user whose ID is the stored memberId
     * turned into a string, with the zegoToken extra as credential. The locals reread the extras
     * and shadow the fields of the same name.
     */
    void loginRoom() {
        // 创建用户对象
        ZegoUser user = new ZegoUser("" + PrfUtils.getPrfparamsLong("memberId"));

        // 创建房间配置对象
        ZegoRoomConfig config = new ZegoRoomConfig();

        Bundle bundle = getIntent().getExtras();
        String zegoToken = bundle.getString("zegoToken");
        String gameId = bundle.getString("gameId");

        config.token = zegoToken;
        // 登录房间
        engine.loginRoom(gameId, user, config);
    }


    /**
     * Uses the TextureView as the canvas and keeps the stream's aspect ratio inside it. It then
     * plays streamID from the CDN URL in gameVideoUrl. This runs on every onResume and is paired
     * with stopPlayingStream in onPause.
     */
    public void setStartPlayingButtonEvent() {
        // 设置拉流视频渲染画布
        ZegoCanvas playCanvas = new ZegoCanvas(playView);
        // 设置拉流画面填充模式
        playCanvas.viewMode = ZegoViewMode.ASPECT_FIT;

        Log.e("TAG_房间", "streamID=" + streamID);
        // 拉流
        ZegoCDNConfig zegoCDNConfig = new ZegoCDNConfig();
        zegoCDNConfig.url = gameVideoUrl;
        ZegoPlayerConfig zegoPlayerConfig = new ZegoPlayerConfig();
        zegoPlayerConfig.cdnConfig = zegoCDNConfig;

        engine.startPlayingStream(streamID, playCanvas, zegoPlayerConfig);
    }


    /**
     * Finds every view, then fills the header, the cost labels and the seat grid. It applies
     * showType and attaches all listeners through viewControl. Because it reads roomInfo,
     * roomCostCoin and playType, onCreate must load those first.
     */
    public void initView() {

        playView = findViewById(R.id.preview);
        tvWiperPlay = findViewById(R.id.tvWiperPlay);
        tvPlayOne = findViewById(R.id.tvPlayOne);
        tvPlayTen = findViewById(R.id.tvPlayTen);
        tvPlayAuto = findViewById(R.id.tvPlayAuto);
        tvPlayOneCost = findViewById(R.id.tvPlayOneCost);
        tvPlayTenCost = findViewById(R.id.tvPlayTenCost);
        ivPlayRule = findViewById(R.id.ivPlayRule);
        tvLookerNum = findViewById(R.id.tvLookerNum);
        tvCoinNum = findViewById(R.id.tvCoinNum);
        tvPointNum = findViewById(R.id.tvPointNum);
        ivPlayResult = findViewById(R.id.ivPlayResult);
        ivPlayCharge = findViewById(R.id.ivPlayCharge);
        llAdd = findViewById(R.id.llAdd);
        llAddPoint = findViewById(R.id.llAddPoint);
        linearLayout3 = findViewById(R.id.linearLayout3);
        ivBack = findViewById(R.id.ivBack);
        clShow = findViewById(R.id.clShow);
        ivSoundPlay = findViewById(R.id.ivPlayMute);
        ivIconPlayer = findViewById(R.id.ivPlayPerson);
        tvNickName = findViewById(R.id.tvNickName);
        pileLayout = findViewById(R.id.pileLayout);
        tvStartPlay = findViewById(R.id.tvStartPlay);
        tvTimer = findViewById(R.id.tvTimer);
        tvTimerTy = findViewById(R.id.tvTimerTy);
        rotateLoading = findViewById(R.id.rotateLoading);
        rvPlayPeople = findViewById(R.id.rvPlayPeople);
        tvPointNumAdd = findViewById(R.id.tvPointNumAdd);
        animationCoin = findViewById(R.id.animationCoin);
        tvNotice = findViewById(R.id.tvNotice);
        rotateLoadingBg = findViewById(R.id.rotateLoadingBg);
        rotateLoadingBgTv = findViewById(R.id.rotateLoadingBgTv);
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
        playVM.memberList(this);
        playVM.lookMemberList(this);
        // Shows the spectator count on two lines. initData registers a second observer on the same
        // list, which writes the one-line form and rebuilds the avatars.
        playVM.getLookerList().observe(this, lookListBeans -> tvLookerNum.setText(lookListBeans.size() + "人\n围观"));
        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivIconPlayer, R.mipmap.icon_head);
        tvCoinNum.setText("" + PrfUtils.getAllGameCoin());
        tvPointNum.setText("" + PrfUtils.getPoints());
        tvPlayOneCost.setText(roomCostCoin + "币");
        // Ten plays cost ten times the single price; for example, a price of 5 gives "50币".
        tvPlayTenCost.setText(roomCostCoin * 10 + "币");
        // Seat grid with four columns, spaced by the item decoration with a 10dp value.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvPlayPeople.setLayoutManager(manager);
        adapter = new RoomPlayerAdapter();
        rvPlayPeople.setAdapter(adapter);
        rvPlayPeople.addItemDecoration(new GridSpaceItemDecoration(4, 0, ConvertUtils.dp2px(10)));
        showType(playType);
        viewControl();
        // After a payment result, coins and points are reloaded from preferences rather than taken
        // from the result value.
        payVm.getResultData().observe(this, s -> {
            tvCoinNum.setText("" + PrfUtils.getAllGameCoin());
            tvPointNum.setText("" + PrfUtils.getPoints());
        });
    }

    /**
     * Switches the controls for a play type. "1" hides the countdown and shows the reward button
     * only when rewardVa is 1. "2" and every other value show the countdown and hide the reward
     * button. The play controls are VISIBLE for "1" and "2" and INVISIBLE otherwise, so they keep
     * their layout space.
     */
    public void showType(String playType) {
        int viewState;
        if (playType.equals("1")) {
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);
            if (rewardVa == 1) {
                ivReward.setVisibility(View.VISIBLE);
            }
            viewState = View.VISIBLE;
        } else if (playType.equals("2")) {
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            //只有娃娃机显示奖励页面
            ivReward.setVisibility(View.GONE);
            viewState = View.VISIBLE;
        } else {
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            //只有娃娃机显示奖励页面
            ivReward.setVisibility(View.GONE);
            viewState = View.INVISIBLE;
        }
        tvWiperPlay.setVisibility(viewState);
        tvPlayOne.setVisibility(viewState);
        tvPlayOneCost.setVisibility(viewState);
        tvPlayTen.setVisibility(viewState);
        tvPlayTenCost.setVisibility(viewState);
        tvPlayAuto.setVisibility(viewState);
        linearLayout3.setVisibility(viewState);
        // The repair button follows the play controls only when isRepairView is "Y". Any other
        // value, including "", hides it completely.
        if ("Y".equals(isRepairView)) {
            ivPlayRepair.setVisibility(viewState);
        } else {
            ivPlayRepair.setVisibility(View.GONE);
        }
    }


    /**
     * Starts the one-second countdown on wgTimer, then loads profile data and registers observers
     * for spectators, seats, time resets and the reward config. Both branches first subtract 2
     * from gameLookTime. With the default 10, the first tick at 0 ms shows 8 and the zero tick
     * fires about 8 seconds later.
     */
    private void initData() {
        // Type "2" counts down gameLookTime and shows each positive value in tvTimer. On reaching
        // 0 it snapshots the stream and ends the game through finishAndUpImg.
        if ("2".equals(playType)) {
            gameLookTime -= 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The post-decrement runs on the timer thread, and the captured value is the
                    // one shown. The counter then keeps going negative, where neither branch acts,
                    // so 0 is handled only once.
                    int time = gameLookTime--;//这句话如果写在runOnUiThread中,setText方法会一闪而过.......
                    if (time == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finishAndUpImg(false);
                            }
                        });
                    } else if (time > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTimer.setText("" + time);
                            }
                        });
                    }
                }
            }, 0L, 1000L);
        } else {
            // All other types share one task that rereads playType on every tick. If boarding
            // changes playType to "1", this same timer switches from gameLookTime to gamePlayTime,
            // which boarding resets to 120.
            gameLookTime -= 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int time;
                    //每秒钟计时一次
                    if (playType.equals("1")) {
                        time = gamePlayTime--;
                    } else {
                        time = gameLookTime--;
                    }
                    LoggerUtil.INSTANCE.dSave("倒计时:" + time);
                    // At zero, a player of type "1" gets the timeout dialog and any other type
                    // simply closes.
                    if (time == 0) {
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
                    } else if (playType.equals("0") && time > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("PtVideoPortrait", "倒计时" + time);
                                tvTimer.setText("" + time);
                            }
                        });
                    }
                }
            }, 0L, 1000L);//0L：没有延迟；1000L：间隔1000毫秒
        }

        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivIconPlayer, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        tvCoinNum.setText("" + PrfUtils.getAllGameCoin());
        playVM.lookerList(context);//观看列表
        playVM.playerList(context);//上机游戏
        // Rebuilds the avatar pile from the whole list on each change. An empty list leaves the
        // old count and avatars in place.
        playVM.getLookerList().observe(this, lookListBeans -> {
            if (!lookListBeans.isEmpty()) {
                tvLookerNum.setText(lookListBeans.size() + "人围观");
                pileLayout.removeAllViews();
                for (LookListBeanItem value : lookListBeans) {
                    ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                    ImgLoader.INSTANCE.icon(context, value.getHeadimgurl(), imageView, R.mipmap.icon_head);
                    pileLayout.addView(imageView);
                }
            }
        });
        playVM.getPlayerList().observe(this, roomPlayerLists -> {
            adapter.setNewInstance(roomPlayerLists);
        });
        // A reset tag gives back the full 120 seconds of play time.
        playVM.getTimeResetTag().observe(this, aBoolean -> {
            Log.e("PtVideoPortrait", "倒计时重置");
            gamePlayTime = 120;
        });
//获取游戏内容是否需要查看图片
        playVM.getReward(this);
        // Config value "1" turns the reward button on and stores rewardVa, so later showType calls
        // keep it.
        playVM.getReward().observe(this, sysConfigBean -> {
            if ("1".equals(sysConfigBean.getConfigValue())) {
                rewardVa = 1;
                ivReward.setVisibility(View.VISIBLE);
            } else {
                rewardVa = 0;
                ivReward.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Kept as a field so that onDestroy can detach this same instance.
     */
    SimpleListener listener;

    /**
     * Builds the push-message listener and attaches it to the socket or to MQTT. It then wires
     * every click handler and the observers for boarding, repair results and barrage lists.
     */
    public void viewControl() {
        //MQTT数据监听
        listener = new SimpleListener() {
            @Override
            public <T> void onMessage(String message, T data) {
                LoggerUtil.INSTANCE.dSave("==游戏接受数据：" + message);
                // Each message is parsed as a GameBackDataBean and dispatched on its code string.
                // Codes not listed here are ignored.
                GameBackDataBean gameDataBean = new Gson().fromJson(message, GameBackDataBean.class);
                // The coin balance is written both to the label and to preferences; a balance of
                // exactly 0 opens the charge dialog.
                if ("20002".equals(gameDataBean.getCode())) {//维护游戏币
                    int gameCoin = gameDataBean.getData().getGameCoin();
                    tvCoinNum.setText("" + gameCoin);
                    PrfUtils.setAllGameCoin(gameCoin);
                    if (gameDataBean.getData().getGameCoin() == 0) {
                        chargeDialogShow(0);
                    }
                } else if ("20003".equals(gameDataBean.getCode())) {
                    //围观变动
                    if (!gameDataBean.getData().getLookList().isEmpty()) {
                        tvLookerNum.setText(gameDataBean.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (LookListBeanItem value : gameDataBean.getData().getLookList()) {
                            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, value.getHeadimgurl(), imageView, R.mipmap.icon_head);
                            pileLayout.addView(imageView);
                        }
                    }
                } else if ("20004".equals(gameDataBean.getCode())) {
                    //下机 围观上机判断
                    if ("1".equals(gameDataBean.getData().getPlayerStatus())) {
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = gameDataBean.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);
                    }

                } else if ("20005".equals(gameDataBean.getCode())) {
                    adapter.setNewInstance(gameDataBean.getData().getGameRoomPlayList());
                } else if ("20006".equals(gameDataBean.getCode())) {

                } else if ("20007".equals(gameDataBean.getCode())) {
                    //游戏结果
                    playVM.control("OKK");
                    // One sound plays for each result. The completion listener releases each
                    // MediaPlayer once its sound has ended.
                    MediaPlayer mediaPlayer = MediaPlayer.create(ZegoVideoPortrait.this, R.raw.th);
                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                    mediaPlayer.start();
                    int score = gameDataBean.getData().getScore();
                    //当前数量+增加数量<=返回积分
                    if (Integer.parseInt(tvPointNum.getText().toString()) + score <= gameDataBean.getData().getPoints()) {
                        pointNum += score;
                        tvPointNumAdd.setText("+" + pointNum);
                        tvPointNum.setText("" + gameDataBean.getData().getPoints());
                        animationCoin.setText("+" + score);
                        AnimationUtil.animationSet(animationCoin);
                    }
                } else if ("200".equals(gameDataBean.getCode())) {
                    // Control "C" stops the spinner and leaves through the finish override. Since
                    // over is still true here, types "1" and "2" snapshot and upload first.
                    if ("C".equals(gameDataBean.getData().getControl())) {
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }
                        finish();
                    }
                } else if ("2002".equals(gameDataBean.getCode())) {
                    //游戏币不足
                    chargeDialogShow(0);
                    // Running out of coins also ends auto play, which is recognised by its label
                    // reading "取消".
                    if (tvPlayAuto.getText().equals("取消")) {
                        tvPlayAuto.setText("自动");
                        costExecutor.shutdown();
                    }
                } else if ("30001".equals(gameDataBean.getCode())) {
                    //正在维护
                    isErr = true;
                    startErrLoading();
                } else if ("30002".equals(gameDataBean.getCode())) {
                    //维护结束
                    isErr = false;
                    recoverErr();
                } else if ("20009".equals(gameDataBean.getCode())) {
                    //通知
                    if (gameDataBean.getData().getControl().isEmpty()) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(gameDataBean.getData().getControl(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvNotice.setText(Html.fromHtml(gameDataBean.getData().getControl()));
                    }
                    tvNotice.setVisibility(View.VISIBLE);
                    tvNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNotice.setVisibility(View.GONE);
                        }
                    }, 5000);
                } else if ("20010".equals(gameDataBean.getCode())) {
                    //挑战成功弹框
                    ChallengeSuccDialogManager manager = new ChallengeSuccDialogManager();
                    manager.show(ZegoVideoPortrait.this, tvChSucTip, gameDataBean);
                } else if ("40001".equals(gameDataBean.getCode()) || "40002".equals(gameDataBean.getCode())) {
                    // The barrage text is turned into a spannable with emoji sized at 14dp. It
                    // goes into a newly inflated barrage view, which is queued on the
                    // DMTextureView controller.
                    Spannable spannable = SpannableMaker.buildEmotionSpannable(ZegoVideoPortrait.this, gameDataBean.getData().getControl(), ConvertUtils.dp2px(14));
                    View view = LayoutInflater.from(ZegoVideoPortrait.this).inflate(R.layout.barrage, null);
                    ViewHolder tag = new ViewHolder(view);
                    tag.tvBarrageName.setText(spannable);
                    barrageView.getController().add(view);
                } else if ("40003".equals(gameDataBean.getCode())) {
                    LoggerUtil.INSTANCE.dSave("==游戏接受数据：40003");
                    // over is cleared first so that finish skips the snapshot-upload path and
                    // closes at once; only type "0" still calls outLookRoom.
                    over = false;
                    finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };
        // With sockets, the listener is added only if a socket exists. With MQTT, the screen
        // subscribes at QoS 0 to the room's topic and to a shared game topic, and onDestroy
        // removes both.
        if (ApiConfig.isSocket) {
            if (SocketManager.INSTANCE.getSocket() != null) {
                SocketManager.INSTANCE.getSocket().addListener(listener);
            }
        } else {
            MQTTManager.INSTANCE.setListener(listener);
            MQTTManager.INSTANCE.subscribe("member/" + gameId + "/publish", 0);
            MQTTManager.INSTANCE.subscribe("member/game/publish", 0);
        }

        // Fades the info panel out or in and swaps the arrow icon to match the new state.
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
        // The result button leaves through the finish override, so the same end-of-game rules
        // apply.
        ivPlayResult.setOnClickListener(v -> {
            ZegoVideoPortrait.this.finish();
        });
        ivPlayRule.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(new PlayRuleDialog(this, Gravity.BOTTOM, remark))
                    .show();
        });
        // Coin buttons open the charge dialog at item 0. The points button first refreshes the
        // user info and opens the dialog at item 4 inside that callback.
        ivPlayCharge.setOnClickListener(v -> chargeDialogShow(0));//充值
        llAdd.setOnClickListener(v -> chargeDialogShow(0));
        llAddPoint.setOnClickListener(v -> {
            UserManager.INSTANCE.upDateInfo(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    chargeDialogShow(4);
                    return null;
                }
            });
        });
        // Muting only affects playback of streamID in the engine; the stream itself keeps playing.
        ivSoundPlay.setOnClickListener(v -> {
            //视频静音
            if (!ivMute) {
                engine.mutePlayStreamAudio(streamID, true);
                ivMute = true;
                ivSoundPlay.setImageResource(R.mipmap.icon_game_s_off);
            } else {
                engine.mutePlayStreamAudio(streamID, false);
                ivMute = false;
                ivSoundPlay.setImageResource(R.mipmap.icon_game_s_on);
            }
        });
        tvStartPlay.setOnClickListener(v -> {
            //上机
            playVM.getGamePlay(this, gameId, gamePlayerId);
        });
        // Each of these buttons sends one control command, and every one of them here passes
        // "GCTBJ" as the second argument.
        tvWiperPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //P:前进
                playVM.control("P", "GCTBJ");
            }
        });
        tvPlayOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //娃娃机 摸一次
                playVM.control("COIN:1", "GCTBJ");
            }
        });

        tvPlayTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //娃娃机 摸10次
                playVM.control("COIN:10", "GCTBJ");
            }
        });

        // When the label reads "自动", CostSpeedDialog returns a period in seconds and a choice:
        // choice 2 sends "COIN:10" and anything else sends "COIN:1". The command is sent at once
        // and then every period, so 3 and 2 send "COIN:10" at 0, 3 and 6 seconds. Each run also
        // sets the label to "取消", so the next tap shuts the executor down and restores "自动". A
        // period of 0 or less makes scheduleAtFixedRate throw.
        tvPlayAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //自动
                if ("自动".equals(tvPlayAuto.getText())) {
                    new XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(new CostSpeedDialog(context, roomCostCoin, "", new Function2<Integer, Integer, Unit>() {
                                @Override
                                public Unit invoke(Integer integer, Integer integer2) {
                                    String cost = integer2 == 2 ? "COIN:10" : "COIN:1";
                                    costExecutor = Executors.newScheduledThreadPool(5);
                                    String finalCost = cost;
                                    costExecutor.scheduleAtFixedRate(new Runnable() {
                                        @Override
                                        public void run() {
                                            runOnUiThread(() -> tvPlayAuto.setText("取消"));
                                            playVM.control(finalCost, "GCTBJ");
                                        }
                                    }, 0, integer, TimeUnit.SECONDS);
                                    return null;
                                }
                            }))
                            .show();

                } else {
                    tvPlayAuto.setText("自动");
                    costExecutor.shutdown();
                }
            }
        });
        // On boarding, the play clock goes back to 120 and the start button hides. The screen
        // takes the room's remark, playType, repair settings and record id, then calls showType
        // again so the controls match the new type.
        playVM.getGamePlayRoom().observe(this, new Observer<GamePlayBean>() {
            @Override
            public void onChanged(GamePlayBean bean) {
                gamePlayTime = 120;
                tvStartPlay.setVisibility(View.GONE);
                UrlSource source = new UrlSource();
                String gameVideoUrl = bean.getGameVideoUrl();
                Log.e("TAG_视频url", "gameVideoUrl=" + gameVideoUrl);
                source.setUri(gameVideoUrl);
                LoggerUtil.INSTANCE.dSave("围观上机");

                remark = bean.getRemark();
                playType = bean.getPlayType();
                isRepairView = bean.isRepairView();
                repairLockTime = bean.getRepairLockTime();
                membeGameRecordId = bean.getMembeGameRecordId();
                showType(playType);
                remark = bean.getRemark();
            }
        });
        // The empty handler consumes taps, so controls under the loading overlay cannot be pressed
        // while it is shown.
        rotateLoadingBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The reward dialog's confirm callback snapshots the current frame of streamID and sends
        // the bitmap with membeGameRecordId through playVM.reward.
        ivReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ZegoVideoPortrait.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new PlayRewardDialog(ZegoVideoPortrait.this, rewardInfo, PlayRoomUtil.INSTANCE.roomName(gameCode), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                engine.takePlayStreamSnapshot(streamID, new IZegoPlayerTakeSnapshotCallback() {
                                    @Override
                                    public void onPlayerTakeSnapshotResult(int i, Bitmap bitmap) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("file", bitmap);
                                        map.put("membeGameRecordId", membeGameRecordId);
                                        playVM.reward(map);
                                    }
                                });
                                return null;
                            }
                        })).show();
            }
        });
        // The repair dialog returns a title and content, which are sent with gameId and the
        // current record id.
        ivPlayRepair.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new RepairDialog(ZegoVideoPortrait.this, gameCode, (title, content) -> {
                        playVM.repairCommit(ZegoVideoPortrait.this, gameId, membeGameRecordId, title, content);
                        return null;
                    })).show();
        });//报修
        // Consumes taps on the repair banner so they do not reach the views behind it.
        llRepairTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Closing the banner also cancels its countdown, so the task stops updating a hidden
        // label.
        repairClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRepairTime.setVisibility(View.GONE);
                repairTimer.cancel();
            }
        });
        // Result 1 starts a countdown from repairLockTime and shows the banner. With 30, for
        // example, it shows 30 down to 1 and hides itself at the zero tick about 30 seconds later.
        // Any other result shows a failure toast.
        playVM.getRepairRes().observe(this, integer -> {
            if (integer == 1) {
                //开启倒计时设置
                int[] repairTime = {repairLockTime};
                repairTimer = new Timer();
                repairTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        int time = repairTime[0]--;//这句话如果写在runOnUiThread中,setText方法会一闪而过.......
                        if (time == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llRepairTime.setVisibility(View.GONE);
                                    repairTimer.cancel();
                                }
                            });
                        } else if (time > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvRepairTime.setText("" + time);
                                }
                            });
                        }
                    }
                }, 0L, 1000L);
                llRepairTime.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast("报修失败");
            }
        });
        // Tapping fetches the barrage list. The observer below opens the picker each time a list
        // arrives.
        ivBarrage.setOnClickListener(v -> {
            playVM.getBarrage(context);
        });
        playVM.getBarrageList().observe(this, data -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new BarrageDialog(ZegoVideoPortrait.this, data, (position, input) -> {
                        // A negative position means nothing was picked, so nothing is sent.
                        if (position >= 0) {
                            BarrageBean bean = data.get(position);
                            playVM.barrageSend(ZegoVideoPortrait.this, bean.getGameBarrageId(), gameId, gamePlayerId, input);
                        }
                        return null;
                    })).show();
        });
    }

    /**
     * The stream is started again on every resume, because onPause stops it. The barrage view
     * resumes here but pauses in onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setStartPlayingButtonEvent();
        barrageView.getController().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        engine.stopPlayingStream(streamID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        barrageView.getController().pause();
    }

    /**
     * Posts UpdateEvent, stops auto play and all three timers, and detaches the listener from
     * whichever transport was used. It then logs out of the room before destroying the engine,
     * because engine can no longer be used after destroyEngine.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new UpdateEvent());
        if (costExecutor != null && !costExecutor.isShutdown()) {
            costExecutor.shutdown();
        }
        if (repairTimer != null) {
            repairTimer.cancel();
        }
        if (wgTimer != null) {
            wgTimer.cancel();
        }
        if (errTimer != null) {
            errTimer.cancel();
        }
        if (ApiConfig.isSocket) {
            if (SocketManager.INSTANCE.getSocket() != null && listener != null) {
                SocketManager.INSTANCE.getSocket().removeListener(listener);
            }
        } else {
            MQTTManager.INSTANCE.removeListener(listener);
            MQTTManager.INSTANCE.unsubscribe("member/" + gameId + "/publish");
            MQTTManager.INSTANCE.unsubscribe("member/game/publish");
        }
        engine.logoutRoom();
        ZegoExpressEngine.destroyEngine(null);
    }


    /**
     * For types "1" and "2" while over is true, closing is replaced by finishAndUpImg, which
     * clears over and calls back in here. Type "0" tells the server it left watching. Every other
     * case just cancels the countdown and closes.
     */
    @Override
    public void finish() {
        LoggerUtil.INSTANCE.dSave("finish-playType=" + playType);
        if (("1".equals(playType) || "2".equals(playType)) && over) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishAndUpImg(false);
                }
            });
        } else if ("0".equals(playType)) {
            //观看不主动通知
            playVM.outLookRoom(this, gameId);
            // wgTimer is always set by initData, so these cancel calls rely on initData having run
            // in onCreate.
            wgTimer.cancel();
            super.finish();
        } else {
            //上机通知,不需要回调
            wgTimer.cancel();
            super.finish();
        }
    }


    /**
     * The dialog is 50 px narrower than the screen, and its height scales that width by 510/380
     * with integer division. For example, a 1080 px screen gives 1030 by 1382.
     */
    public void chargeDialogShow(int item) {
        int screenWidth = ScreenUtils.getScreenWidth();
        PlayChargeDialog.showDialog(getSupportFragmentManager(), screenWidth - 50, (screenWidth - 50) * 510 / 380, new int[]{3, 3, 2, 3}, item, 1);
    }

    /**
     * Starts the spinner and waits 3 seconds. If the error is still set after that, it stops the
     * spinner and shows GameErrDialog. Choice 1 repeats the wait and any other choice leaves
     * through finish. If isErr is already false, it only clears the error state.
     */
    public void startErrLoading() {
        if (!isErr) {
            recoverErr();
            return;
        }

        if (!rotateLoading.isStart()) {
            rotateLoading.start();
        }
        // Any earlier wait is cancelled, so only one 3-second timer is ever pending.
        if (errTimer != null) errTimer.cancel();
        errTimer = new Timer();
        errTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A code 30002 message may clear isErr while this runnable is queued, so
                        // the state is checked again on the UI thread.
                        if (!isErr) {
                            recoverErr();
                            return;
                        }
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }
                        errTimer.cancel();
                        gameErrDialog = new GameErrDialog(ZegoVideoPortrait.this, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                if (integer == 1) {
                                    startErrLoading();
                                } else {//退出游戏
                                    finish();
                                }
                                return null;
                            }
                        });
                        new XPopup.Builder(ZegoVideoPortrait.this)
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
     * Stops the spinner, the pending error timer and any open error dialog. Each step checks its
     * own state, so repeated calls do no harm.
     */
    public void recoverErr() {
        if (rotateLoading.isStart()) {
            rotateLoading.stop();
        }
        if (errTimer != null) {
            errTimer.cancel();
        }
        if (gameErrDialog != null && gameErrDialog.isShow()) {
            gameErrDialog.dismiss();
        }
    }

    /**
     * Shown when the 120-second play clock reaches 0. Choice 1 sends "OKK", and the clock restarts
     * only if the time-reset tag fires. Any other choice snapshots the stream and ends the game.
     */
    public void showTimeOutDialog() {
        PlayOverDialog dialog = new PlayOverDialog(this, "120", new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                LoggerUtil.INSTANCE.dSave("倒计时弹框结果:" + integer);
                if (integer == 1) {
                    //继续游戏 上机+1
                    playVM.control("OKK");
                } else {
                    //退出游戏 /C+c
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finishAndUpImg(false);
                        }
                    });
                }
                return null;
            }
        });
        new XPopup.Builder(ZegoVideoPortrait.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog).show();
    }


    /**
     * Shows the loading overlay, snapshots streamID and uploads the bitmap together with
     * gameClassifyId. In the upload callback, back on the UI thread, it hides the overlay and
     * sends "C" with the returned image URL, either at once or after the GameQiutDialog confirm
     * when showDialog is true.
     */
    public void finishAndUpImg(boolean showDialog) {
        rotateLoadingBg.setVisibility(View.VISIBLE);
        rotateLoadingBgTv.setVisibility(View.VISIBLE);
        engine.takePlayStreamSnapshot(streamID, new IZegoPlayerTakeSnapshotCallback() {
            @Override
            public void onPlayerTakeSnapshotResult(int i, Bitmap bitmap) {
                Map<String, Object> map = new HashMap<>();
                map.put("file", bitmap);
                map.put("gameClassifyId", gameClassifyId);
                FileUploadUtils.INSTANCE.up(map, new Function2<String, String, Unit>() {
                    @Override
                    public Unit invoke(String imgUrl, String error) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rotateLoadingBg.setVisibility(View.GONE);
                                rotateLoadingBgTv.setVisibility(View.GONE);
                                if (showDialog) {
                                    GameQiutDialog dialog = new GameQiutDialog(ZegoVideoPortrait.this);
                                    dialog.lis(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            //c,结束游戏
                                            playVM.controlWith("C", "GCTBJ", imgUrl);
                                            // over is cleared before finish, so the override
                                            // closes the screen instead of running this upload
                                            // again.
                                            over = false;
                                            ZegoVideoPortrait.this.finish();
                                            return null;
                                        }
                                    });
                                    new XPopup.Builder(ZegoVideoPortrait.this)
                                            .isDestroyOnDismiss(true)
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(dialog).show();
                                } else {
                                    //c,结束游戏
                                    playVM.controlWith("C", "GCTBJ", imgUrl);
                                    over = false;
                                    ZegoVideoPortrait.this.finish();
                                }
                            }
                        });
                        return null;
                    }
                });
            }
        });
    }

    /**
     * Holds the name label of an inflated barrage view, so a pushed message can set its text
     * before the view is queued.
     */
    private static class ViewHolder {
        TextView tvBarrageName;

        ViewHolder(View itemView) {
            tvBarrageName = itemView.findViewById(R.id.tvBarrageName);
        }
    }
}
