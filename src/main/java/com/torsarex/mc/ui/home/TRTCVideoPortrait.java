/*
 * Runs a portrait game room that shows a machine's live video over TRTC and drives play by sending
 * control commands through playVM. onCreate reads the launch extras and picks a layout by
 * gameType. It then calls initView, initData, createEngine and loginRoom in that order, so views
 * exist before listeners bind to them and mCloud exists before entering the room. Server pushes
 * arrive through one SimpleListener, registered on either the web socket or MQTT, and each message
 * code updates coins, points, viewers, players, fault state or barrage. Per-second Timers count
 * down watching and play time, while finish, finishAndUpImg and the over flag decide whether
 * leaving first uploads a video snapshot and sends the "C" control. onDestroy cancels the timers
 * and the auto-play executor, leaves the room and detaches the listener from the channel it was
 * added to.
 */
package com.torsarex.mc.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.torsarex.mc.bean.BarrageBean;
import com.torsarex.mc.bean.GameBackDataBean;
import com.torsarex.mc.bean.LookListBeanItem;
import com.torsarex.mc.event.UpdateEvent;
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
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketManager;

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
 * State here is shared between the UI thread, the java.util.Timer threads and the auto-play
 * executor; every view update from those background threads goes through runOnUiThread.
 */
public class TRTCVideoPortrait extends BasePtVideo {

    /**
     * Issues room requests and control commands; its LiveData results are observed in initView,
     * initData and viewControl, tied to this activity's lifecycle.
     */
    HomeRoomPlayVM playVM;
    /**
     * Whenever its result data changes, the coin and point labels are re-read from PrfUtils.
     */
    PayVm payVm;

    private Context context;
    TXCloudVideoView playView;
    TextView tvWiperPlay, tvPlayOne, tvPlayTen, tvPlayAuto, tvPlayOneCost, tvPlayTenCost, tvCoinNum, tvPointNum, tvNickName, tvPointNumAdd,
            tvStartPlay, tvTimer, tvTimerTy, tvLookerNum, tvRepairTime, repairClose, tvRoomInfo, tvChSucTip;
    ImageView ivSoundPlay, ivBack, ivPlayResult, ivIconPlayer, ivPlayRule, ivPlayCharge, ivReward, ivPlayRepair, ivBarrage;
    RecyclerView rvPlayPeople;
    RoomPlayerAdapter adapter;
    LinearLayout llAdd, llAddPoint, linearLayout3, llRepairTime;

    /**
     * Starts from the launch extra and is replaced when a 20004 message reports playerStatus "1";
     * tvStartPlay and barrage sending both use the current value.
     */
    String gamePlayerId;
    String gameId;
    private RotateLoading rotateLoading;

    private DMTextureView barrageView;

    private View rotateLoadingBg;
    private TextView rotateLoadingBgTv;


   //    -----------------------------拉流需要--------------------------------

    TRTCCloud mCloud;
    /**
     * Kept so onDestroy can remove exactly the listener instance that createEngine added to the
     * shared TRTCCloud.
     */
    private TRTCCloudListener trtcListener;

    //     ----------------------------------------------------

    private TextView tvNotice;

    //    计时
    private Timer wgTimer;
    /**
     * Seconds of watching or trial time; defaults to 10 unless the gameLookTime extra is given,
     * and initData subtracts 2 before counting down.
     */
    private int gameLookTime = 10;
    /**
     * Countdown used only while playType is "1"; it is set back to 120 when a play-room result
     * arrives or the time-reset tag fires.
     */
    private int gamePlayTime = 120;
    /**
     * While true, finish for playType "1" or "2" diverts into the snapshot upload; it is set false
     * right before the final finish call so that call really closes the activity.
     */
    private boolean over = true;

    /**
     * Tracks whether clShow is faded in, so ivBack can toggle it.
     */
    private boolean isShowTopLeft = true;

    /**
     * Remembered mute choice; onResume re-applies it after onPause muted the room unconditionally.
     */
    private boolean ivMute = false;
    private PileLayout pileLayout;
    private String gameVideoUrl;
    private String zegoToken;
    private ConstraintLayout clShow;

    //    游戏状态
    private String playType;
    private String remark;
    /**
     * A fresh executor is created each time auto-play starts; it is shut down by the cancel click,
     * a 2002 message or onDestroy.
     */
    private ScheduledExecutorService costExecutor;
    private Long roomCostCoin;

    /**
     * Set by a 30001 message and cleared by 30002; startErrLoading checks it again when its
     * 3-second timer fires.
     */
    private boolean isErr = false;

    Timer errTimer;
    GameErrDialog gameErrDialog;
    private TextView animationCoin;
    /**
     * Running sum of the scores accepted this session, shown as "+n" in tvPointNumAdd.
     */
    private int pointNum;
    private String roomInfo = "";
    private String gameClassifyId;

    String streamID = "";
    private String rewardInfo = "";
    /**
     * Stays -1 until the reward config arrives, then becomes 1 or 0; showType shows ivReward in
     * playType "1" only when it is 1.
     */
    private int rewardVa = -1;

    String membeGameRecordId;
    private String isRepairView = "";
    /**
     * Number of seconds counted down in llRepairTime after a successful repair request.
     */
    private int repairLockTime = -1;
    private String gameCode = "";
    private String gameType = "";

    /**
     * Parsed as an int in loginRoom; defaults to the string "0" when the extra is absent.
     */
    private String tencentTRTCAppId = "";
    private String tencentTRTCUserSig = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models are scoped to this activity, so they live through configuration
        // changes.
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        payVm = new ViewModelProvider(this).get(PayVm.class);

        // Keeps this activity for the dialogs and inflaters created inside anonymous classes
        // below.
        context = this;

        // The launching intent must carry extras, since bun is used with no null check.
        Bundle bun = getIntent().getExtras();
        gameType = bun.getString("gameType", "");
        // The layout is chosen before initView, so both layouts have to supply every id looked up
        // there; the views are used without null checks.
        if ("tuibiji2".equals(gameType)) {
            setContentView(R.layout.ui_room_play_tx_p_new);
        } else {
            setContentView(R.layout.ui_room_play_trtc_p);
        }
        gameVideoUrl = bun.getString("gameVideoUrl");
        zegoToken = bun.getString("zegoToken");
        gameId = bun.getString("gameId");
        gamePlayerId = bun.getString("gamePlayerId");

        // Pushes the room and player ids into playVM so its later requests target this room.
        playVM.getGameId().setValue(gameId);
        playVM.getGamePlayerId().setValue(bun.getString("gamePlayerId"));

        playType = bun.getString("playType");

        remark = bun.getString("remark");

        // getLong returns 0 when costNum is missing, so the cost labels would then read "0币" and
        // "0币".
        roomCostCoin = bun.getLong("costNum");
        roomInfo = bun.getString("roomInfo");
        gameClassifyId = bun.getString("gameClassifyId");
        membeGameRecordId = bun.getString("membeGameRecordId", "0");
        rewardInfo = bun.getString("rewardInfo", "");
        isRepairView = bun.getString("isRepairView", "");
        // Only a start value; the play-room observer replaces it with the server's repairLockTime.
        repairLockTime = bun.getInt("repairLockTime", 0);
        gameCode = bun.getString("gameCode", "");
        tencentTRTCAppId = bun.getString("tencentTRTCAppId", "0");
        tencentTRTCUserSig = bun.getString("tencentTRTCUserSig", "0");

        Log.e("TAG_游戏规则", "remark=" + remark);

        // Keeps the default of 10 unless the caller sent gameLookTime explicitly.
        if (bun.containsKey("gameLookTime")) {
            gameLookTime = bun.getInt("gameLookTime", 0);
        }

        // The same roomCode string is the TRTC string room id and the id passed to muteRemoteAudio
        // and snapshotVideo.
        streamID = bun.getString("roomCode");

        // Views and observers first, then the TRTC engine, then entering the room; loginRoom needs
        // mCloud from createEngine.
        initView();
        initData();
        createEngine();
        loginRoom();
    }


    /**
     * Asks for both camera and microphone together when either one is not granted; the answer
     * comes back through the activity's permission result callback with request code 101.
     */
    private void requestPermission() {
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO};
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, /* requestCode = */ 101);
        }
    }

    /**
     * Uses the process-wide TRTCCloud singleton and attaches one listener; the listener is removed
     * and the room exited in onDestroy.
     */
    void createEngine() {
        mCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mCloud.addListener(trtcListener = new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                // -1314: no camera permission
                if (errCode == -1314) {
                    Log.d("createEngine", "Current application is not authorized to use the camera");
                }
            }

            @Override
            public void onEnterRoom(long result) {
                // A positive result counts as a successful entry; any other value is logged as a
                // failure with no retry.
                if (result > 0) {
                    //进房成功
                    Log.d("createEngine", "Enter room succeed");
                } else {
                    //进房失败
                    Log.d("createEngine", "Enter room failed");
                }
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                Log.d("createEngine", "onFirstVideoFrame");
            }

            // Runs on every availability change of any remote user and binds that user's stream 0
            // to the single playView, then applies the fill and mirror render settings for that
            // user.
            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                //用户视频状态变更时拉取远端画面
                mCloud.startRemoteView(userId, 0, playView);
                TRTCCloudDef.TRTCRenderParams param = new TRTCCloudDef.TRTCRenderParams();
                param.fillMode = 2;
                param.mirrorType = 2;
                mCloud.setRemoteRenderParams(userId, 0, param);
            }
        });
    }


    /**
     * Enters the room as the stored memberId, converted to a string; the result is reported
     * asynchronously through onEnterRoom.
     */
    void loginRoom() {
        String userId = PrfUtils.getPrfparamsLong("memberId") + "";
        TRTCCloudDef.TRTCParams param = new TRTCCloudDef.TRTCParams();
        // Integer.parseInt throws NumberFormatException if the app id extra is not numeric; the
        // "0" default parses to 0.
        param.sdkAppId = Integer.parseInt(tencentTRTCAppId);
        param.userId = userId;
        param.strRoomId = streamID;
        param.userSig = tencentTRTCUserSig;
        param.role = 20;
        /*进房*/
        mCloud.enterRoom(param, 0);
    }

    /**
     * Binds every view by id, fills the labels from stored preferences and the launch extras, then
     * wires observers and click handlers through showType and viewControl.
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

        // String concatenation turns a missing roomInfo into "t-null".
        tvRoomInfo.setText("t-" + roomInfo);

        playVM.memberList(this);
        playVM.lookMemberList(this);
        // initData registers a second observer on the same LiveData that writes a different label
        // format for non-empty lists.
        playVM.getLookerList().observe(this, lookerList -> tvLookerNum.setText("" + lookerList.size() + "人\n围观"));

        ImgLoader.INSTANCE.icon(TRTCVideoPortrait.this, PrfUtils.getHeadImgUrl(), ivIconPlayer, R.mipmap.icon_head);

        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");


        tvPointNum.setText(PrfUtils.getPoints() + "");
        tvPlayOneCost.setText(roomCostCoin + "币");
        // The ten-play price is derived locally as ten times the single price, e.g. 5 coins gives
        // "50币".
        tvPlayTenCost.setText(roomCostCoin * 10 + "币");
        // Four columns, and the spacing decoration is given the same span count of 4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvPlayPeople.setLayoutManager(gridLayoutManager);
        adapter = new RoomPlayerAdapter();
        rvPlayPeople.setAdapter(adapter);
        rvPlayPeople.addItemDecoration(new GridSpaceItemDecoration(4, 0, ConvertUtils.dp2px(10)));
        // Applied before viewControl so the buttons start with the visibility that matches the
        // launch playType.
        showType(playType);
        viewControl();
        // Re-reads the balances from PrfUtils instead of from the emitted value, so the labels
        // follow whatever was stored last.
        payVm.getResultData().observe(this, s -> {
            tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
            tvPointNum.setText(PrfUtils.getPoints() + "");
        });
    }


    /**
     * Maps the play mode to visibility: "1" hides the timers and shows the play controls, "2"
     * shows both the timers and the controls, and any other value shows the timers but makes the
     * controls INVISIBLE.
     */
    public void showType(String playType) {
        int vis;
        if ("1".equals(playType)) {
//            可玩
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);
            vis = View.VISIBLE;
            // rewardVa is still -1 on the first call from initView, so the reward icon appears
            // later through the reward observer in initData.
            if (rewardVa == 1) {
                ivReward.setVisibility(View.VISIBLE);
            }
            // The "tuibiji2" layout hides the wiper button in the playable mode; it stays
            // INVISIBLE so the layout keeps its space.
            if ("tuibiji2".equals(gameType)) {
                tvWiperPlay.setVisibility(View.INVISIBLE);
            } else {
                tvWiperPlay.setVisibility(View.VISIBLE);
            }
        } else if ("2".equals(playType)) {
//            可体验
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            vis = View.VISIBLE;
            ivReward.setVisibility(View.GONE);
            tvWiperPlay.setVisibility(View.VISIBLE);
        } else {
//            只能围观
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            vis = View.INVISIBLE;
            ivReward.setVisibility(View.GONE);
            tvWiperPlay.setVisibility(View.INVISIBLE);
        }
        tvPlayOne.setVisibility(vis);
        tvPlayOneCost.setVisibility(vis);
        tvPlayTen.setVisibility(vis);
        tvPlayTenCost.setVisibility(vis);
        tvPlayAuto.setVisibility(vis);
        linearLayout3.setVisibility(vis);
        // The repair icon follows the mode's visibility only when isRepairView is "Y"; otherwise
        // it is GONE in every mode.
        if ("Y".equals(isRepairView)) {
            ivPlayRepair.setVisibility(vis);
        } else {
            ivPlayRepair.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the per-second countdown for the current mode, loads the viewer and player lists, and
     * observes the time-reset and reward-config results.
     */
    private void initData() {
        if ("2".equals(playType)) {
            // Trial countdown: with the default 10 this becomes 8, and the first tick fires
            // immediately.
            gameLookTime -= 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Post-decrement shows the value before it drops, so ticks display 8, 7 … 1
                    // and the ninth tick, about 8 seconds in, sees 0 and ends the trial; later
                    // ticks are negative and do nothing until the timer is cancelled.
                    int time = (gameLookTime--);
                    LoggerUtil.INSTANCE.dSave("倒计时:" + time);
                    // Runs on the Timer thread, so both the finish step and the label update are
                    // posted to the UI thread.
                    if (time == 0) {
                        TRTCVideoPortrait.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
//                                下机
                                finishAndUpImg(false);
                            }
                        });
                    } else if (time > 0) {
                        TRTCVideoPortrait.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTimer.setText(time + "");
                            }
                        });
                    }
                }
            }, 0, 1000);
        } else {
            // General countdown for playable and watch-only modes; gameLookTime is shortened by 2
            // here as well.
            gameLookTime -= 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int time;
                    // playType is read on every tick, so when the play-room observer turns a
                    // watcher into "1" this timer switches to gamePlayTime, which that observer
                    // just reset to 120.
                    if ("1".equals(playType)) {
                        time = gamePlayTime--;
                    } else {
                        time = gameLookTime--;
                    }
                    LoggerUtil.INSTANCE.dSave("倒计时:" + time);
                    // Reaching zero shows the timeout dialog once for a player; the counter then
                    // goes negative, so the dialog returns only after a reset to 120 and another
                    // full count. Any other mode closes the room.
                    if (time == 0) {
                        TRTCVideoPortrait.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if ("1".equals(playType)) {
                                    showTimeOutDialog();
                                } else {
                                    finish();
                                }
                            }
                        });
                    } else if ("0".equals(playType)) {
                        if (time > 0) {
                            int finalTime = time;
                            TRTCVideoPortrait.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("PtVideoPortrait", "倒计时" + finalTime);
                                    tvTimer.setText(finalTime + "");
                                }
                            });
                        }
                    }
                }
            }, 0, 1000);
        }
        ImgLoader.INSTANCE.icon(TRTCVideoPortrait.this, PrfUtils.getHeadImgUrl(), ivIconPlayer, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
        // Requests both lists; the observers below rebuild the avatar pile and replace the player
        // adapter's data when the results arrive.
        playVM.lookerList(context);
        playVM.playerList(context);
        playVM.getLookerList().observe(this, lookerList -> {
            // An empty list leaves the previous label and avatars unchanged; a non-empty one
            // rebuilds the pile from scratch so avatars are never doubled.
            if (!lookerList.isEmpty()) {
                tvLookerNum.setText("" + lookerList.size() + "人围观");
                pileLayout.removeAllViews();
                for (LookListBeanItem bean : lookerList) {
                    ImageView image = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                    ImgLoader.INSTANCE.icon(context, bean.getHeadimgurl(), image, R.mipmap.icon_head);
                    pileLayout.addView(image);
                }
            }
        });
        playVM.getPlayerList().observe(this, playerBeans -> adapter.setNewInstance(playerBeans));
        // A reset tag from playVM restarts the player's countdown at 120 without touching the
        // timer itself.
        playVM.getTimeResetTag().observe(this, id -> {
            Log.e("PtVideoPortrait", "倒计时重置");
            gamePlayTime = 120;
        });
        playVM.getReward(this);
        // Config value "1" shows the reward icon and records rewardVa so a later showType keeps
        // it; any other value hides it.
        playVM.getReward().observe(this, bean -> {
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
     * Kept as a field so onDestroy can unregister the same listener from the socket or from MQTT.
     */
    SimpleListener listener;

    /**
     * Builds the push-message listener, subscribes it to the active channel, and wires every
     * button and result observer of the room.
     */
    public void viewControl() {

        listener = new SimpleListener() {
            @Override
            public <T> void onMessage(String message, T data) {
                LoggerUtil.INSTANCE.dSave("==游戏接受数据：" + message);
                // Each pushed message is parsed as a GameBackDataBean and routed by its code
                // string; codes not listed here are ignored.
                GameBackDataBean bean = new Gson().fromJson(message, GameBackDataBean.class);
                if ("20002".equals(bean.getCode())) {
//            游戏币
                    int coin = bean.getData().getGameCoin();
                    tvCoinNum.setText(coin + "");
                    PrfUtils.setAllGameCoin(coin);
                    if (bean.getData().getGameCoin() == 0) {
                        chargeDialogShow(0);
                    }
                } else if ("20003".equals(bean.getCode())) {
//            围观列表
                    if (!bean.getData().getLookList().isEmpty()) {
                        tvLookerNum.setText("" + bean.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (LookListBeanItem bean1 : bean.getData().getLookList()) {
                            ImageView image = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, bean1.getHeadimgurl(), image, R.mipmap.icon_head);
                            pileLayout.addView(image);
                        }
                    }
                } else if ("20004".equals(bean.getCode())) {
//           上机按钮状态设定20004
                    if ("1".equals(bean.getData().getPlayerStatus())) {
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = bean.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);
                    }
                } else if ("20005".equals(bean.getCode())) {
//            玩家列表
                    adapter.setNewInstance(bean.getData().getGameRoomPlayList());
                } else if ("20006".equals(bean.getCode())) {
//        启动直播流
                } else if ("20007".equals(bean.getCode())) {
                    // Score message: sends "OKK" and plays a sound whose MediaPlayer releases
                    // itself on completion, so each score creates and frees its own player.
                    playVM.control("OKK");
//              得分
                    MediaPlayer scorePlayer = MediaPlayer.create(TRTCVideoPortrait.this, R.raw.th);
                    scorePlayer.setOnCompletionListener(MediaPlayer::release);
                    scorePlayer.start();
                    int score = bean.getData().getScore();
                    // A score is applied only if the shown points plus it stay within the server
                    // total, e.g. shown 100, score 5, server 105 applies it, while server 103
                    // skips it.
                    if (Integer.parseInt(tvPointNum.getText().toString()) + score <= bean.getData().getPoints()) {
                        pointNum += score;
                        tvPointNumAdd.setText("+" + pointNum);
                        tvPointNum.setText(bean.getData().getPoints() + "");
                        animationCoin.setText("+" + score);
                        AnimationUtil.animationSet(animationCoin);
                    }
                } else if ("200".equals(bean.getCode())) {
                    // Only a "200" message whose control is "C" stops the spinner and calls
                    // finish; other controls under "200" do nothing.
                    if ("C".equals(bean.getData().getControl())) {
//            通知客户端，安全下机操作成功
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }
                        finish();
                    }
                } else if ("2002".equals(bean.getCode())) {
//                    余额不足
                    chargeDialogShow(0);
                    if ("取消".equals(tvPlayAuto.getText())) {
                        tvPlayAuto.setText("自动");
                        costExecutor.shutdown();
                    }
                } else if ("30001".equals(bean.getCode())) {
//                    故障
                    isErr = true;
                    startErrLoading();
                } else if ("30002".equals(bean.getCode())) {
                    isErr = false;
                    recoverErr();
                } else if ("20009".equals(bean.getCode())) {
                    // An empty notice is ignored; otherwise it is rendered as HTML, using the
                    // compact mode flag on API 24 and above.
                    if (bean.getData().getControl().isEmpty()) {
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(bean.getData().getControl(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvNotice.setText(Html.fromHtml(bean.getData().getControl()));
                    }
                    tvNotice.setVisibility(View.VISIBLE);
                    // The notice hides itself 5000 ms after being shown, via the view's own
                    // message queue.
                    tvNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNotice.setVisibility(View.GONE);
                        }
                    }, 5000);
                } else if ("20010".equals(bean.getCode())) {
//                    挑战成功通知
                    ChallengeSuccDialogManager successDialogManager = new ChallengeSuccDialogManager();
                    successDialogManager.show(TRTCVideoPortrait.this, tvChSucTip, bean);
                } else if ("40001".equals(bean.getCode()) || "40002".equals(bean.getCode())) {
                    // Barrage text is converted to a spannable with emotions sized 14dp, inflated
                    // with no parent and handed to the barrage controller for display.
                    Spannable spanName = SpannableMaker.buildEmotionSpannable(TRTCVideoPortrait.this, bean.getData().getControl(), ConvertUtils.dp2px(14));
                    View view = LayoutInflater.from(TRTCVideoPortrait.this).inflate(R.layout.barrage, null);
                    ViewHolder holder = new ViewHolder(view);
                    holder.tvBarrageName.setText(spanName);
                    barrageView.getController().add(view);
                } else if ("40003".equals(bean.getCode())) {
                    // over is cleared before finish, so a timed-out player skips the snapshot
                    // upload and the room closes at once, except in watch-only mode, which still
                    // calls outLookRoom.
                    LoggerUtil.INSTANCE.dSave("==游戏接受数据：40003");
                    over = false;
                    finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };

//        切换消息机制
        if (ApiConfig.isSocket) {
            WebSocketManager socket = SocketManager.INSTANCE.getSocket();
            if (socket != null) {
                socket.addListener(listener);
            }
        } else {
            MQTTManager.INSTANCE.setListener(listener);
            MQTTManager.INSTANCE.subscribe("member/" + gameId + "/publish", 0);
            MQTTManager.INSTANCE.subscribe("member/game/publish", 0);
        }


        // Toggles the clShow overlay with a fade and swaps the arrow icon to match the new state.
        ivBack.setOnClickListener(v -> {
            if (isShowTopLeft) {
//                隐藏
                isShowTopLeft = false;
                AnimationUtil.fadeOut(clShow);
                ivBack.setImageResource(R.mipmap.icon_top_forward);
            } else {
//                显示
                isShowTopLeft = true;
                AnimationUtil.fadeIn(clShow);
                ivBack.setImageResource(R.mipmap.icon_game_back);
            }
        });


        // Leaving through this button goes through finish, which uploads a snapshot first for
        // playable and trial modes.
        ivPlayResult.setOnClickListener((v) -> {
            finish();
        });
        ivPlayRule.setOnClickListener((v) -> {
            PlayRuleDialog dialog = new PlayRuleDialog(this, Gravity.BOTTOM, remark);
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog)
                    .show();
        });
        ivPlayCharge.setOnClickListener((v) -> {
            chargeDialogShow(0);
        });
        llAdd.setOnClickListener((v) -> {
            chargeDialogShow(0);
        });
        // Refreshes the user info first and opens the charge dialog at position 4 only from the
        // callback, once that refresh completes.
        llAddPoint.setOnClickListener((v) -> {
            UserManager.INSTANCE.upDateInfo(this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    chargeDialogShow(4);
                    return null;
                }
            });
        });

        PrfUtils.getPrfparamsLong("memberId");

        // Flips the remote audio mute for streamID and swaps the icon; the flag is re-applied in
        // onResume.
        ivSoundPlay.setOnClickListener((v) -> {
            if (!ivMute) {
                mCloud.muteRemoteAudio(streamID, true);
                ivMute = true;
                ivSoundPlay.setImageResource(R.mipmap.icon_game_s_off);
            } else {
                mCloud.muteRemoteAudio(streamID, false);
                ivMute = false;
                ivSoundPlay.setImageResource(R.mipmap.icon_game_s_on);
            }
        });


        // Requests a seat for the current gamePlayerId; the outcome arrives in the getGamePlayRoom
        // observer below.
        tvStartPlay.setOnClickListener((v) -> {
            playVM.getGamePlay(this, gameId, gamePlayerId);
        });

        tvWiperPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVM.control("P", "GCTBJ");
            }
        });

        // Both branches send the same one-coin control; the fast-click check with a 500 ms window
        // is only evaluated for "tuibiji2".
        tvPlayOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("tuibiji2".equals(gameType) && ClickUtils.INSTANCE.isFastClick(500)) {
                    playVM.control("COIN:1", "GCTBJ");
                } else {
                    playVM.control("COIN:1", "GCTBJ");
                }


            }
        });
        tvPlayTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("tuibiji2".equals(gameType) && ClickUtils.INSTANCE.isFastClick(500)) {
                    playVM.control("COIN:10", "GCTBJ");
                } else {
                    playVM.control("COIN:10", "GCTBJ");
                }
            }
        });
        // The label text doubles as the auto-play state: "自动" means idle and "取消" means running.
        tvPlayAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("自动".equals(tvPlayAuto.getText())) {
                    // The speed dialog returns value, the repeat period in seconds, and num, the
                    // selected option.
                    CostSpeedDialog dialog = new CostSpeedDialog(context, roomCostCoin, gameType, new Function2<Integer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer value, Integer num) {
                            String control;
                            // Option 2 sends "COIN:2" on "tuibiji2" and "COIN:10" elsewhere; any
                            // other option sends "COIN:1".
                            if (num == 2) {
                                if ("tuibiji2".equals(gameType)) {
                                    control = "COIN:2";
                                } else {
                                    control = "COIN:10";
                                }
                            } else {
                                control = "COIN:1";
                            }
                            costExecutor = Executors.newScheduledThreadPool(5);
                            // The first send is immediate, then one every value seconds, e.g. 3
                            // gives sends at 0, 3, 6 s; a period of 0 or less makes
                            // scheduleAtFixedRate throw IllegalArgumentException.
                            costExecutor.scheduleAtFixedRate(new Runnable() {
                                @Override
                                public void run() {
                                    TRTCVideoPortrait.this.runOnUiThread(() -> tvPlayAuto.setText("取消"));
                                    playVM.control(control, "GCTBJ");
                                }
                            }, 0, value, TimeUnit.SECONDS);
                            return null;
                        }
                    });
                    new XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(dialog)
                            .show();
                } else {
                    tvPlayAuto.setText("自动");
                    costExecutor.shutdown();
                }
            }
        });

        // Seat granted: restarts the play countdown, hides the start button, takes the new mode,
        // repair settings and record id from the result, and re-applies showType.
        playVM.getGamePlayRoom().observe(this, bean -> {
            gamePlayTime = 120;
            tvStartPlay.setVisibility(View.GONE);
            UrlSource urlSource = new UrlSource();
            String videoUrl = bean.getGameVideoUrl();
            Log.e("TAG_视频url", "gameVideoUrl=" + videoUrl);
            urlSource.setUri(videoUrl);

            LoggerUtil.INSTANCE.dSave("围观上机");
            remark = bean.getRemark();

            // Changing playType here also switches the general countdown to gamePlayTime on its
            // next tick.
            playType = bean.getPlayType();
            isRepairView = bean.isRepairView();
            repairLockTime = bean.getRepairLockTime();
            membeGameRecordId = bean.getMembeGameRecordId();
            showType(playType);

            remark = bean.getRemark();
        });

        // An empty listener makes the upload overlay clickable, so taps stop there instead of
        // reaching the buttons beneath while the snapshot uploads.
        rotateLoadingBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The reward dialog's confirm callback snapshots the current video frame and submits it
        // with membeGameRecordId through playVM.reward.
        ivReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(TRTCVideoPortrait.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new PlayRewardDialog(TRTCVideoPortrait.this, rewardInfo, PlayRoomUtil.INSTANCE.roomName(gameCode), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                mCloud.snapshotVideo(streamID, 0, 0, bitmap -> {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("file", bitmap);
                                    map.put("membeGameRecordId", membeGameRecordId);
                                    playVM.reward(map);
                                });
                                return null;
                            }
                        }))
                        .show();
            }
        });
        // The repair dialog returns two image URLs, which are sent with the room and record ids;
        // the outcome comes back through getRepairRes.
        ivPlayRepair.setOnClickListener((v) -> {
            RepairDialog dialog = new RepairDialog(TRTCVideoPortrait.this, gameCode, new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String url1, String url2) {
                    playVM.repairCommit(TRTCVideoPortrait.this, gameId, membeGameRecordId, url1, url2);
                    return null;
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(dialog)
                    .show();
        });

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
        // A result of 1 starts the lock countdown and shows its panel; any other result only shows
        // a failure toast.
        playVM.getRepairRes().observe(this, res -> {
            if (res == 1) {
                // A one-element array lets the TimerTask decrement the captured count, e.g. 3
                // shows 3, 2, 1 and hides the panel on the tick that reads 0.
                int[] time = {repairLockTime};
                repairTimer = new Timer();
                repairTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        int timeT = time[0]--;
                        if (timeT == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llRepairTime.setVisibility(View.GONE);
                                    repairTimer.cancel();
                                }
                            });
                        } else if (timeT > 0) {
                            TRTCVideoPortrait.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvRepairTime.setText(timeT + "");
                                }
                            });
                        }

                    }
                }, 0, 1000);
                llRepairTime.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast("报修失败");
            }
        });

        ivBarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVM.getBarrage(context);
            }
        });


        // Each barrage list result opens a new picker dialog over the list that was just loaded.
        playVM.getBarrageList().observe(this, list -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new BarrageDialog(this, list, new Function2<Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Integer index, String textComment) {
                            // A negative index sends nothing; otherwise the chosen preset's id is
                            // sent with the room, the player and the typed text.
                            if (index >= 0) {
                                BarrageBean bean = list.get(index);
                                playVM.barrageSend(TRTCVideoPortrait.this, bean.getGameBarrageId(), gameId, gamePlayerId, textComment);
                            }
                            return null;
                        }
                    }))
                    .show();
        });

    }

    /**
     * Holds the name label of an inflated barrage item so the 40001/40002 branch can set its text.
     */
    private static class ViewHolder {
        TextView tvBarrageName;

        ViewHolder(View v) {
            tvBarrageName = v.findViewById(R.id.tvBarrageName);
        }
    }


    /**
     * Created only when a repair request succeeds; cancelled by repairClose, by its own final tick
     * or in onDestroy.
     */
    private Timer repairTimer;

    @Override
    protected void onResume() {
        super.onResume();
        setStartPlayingButtonEvent();
        // onPause mutes unconditionally, so resuming restores the user's own choice instead of
        // always unmuting.
        mCloud.muteRemoteAudio(streamID, ivMute);
        barrageView.getController().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        mCloud.muteRemoteAudio(streamID, true);
    }


    @Override
    protected void onStop() {
        super.onStop();
        barrageView.getController().pause();
    }

    /**
     * Cancels the view and error timers, notifies EventBus subscribers with an UpdateEvent, exits
     * the TRTC room, stops auto-play and the repair countdown, and removes the message listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wgTimer != null) wgTimer.cancel();
        if (errTimer != null) errTimer.cancel();
        EventBus.getDefault().post(new UpdateEvent());
        if (mCloud != null) {
            mCloud.removeListener(trtcListener);
            mCloud.exitRoom();
        }
//        结束定时
        if (costExecutor != null && !costExecutor.isShutdown()) {
            costExecutor.shutdown();
        }
        if (repairTimer != null) {
            repairTimer.cancel();
        }
        if (ApiConfig.isSocket) {
            WebSocketManager socket = SocketManager.INSTANCE.getSocket();
            if (socket != null) {
                if (listener != null) {
                    socket.removeListener(listener);
                }
            }
        } else {
            MQTTManager.INSTANCE.removeListener(listener);
            MQTTManager.INSTANCE.unsubscribe("member/" + gameId + "/publish");
            MQTTManager.INSTANCE.unsubscribe("member/game/publish");
        }
    }


    public void setStartPlayingButtonEvent() {
    }


    /**
     * For playable or trial modes with over still true, the first call only starts finishAndUpImg;
     * that upload sets over false and calls finish again, which then falls to the last branch,
     * cancels wgTimer and really closes.
     */
    @Override
    public void finish() {
        Log.e("finish", "playType=" + playType);
        if (("1".equals(playType) || "2".equals(playType)) && over) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishAndUpImg(false);
                }
            });
        } else if ("0".equals(playType)) {
            // Watch-only users are removed from the viewer list before closing.
            playVM.outLookRoom(this, gameId);
            wgTimer.cancel();
            super.finish();
        } else {
            wgTimer.cancel();
            super.finish();
        }
    }

    /**
     * The dialog is 50 px narrower than the screen and keeps a 380:510 ratio, e.g. width 1080
     * gives 1030 by 1030*510/380 = 1382 with integer division.
     */
    public void chargeDialogShow(int deviationPosition) {
        int screenWidth = ScreenUtils.getScreenWidth();
        PlayChargeDialog.showDialog(getSupportFragmentManager(), screenWidth - 50, ((screenWidth - 50) * 510 / 380), new int[]{3, 3, 2, 3}, deviationPosition, 1);
    }

    /**
     * On a fault, spins the loader and checks again after 3000 ms; if the fault is still set then,
     * the spinner stops and an error dialog offers to retry or leave.
     */
    public void startErrLoading() {
        if (!isErr) {
            recoverErr();
        } else {
            if (!rotateLoading.isStart()) {
                rotateLoading.start();
            }

            // Cancelling any earlier timer first means repeated 30001 messages never stack checks;
            // the new timer fires once.
            if (errTimer != null) errTimer.cancel();
            errTimer = new Timer();
            errTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    TRTCVideoPortrait.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The fault may have cleared during the wait through a 30002 message,
                            // so the flag is read again before showing the dialog.
                            if (!isErr) {
                                recoverErr();
                            } else {
                                if (rotateLoading.isStart()) {
                                    rotateLoading.stop();
                                }
                                errTimer.cancel();
                                gameErrDialog = new GameErrDialog(TRTCVideoPortrait.this, new Function1<Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Integer integer) {
                                        // Choice 1 restarts the whole 3-second check; any other
                                        // choice leaves the room through finish.
                                        if (integer == 1) {
                                            startErrLoading();
                                        } else {
                                            finish();
                                        }
                                        return null;
                                    }
                                });
                                new XPopup.Builder(TRTCVideoPortrait.this)
                                        .isDestroyOnDismiss(true)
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
    }

    /**
     * Undoes startErrLoading: stops the spinner, cancels the pending check and closes the error
     * dialog if it is showing.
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
     * Shown when the player's countdown reaches zero; choice 1 sends "OKK", and any other choice
     * uploads a snapshot and leaves.
     */
    public void showTimeOutDialog() {
        PlayOverDialog dialog = new PlayOverDialog(this, "120", new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                LoggerUtil.INSTANCE.dSave("倒计时弹框:" + integer);
                if (integer == 1) {
//                    继续玩
                    playVM.control("OKK");
                } else {
//                            结束
                    TRTCVideoPortrait.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
//                                        上传视频截图
                            finishAndUpImg(false);
                        }
                    });
                }
                return null;
            }
        });
        new XPopup.Builder(TRTCVideoPortrait.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Shows the blocking overlay, snapshots the current frame, uploads it with gameClassifyId, and
     * once a URL comes back sends the "C" control with that URL and closes.
     */
    public void finishAndUpImg(boolean isShow) {
        rotateLoadingBg.setVisibility(View.VISIBLE);
        rotateLoadingBgTv.setVisibility(View.VISIBLE);
        mCloud.snapshotVideo(streamID, 0, 0, bitmap -> {
            Map<String, Object> map = new HashMap<>();
            map.put("file", bitmap);
            map.put("gameClassifyId", gameClassifyId);
            // The upload callback may come off the UI thread, so the overlay change and dialog are
            // posted back to it.
            FileUploadUtils.INSTANCE.up(map, new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String url, String key) {
                    TRTCVideoPortrait.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rotateLoadingBg.setVisibility(View.GONE);
                            rotateLoadingBgTv.setVisibility(View.GONE);
                            // With isShow the player confirms in a quit dialog before the control
                            // is sent; without it the control is sent at once.
                            if (isShow) {
                                GameQiutDialog dialog = new GameQiutDialog(TRTCVideoPortrait.this);
                                dialog.lis(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        playVM.controlWith("C", "GCTBJ", url);
                                        over = false;
                                        TRTCVideoPortrait.this.finish();
                                        return null;
                                    }
                                });
                                new XPopup.Builder(TRTCVideoPortrait.this)
                                        .isDestroyOnDismiss(true)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(dialog)
                                        .show();
                            } else {
                                // over must be cleared before finish, otherwise finish would start
                                // another snapshot upload instead of closing.
                                playVM.controlWith("C", "GCTBJ", url);
                                over = false;
                                TRTCVideoPortrait.this.finish();
                            }
                        }
                    });
                    return null;
                }
            });
        });
    }

}
