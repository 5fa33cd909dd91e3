/*
 * Runs a landscape game-room screen that plays a live video stream and lets the user either watch
 * or play, sending every control command through the shared HomeRoomPlayVM. onCreate reads the
 * launch extras, binds the views, starts the countdown timers and then starts the live player.
 * Server pushes arrive on one listener over a WebSocket or MQTT and are dispatched by their code
 * to update coins, lookers, players, notices, barrages and error loading. playType drives most of
 * the behavior: "1" shows coin controls and a hidden 120-second play timer, "2" a visible
 * countdown, and anything else a spectator countdown. Leaving while playing first snapshots the
 * stream, uploads it, sends "C" with the uploaded url and only then finishes, with the over flag
 * keeping finish from looping.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields are shared between UI callbacks, java.util.Timer threads that post back with
 * runOnUiThread, and the player observer, so most state lives in plain fields rather than locals.
 */
public class PtVideoLandscape extends BasePtVideo {

    private String TAG = PtVideoLandscape.class.getSimpleName();
    TXCloudVideoView playView;
    private LisImageView ivPlayBottom;
    private LisImageView ivPalyLeft;
    private LisImageView ivPlayRight;
    private LisImageView ivPlayTop;
    private LisImageView ivPlayShoot;
    private ImageView ivPlayMute;
    private ImageView ivPlayCoinQiuck;
    private ImageView ivPlayDouble;
    private ImageView ivPlayCoin;
    private ImageView ivPlayPerson;
    private ImageView ivPlayShootAuto,ivReward,ivBarrage,ivBack;
    private ImageView ivPlayCharge,ivPlayResult;

    private LinearLayout llAdd;
    private ImageView ivPlayRule,ivPlayRepair;
    private TextView tvNickName;
    private PayVm payVm;
    private PileLayout pileLayout;
    private ConstraintLayout clPalyControl,clShow;
    private TextView tvLookerNum,tvRoomInfo;
    TextView tvChSucTip;
    private TextView tvCoinNum;
    private TextView tvTimer,tvTimerTy;
    private TextView tvStartPlay;
    private RotateLoading rotateLoading;
    private RockerTouchView rockerTouchView;
    private DMTextureView barrageView;
    /**
     * One listener object handles all server pushes; the same instance is registered in
     * viewControl and removed in onDestroy, so it must not be replaced in between.
     */
    SimpleListener listener;
    RoomPlayerAdapter adapter;
    private TextView repairClose,tvNotice;
    private RecyclerView rvPlayPeople;
    private LinearLayout llRepairTime;
    private TextView tvRepairTime;
    private View rotateLoadingBg;
    private TextView rotateLoadingBgTv;
    private Context context;
    private String playType;
    private String remark;
    String gamePlayerId;
    String membeGameRecordId;
    String streamID = "";
    private SysConfigBean sysConfigBean;
    /**
     * Countdown length in seconds for spectators and for playType "2". It keeps 10 unless the
     * launch extras carry gameLookTime, and initData subtracts 2 before counting.
     */
    private int gameLookTime = 10;
    /**
     * Play countdown in seconds, used only when playType is "1". It goes back to 120 when the view
     * model signals a time reset or a new game room arrives.
     */
    private int gamePlayTime = 120;
    /**
     * While true, finish for playType "1" or "2" starts the snapshot-and-upload path instead of
     * closing. It is set false right before the final finish call, after the upload or on the
     * timeout push.
     */
    private boolean over=true;
    private boolean isShowTopLeft=true;
    /**
     * Remembered so onResume can restore the volume the user chose, because onPause always drops
     * it to 0.
     */
    private boolean ivMute=false;
    /**
     * A one-element array so lambdas can change it; true only between a long press on the shoot
     * button and the next ACTION_UP, which stops continuous fire.
     */
    final Boolean[] longClick = {false};
    /**
     * Last joystick direction sent, with "T" meaning released; the joystick handler compares
     * against it so a command is sent only when the stick enters a new sector.
     */
    private String direction = "T";
    private String roomInfo="";
    private String rewardInfo="";
    /**
     * Stays -1 until the reward config arrives, then becomes 1 or 0; showType shows the reward
     * button only when it is 1.
     */
    private int rewardVa=-1;
    private String isRepairView=""; //为 Y 时显示报修按钮
    /**
     * Seconds the repair countdown runs after a successful repair report; it is copied into a
     * local counter each time.
     */
    private int repairLockTime=-1; //报修不可点击时长 单位：秒
    private String gameCode = ""; //游戏编码
    private String tencentTRTCAppId="";
    private String tencentTRTCUserSig="";
    private V2TXLivePlayer mLivePlayer;
    /**
     * Passed to fireStart both for a long press and for the auto-fire toggle, with a default of
     * "200" when the extra is absent.
     */
    private String autoFireNum = "200";
    /**
     * Tells onSnapshotComplete which request the next bitmap answers: 1 means the leaving upload,
     * 2 means a reward claim, and 0 means none has been made yet.
     */
    private int snapshot=0;
    /**
     * Carries the quit-dialog choice across the asynchronous snapshot until finishAndUpImg
     * receives the bitmap.
     */
    private boolean snapshotShowQt=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for the whole stream, since the user may watch for long stretches
        // without touching it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Both view models are scoped to this activity, so their LiveData observers below stop
        // with it.
        payVm = new ViewModelProvider(this).get(PayVm.class);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        setContentView(R.layout.ui_room_play_tx_l);

        context = this;


        // The extras are read without a null check, so the activity has to be started with a
        // bundle.
        Bundle bundle = getIntent().getExtras();
        gameVideoUrl = bundle.getString("gameVideoUrl");
        zegoToken = bundle.getString("zegoToken");

        gameId = bundle.getString("gameId");
        gamePlayerId = bundle.getString("gamePlayerId");
        // Pushes the ids into the view model so its later network calls use this room and this
        // player.
        playVM.getGameId().setValue(gameId);
        playVM.getGamePlayerId().setValue(bundle.getString("gamePlayerId"));

        playType = bundle.getString("playType");
        remark = bundle.getString("remark");
        membeGameRecordId = bundle.getString("membeGameRecordId","0");
        rewardInfo = bundle.getString("rewardInfo","");
        isRepairView = bundle.getString("isRepairView","");
        repairLockTime = bundle.getInt("repairLockTime",0);
        gameCode = bundle.getString("gameCode","");

        Log.e("TAG_游戏规则","remark="+remark);
        // The containsKey check matters because getInt would otherwise overwrite the default 10
        // with 0, and initData would then start the countdown below zero.
        if (bundle.containsKey("gameLookTime")) {
            gameLookTime = bundle.getInt("gameLookTime",0);
        }

        streamID = bundle.getString("roomCode");
        roomInfo = bundle.getString("roomInfo");
        gameClassifyId=bundle.getString("gameClassifyId");
        tencentTRTCAppId=bundle.getString("tencentTRTCAppId","0");
        tencentTRTCUserSig=bundle.getString("tencentTRTCUserSig","0");
        autoFireNum = bundle.getString("autoFireNum","200");

        // Order matters: initView binds views and calls showType, which needs playType already
        // read; initData starts timers that touch those views; createEngine needs playView bound.
        initView();
        initData();
        createEngine();
        loginRoom();
    }
    /**
     * Asks for camera and microphone together with request code 101, and only when at least one of
     * the two is not yet granted.
     */
    private void requestPermission(){
        String[] REQUEST_PERMISSION_BUCKET = new String[] {
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
        };

        if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                !=PackageManager.PERMISSION_GRANTED  ||
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)
                        !=PackageManager.PERMISSION_GRANTED) {
            requestPermissions(REQUEST_PERMISSION_BUCKET,101);
        }
    }
    /**
     * Creates the live player, renders into playView with scale-fill, and starts playback of
     * gameVideoUrl. The observer only logs, except onSnapshotComplete, which routes the bitmap
     * according to the snapshot field.
     */
    void createEngine(){

        mLivePlayer = new V2TXLivePlayerImpl(this);
        mLivePlayer.setRenderView(playView);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Log.d(TAG, "[Player] onError: player-" + player
                        + " code-" + code
                        + " msg-" + msg
                        + " info-" + extraInfo);
            }
            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                Log.i(TAG, "[Player] onVideoLoading: player-" + player
                        + ", extraInfo-" + extraInfo);
            }
            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                Log.i(TAG, "[Player] onVideoPlaying: player-" + player
                        + " firstPlay-" + firstPlay
                        + " info-" + extraInfo);
            }

            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                Log.i(TAG, "[Player] onVideoResolutionChanged: player-" + player
                        + " width-" + width
                        + " height-" + height);
            }
            @Override
            public void onWarning(V2TXLivePlayer v2TXLivePlayer, int i, String s, Bundle bundle) {
                Log.d(TAG, "[Player] Override: "
                        + "player-" + v2TXLivePlayer
                        + ", i-" + i
                        + ", s-" + s);
            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame v2TXLiveVideoFrame) {
                super.onRenderVideoFrame(player, v2TXLiveVideoFrame);
                Log.d(TAG, "[Player] onRenderVideoFrame: "
                        + "player-" + player
                        + ", v2TXLiveVideoFrame-" + v2TXLiveVideoFrame);
            }

            @Override
            public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
                super.onSnapshotComplete(player, image);
                // Snapshot 1 continues the leaving flow with the bitmap; snapshot 2 sends the
                // bitmap with the record id as a reward claim. Any other value drops the image.
                if (snapshot==1){
                    finishAndUpImg(snapshotShowQt,image);
                }else if (snapshot==2){
                    Map<String, Object> params = new HashMap<>();
                    params.put("file", image);
                    params.put("membeGameRecordId", membeGameRecordId);
                    playVM.reward(params);
                }

            }
        });
        int result = mLivePlayer.startLivePlay(gameVideoUrl);
        Log.d(TAG, "startLivePlay : " + result);
    }

    /**
     * Binds every view, sets up the horizontal player list, applies playType visibility, wires all
     * controls, and shows the fire-tip dialog once per screen creation.
     */
    public void initView() {
        playView=findViewById(R.id.preview);
        ivBack=findViewById(R.id.ivBack);
        clShow=findViewById(R.id.clShow);
        ivPlayResult=findViewById(R.id.ivPlayResult);
        ivPlayRule=findViewById(R.id.ivPlayRule);
        ivPlayCharge=findViewById(R.id.ivPlayCharge);
        llAdd = findViewById(R.id.llAdd);
        ivPlayMute=findViewById(R.id.ivPlayMute);
        rvPlayPeople=findViewById(R.id.rvPlayPeople);
        pileLayout=findViewById(R.id.pileLayout);
        ivPalyLeft=findViewById(R.id.ivPalyLeft);
        ivPlayRight=findViewById(R.id.ivPlayRight);
        ivPlayBottom=findViewById(R.id.ivPlayBottom);
        ivPlayTop=findViewById(R.id.ivPlayTop);
        ivPlayShoot=findViewById(R.id.ivPlayShoot);
        ivPlayPerson=findViewById(R.id.ivPlayPerson);
        tvNickName=findViewById(R.id.tvNickName);
        ivPlayDouble=findViewById(R.id.ivPlayDouble);
        ivPlayCoin=findViewById(R.id.ivPlayCoin);
        ivPlayCoinQiuck=findViewById(R.id.ivPlayCoinQiuck);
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

        // The room label is roomInfo with a "PT-" prefix; a missing extra gives "PT-null".
        tvRoomInfo.setText("PT-"+roomInfo);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvPlayPeople.setLayoutManager(linearLayoutManager);
        adapter = new RoomPlayerAdapter();
        rvPlayPeople.setAdapter(adapter);
        // Spacing decoration for the player strip, with a 10dp gap converted to pixels.
        rvPlayPeople.addItemDecoration(new GridSpaceItemDecoration(4,0F, ConvertUtils.dp2px(10F)));

        Log.e("TAG_视频状态1111","playType="+playType);
        // showType must run before the controls are used, so the screen opens in the right mode.
        showType(playType);

        viewControl();
        // getLong returns 0 when costNum is absent, and the fire-tip dialog then shows 0.
        long costNum =getIntent().getExtras().getLong("costNum");
        new XPopup.Builder(PtVideoLandscape.this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true) //点击外部是否关闭弹窗，默认为true；
                .asCustom(new FireTipDialog(PtVideoLandscape.this,costNum))
                .show();
    }

    /**
     * Starts the one-second countdown for the current mode, fills the header from saved
     * preferences, requests looker, player, auto-level and reward data, and observes each result.
     */
    private void initData() {
        Log.e("TAG_游戏初始化==","playType="+playType);
        // Mode "2" moves both timer labels up by 150dp and counts gameLookTime down to an
        // automatic leave.
        if("2".equals(playType)){
            tvTimer.setTranslationY(-CommonExtKt.dp2px(PtVideoLandscape.this,150));
            tvTimerTy.setTranslationY( - CommonExtKt.dp2px(PtVideoLandscape.this,150));
            // The count starts two below the configured value. For example, 10 becomes 8, the
            // first tick at delay 0 shows 8, and the tick that reads 0 triggers the upload.
            gameLookTime = gameLookTime-2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    // Post-decrement on the timer thread reads the value before lowering it; ticks
                    // after 0 read negative values and do nothing, so the leave fires only once.
                    int time = gameLookTime--;
                    if (time == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // finishAndUpImg(false) snapshots and uploads without the quit
                                // prompt, then finishes.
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

        }else {
            // Here one timer serves play mode "1" and spectator mode. Which counter it lowers is
            // checked on every tick, so a switch from spectator to player changes it mid-run.
            gameLookTime = gameLookTime-2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {

                    int time = 0;
                    if (playType.equals("1")){
                        // In play mode the count is never shown, because showType hides the timer
                        // labels for "1".
                        time = gamePlayTime--;
                    }else {
                        time = gameLookTime--;
                    }
                    // At zero a player gets the timeout dialog, while a spectator is simply
                    // finished, which also sends the leave-room request.
                    if (time == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (playType.equals("1")){
                                    showTimeOutDialog();
                                }else {
                                    finish();
                                }
                            }
                        });

                    } else if (playType.equals("0") && time > 0) {
                        int finalTime = time;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTimer.setText(finalTime + "");
                            }
                        });
                    }
                }
            }, 0, 1000);
        }

        // Avatar, nickname and coin balance come from saved preferences, not from the room data.
        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivPlayPerson, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        tvCoinNum.setText(PrfUtils.getAllGameCoin()+"");

        // Both requests answer through the observers below; an empty looker list leaves the
        // previous count and avatars on screen.
        playVM.lookerList(context);
        playVM.playerList(context);
        playVM.getLookerList().observe(this, lookerList -> {
            if (!lookerList.isEmpty()) {
                tvLookerNum.setText(lookerList.size() + "人围观");
                pileLayout.removeAllViews();
                for (LookListBeanItem lookList : lookerList) {
                    ImageView ivIcon = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                    ImgLoader.INSTANCE.icon(context, lookList.getHeadimgurl(), ivIcon, R.mipmap.icon_head);
                    pileLayout.addView(ivIcon);
                }
            }
        });
        // Each player-list result replaces the adapter data entirely.
        playVM.getPlayerList().observe(this, adapter::setNewInstance);
        // After a payment result the balance is read again from preferences instead of from the
        // result itself.
        payVm.getResultData().observe(this, res -> {
            tvCoinNum.setText(PrfUtils.getAllGameCoin()+"");
        });

        playVM.getAutoLev(context);
        // Until this arrives sysConfigBean is null, and the auto-fire button ignores taps.
        playVM.getAutoLev().observe(this, lev -> {
            sysConfigBean= lev;
        });
        playVM.getTimeResetTag().observe(this,time->{
            gamePlayTime=120;
        });

        playVM.getReward(this);
        // A config value of "1" enables rewards, but the button appears only in play mode; any
        // other value hides it.
        playVM.getReward().observe(this,bean->{
            if ("1".equals(bean.getConfigValue())){
                rewardVa=1;
                if ("1".equals(playType)) ivReward.setVisibility(View.VISIBLE);
            }else {
                rewardVa=0;
                ivReward.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Builds the push listener and registers it on the active transport, then wires every button,
     * the joystick and the view-model observers that change the screen while the room is open.
     */
    public void viewControl() {
        listener=new SimpleListener(){
            @Override
            public <T> void onMessage(String message, T data) {
                // Each message is parsed into GameBackDataBean and dispatched on its code string;
                // codes not listed are ignored.
                GameBackDataBean gameBackDataBean = new Gson().fromJson(message, GameBackDataBean.class);
                // Code 20002 carries the new coin balance; it is saved to preferences as well,
                // because other paths read the balance from there.
                if ("20002".equals(gameBackDataBean.getCode())) {
                    int gameCoin = gameBackDataBean.getData().getGameCoin();
                    tvCoinNum.setText(gameCoin + "");
                    PrfUtils.setAllGameCoin(gameCoin);
                } else if ("20003".equals(gameBackDataBean.getCode())) {  //看客列表
                    if (!gameBackDataBean.getData().getLookList().isEmpty()) {
                        tvLookerNum .setText(gameBackDataBean.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (LookListBeanItem lookList : gameBackDataBean.getData().getLookList()) {
                            ImageView ivIcon = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, lookList.getHeadimgurl(), ivIcon, R.mipmap.icon_head);
                            pileLayout.addView(ivIcon);
                        }
                    }

                } else if ("20004".equals(gameBackDataBean.getCode())) {  //切换游戏状态
                    // A spectator whose status turns "1" gets the start button and the new player
                    // id, which the start button later sends to getGamePlay.
                    if ("0".equals(playType) && "1".equals(gameBackDataBean.getData().getPlayerStatus())) {
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = gameBackDataBean.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);
                    } else if ("C".equals(gameBackDataBean.getData().getPlayerStatus())) {
                        gameBackDataBean.getData().getTimeout();
                    }


                } else if ("20005".equals(gameBackDataBean.getCode())) {    //游戏中人列表
                    // Code 20005 replaces the list of people in the game.
                    adapter.setNewInstance(gameBackDataBean.getData().getGameRoomPlayList());

                } else if ("200".equals(gameBackDataBean.getCode()) && "C".equals(gameBackDataBean.getData().getControl())) {

                    // Code "200" with control "C" confirms a quit: loading stops and a dialog that
                    // only closes through its own callback finishes the screen.
                    if (rotateLoading.isStart()) { //停止加载动画
                        rotateLoading.stop();
                    }
                    GameQiutSucDialog gameQiutSucDialog = new GameQiutSucDialog(PtVideoLandscape.this);
                    gameQiutSucDialog.lis(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            finish();
                            return null;
                        }
                    });

                    new XPopup.Builder(PtVideoLandscape.this)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false) //点击外部是否关闭弹窗，默认为true；
                            .asCustom(gameQiutSucDialog)
                            .show();
                } else if ("2002".equals(gameBackDataBean.getCode())) {
                    // Code 2002 opens the charge dialog unless the screen is already closing;
                    // debug builds also show a toast with the code.
                    if (BaseApp.isDebugVersion())
                        ToastUtil.showToast("2002");
                    if (! isFinishing())
                        PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                } else if ("30001".equals(gameBackDataBean.getCode())){ //监测到异常直播房间开始异常loading
                    startErrLoading();
                } else if ("30002".equals(gameBackDataBean.getCode())){  //恢复异常
                    recoverErr();
                }
                else if ("20009".equals(gameBackDataBean.getCode())){  //系统通知
                    // Code 20009 shows the control text as HTML for 5000 ms; an empty text is
                    // ignored so no blank banner appears.
                    if (gameBackDataBean.getData().getControl().isEmpty()){
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(gameBackDataBean.getData().getControl(),Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvNotice .setText(Html.fromHtml(gameBackDataBean.getData().getControl()));
                    }

                    tvNotice .setVisibility(View.VISIBLE);
                    tvNotice .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNotice .setVisibility(View.GONE);
                        }
                    },5000);
                }
                else if ("20010".equals(gameBackDataBean.getCode())){  //挑战成功
                    ChallengeSuccDialogManager manager = new ChallengeSuccDialogManager();
                    manager.show(PtVideoLandscape.this,tvChSucTip,gameBackDataBean);
                }
                else if ("40001".equals(gameBackDataBean.getCode()) || "40002".equals(gameBackDataBean.getCode())){  //弹幕
                    // Barrage codes turn the control text into a spannable with emotion images
                    // sized 14dp, inflate one barrage row and hand it to the barrage view.
                    Spannable spannable = SpannableMaker.buildEmotionSpannable(PtVideoLandscape.this, gameBackDataBean.getData().getControl(), ConvertUtils.dp2px(14F));
                    View view = LayoutInflater.from(PtVideoLandscape.this).inflate(R.layout.barrage, null);
                    ViewHolder holder = new ViewHolder(view);
                    holder.tvBarrageName.setText(spannable);
                    barrageView.getController().add (view);
                }
                else if ("40003".equals(gameBackDataBean.getCode())){  //超时下机

                    // over is cleared before finish so finish closes directly instead of starting
                    // a snapshot upload after the server has ended the game.
                    over = false;
                    finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };
        // ApiConfig.isSocket picks the transport. The socket path only adds the listener, while
        // MQTT also subscribes to the room topic and the game topic at QoS 0; onDestroy undoes the
        // same steps.
        if (ApiConfig.isSocket) {
            WebSocketManager socketManager = SocketManager.INSTANCE.getSocket();
            if (socketManager != null) {
                socketManager.addListener(listener);
            }
        }else {
            MQTTManager.INSTANCE.setListener(listener);
            MQTTManager.INSTANCE.subscribe("member/" + gameId + "/publish", 0);
            MQTTManager.INSTANCE.subscribe("member/game/publish", 0);
        }
        // ivBack does not leave; it toggles the top-left panel with a fade and swaps its own icon.
        ivBack.setOnClickListener(click->{
            if (isShowTopLeft){
                isShowTopLeft = false;
                AnimationUtil.fadeOut(clShow);
                ivBack.setImageResource(R.mipmap.icon_top_forward);
            }else {
                isShowTopLeft = true;
                AnimationUtil.fadeIn(clShow);
                ivBack.setImageResource(R.mipmap.icon_game_back);
            }
        });
        // The result button leaves through finish, so a player still passes through the snapshot
        // upload.
        ivPlayResult.setOnClickListener(click->{
            finish();
        });
        ivPlayRule.setOnClickListener(click->{
            new XPopup.Builder(PtVideoLandscape.this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true) //点击外部是否关闭弹窗，默认为true；
                    .asCustom(new PlayRuleDialog(PtVideoLandscape.this,290,remark))
                    .show();
        });

        ivPlayCharge.setOnClickListener(click->{
            if (! isFinishing())
                PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
        });
        PrfUtils.getPrfparamsLong("memberId");
        // Mute sets volume 0 or 100 and records the state for onResume.
        ivPlayMute.setOnClickListener(click->{
            if (!ivMute){
                mLivePlayer.setPlayoutVolume(0);
                ivMute = true;
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_off);
            }else {
                mLivePlayer.setPlayoutVolume(100);
                ivMute = false;
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_on);
            }
        });
        llAdd.setOnClickListener(click->{
            if (! isFinishing())
                PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
        });

        // The joystick maps its angle to four sectors: below 45 or from 315 is "W", 45 to 134 "D",
        // 135 to 224 "S", and 225 to 314 "A". For example, an angle of 100 sends "D" once and
        // highlights the right arrow.
        rockerTouchView.setRockerTouchViewListener(new RockerTouchView.RockerTouchViewListener() {
            @Override
            public void onDown(MotionEvent event) {
            }

            @Override
            public void onAllChange(int i ,float progress) {

                Log.i("onAllChange", "i-" + i + "v-" + progress);
                // A progress of 0 means the stick is at rest, so no direction is sent.
                if (progress == 0)
                    return;
                if ( !direction.equals("W") && (i < 45 || i >= 315)) {
                            // Clearing all arrows first keeps only the new direction highlighted.
                            pressUp();
                            direction = "W";
                            //向上走
                            playVM.control(direction);
                            ivPlayTop.setPressed(true);
                } else if (!direction.equals("D") && i >= 45 && i < 135) {
                            pressUp();
                            direction = "D";
                            //向右走
                            playVM.control(direction);
                            ivPlayRight.setPressed(true);

                } else if (!direction.equals("S") && i >= 135 && i < 225) {
                            pressUp();
                            direction = "S";
                            //向下走
                            playVM.control(direction);
                            ivPlayBottom.setPressed(true);

                } else  if (!direction.equals("A") && i >= 225 && i < 315) {
                            pressUp();
                            direction = "A";
                            //向左走
                            playVM.control(direction);
                            ivPalyLeft.setPressed(true);
                }
            }

            @Override
            public void onFourChange(RockerTouchView.Direction direction, float v) {

            }

            @Override
            public void onUp(MotionEvent event) {
                        // Releasing the stick always sends "T", so movement stops even when the
                        // last sector was never left.
                        direction = "T";
                        playVM.control(direction);
                        pressUp();



            }
        });



        // After a long press, lifting the finger stops continuous fire and clears the auto-fire
        // highlight; a plain tap leaves longClick false, so nothing is sent here.
        ivPlayShoot.setTouLis(event -> {
            if (longClick[0] && event.getAction() == MotionEvent.ACTION_UP) {
                ivPlayShootAuto.setSelected(false);
                playVM.fireStop();
                longClick[0] = false;
            }

            return null;
        });
        //点击开火，长按连续开火
        ivPlayShoot.setOnClickListener(click->{
            // A tap sends a single "F".
            playVM.control("F");
        });

        // Returning true consumes the long press, so the same gesture does not also send the
        // single-shot click.
        ivPlayShoot.setOnLongClickListener(click->{
            longClick[0] = true;
            playVM.fireStart(autoFireNum);
            return true;
        });
        //开启自动开火
        ivPlayShootAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //等级配置尚未加载
                if (sysConfigBean==null){
                    return;
                }
                int integer = 0;
                try {
                    integer = Integer.parseInt(sysConfigBean.getConfigValue());
                } catch (Exception ex) {
                    ToastUtil.showToast(sysConfigBean.getRemark()+"以上级别可以开启该功能");
                    return;
                }
                if (sysConfigBean==null|| integer>PrfUtils.getLevelVal()){
                    ToastUtil.showToast(sysConfigBean.getRemark()+"以上级别可以开启该功能");
                    return;
                }
                if (ivPlayShootAuto.isSelected()){
                    ivPlayShootAuto.setSelected(false);
                            //关闭自动开火
                            playVM.fireStop();

                } else {
                    ivPlayShootAuto.setSelected(true);
                    //自动开火
                    playVM.fireStart(autoFireNum);

                }
            }
        });

        // This button sends "P".
        ivPlayDouble.setOnClickListener(view -> {
            playVM.control("P");
        });
        // Read again from the extras so the coin buttons compare against the same per-coin cost
        // the fire-tip dialog showed.
        long costNum =getIntent().getExtras().getLong("costNum");
        ivPlayCoin.setOnClickListener(click->{
            Log.e("TAG_充值按钮","tvCoinNum="+tvCoinNum.getText().toString()+"；costNum="+costNum);
            // The balance is parsed from the coin label, which is only ever set from numbers. A
            // balance below one coin's cost opens the charge dialog instead of sending.
            if (Long.valueOf(tvCoinNum.getText().toString())<costNum){
                if (! isFinishing())
                    PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                return;
            }
            // Taps within 400 ms of the previous one are dropped, so a burst does not insert
            // several coins.
            if (ClickUtils.INSTANCE.isFastClick(400)){
                return;
            }
            playVM.control("COIN:1");
        });
        ivPlayCoinQiuck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(PtVideoLandscape.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true) //点击外部是否关闭弹窗，默认为true；
                        .asCustom(new CoinQuickDialog(PtVideoLandscape.this, costNum, new Function1<Long, Unit>() {
                            @Override
                            public Unit invoke(Long num) {
                                // The balance must cover the cost times the chosen count. For
                                // example, a cost of 10 with a count of 5 needs 50, and then
                                // "COIN:5" is sent.
                                if (Long.valueOf(tvCoinNum.getText().toString()) < costNum * num) {
                                    if (!isFinishing())
                                        PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                                    return null;
                                }
                                String control = "COIN:" + num;
                                playVM.control(control);
                                return null;
                            }
                        }))
                        .show();
            }
        });

        // Starts playing from spectator mode; the result comes back through getGamePlayRoom below.
        tvStartPlay.setOnClickListener(click->{
            playVM.getGamePlay(PtVideoLandscape.this, gameId, gamePlayerId);
        });
        // Switching to player mode: the play timer resets to 120, the start button hides, the room
        // fields replace the launch values, and showType redraws the controls for the new
        // playType.
        playVM.getGamePlayRoom().observe(PtVideoLandscape.this, room -> {
            gamePlayTime=120;
            tvStartPlay.setVisibility(View.GONE);
            UrlSource urlSource = new UrlSource();
            String url =  room.getGameVideoUrl();
            Log.e("TAG_视频url","gameVideoUrl="+url);
            urlSource.setUri(url);
                    LoggerUtil.INSTANCE.dSave("围观上机");
            remark = room.getRemark();
            playType = room.getPlayType();
            isRepairView = room.isRepairView();
            repairLockTime = room.getRepairLockTime();
            membeGameRecordId = room.getMembeGameRecordId();
            Log.e("TAG_视频状态22222","playType="+playType);
            showType(playType);
            remark = room.getRemark();
        });
        // An empty click listener makes the loading overlay catch taps, so controls underneath
        // cannot be pressed while it shows.
        rotateLoadingBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Confirming in the reward dialog takes a stream snapshot marked 2, which
        // onSnapshotComplete sends as a reward claim.
        ivReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(PtVideoLandscape.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true) //点击外部是否关闭弹窗，默认为true；
                       .asCustom(new PlayRewardDialog(PtVideoLandscape.this,rewardInfo, PlayRoomUtil.INSTANCE.roomName(gameCode), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                mLivePlayer.snapshot();
                                snapshot = 2;
                                return null;
                            }
                        }))
                        .show();
            }
        });
        // The repair dialog returns two strings that are submitted with the game and record ids;
        // the result arrives in getRepairRes.
        ivPlayRepair.setOnClickListener(click->{
            new XPopup.Builder(PtVideoLandscape.this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true) //点击外部是否关闭弹窗，默认为true；
                    .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点(仅最后一个dismiss的弹窗生效)，默认是true
                    .asCustom(new RepairDialog(PtVideoLandscape.this,gameCode, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String str1, String str2) {
                            playVM.repairCommit(PtVideoLandscape.this,gameId,membeGameRecordId,str1,str2);
                            return null;
                        }
                    }))
                    .show();
        });
        // Like the loading overlay, this empty listener keeps taps on the repair countdown from
        // reaching views below.
        llRepairTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Closing hides the countdown and stops its timer early.
        repairClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRepairTime.setVisibility(View.GONE);
                repairTimer.cancel();
            }
        });

        // A result of 1 shows a countdown from repairLockTime. For example, 30 shows 30 down to 1,
        // then hides itself and cancels the timer. Any other result only shows a failure toast.
        playVM.getRepairRes().observe(PtVideoLandscape.this,res->{
            if (res==1){
                // The array lets the TimerTask lower the counter, since a captured local int could
                // not change.
                int[] time={repairLockTime};
                repairTimer = new Timer();
                repairTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        int t = time[0]--;
                        if (t == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    llRepairTime.setVisibility(View.GONE);
                                    repairTimer.cancel();
                                }
                            });

                        } else if (t > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvRepairTime.setText(t + "");
                                }
                            });
                        }
                    }
                }, 0, 1000);
                llRepairTime.setVisibility(View.VISIBLE);
            }else{
                ToastUtil.showToast("报修失败");
            }
        });

        // Tapping loads the barrage choices; the dialog opens when they arrive in the observer
        // below.
        ivBarrage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVM.getBarrage(context);
            }
        });
        playVM.getBarrageList().observe(PtVideoLandscape.this,list-> {
            new XPopup.Builder(PtVideoLandscape.this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true) //点击外部是否关闭弹窗，默认为true；
                    .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点(仅最后一个dismiss的弹窗生效)，默认是true
                    .asCustom(new BarrageDialog(PtVideoLandscape.this,list, new Function2<Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Integer pos, String str) {
                            // A negative position means nothing was picked; otherwise the chosen
                            // barrage id is sent with the typed text for this game and player.
                            if (pos >=0){
                                BarrageBean barrageBean = list.get(pos);
                                playVM.barrageSend(PtVideoLandscape.this,barrageBean.getGameBarrageId(),gameId,gamePlayerId,str);

                            }
                            return null;
                        }
                    }))
                    .show();
        });
    }

    /**
     * Holds the name label of one inflated barrage row; a new holder is made for each incoming
     * barrage.
     */
    private static class ViewHolder {
        TextView tvBarrageName;
        ViewHolder(View view) {
            tvBarrageName  = view.findViewById(R.id.tvBarrageName);
        }

    }

    /**
     * Sets which controls show for a mode. v is a raw visibility value where 0 is View.VISIBLE and
     * 8 is View.GONE, so modes "1" and "2" keep the joystick and fire controls, and every other
     * mode hides them.
     */
    public void showType(String type) {
        Log.e("TAG_视频状态",
                "playType="+type);
        int v = 0;
        if (type.equals("1")){
            ivPlayCoin.setVisibility(View.VISIBLE);
            ivPlayCoinQiuck.setVisibility(View.VISIBLE);
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);
            // In play mode the reward button appears only once the reward config has set rewardVa
            // to 1.
            if (rewardVa==1)
                ivReward.setVisibility(View.VISIBLE);

        }else if (type.equals("2")){
            ivPlayCoin.setVisibility(View.GONE);
            ivPlayCoinQiuck.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            ivReward.setVisibility(View.GONE);

        } else {
            v=8;
            ivPlayCoinQiuck.setVisibility(View.GONE);
            ivPlayCoin.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            ivReward.setVisibility(View.GONE);
        }

        rockerTouchView.setVisibility(v);
        clPalyControl.setVisibility(v);
        ivPlayDouble.setVisibility(v);
        ivPlayShoot.setVisibility(v);
        ivPlayTop.setVisibility(v);
        // The repair button follows the other controls only when isRepairView is "Y"; otherwise it
        // stays hidden in every mode.
        if ("Y".equals(isRepairView)){
            ivPlayRepair.setVisibility(v);
        }else {
            ivPlayRepair.setVisibility(View.GONE);
        }

    }


    /**
     * Clears the pressed highlight on all four arrows; called before a new direction is marked and
     * when the stick is released.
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
        setStartPlayingButtonEvent();


        // Restores the volume the user chose, undoing the mute applied in onPause.
        mLivePlayer.setPlayoutVolume(ivMute ? 0 : 100);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the foreground mutes the stream and stops auto fire, so firing does not continue
        // unseen.
        mLivePlayer.setPlayoutVolume(0);
        ivPlayShootAuto.setSelected(false);
        //关闭自动开火
        playVM.fireStop();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Barrage scrolling is tied to visibility: it resumes in onStart and pauses in onStop.
        barrageView.getController().resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        barrageView.getController().pause();
    }

    /**
     * Timer for the repair countdown, created anew on each successful repair; errTimer below holds
     * the 3-second error wait.
     */
    private Timer repairTimer;
    Timer errTimer;
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (repairTimer!=null)repairTimer.cancel();
        if (wgTimer!=null)wgTimer.cancel();
        if (errTimer!=null)errTimer.cancel();

        EventBus.getDefault().post(new UpdateEvent());
        ivPlayShootAuto.setSelected(false);
        //关闭自动开火
        playVM.fireStop();
        if (ApiConfig.isSocket) {
            //移除socket回调
            WebSocketManager socketManager = SocketManager.INSTANCE.getSocket();
            if (socketManager != null && listener!=null) {
                socketManager.removeListener(listener);
            }
        }else {
            //移除mqtt回调
            MQTTManager.INSTANCE.removeListener(listener);
            MQTTManager.INSTANCE.unsubscribe("member/" + gameId + "/publish");
            MQTTManager.INSTANCE.unsubscribe("member/game/publish");
        }

        if (mLivePlayer != null) {
            mLivePlayer.stopPlay();  // 停止播放
            mLivePlayer = null;
        }
    }
    GameErrDialog gameErrDialog;
    /**
     * For modes "1" and "2" the first call does not close the screen: it starts the snapshot
     * upload, which later clears over and calls finish again. For example, a tap on the result
     * button in mode "1" leads to snapshot, upload, quit dialog, "C" with the url, then a real
     * close.
     */
    @Override
    public void finish() {
        ivPlayShootAuto.setSelected(false);
        //关闭自动开火
        playVM.fireStop();

        if (("1".equals(playType) || "2".equals(playType)) && over){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishAndUpImg(true);
                }
            });
        }else if ("0".equals(playType)){
            // Spectators send a leave-room request before closing; wgTimer is created in initData,
            // so it exists by now.
            playVM.outLookRoom(this, gameId);
            wgTimer.cancel();
            super.finish();
        }else {
            wgTimer.cancel();
            super.finish();
        }

    }

    private Timer wgTimer;
    String gameId;
    private String gameClassifyId;
    private String gameVideoUrl;
    private String zegoToken;

    public void setStartPlayingButtonEvent() {


    }

    HomeRoomPlayVM playVM;


    /**
     * Shows the spinner and overlay, then restarts a 3000 ms wait. If no recovery push cancels it,
     * the overlay goes away and an error dialog asks the user: choice 1 starts this wait again,
     * and any other choice finishes.
     */
    public void startErrLoading(){
        if (! rotateLoading.isStart()) {
            rotateLoading.start();
            rotateLoadingBg.setVisibility(View.VISIBLE);
        }
        // A repeated error push cancels the earlier timer, so only the latest 3-second wait can
        // open the dialog.
        if (errTimer!=null){
            errTimer.cancel();
        }
        errTimer = new Timer();
        errTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (rotateLoading.isStart()){
                            rotateLoading.stop();
                            rotateLoadingBg.setVisibility(View.GONE);
                        }
                        rotateLoadingBg.setVisibility(View.GONE);
                        errTimer.cancel();
                        gameErrDialog = new GameErrDialog(PtVideoLandscape.this, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer p) {
                                if (p==1){
                                    startErrLoading();
                                }else {
                                    finish();
                                }
                                return null;
                            }
                        });
                        new XPopup.Builder(PtVideoLandscape.this)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false) //点击外部是否关闭弹窗，默认为true；
                                .asCustom(gameErrDialog)
                                .show();
                    }
                });

            }
        }, 3000);
    }
    /**
     * Undoes startErrLoading: it stops the spinner, cancels the pending wait, and closes the error
     * dialog if it is showing.
     */
    public void recoverErr(){
        if (rotateLoading.isStart()){
            rotateLoading.stop();
            rotateLoadingBg.setVisibility(View.GONE);
        }
        if (errTimer!=null){
            errTimer.cancel();
        }
        if (gameErrDialog!=null&&gameErrDialog.isShow()){
            gameErrDialog.dismiss();
        }
    }

    /**
     * Shown when the play countdown reaches zero and closes only through its callback. Choice 1
     * sends "OKK" to keep playing; any other choice uploads a snapshot without the quit prompt and
     * leaves.
     */
    public void showTimeOutDialog(){
        PlayOverDialog playOverDialog=new PlayOverDialog(PtVideoLandscape.this, "120", new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer p) {
                if (p==1){
                    playVM.control("OKK");
                }else {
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
        new XPopup.Builder(PtVideoLandscape.this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(playOverDialog)
                .show();
    }


    /**
     * Starts leaving: it shows the overlay with its text, stores the prompt choice and asks the
     * player for a snapshot marked 1. The bitmap arrives later in onSnapshotComplete, which calls
     * the two-argument overload.
     */
    public void finishAndUpImg(boolean isShowqt){

        rotateLoadingBg.setVisibility(View.VISIBLE);
        rotateLoadingBgTv.setVisibility(View.VISIBLE);
        snapshotShowQt = isShowqt;
        mLivePlayer.snapshot();
        snapshot = 1;

    }
    /**
     * Uploads the bitmap with gameClassifyId and, on the UI thread, either asks with the quit
     * dialog or sends "C" with the returned url at once. In both cases over is cleared so the
     * following finish really closes.
     */
    public void finishAndUpImg(boolean isShowqt,Bitmap bitmap){

        Map<String, Object> map = new HashMap<>();
        // With a null bitmap nothing is uploaded and finish is not called again. The loading
        // overlay shown by finishAndUpImg(boolean) is hidden, so leaving can be tried again.
        if (bitmap==null){
            rotateLoadingBg.setVisibility(View.GONE);
            rotateLoadingBgTv.setVisibility(View.GONE);
            return;
        }
        map.put("file", bitmap);
        map.put("gameClassifyId", gameClassifyId);
        FileUploadUtils.INSTANCE.up(map, (url,obs) -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rotateLoadingBg.setVisibility(View.GONE);
                    rotateLoadingBgTv.setVisibility(View.GONE);
                    if (isShowqt){
                        GameQiutDialog gameQiutDialog = new GameQiutDialog(PtVideoLandscape.this);
                        gameQiutDialog.lis(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Touching outside this dialog closes it without the callback, so
                                // the user stays in the room and nothing is sent.
                                playVM.controlWith("C",url);
                                over = false;
                                finish();
                                return null;
                            }
                        });

                        new XPopup.Builder(PtVideoLandscape.this)
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(true) //点击外部是否关闭弹窗，默认为true；
                                .asCustom(gameQiutDialog)
                                .show();
                    }else{
                        playVM.controlWith("C",url);
                        over = false;
                        finish();
                    }
                }
            });
            return null;
        });
    }
    /**
     * Called last in onCreate, once the player has already started.
     */
    void loginRoom(){
    }

}
