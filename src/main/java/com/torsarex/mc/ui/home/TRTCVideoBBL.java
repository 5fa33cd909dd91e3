/*
 * Runs a game room screen: it joins a Tencent TRTC room named by the roomCode extra, shows the
 * remote video in playView, and sends game commands through playVM. onCreate reads the launch
 * extras, then runs initView, initData, createEngine and loginRoom in that order. Server pushes
 * arrive over WebSocket or MQTT and are dispatched on their code. playType picks one of three
 * modes, "0", "1" or "2". Leaving in mode "1" or "2" takes a video snapshot, uploads it and sends
 * C, and only then does the activity close.
 */
package com.torsarex.mc.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.torsarex.mc.R;
import com.torsarex.mc.adapter.RoomPlayerAdapter;
import com.torsarex.mc.api.ApiConfig;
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
import com.torsarex.mc.utils.TimeUtils;
import com.torsarex.mc.utils.ToastUtil;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.dialog.BarrageDialog;
import com.torsarex.mc.views.dialog.FireSpeedBllDialog;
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
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketManager;

import java.util.ArrayList;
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
 * State is shared between UI callbacks, java.util.Timer threads and the auto-fire executor; work
 * started on those background threads reaches the views through runOnUiThread or the main handler.
 */
public class TRTCVideoBBL extends BasePtVideo {


    /**
     * Watch countdown in seconds. The gameLookTime extra replaces it when present, and initData
     * subtracts 2 before counting, so the default 10 shows 8 down to 1.
     */
    private int gameLookTime = 10;
    /**
     * Play countdown in seconds for mode "1"; set back to 120 when the view model's time-reset tag
     * fires and when the room switches to play.
     */
    private int gamePlayTime = 120;
    /**
     * Player id from the extras, replaced when a 20004 push lets this user start playing.
     */
    String gamePlayerId;
    String gameId;
    /**
     * Only "Y" lets the repair button follow the control buttons in showType; the extra defaults
     * to "0".
     */
    private String isRepairView = "";
    /**
     * Seconds the repair countdown panel runs after a successful repair report.
     */
    private int repairLockTime = -1;
    /**
     * Mode "0" hides the control buttons and calls outLookRoom on finish. Mode "1" shows them with
     * the 120-second play countdown. Mode "2" shows them with a visible countdown that ends in a
     * snapshot upload.
     */
    private String playType;
    private String gameVideoUrl;
    private String zegoToken;
    private String gameClassifyId;
    /**
     * Passed to the repair dialog and, through PlayRoomUtil.roomName, to the reward dialog.
     */
    private String gameCode = "";

    private PayVm payVm;
    HomeRoomPlayVM playVM;
    TRTCCloud mCloud;
    private TRTCCloudListener trtcListener;


    private Context context;

    TXCloudVideoView playView;
    private ImageView ivBack;
    private ConstraintLayout clShow;
    private ImageView ivPlayResult;
    private ImageView ivPlayRule;
    private ImageView ivPlayCharge;
    private LinearLayout llAdd;
    private ImageView ivPlayMute;
    private RecyclerView rvPlayPeople;
    private PileLayout pileLayout;
    private ImageView ivPlayShoot;
    private ImageView ivPlayShootAuto;
    private ImageView ivPlayPerson;
    private TextView tvNickName;
    private ImageView ivPlayDouble;
    private ImageView ivPlayCoin;
    private TextView tvStartPlay;
    private TextView tvLookerNum;
    private TextView tvCoinNum;
    private TextView tvPlayCost;
    private TextView tvPlayNum;
    private TextView tvTimer;
    private TextView tvTimerTy;
    private RotateLoading rotateLoading;
    private TextView tvNotice;
    private TextView tvRoomInfo;

    View rotateLoadingBg;
    TextView rotateLoadingBgTv;
    TextView tvChSucTip;

    private ImageView ivReward;
    private ImageView ivPlayRepair;
    private LinearLayout llRepairTime;
    private TextView tvRepairTime;
    private TextView repairClose;

    /**
     * Main countdown created in initData; cancelled when finish closes the screen and in
     * onDestroy.
     */
    private Timer wgTimer;
    /**
     * One-shot 3-second wait between an error push and the error dialog.
     */
    Timer errTimer;
    /**
     * Countdown for the repair panel, replaced on each successful report.
     */
    private Timer repairTimer;
    /**
     * Record id sent with reward snapshots and repair reports; defaults to "0" and is replaced
     * when the room switches to play.
     */
    private String membeGameRecordId;


    private boolean isShowTopLeft = true;
    /**
     * The user's chosen mute state; onResume reapplies it after onPause has forced audio off.
     */
    private boolean ivMute = false;
    RoomPlayerAdapter adapter;
    private boolean isErr = false;
    final Boolean[] longClick = {false};
    GameErrDialog gameErrDialog;

    private ImageView ivBarrage;
    private DMTextureView barrageView;

    /**
     * Kept in a field so onDestroy can remove the same instance from the transport it was added
     * to.
     */
    SimpleListener listener;

    /**
     * Read from the roomCode extra. It is used as the TRTC string room id and also as the user id
     * passed to muteRemoteAudio and snapshotVideo.
     */
    String streamID = "";
    private String roomInfo = "";
    private String rewardInfo = "";

    /**
     * -1 until the reward config arrives, then 1 when its value is "1" and 0 otherwise; showType
     * shows the reward icon only when it is 1.
     */
    private int rewardVa = -1;
    TextView tvAutoTimeHide;
    TextView tvAutoTimeShow;
    private String remark;

    /**
     * Full auto-fire panel; clAutoFireHide is the compact version, and at most one of the two is
     * visible.
     */
    private ConstraintLayout clAutoFireShow;
    private ConstraintLayout clAutoFireHide;
    /**
     * Runs the once-per-second auto-fire countdown. A new pool is created each time auto-fire
     * starts, and stopFire shuts it down.
     */
    ScheduledExecutorService costExecutor;

    /**
     * Per-room cost from the costNum extra, shown on tvPlayCost; Bundle.getLong gives 0 when the
     * extra is absent.
     */
    private Long roomCostCoin;
    /**
     * Parsed with Integer.parseInt in loginRoom, so a non-numeric value throws
     * NumberFormatException there.
     */
    private String tencentTRTCAppId = "";
    private String tencentTRTCUserSig = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is shown, so it does not sleep during a
        // countdown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        payVm = new ViewModelProvider(this).get(PayVm.class);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        setContentView(R.layout.ui_room_play_trtc_bbl);
        context = this;
        // getExtras returns null when the intent has no extras, and every read below uses this
        // bundle, so the screen must be started with one.
        Bundle bundle = this.getIntent().getExtras();
        gameVideoUrl = bundle.getString("gameVideoUrl");
        zegoToken = bundle.getString("zegoToken");
        gamePlayerId = bundle.getString("gamePlayerId");
        gameId = bundle.getString("gameId");
        // Mirrors the game and player ids into the view model's live values; a 20004 push updates
        // the player id there again.
        playVM.getGameId().setValue(gameId);
        playVM.getGamePlayerId().setValue(bundle.getString("gamePlayerId"));
        playType = bundle.getString("playType");
        remark = bundle.getString("remark");
        roomCostCoin = bundle.getLong("costNum");
        roomInfo = bundle.getString("roomInfo");
        gameClassifyId = bundle.getString("gameClassifyId");
        membeGameRecordId = bundle.getString("membeGameRecordId", "0");
        rewardInfo = bundle.getString("rewardInfo", "");
        isRepairView = bundle.getString("isRepairView", "0");
        repairLockTime = bundle.getInt("repairLockTime", 0);
        gameCode = bundle.getString("gameCode", "");
        tencentTRTCAppId = bundle.getString("tencentTRTCAppId", "0");
        tencentTRTCUserSig = bundle.getString("tencentTRTCUserSig", "0");
        Log.e("TAG_游戏规则","remark="+remark);
        // gameLookTime keeps its default of 10 unless the key is present. getInt's fallback of 0
        // only applies when the key holds a non-int value.
        if (bundle.containsKey("gameLookTime")) {
            gameLookTime = bundle.getInt("gameLookTime", 0);
        }
        // 腾讯云 streamId
        streamID = bundle.getString("roomCode");
        // initView binds views and, through viewControl, attaches the message listener and click
        // handlers. initData starts the countdown. createEngine must come before loginRoom because
        // loginRoom calls into mCloud.
        initView();
        initData();
        createEngine();
        loginRoom();
    }

    /**
     * Asks for camera and microphone together under request code 101, and only when at least one
     * of them is not yet granted.
     */
    private void requestPermission() {
        String[] requestPermissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        //一次请求多个权限
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(requestPermissions, 101);
        }
    }

    //1、创建 TRTCCloud 实例的接口
    void createEngine() {
        // This is the shared TRTCCloud singleton, so onDestroy removes this activity's listener
        // and exits the room rather than destroying the instance.
        mCloud = TRTCCloud.sharedInstance(getApplicationContext());
        trtcListener = new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                // Only error -1314 is logged; any other error passes through this handler with no
                // action.
                if (errCode == -1314) {
                    Log.d("createEngine","Current application is not authorized to use the camera");
                }
            }

            @Override
            public void onEnterRoom(long result) {
                // A positive result counts as a successful entry; zero or negative is logged as a
                // failure and not retried.
                if (result > 0) {
                    Log.d("createEngine","Enter room succeed");
                } else {
                    Log.d("createEngine","Enter room failed");
                }
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                Log.d("createEngine","onFirstVideoFrame");
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                // Whenever this callback fires, the user's stream of type 0 is rendered into
                // playView, and fill mode 2 and mirror type 2 are applied to it.
                mCloud.startRemoteView(userId, 0, playView);
                TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
                params.fillMode = 2;
                params.mirrorType = 2;
                mCloud.setRemoteRenderParams(userId, 0, params);
            }
        };
        // Registered before loginRoom runs in onCreate, so the enter-room and first-frame
        // callbacks reach this listener.
        mCloud.addListener(trtcListener);
    }

    //2、进房的接口
    void loginRoom() {
        int appId = Integer.parseInt(tencentTRTCAppId);
        // The user id is the stored memberId turned into text.
        String userId = PrfUtils.getPrfparamsLong("memberId") + "";
        String userSig = tencentTRTCUserSig;
        // 进房参数
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = appId;
        params.userId = userId;
        // The room is joined by string id, taken from the roomCode extra, rather than by numeric
        // room id.
        params.strRoomId = streamID;
        params.userSig = userSig;
        params.role = 20;
        // The outcome of entering is reported later, asynchronously, through onEnterRoom.
        mCloud.enterRoom(params, 0);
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
        ivPlayShootAuto = findViewById(R.id.ivPlayShootAuto);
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
        // Room info is shown with a "t-" prefix.
        tvRoomInfo.setText("t-" + roomInfo);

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
        tvAutoTimeHide = findViewById(R.id.tvAutoTimeHide);
        tvAutoTimeShow = findViewById(R.id.tvAutoTimeShow);
        clAutoFireShow = findViewById(R.id.clAutoFireShow);
        clAutoFireHide = findViewById(R.id.clAutoFireHide);
        // showType and viewControl both use the views bound above, so they must run after the
        // findViewById calls.
        showType(playType);
        viewControl();

        // A warning popup is shown each time the screen is created; back or an outside touch
        // closes it.
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(new GameTipDialog(this, "注意：连爆时，由于还有奖励还未加入CREDIT，所以不会结算到余额，此时请勿下机，否则损失不会补偿。"))
                .show();

    }

    private void initData() {
        // Mode "2" gets its own countdown, which ends in an upload instead of a dialog. The timer
        // labels are raised 150dp for this layout.
        if ("2".equals(playType)) {
            tvTimer.setTranslationY(-CommonExtKt.dp2px(this, 150.0F));
            tvTimerTy.setTranslationY(-CommonExtKt.dp2px(this, 150.0F));
            // Trace with 10: the first tick reads 8, and ticks show 8 down to 1. About eight
            // seconds later the tick that reads 0 calls finishAndUpImg(false), which uploads and
            // leaves without asking. Later ticks read negative values and do nothing.
            gameLookTime = gameLookTime - 2;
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
                                tvTimer.setText("" + time);
                            }
                        });
                    }
                }
            }, 0, 1000);
        } else {
            // This one timer serves both mode "0" and mode "1". playType is read again on every
            // tick, so after getGamePlayRoom switches the room to "1", the same timer starts
            // counting gamePlayTime, which that observer has reset to 120.
            gameLookTime = gameLookTime - 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int time;
                    if (playType.equals("1")) {
                        time = gamePlayTime--;
                    } else {
                        time = gameLookTime--;
                    }
                    // At zero, mode "1" gets the timeout dialog and any other mode leaves through
                    // finish. Afterwards the value goes negative and nothing happens until a reset
                    // sets gamePlayTime back to 120, which restarts the count.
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
                                tvTimer.setText("" + time);
                            }
                        });
                    }
                }
            }, 0, 1000);
        }

        // The header shows the stored avatar, nickname and total coin; 20002 pushes and pay
        // results refresh the coin label later.
        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivPlayPerson, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
        playVM.lookerList(context);
        // An empty looker list leaves the earlier count and avatars on screen; a non-empty list
        // replaces every avatar view.
        playVM.getLookerList().observe(this, list -> {
            if (!list.isEmpty()) {
                tvLookerNum.setText(list.size() + "人围观");
                pileLayout.removeAllViews();
                for (LookListBeanItem item : list) {
                    ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                    ImgLoader.INSTANCE.icon(context, item.getHeadimgurl(), imageView, R.mipmap.icon_head);
                    pileLayout.addView(imageView);
                }
            }
        });
        // The pay result itself is not read; the label is re-read from stored preferences.
        payVm.getResultData().observe(this, s -> tvCoinNum.setText(PrfUtils.getAllGameCoin() + ""));
        tvPlayCost.setText(roomCostCoin + "币");

        // A reset tag restores the full 120-second play countdown, and the running timer picks it
        // up on its next tick.
        playVM.getTimeResetTag().observe(this, aLong -> gamePlayTime = 120);

        playVM.getReward(this);

        // The reward icon needs both config value "1" and mode "1". showType applies the same rule
        // when the mode changes after the config has arrived.
        playVM.getReward().observe(this, rewardBean -> {
            if ("1".equals(rewardBean.getConfigValue())) {
                rewardVa = 1;
                if ("1".equals(playType)) ivReward.setVisibility(View.VISIBLE);
            } else {
                rewardVa = 0;
                ivReward.setVisibility(View.GONE);
            }
        });

    }

    public void viewControl() {
        // Each push is parsed from JSON into GameBackDataBean and dispatched on its code; codes
        // not matched below are ignored.
        listener = new SimpleListener() {
            @Override
            public <T> void onMessage(String message, T data) {
                Log.e("TAG_即时通讯111111", "==游戏接受数据：" + message);
                GameBackDataBean gameBackDataBean = new Gson().fromJson(message, GameBackDataBean.class);
                if ("20002".equals(gameBackDataBean.getCode())) {

                    // Coin push: updates the label and also stores the value, so later reads of
                    // the stored coin agree with the label.
                    int gameCoin = gameBackDataBean.getData().getGameCoin();

                    tvCoinNum.setText(gameCoin + "");
                    PrfUtils.setAllGameCoin(gameCoin);
                } else if ("20003".equals(gameBackDataBean.getCode())) {
                    // Looker push: the same rebuild as the lookerList observer; an empty list is
                    // ignored.
                    if (!gameBackDataBean.getData().getLookList().isEmpty()) {
                        tvLookerNum.setText(gameBackDataBean.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (LookListBeanItem item : gameBackDataBean.getData().getLookList()) {
                            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, item.getHeadimgurl(), imageView, R.mipmap.icon_head);
                            pileLayout.addView(imageView);
                        }
                    }
                } else if ("20004".equals(gameBackDataBean.getCode())) {
                    // Only a user in mode "0" with player status "1" gets the start button. The
                    // new player id is stored locally and in the view model for getGamePlay.
                    if ("0".equals(playType) && "1".equals(gameBackDataBean.getData().getPlayerStatus())) {
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = gameBackDataBean.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);
                    }
                } else if ("20005".equals(gameBackDataBean.getCode())) {
                    ArrayList<GameRoomPlay> gameRoomPlayList = gameBackDataBean.getData().getGameRoomPlayList();
                    // The list is applied only when an adapter is set and the push carries a list.
                    if (adapter != null && gameRoomPlayList != null) {
                        adapter.setNewInstance(gameRoomPlayList);
                    }
                } else if ("200".equals(gameBackDataBean.getCode()) && "C".equals(gameBackDataBean.getData().getControl())) {
                    if (rotateLoading.isStart()) {
                        rotateLoading.stop();
                    }
                } else if ("2002".equals(gameBackDataBean.getCode())) {
                    PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                } else if ("30001".equals(gameBackDataBean.getCode())) {
                    // The flag must be set first, because startErrLoading checks it and recovers
                    // instead of loading when it is false.
                    isErr = true;
                    startErrLoading();
                } else if ("30002".equals(gameBackDataBean.getCode())) {
                    // Clearing the flag also makes a pending error timer recover instead of
                    // showing the error dialog.
                    isErr = false;
                    recoverErr();
                } else if ("20009".equals(gameBackDataBean.getCode())) {
                    // An empty notice is skipped. Otherwise the HTML text is shown for 5 seconds,
                    // parsed in compact mode on API 24 and above and with the legacy parser below
                    // that.
                    if (gameBackDataBean.getData().getControl().isEmpty()) {
                        return;
                    }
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
                } else if ("20010".equals(gameBackDataBean.getCode())) {
                    new ChallengeSuccDialogManager().show(TRTCVideoBBL.this, tvChSucTip, gameBackDataBean);
                } else if ("40001".equals(gameBackDataBean.getCode()) || "40002".equals(gameBackDataBean.getCode())) {
                    // The barrage text becomes a spannable with emoji sized 14dp. It is placed in
                    // a newly inflated barrage layout and queued on the barrage view.
                    Spannable spannable = SpannableMaker.buildEmotionSpannable(TRTCVideoBBL.this,
                            gameBackDataBean.getData().getControl(),
                            ConvertUtils.dp2px(14));
                    View barrage = LayoutInflater.from(TRTCVideoBBL.this).inflate(R.layout.barrage, null);
                    ViewHolder viewHolder = new ViewHolder(barrage);
                    viewHolder.tvBarrageName.setText(spannable);
                    barrageView.getController().add(barrage);
                } else if ("40003".equals(gameBackDataBean.getCode())) {
                    // Clearing over first makes finish skip the snapshot-and-upload path and close
                    // directly; a toast then reports the timeout.
                    over = false;
                    finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };
        // ApiConfig.isSocket picks the transport. With WebSocket, the shared socket gets the
        // listener only if it exists. With MQTT, the listener is set and this game's topic plus
        // the general game topic are subscribed at QoS 0. onDestroy undoes the same branch.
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

        // Toggles the top-left panel with a fade and swaps the arrow icon; isShowTopLeft tracks
        // which state is on screen.
        ivBack.setOnClickListener(view -> {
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
        // This goes through the overridden finish, so in modes "1" and "2" it starts the snapshot
        // upload rather than closing at once.
        ivPlayResult.setOnClickListener(view -> finish());
        // Shows the rules text from remark, which getGamePlayRoom can replace later.
        ivPlayRule.setOnClickListener(view -> {
            new XPopup.Builder(TRTCVideoBBL.this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(new PlayRuleDialog(TRTCVideoBBL.this, 290
                            , remark))
                    .show();
        });
        ivPlayCharge.setOnClickListener(view -> PlayChargeDialog.showDialog(getSupportFragmentManager(), 1));

        PrfUtils.getPrfparamsLong("memberId");
        // Mutes or unmutes remote audio for streamID and records the choice in ivMute for
        // onResume.
        ivPlayMute.setOnClickListener(view -> {
            if (!ivMute) {
                mCloud.muteRemoteAudio(streamID, true);
                ivMute = true;
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_off);
            } else {
                mCloud.muteRemoteAudio(streamID, false);
                ivMute = false;
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_on);
            }

        });
        llAdd.setOnClickListener(view -> PlayChargeDialog.showDialog(getSupportFragmentManager(), 1));
        // Tapping the cost label sends the COIN command.
        tvPlayCost.setOnClickListener(view -> playVM.control("COIN", "GCBBL"));


        // A manual shot first cancels auto-fire if it is on, then sends one F command.
        ivPlayShoot.setOnClickListener(view -> {
            if (ivPlayShootAuto.isSelected()) {
                stopFire();
            }
            playVM.control("F", "GCBBL");
        });
        // Sends the P command.
        ivPlayDouble.setOnClickListener(view -> playVM.control("P", "GCBBL"));

        // Collapses the auto-fire panel: it slides up 180dp, fades to 0.3 and shrinks to 40% over
        // 700ms, then the compact panel replaces it.
        clAutoFireShow.setOnClickListener(v -> {
            clAutoFireShow.animate().translationY(-ConvertUtils.dp2px(180)).alpha(0.3f).scaleX(0.4f).scaleY(0.4f).setDuration(700).withEndAction(() -> {
                clAutoFireShow.setVisibility(View.GONE);
                clAutoFireHide.setVisibility(View.VISIBLE);
            });

        });
        // Expands it again: the full panel becomes visible at the start and animates back to its
        // normal position, opacity and size.
        clAutoFireHide.setOnClickListener(v -> {
            clAutoFireShow.animate().setDuration(700).translationY(ConvertUtils.dp2px(1)).alpha(1f).scaleX(1f).scaleY(1f).withStartAction(() -> {
                clAutoFireShow.setVisibility(View.VISIBLE);
                clAutoFireHide.setVisibility(View.GONE);
            });
        });
        // Tapping while auto-fire is active stops it. Otherwise a speed dialog returns a fire
        // speed and a duration in minutes.
        ivPlayShootAuto.setOnClickListener(view -> {
            if (ivPlayShootAuto.isSelected()) {
                stopFire();
            } else {
                new XPopup.Builder(context).isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new FireSpeedBllDialog(context, new Function2<Integer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer fireSpeed, Integer time) {

                                startFire(fireSpeed);

                                // The countdown starts one below the total seconds. With 2 minutes
                                // it starts at 119, the labels show 119 down to 0 over 120 ticks,
                                // and the tick that finds -1 posts stopFire to the main thread.
                                final int[] timeNum = {(time * 60) - 1};
                                // A new pool is created for each activation; stopFire's shutdown
                                // also ends this periodic task.
                                costExecutor = Executors.newScheduledThreadPool(5);

                                // 每秒刷新自动炮剩余时间，时间到后停止
                                costExecutor.scheduleWithFixedDelay(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (timeNum[0] < 0) {
                                            ThreadUtils.getMainHandler().post(() -> stopFire());
                                        } else {
                                            String s = TimeUtils.INSTANCE.convertTime(timeNum[0]);
                                            ThreadUtils.getMainHandler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tvAutoTimeShow.setText(s);
                                                    tvAutoTimeHide.setText(s);
                                                }
                                            });
                                            timeNum[0]--;

                                        }
                                    }
                                }, 0, 1, TimeUnit.SECONDS);
                                return null;
                            }
                        })).show();
            }

        });
        // Requests play using the current player id, which a 20004 push may have updated.
        tvStartPlay.setOnClickListener(view -> playVM.getGamePlay(this, gameId, gamePlayerId));
        // Switching to play resets the play countdown and hides the start button. It then adopts
        // the returned mode, rules, repair flag, lock time and record id, and showType refreshes
        // the controls.
        playVM.getGamePlayRoom().observe(this, gamePlayRoomBean -> {
            gamePlayTime = 120;
            tvStartPlay.setVisibility(View.GONE);
            UrlSource uriSourse = new UrlSource();

            String gameVideoUrl = gamePlayRoomBean.getGameVideoUrl();
            Log.e("TAG_视频url","gameVideoUrl="+gameVideoUrl);

            uriSourse.setUri(gameVideoUrl);
            LoggerUtil.INSTANCE.dSave("围观上机");
            remark = gamePlayRoomBean.getRemark();
            playType = gamePlayRoomBean.getPlayType();
            isRepairView = gamePlayRoomBean.isRepairView();
            repairLockTime = gamePlayRoomBean.getRepairLockTime();
            membeGameRecordId = gamePlayRoomBean.getMembeGameRecordId();

            showType(playType);


            remark = gamePlayRoomBean.getRemark();

        });
        // The empty handler makes the overlay take taps, so the controls under it cannot be
        // pressed while the upload runs.
        rotateLoadingBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ivReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reward dialog shows rewardInfo and the room name for gameCode; its confirm
                // callback snapshots the video.
                new XPopup.Builder(TRTCVideoBBL.this).isDestroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new PlayRewardDialog(TRTCVideoBBL.this,
                                rewardInfo,
                                PlayRoomUtil.INSTANCE.roomName(
                                        gameCode
                                ),
                                new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        // 腾讯云截图
                                        mCloud.snapshotVideo(streamID, 0, 0, bmp -> {
                                            // The bitmap and record id are handed to playVM.reward
                                            // together in one map.
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("file", bmp);
                                            map.put("membeGameRecordId", membeGameRecordId);
                                            playVM.reward(map);
                                        });

                                        return null;
                                    }
                                }))
                        .show();
            }
        });
        ivPlayRepair.setOnClickListener(view -> {
            // The repair dialog returns a type and free text, which are reported with the game and
            // record ids.
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new RepairDialog(TRTCVideoBBL.this, gameCode,
                            new Function2<String, String, Unit>() {
                                @Override
                                public Unit invoke(String type, String content) {
                                    playVM.repairCommit(TRTCVideoBBL.this, gameId, membeGameRecordId, type, content);


                                    return null;
                                }
                            }))
                    .show();

        });
        // The empty handler keeps taps on the repair panel from reaching the views below.
        llRepairTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        repairClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the panel and stops its countdown.
                llRepairTime.setVisibility(View.GONE);
                repairTimer.cancel();
            }
        });
        // A result of 1 starts a repairLockTime-second countdown on the panel, cancelling any
        // earlier one. With 30, the panel shows 30 down to 1 and hides on the tick that reads 0.
        // Any other result shows a failure toast.
        playVM.getRepairRes().observe(this, integer -> {
            if (integer == 1) {

                final int[] timeA = {repairLockTime};
                if (repairTimer != null) {
                    repairTimer.cancel();
                }
                repairTimer = new Timer();
                repairTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {


                        int time = timeA[0]--;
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
                }, 0, 1000);
                llRepairTime.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showToast("报修失败");
            }
        });
        // Fetches the barrage presets; the dialog opens when the list observer fires.
        ivBarrage.setOnClickListener(view -> {
            playVM.getBarrage(context);
        });
        playVM.getBarrageList().observe(this, list -> {
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new BarrageDialog(TRTCVideoBBL.this, list, new Function2<Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Integer position, String content) {
                            // A negative position sends nothing. Otherwise the chosen preset's id
                            // and the typed content are sent.
                            if (position >= 0) {
                                BarrageBean barrageBean = list.get(position);
                                playVM.barrageSend(TRTCVideoBBL.this, barrageBean.getGameBarrageId(), gameId, gamePlayerId, content);
                            }
                            return null;
                        }
                    })).show();
        });

    }

    public void showType(String playType) {
        // vis controls the fire, double, auto-fire and repair buttons: shown in modes "1" and "2",
        // hidden for any other value. Mode "1" hides the countdown and shows cost and play count;
        // the other modes do the reverse and hide the reward icon.
        int vis;
        if (playType.equals("1")) {
            vis = View.VISIBLE;
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);
            tvPlayCost.setVisibility(View.VISIBLE);
            tvPlayNum.setVisibility(View.VISIBLE);
            // rewardVa is still -1 if the config has not arrived; the config observer shows the
            // icon later in that case.
            if (rewardVa == 1) {
                ivReward.setVisibility(View.VISIBLE);
            }
        } else if (playType.equals("2")) {
            vis = View.VISIBLE;
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            tvPlayCost.setVisibility(View.GONE);
            tvPlayNum.setVisibility(View.GONE);
            ivReward.setVisibility(View.GONE);
        } else {
            vis = View.GONE;
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            tvPlayCost.setVisibility(View.GONE);
            tvPlayNum.setVisibility(View.GONE);
            ivReward.setVisibility(View.GONE);
        }

        ivPlayDouble.setVisibility(vis);
        ivPlayShoot.setVisibility(vis);
        ivPlayShootAuto.setVisibility(vis);
        // The repair button needs both a mode with visible controls and isRepairView equal to "Y".
        if ("Y".equals(isRepairView)) {
            ivPlayRepair.setVisibility(vis);
        }else {
            ivPlayRepair.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        setStartPlayingButtonEvent();

        // Reapplies the user's mute choice, undoing the forced mute from onPause.
        mCloud.muteRemoteAudio(streamID, ivMute);
        barrageView.getController().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Silences the stream while the screen is not in the foreground.
        mCloud.muteRemoteAudio(streamID, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Barrage animation pauses while the screen is hidden and resumes in onResume.
        barrageView.getController().pause();
    }

    public void setStartPlayingButtonEvent() {
    }

    /**
     * Leaves the TRTC room and stops any auto-fire executor, countdown and error timer. It also detaches
     * the message listener from whichever transport viewControl attached it to.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts an UpdateEvent for subscribers once this room closes.
        EventBus.getDefault().post(new UpdateEvent());
        if (mCloud != null) {
            // The listener is removed before exiting because the TRTCCloud instance is shared.
            mCloud.removeListener(trtcListener);
            mCloud.exitRoom();
        }
        if (longClick[0]) {
            playVM.fireStop();
        }
        if (repairTimer != null) repairTimer.cancel();
        if (wgTimer != null) wgTimer.cancel();
        if (errTimer != null) errTimer.cancel();
        // The auto-fire executor is shut down only if it is still running.
        if (costExecutor != null && !costExecutor.isShutdown()) {
            costExecutor.shutdown();
        }
        if(ApiConfig.isSocket){
            WebSocketManager socket = SocketManager.INSTANCE.getSocket();
            if (socket != null && listener != null) {
                socket.removeListener(listener);
            }
        }else{
            MQTTManager.INSTANCE.removeListener(listener);
            MQTTManager.INSTANCE.unsubscribe("member/" + gameId + "/publish");
            MQTTManager.INSTANCE.unsubscribe("member/game/publish");
        }

    }

    /**
     * Stays true until the upload confirm or a 40003 push clears it. While true, finish in modes
     * "1" and "2" starts finishAndUpImg(true) instead of closing.
     */
    boolean over = true;

    @Override
    public void finish() {
        // Auto-fire is stopped on every exit attempt, including ones where the user stays after a
        // dialog.
        stopFire();
        // The first call, with over true, uploads and asks for confirmation. The confirm handler
        // clears over and calls finish again, which then falls through to the last branch and
        // closes.
        if (("1".equals(playType) || "2".equals(playType)) && over) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishAndUpImg(true);
                }
            });
        } else if ("0".equals(playType)) {
            playVM.outLookRoom(this, gameId);
            // The countdown is cancelled before closing so no further tick can call finish.
            wgTimer.cancel();
            super.finish();
        } else {
            wgTimer.cancel();
            super.finish();
        }

    }

    /**
     * Waits 3 seconds with the spinner running. If no 30002 clears isErr in that time, the spinner
     * stops and a non-dismissable dialog appears. Choice 1 repeats this wait; any other choice
     * leaves through finish.
     */
    public void startErrLoading() {
        if (!isErr) {
            recoverErr();
            return;
        }
        if (!rotateLoading.isStart()) {
            rotateLoading.start();
        }
        // Only one error timer exists at a time, so a repeated 30001 restarts the 3-second wait.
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
                        }

                        // The one-shot timer is cancelled so its thread ends.
                        errTimer.cancel();

                        gameErrDialog = new GameErrDialog(TRTCVideoBBL.this, new Function1<Integer, Unit>() {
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
                        new XPopup.Builder(TRTCVideoBBL.this).isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(gameErrDialog)
                                .show();

                    }
                });

            }
        }, 3000);
    }

    /**
     * Undoes each visible part of the error state: the spinner, the pending timer and the error
     * dialog.
     */
    public void recoverErr() {
        if (rotateLoading.isStart()) {
            rotateLoading.stop();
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
     * PlayOverDialog receives "120" as text. Choice 1 sends OKK; any other choice snapshots and
     * leaves without a confirm dialog.
     */
    public void showTimeOutDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PlayOverDialog(this, "120", new Function1<Integer, Unit>() {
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
     * Shows the blocking overlay, snapshots the remote video and uploads it with gameClassifyId.
     * The upload callback receives data and a code and switches to the UI thread.
     */
    public void finishAndUpImg(boolean showDialog) {
        rotateLoadingBg.setVisibility(View.VISIBLE);
        rotateLoadingBgTv.setVisibility(View.VISIBLE);
        mCloud.snapshotVideo(streamID, 0, 0, bmp -> {
            Map<String, Object> map = new HashMap<>();
            map.put("file", bmp);
            map.put("gameClassifyId", gameClassifyId);
            FileUploadUtils.INSTANCE.up(map, new Function2<String, String, Unit>() {
                @Override
                public Unit invoke(String data, String code) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            rotateLoadingBg.setVisibility(View.GONE);
                            rotateLoadingBgTv.setVisibility(View.GONE);
                            // With showDialog false, C is sent with the upload data and the screen
                            // closes at once.
                            if (showDialog) {
                                // A null, "0" or "O" code gets the plain quit confirm; any other
                                // code gets GameQiutBBLDialog, which only proceeds on choice 1.
                                // Dismissing either dialog leaves over true, so the user stays.
                                if (code == null || "0".equals(code) || "O".equals(code)) {
                                    GameQiutDialog gameQiutDialog = new GameQiutDialog(TRTCVideoBBL.this);
                                    gameQiutDialog.lis(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            playVM.controlWith("C", "GCBBL", data);
                                            // Clearing over before finish keeps the second finish
                                            // call from starting another upload.
                                            over = false;
                                            finish();
                                            return null;
                                        }
                                    });
                                    new XPopup.Builder(TRTCVideoBBL.this).isDestroyOnDismiss(true)
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(gameQiutDialog)
                                            .show();
                                } else {
                                    GameQiutBBLDialog gameQiutBBLDialog = new GameQiutBBLDialog(TRTCVideoBBL.this, new Function1<Integer, Unit>() {
                                        @Override
                                        public Unit invoke(Integer integer) {

                                            if (integer == 1) {
                                                playVM.controlWith("C", "GCBBL", data);
                                                over = false;
                                                finish();
                                            }
                                            return null;
                                        }
                                    });
                                    new XPopup.Builder(TRTCVideoBBL.this).isDestroyOnDismiss(true)
                                            .dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(gameQiutBBLDialog)
                                            .show();
                                }
                            } else {
                                playVM.controlWith("C", "GCBBL", data);
                                over = false;
                                finish();
                            }

                        }
                    });
                    return null;
                }
            });
        });

    }


    /**
     * The shot interval in milliseconds is sent as text: speed 4 gives "250". The selected state
     * marks auto-fire as on for stopFire and the shoot button.
     */
    public void startFire(int fireSpeed) {
        ivPlayShootAuto.setSelected(true);
        clAutoFireHide.setVisibility(View.GONE);
        clAutoFireShow.setVisibility(View.VISIBLE);
        playVM.fireStart(1000 / fireSpeed + "", "GCBBL");
    }

    public void stopFire() {
        // Returns at once when auto-fire is off, so repeated calls from the countdown, a manual
        // shot or finish do nothing extra.
        if (!ivPlayShootAuto.isSelected()) {
            return;
        } else {
            ivPlayShootAuto.setSelected(false);
            ToastUtil.showToast("自动炮已取消");
            playVM.fireStop();
            costExecutor.shutdown();
            // Resets the full panel's collapse transforms so it reappears at normal size next
            // time.
            clAutoFireShow.animate().translationY(1).alpha(1f).scaleX(1f).scaleY(1f);
            clAutoFireHide.setVisibility(View.GONE);
            clAutoFireShow.setVisibility(View.GONE);
            if(costExecutor!=null&&!costExecutor.isShutdown()){
                costExecutor.shutdown();
            }
        }

    }

    /**
     * Holds the text view of one inflated barrage layout; a new one is made for each barrage
     * message.
     */
    private static class ViewHolder {

        TextView tvBarrageName;

        ViewHolder(View rootView) {

            this.tvBarrageName = (TextView) rootView.findViewById(R.id.tvBarrageName);

        }
    }

}
