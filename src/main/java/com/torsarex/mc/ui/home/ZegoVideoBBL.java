/*
 * Plays a game room's live stream through ZegoExpressEngine and lets the user watch it or control
 * the game, over either a WebSocket or an MQTT channel. onCreate reads the intent extras, then
 * initView binds views and wires handlers through showType and viewControl, then initData starts
 * the countdown for the current playType. After that createEngine and loginRoom run, so that
 * onResume can start playback. playType "0", "1" or "2" decides which controls are visible, which
 * counter the timer uses and how finish behaves. The shared over flag makes finish send "1" and
 * "2" sessions through finishAndUpImg, which snapshots and uploads the stream, sets over to false
 * and calls finish again to actually close.
 */
package com.torsarex.mc.ui.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.util.Log;
import android.view.LayoutInflater;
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
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.torsarex.mc.R;
import com.torsarex.mc.adapter.RoomPlayerAdapter;
import com.torsarex.mc.api.ApiConfig;
import com.torsarex.mc.api.KeyCenter;
import com.torsarex.mc.bean.BarrageBean;
import com.torsarex.mc.bean.GameBackDataBean;
import com.torsarex.mc.bean.GameRoomPlay;
import com.torsarex.mc.bean.LookListBeanItem;
import com.torsarex.mc.event.UpdateEvent;
import com.torsarex.mc.ktx.CommonExtKt;
import com.torsarex.mc.ui.pay.PayVm;
import com.torsarex.mc.utils.AnimationUtil;
import com.torsarex.mc.utils.ChallengeSuccDialogManager;
import com.torsarex.mc.utils.FileUploadUtils;
import com.torsarex.mc.utils.ImgLoader;
import com.torsarex.mc.utils.LoggerUtil;
import com.torsarex.mc.utils.MQTTManager;
import com.torsarex.mc.utils.PlayRoomUtil;
import com.torsarex.mc.utils.PrfUtils;
import com.torsarex.mc.utils.SocketManager;
import com.torsarex.mc.utils.SpannableMaker;
import com.torsarex.mc.utils.ToastUtil;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.dialog.BarrageDialog;
import com.torsarex.mc.views.dialog.GameErrDialog;
import com.torsarex.mc.views.dialog.GameQiutBBLDialog;
import com.torsarex.mc.views.dialog.GameQiutDialog;
import com.torsarex.mc.views.dialog.GameTipDialog;
import com.torsarex.mc.views.dialog.PlayChargeDialog;
import com.torsarex.mc.views.dialog.PlayOverDialog;
import com.torsarex.mc.views.dialog.PlayRewardDialog;
import com.torsarex.mc.views.dialog.PlayRuleDialog;
import com.torsarex.mc.views.dialog.RepairDialog;
import com.lxj.xpopup.XPopup;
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

import java.util.ArrayList;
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

/**
 * 直播爆爆乐
 */
public class ZegoVideoBBL extends BasePtVideo {
    private TextView repairClose;
    private LinearLayout llAdd;
    private ImageView ivBack;
    private TextView tvNickName;
    private ImageView ivPlayPerson;
    private TextView tvLookerNum, tvRepairTime, tvChSucTip, tvNotice, tvRoomInfo;
    private TextView tvCoinNum;
    private TextView tvTimer, tvTimerTy;
    private TextView tvPlayNum;
    private TextView tvPlayCost;
    private TextView tvStartPlay;
    private ConstraintLayout clShow;
    private PileLayout pileLayout;
    private ImageView ivPlayResult, ivPlayCoin, ivPlayDouble, ivPlayCharge, ivPlayMute, ivPlayShoot, ivPlayRule, ivPlayRepair, ivReward, ivBarrage;
    private Context context;
    private RecyclerView rvPlayPeople;
    RoomPlayerAdapter adapter;
    /**
     * Seconds of the watch/up countdown. It is overridden from extras only when the key is
     * present, and initData then subtracts 2 before counting.
     */
    private int gameLookTime = 10;
    /**
     * Seconds of a play turn in mode "1". It is reset to 120 when the view model's time-reset tag
     * fires and when the user goes up from watching.
     */
    private int gamePlayTime = 120;
    private String gameVideoUrl, gameId, gamePlayerId, zegoToken, playType;
    private String gameClassifyId, remark;
    /**
     * Only the value "Y" makes showType show the repair button. onCreate defaults it to "0" when
     * the extra is absent.
     */
    private String isRepairView = "";//是否保修
    /**
     * Starting value of the repair countdown after a successful repair request. onCreate defaults
     * it to 0, and the getGamePlayRoom observer also overwrites it.
     */
    private int repairLockTime = -1;//保修倒计时 秒 -1为不限制
    private String gameCode = "";//游戏code
    private String membeGameRecordId;//游戏记录id 由上机接口返回
    /**
     * Stays true until the snapshot upload completes or a "40003" message arrives. While it is
     * true, finish for modes "1" and "2" runs finishAndUpImg instead of closing.
     */
    private boolean over = true;//是否播完
    /**
     * isShowTopLeft tracks whether clShow is faded in. ivMute tracks whether the stream's audio is
     * currently muted.
     */
    private boolean isShowTopLeft = true, ivMute = false;
    HomeRoomPlayVM playVM;
    private Timer wgTimer, repairTimer;
    private PayVm payVm;
    private DMTextureView barrageView;
    // Generate TextureView.
    TextureView playView;
    ZegoExpressEngine engine;
    private Long roomCostCoin;//游玩一局的费用
    private Timer errTimer;
    /**
     * Written by messages "30001" (true) and "30002" (false). The delayed task in startErrLoading
     * reads it to decide between recovering and showing the error dialog.
     */
    private boolean isErr = false;//游戏运行状态
    private RotateLoading rotateLoading;
    GameErrDialog gameErrDialog;
    /**
     * A single-element array, so its value can be changed from inner classes. onDestroy calls
     * playVM.fireStop only when element 0 is true.
     */
    final Boolean[] longClick = {false};
    LinearLayout llRepairTime;
    private View rotateLoadingBg;
    private TextView rotateLoadingBgTv;
    /**
     * Taken from the "roomCode" extra. It is the stream id used for play, stop, mute and
     * snapshots.
     */
    String streamID = "";
    private String roomInfo = "";//房间详情说明
    private String rewardInfo = "";//打赏说明
    /**
     * Stays -1 until the reward config observer sets it to 1 (reward allowed) or 0. showType shows
     * ivReward only when it is 1.
     */
    private int rewardVa = -1;//是否可以打赏
    /**
     * Registered on the active transport in viewControl and removed again in onDestroy.
     */
    SimpleListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 在本页面不允许屏幕熄灭。
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        payVm = new ViewModelProvider(this).get(PayVm.class);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        setContentView(R.layout.ui_room_play_zego_bbl);
        context = this;

        // getExtras() is dereferenced directly, so the activity must be started with extras.
        // createEngine and loginRoom read them again later.
        Bundle extras = getIntent().getExtras();
        gameVideoUrl = extras.getString("gameVideoUrl");
        zegoToken = extras.getString("zegoToken");
        gamePlayerId = extras.getString("gamePlayerId");
        gameId = extras.getString("gameId");

        playVM.getGameId().setValue(gameId);
        playVM.getGamePlayerId().setValue(extras.getString("gamePlayerId"));

        playType = extras.getString("playType");
        remark = extras.getString("remark");
        roomCostCoin = extras.getLong("costNum");
        roomInfo = extras.getString("roomInfo");
        gameClassifyId = extras.getString("gameClassifyId");
        membeGameRecordId = extras.getString("membeGameRecordId", "0");
        rewardInfo = extras.getString("rewardInfo", "");
        isRepairView = extras.getString("isRepairView", "0");
        // With the key missing this yields 0, not the field's initial -1. A successful repair then
        // hides the countdown on the first tick.
        repairLockTime = extras.getInt("repairLockTime", 0);
        gameCode = extras.getString("gameCode", "");

        Log.e("TAG_游戏规则", "remark=" + remark);

        // The getInt default of 0 applies only if the key exists with a non-int value. When the
        // key is absent, the field keeps its initial 10.
        if (extras.containsKey("gameLookTime")) {
            gameLookTime = extras.getInt("gameLookTime", 0);
        }

        streamID = extras.getString("roomCode");
        // Order matters here. initView binds the views that initData writes to. createEngine must
        // run before loginRoom, and both must finish before onResume calls
        // setStartPlayingButtonEvent.
        initView();
        initData();

        createEngine();
        loginRoom();
    }

    /**
     * Requests CAMERA and RECORD_AUDIO together with request code 101 if either is not granted. A
     * result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    private void requestPermission() {
        String[] permissionsRequired = new String[]{
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"
        };

        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") != 0
                || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") != 0) {
            requestPermissions(permissionsRequired, 101);
        }
    }

    void createEngine() {
        KeyCenter.getInstance();
        ZegoEngineProfile profile = new ZegoEngineProfile();

        // The "zegoAppId" extra is parsed with Long.parseLong, so a null or non-numeric value
        // throws NumberFormatException and the engine is not created.
        String zegoAppId = getIntent().getExtras().getString("zegoAppId");
        Log.e("TAG_爆爆乐", "zegoAppId=" + zegoAppId);
        profile.appID = Long.parseLong(zegoAppId);
        profile.scenario = ZegoScenario.BROADCAST;
        profile.application = getApplication();
        // The event handler argument is null. All later engine calls (login, play, mute, snapshot)
        // go through this instance until onDestroy destroys it.
        engine = ZegoExpressEngine.createEngine(profile, null);
    }

    void loginRoom() {
        // Log in to a room, RoomID must be globally unique
        ZegoUser user = new ZegoUser(PrfUtils.getPrfparamsLong("memberId") + "");

        ZegoRoomConfig roomConfig = new ZegoRoomConfig();

        Bundle extras = getIntent().getExtras();
        String zegoToken = extras.getString("zegoToken");
        Log.e("TAG_爆爆乐", "zegoToken=" + zegoToken);
        String roomID = extras.getString("gameId");
        roomConfig.token = zegoToken;

        engine.loginRoom(roomID, user, roomConfig);
    }

    /**
     * Renders streamID into playView, scaled to fill, and pulls it from the CDN URL in
     * gameVideoUrl. onResume calls this every time and onPause stops the stream, so playback
     * restarts after each return to the foreground.
     */
    public void setStartPlayingButtonEvent() {
        // Start playing stream, set playing stream's view
        ZegoCanvas canvasPlay = new ZegoCanvas(playView);
        canvasPlay.viewMode = ZegoViewMode.SCALE_TO_FILL;

        Log.e("TAG_房间", "streamID=" + streamID);

        ZegoCDNConfig zegoCDNConfig = new ZegoCDNConfig();
        zegoCDNConfig.url = gameVideoUrl;
        ZegoPlayerConfig zegoPlayerConfig = new ZegoPlayerConfig();
        zegoPlayerConfig.cdnConfig = zegoCDNConfig;

        engine.startPlayingStream(streamID, canvasPlay, zegoPlayerConfig);
    }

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
        ivPlayShoot = findViewById(R.id.ivPlayShoot);
        ivPlayPerson = findViewById(R.id.ivPlayPerson);
        tvNickName = findViewById(R.id.tvNickName);
        ivPlayDouble = findViewById(R.id.ivPlayDouble);
        ivPlayCoin = findViewById(R.id.ivPlayCoin);
        tvStartPlay = findViewById(R.id.tvStartPlay);
        tvLookerNum = findViewById(R.id.tvLookerNum);
        tvCoinNum = findViewById(R.id.tvCoinNum);
        tvPlayCost = findViewById(R.id.tvPlayCost);
        tvPlayNum = findViewById(R.id.tvPlayNum);
        tvTimer = findViewById(R.id.tvTimer);
        tvTimerTy = findViewById(R.id.tvTimerTy);
        rotateLoading = findViewById(R.id.rotateLoading);
        tvNotice = findViewById(R.id.tvNotice);
        tvRoomInfo = findViewById(R.id.tvRoomInfo);
        // roomInfo is already filled because onCreate reads the extras before calling initView.
        tvRoomInfo.setText(roomInfo);
        rotateLoadingBg = findViewById(R.id.rotateLoadingBg);
        rotateLoadingBgTv = findViewById(R.id.rotateLoadingBgTv);
        tvChSucTip = findViewById(R.id.tvChSucTip);
        ivReward = findViewById(R.id.ivReward);
        ivPlayRepair = findViewById(R.id.ivPlayRepair);
        llRepairTime = findViewById(R.id.llRepairTime);
        tvRepairTime = findViewById(R.id.tvRepairTime);
        repairClose = findViewById(R.id.repairClose);
        ivBarrage = findViewById(R.id.ivBarrage);
        barrageView = findViewById(R.id.barrageView);
        // showType and viewControl need the views bound above. showType also depends on playType,
        // which onCreate has already read.
        showType(playType);
        viewControl();
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new GameTipDialog(this, "注意：连爆时，由于还有奖励还未加入CREDIT，所以不会结算到余额，此时请勿下机，否则损失不会补偿。"))
                .show();
    }

    private void initData() {
        //若是上机了
        if ("2".equals(playType)) {
            playVM.control("UP", "GCBBL");
            // Moves both timer labels up by 150dp in this mode.
            tvTimer.setTranslationY(-CommonExtKt.dp2px(this, 150.0F));
            tvTimerTy.setTranslationY(-CommonExtKt.dp2px(this, 150.0F));
            // Example: the default 10 becomes 8. Because the task post-decrements, its ticks show
            // 8 down to 1, then the ninth tick (about 8 s) sees 0 and calls finishAndUpImg(false).
            // Later negative values do nothing until finish cancels wgTimer.
            gameLookTime -= 2;//减去倒计时出现时长
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int time = gameLookTime--;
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
                                tvTimer.setText(time + "");
                            }
                        });
                    }
                }
            }, 0, 1000);
        } else {
            //若可以上机 需要告知服务器
            if ("1".equals(playType)) {
                playVM.control("UP", "GCBBL");
            }
            gameLookTime -= 2;//减去倒计时出现时长
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int gameTime = 0;
                    // playType is re-read on every tick, so switching to "1" in the
                    // getGamePlayRoom observer moves this same timer onto gamePlayTime. The action
                    // happens only at exactly 0: once gamePlayTime passes 0, only a reset to 120
                    // can trigger showTimeOutDialog again.
                    if (playType.equals("1")) gameTime = gamePlayTime--;
                    else gameTime = gameLookTime--;
                    if (gameTime == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //需要结束
                                if (playType.equals("1"))
                                    showTimeOutDialog();//时间到了需要结束的弹窗
                                else
                                    finish();
                            }
                        });
                    } else if (playType.equals("0") && gameTime > 0) {
                        // Copies the value, because gameTime is reassigned and cannot be captured
                        // by the inner Runnable.
                        int finalTime = gameTime;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTimer.setText("" + finalTime);
                            }
                        });
                    }
                }
            }, 0, 1000);
        }

        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivPlayPerson, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());

        tvCoinNum.setText("" + PrfUtils.getAllGameCoin());
        playVM.lookerList(context);
        // An empty list leaves the previous count and avatars on screen. A non-empty list rebuilds
        // the pile from scratch.
        playVM.getLookerList().observe(this, lookListBeans -> {
            if (!lookListBeans.isEmpty()) {
                tvLookerNum.setText(lookListBeans.size() + "人围观");
                pileLayout.removeAllViews();
                for (LookListBeanItem bean : lookListBeans) {
                    ImageView view = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                    ImgLoader.INSTANCE.icon(context, bean.getHeadimgurl(), view, R.mipmap.icon_head);
                    pileLayout.addView(view);
                }
            }
        });
        // After a payment result, the coin balance is re-read from preferences rather than taken
        // from s.
        payVm.getResultData().observe(this, s -> tvCoinNum.setText("" + PrfUtils.getAllGameCoin()));

        tvPlayCost.setText(roomCostCoin + "币");

        playVM.getTimeResetTag().observe(this, aLong -> gamePlayTime = 120);

        //获取打赏功能
        playVM.getReward(this);
        // A config value of "1" allows rewards. The icon is shown here only in mode "1", and
        // showType checks rewardVa again whenever the mode changes.
        playVM.getReward().observe(this, sysConfigBean -> {
            if ("1".equals(sysConfigBean.getConfigValue())) {//0不能打赏 1可以打赏
                rewardVa = 1;
                if ("1".equals(playType)) ivReward.setVisibility(View.VISIBLE);
            } else {
                rewardVa = 0;
                ivReward.setVisibility(View.GONE);
            }
        });
    }

    public void viewControl() {
        //连接游戏的数据通讯
        listener = new SimpleListener() {
            @Override
            public <T> void onMessage(String text, T data) {
                Log.e("TAG_即时通讯111111", "==游戏接受数据：" + text);
                //解析返回的json
                GameBackDataBean gameBackDataBean = new Gson().fromJson(text, GameBackDataBean.class);
                //游戏币变化 需要立即更新剩余游戏币
                if ("20002".equals(gameBackDataBean.getCode())) {
                    int gameCoin = gameBackDataBean.getData().getGameCoin();
                    tvCoinNum.setText(gameCoin + "");
                    PrfUtils.setAllGameCoin(gameCoin);
                }
                //人数变化 需要立即更新游戏人数
                else if ("20003".equals(gameBackDataBean.getCode())) {
                    // An empty watcher list is ignored, so the last shown count and avatars stay.
                    if (gameBackDataBean.getData().getLookList().isEmpty()) {
                        return;
                    }

                    tvLookerNum.setText(gameBackDataBean.getData().getLookList().size() + "人围观");
                    pileLayout.removeAllViews();
                    for (LookListBeanItem bean : gameBackDataBean.getData().getLookList()) {
                        ImageView view = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                        ImgLoader.INSTANCE.icon(context, bean.getHeadimgurl(), view, R.mipmap.icon_head);
                        pileLayout.addView(view);
                    }
                }
                //玩家操作期结束 需要上机
                else if ("20004".equals(gameBackDataBean.getCode())) {
                    // Only a watcher ("0") whose playerStatus is "1" gets the start button. The
                    // new gamePlayerId is stored for getGamePlay and barrageSend.
                    if ("0".equals(playType) && "1".equals(gameBackDataBean.getData().getPlayerStatus())) {
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = gameBackDataBean.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);
                    }
                }
                //玩家参与名单
                else if ("20005".equals(gameBackDataBean.getCode())) {
                    ArrayList<GameRoomPlay> gameRoomPlayList = gameBackDataBean.getData().getGameRoomPlayList();
                    // Returns when either the adapter or the list is null. Otherwise it replaces
                    // the adapter's whole data set.
                    if (adapter == null || gameRoomPlayList == null) return;
                    adapter.setNewInstance(gameRoomPlayList);

                } else if ("200".equals(gameBackDataBean.getCode()) && "C".equals(gameBackDataBean.getData().getControl())) {
                    //停止加载
                    if (rotateLoading.isStart()) {
                        rotateLoading.stop();
                    }
                }
                //余额不足 需要充值
                else if ("2002".equals(gameBackDataBean.getCode())) {
                    //展示充值框
                    PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                }
                //游戏异常，需要提示用于等待
                else if ("30001".equals(gameBackDataBean.getCode())) {
                    isErr = true;
                    startErrLoading();
                }
                //游戏恢复正常
                else if ("30002".equals(gameBackDataBean.getCode())) {
                    isErr = false;
                    recoverErr();
                }
                //全服公告
                else if ("20009".equals(gameBackDataBean.getCode())) {
                    // Shows the control text as HTML for 5 seconds. API 24 and later use compact
                    // mode, and older versions use the legacy fromHtml.
                    if (gameBackDataBean.getData().getControl().isEmpty()) return;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(gameBackDataBean.getData().getControl(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvNotice.setText(Html.fromHtml(gameBackDataBean.getData().getControl()));
                    }
                    tvNotice.setVisibility(View.VISIBLE);
                    tvNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNotice.setVisibility(View.GONE);
                        }
                    }, 5000);
                }
                //闯关成功
                else if ("20010".equals(gameBackDataBean.getCode())) {
                    ChallengeSuccDialogManager challengeSuccDialogManager = new ChallengeSuccDialogManager();
                    challengeSuccDialogManager.show(ZegoVideoBBL.this, tvChSucTip, gameBackDataBean);
                }
                //线上弹幕
                else if ("40001".equals(gameBackDataBean.getCode()) || "40002".equals(gameBackDataBean.getCode())) {
                    // Builds the text with emotion images sized 14dp, inflates a fresh barrage row
                    // and hands it to the barrage view's controller.
                    Spannable spannable = SpannableMaker.buildEmotionSpannable(ZegoVideoBBL.this, gameBackDataBean.getData().getControl(), ConvertUtils.dp2px(14));
                    View v = LayoutInflater.from(ZegoVideoBBL.this).inflate(R.layout.barrage, null);
                    ViewHolder holder;
                    holder = new ViewHolder(v);
                    holder.tvBarrageName.setText(spannable);
                    barrageView.getController().add(v);
                } else if ("40003".equals(gameBackDataBean.getCode())) {
                    // over is cleared first so that finish closes directly instead of starting a
                    // snapshot upload.
                    over = false;
                    finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };

        // ApiConfig.isSocket picks the transport. onDestroy undoes exactly the same registration:
        // it removes the listener and unsubscribes the per-game topic and the shared topic.
        if (ApiConfig.isSocket) {
            WebSocketManager webSocketManager = SocketManager.INSTANCE.getSocket();
            if (webSocketManager != null) {
                webSocketManager.addListener(listener);
            }
        } else {
            //订阅游戏通讯事件
            MQTTManager.INSTANCE.setListener(listener);
            MQTTManager.INSTANCE.subscribe("member/" + gameId + "/publish", 0);
            MQTTManager.INSTANCE.subscribe("member/game/publish", 0);
        }

        // Toggles the top-left panel with a fade and swaps the arrow icon to match.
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

        // Goes through the overridden finish, so an active session uploads a snapshot before
        // closing.
        ivPlayResult.setOnClickListener(v -> finish());

        ivPlayRule.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(new PlayRuleDialog(this, 290, remark))
                    .show();
        });
        ivPlayCharge.setOnClickListener(v -> {
            PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
        });

        // Mutes or unmutes only this stream's audio and keeps ivMute and the icon in sync.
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
            PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
        });

        tvPlayCost.setOnClickListener(v -> {
            playVM.control("COIN", "GCBBL");
        });

        ivPlayShoot.setOnClickListener(v -> {
            playVM.control("F", "GCBBL");
        });
        ivPlayDouble.setOnClickListener(v -> {
            playVM.control("P", "GCBBL");
        });

        getIntent().getExtras().getLong("costNum");
        // Uses the current gamePlayerId, which a "20004" message may have replaced.
        tvStartPlay.setOnClickListener(v -> {
            playVM.getGamePlay(this, gameId, gamePlayerId);
        });
        //游戏上机
        playVM.getGamePlayRoom().observe(this, gameRoomBean -> {
            //游戏上机开始计时
            gamePlayTime = 120;
            tvStartPlay.setVisibility(View.GONE);
            UrlSource urlSource = new UrlSource();
            String housId = gameRoomBean.getGameVideoUrl();
            Log.e("TAG_视频url", "gameVideoUrl=" + housId);
            urlSource.setUri(housId);
            LoggerUtil.INSTANCE.dSave("围观上机");

            remark = gameRoomBean.getRemark();
            playType = gameRoomBean.getPlayType();
            isRepairView = gameRoomBean.isRepairView();
            repairLockTime = gameRoomBean.getRepairLockTime();
            membeGameRecordId = gameRoomBean.getMembeGameRecordId();
            showType(playType);
            remark = gameRoomBean.getRemark();
        });

        // An empty listener makes the overlay consume taps, so the controls under it cannot be
        // pressed while it is visible.
        rotateLoadingBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ivReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(ZegoVideoBBL.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new PlayRewardDialog(ZegoVideoBBL.this, rewardInfo, PlayRoomUtil.INSTANCE.roomName(gameCode), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // The snapshot bitmap and the current record id are sent together
                                // to playVM.reward from the engine callback.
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
        ivPlayRepair.setOnClickListener(v -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                    .asCustom(new RepairDialog(this, gameCode, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String s, String s2) {
                            // The dialog's two strings are passed on unchanged, together with the
                            // game id and record id.
                            playVM.repairCommit(ZegoVideoBBL.this, gameId, membeGameRecordId, s, s2);
                            return null;
                        }
                    }))
                    .show();
        });

        // Same as above: the empty listener keeps taps on the repair bar from reaching the views
        // beneath it.
        llRepairTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        repairClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRepairTime.setVisibility(View.GONE);
                repairTimer.cancel();
            }
        });

        playVM.getRepairRes().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {

                    // The counter lives in an array so the TimerTask can decrement it. Example: 30
                    // shows 30 down to 1, then the 31st tick hides the bar and cancels. A value of
                    // 0 hides it on the first tick, and a negative value never updates it.
                    final int[] repairLocks = {repairLockTime};
                    // Cancelling any earlier timer keeps only one repair countdown running.
                    if (repairTimer != null) repairTimer.cancel();
                    repairTimer = new Timer();
                    repairTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            int gameTime = repairLocks[0]--;
                            if (gameTime == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        llRepairTime.setVisibility(View.GONE);
                                        repairTimer.cancel();
                                    }
                                });
                            } else if (gameTime > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvRepairTime.setText(gameTime + "");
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



        ivBarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVM.getBarrage(context);

            }
        });

        playVM.getBarrageList().observe(this, new Observer<List<BarrageBean>>() {
            @Override
            public void onChanged(List<BarrageBean> list) {
                new XPopup.Builder(ZegoVideoBBL.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                        .asCustom(new BarrageDialog(ZegoVideoBBL.this, list, new Function2<Integer, String, Unit>() {
                            @Override
                            public Unit invoke(Integer integer, String s) {
                                // A negative index sends nothing. Otherwise the chosen barrage id
                                // and the entered text go to barrageSend.
                                if (integer >= 0) {
                                    BarrageBean barrageBean = list.get(integer);
                                    playVM.barrageSend(ZegoVideoBBL.this, barrageBean.getGameBarrageId(), gameId, gamePlayerId, s);
                                }
                                return null;
                            }
                        }))
                        .show();
            }
        });
    }

    /**
     * Mode "1" shows the cost and count and hides the timers. Mode "2" shows the timers. Any other
     * value also hides the shoot, double and repair controls. The repair button follows vis only
     * when isRepairView is "Y".
     */
    public void showType(String type) {
        //        1开玩 0围观 2上机 playType
        int vis;
        if (type.equals("1")) {
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);
            tvPlayCost.setVisibility(View.VISIBLE);
            tvPlayNum.setVisibility(View.VISIBLE);
            // rewardVa may still be -1 when initView first runs. In that case the reward observer
            // shows the icon later.
            if (rewardVa == 1) {
                ivReward.setVisibility(View.VISIBLE);
            }
            vis = View.VISIBLE;
        } else if (type.equals("2")) {
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            tvPlayCost.setVisibility(View.GONE);
            tvPlayNum.setVisibility(View.GONE);
            ivReward.setVisibility(View.GONE);
            vis = View.VISIBLE;
        } else {
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            tvPlayCost.setVisibility(View.GONE);
            tvPlayNum.setVisibility(View.GONE);
            ivReward.setVisibility(View.GONE);
            vis = View.GONE;
        }
        ivPlayDouble.setVisibility(vis);
        ivPlayShoot.setVisibility(vis);
        if ("Y".equals(isRepairView)) {
            ivPlayRepair.setVisibility(vis);
        } else {
            ivPlayRepair.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStartPlayingButtonEvent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stop playing stream
        engine.stopPlayingStream(streamID);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Barrage animation is paused while the activity is stopped and resumed in onRestart.
        barrageView.getController().pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        barrageView.getController().resume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wgTimer != null) wgTimer.cancel();
        if (errTimer != null) errTimer.cancel();
        // Every destroy posts an UpdateEvent, whatever the mode or outcome.
        EventBus.getDefault().post(new UpdateEvent());
        if (longClick[0]) playVM.fireStop();
        if (repairTimer != null) repairTimer.cancel();
        if (ApiConfig.isSocket) {
            WebSocketManager webSocketManager = SocketManager.INSTANCE.getSocket();
            if (webSocketManager != null) {
                if (listener != null)
                    webSocketManager.removeListener(listener);
            }
        } else {
            //取消订阅
            MQTTManager.INSTANCE.removeListener(listener);
            MQTTManager.INSTANCE.unsubscribe("member/" + gameId + "/publish");
            MQTTManager.INSTANCE.unsubscribe("member/game/publish");
        }
        // The engine is logged out, destroyed and cleared last, after the timers and message
        // listener are released.
        if (engine != null) {
            engine.logoutRoom();
            ZegoExpressEngine.destroyEngine(null);
            engine = null;
        }

    }

    @Override
    public void finish() {
        //上机了需要告知服务器
        if (("1".equals(playType) || "2".equals(playType)) && over) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishAndUpImg(true);
                }
            });
        }
        //若是没有上机的就请求出房间接口
        else if ("0".equals(playType)) {
            // A watcher leaves the room on the server before closing. wgTimer is non-null here
            // because initData creates it in every mode.
            playVM.outLookRoom(this, gameId);
            wgTimer.cancel();
            super.finish();
        } else {
            wgTimer.cancel();
            super.finish();
        }
    }


    /**
     * Calls with isErr false only recover. Otherwise it starts the spinner and replaces any
     * pending timer with a single 3-second check, so repeated "30001" messages restart the wait
     * instead of stacking.
     */
    public void startErrLoading() {
        if (!isErr) {
            recoverErr();
            return;
        }
        if (!rotateLoading.isStart()) {
            rotateLoading.start();
        }
        if (errTimer != null) errTimer.cancel();
        errTimer = new Timer();
        errTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Still failing after 3 s: the spinner stops and a dialog that ignores
                        // back and outside taps appears. Choice 1 retries with another 3-second
                        // wait, and any other choice leaves via finish.
                        if (!isErr) {
                            recoverErr();
                        } else {
                            if (rotateLoading.isStart()) {
                                rotateLoading.stop();
                            }
                            errTimer.cancel();
                            gameErrDialog = new GameErrDialog(ZegoVideoBBL.this, new Function1<Integer, Unit>() {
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
                            new XPopup.Builder(ZegoVideoBBL.this)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(gameErrDialog)
                                    .show();
                        }
                    }
                });
            }
        }, 3000);
    }

    /**
     * Undoes startErrLoading in any state: spinner, pending timer and open error dialog. Each step
     * is guarded, so calling it when nothing is active does nothing.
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

    public void showTimeOutDialog() {
        // The dialog cannot be dismissed by back or outside taps. Choice 1 sends "OKK", and any
        // other choice finishes with an automatic snapshot upload and no confirmation dialog.
        PlayOverDialog playOverDialog = new PlayOverDialog(this, "120", new Function1<Integer, Unit>() {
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
        });

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(playOverDialog)
                .show();
    }

    private static class ViewHolder {
        TextView tvBarrageName;

        ViewHolder(View view) {
            tvBarrageName = view.findViewById(R.id.tvBarrageName);
        }
    }


    /**
     * The overlay shown here blocks input until the upload callback hides it. The upload carries
     * the snapshot and gameClassifyId, and the returned url is later sent with the "C" command.
     */
    public void finishAndUpImg(boolean isShowHand) {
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
                    public Unit invoke(String url, String result) {
                        //切换到主线程更新UI
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rotateLoadingBg.setVisibility(View.GONE);
                                rotateLoadingBgTv.setVisibility(View.GONE);
                                //是否需要弹窗
                                if (!isShowHand) {
                                    playVM.controlWith("C", "GCBBL", url);
                                    over = false;
                                    finish();
                                } else if (result != null && !"0".equals(result) && !"O".equals(result)) {
                                    GameQiutBBLDialog dialog = new GameQiutBBLDialog(ZegoVideoBBL.this, new Function1<Integer, Unit>() {
                                        @Override
                                        public Unit invoke(Integer integer) {
                                            if (integer == 1) {
                                                playVM.controlWith("C", "GCBBL", url);
                                                over = false;
                                                finish();
                                            }
                                            return null;
                                        }
                                    });
                                    new XPopup.Builder(ZegoVideoBBL.this)
                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(dialog)
                                            .show();
                                } else {
                                    // Every other result uses a dialog whose single listener
                                    // always ends the session the same way.
                                    GameQiutDialog dialog = new GameQiutDialog(ZegoVideoBBL.this);
                                    dialog.lis(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            playVM.controlWith("C", "GCBBL", url);
                                            over = false;
                                            finish();
                                            return null;
                                        }
                                    });
                                    new XPopup.Builder(ZegoVideoBBL.this)
                                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(dialog)
                                            .show();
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
