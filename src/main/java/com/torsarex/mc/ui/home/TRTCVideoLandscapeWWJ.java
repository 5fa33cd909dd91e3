/*
 * Runs a landscape remote-play room. It joins a TRTC room to show the machine's video, sends
 * movement, grab, coin and quit commands through HomeRoomPlayVM, and reacts to JSON pushes that
 * arrive over a WebSocket or MQTT listener. onCreate reads the launch extras, then calls initView
 * (which also wires the controls and the push listener through viewControl), initData,
 * createEngine and loginRoom in that order. playType picks the layout and the exit path, and it
 * can be replaced when the server grants a play session. The flag over decides whether finish asks
 * for confirmation first.
 */
package com.torsarex.mc.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.torsarex.mc.R;
import com.torsarex.mc.adapter.RoomPlayerAdapter;
import com.torsarex.mc.api.ApiConfig;
import com.torsarex.mc.app.BaseApp;
import com.torsarex.mc.bean.GameBackDataBean;
import com.torsarex.mc.bean.LookListBeanItem;
import com.torsarex.mc.event.UpdateEvent;
import com.torsarex.mc.ktx.CommonExtKt;
import com.torsarex.mc.ui.pay.PayVm;
import com.torsarex.mc.utils.AnimationUtil;
import com.torsarex.mc.utils.ClickUtils;
import com.torsarex.mc.utils.GridSpaceItemDecoration;
import com.torsarex.mc.utils.ImgLoader;
import com.torsarex.mc.utils.MQTTManager;
import com.torsarex.mc.utils.PrfUtils;
import com.torsarex.mc.utils.SocketManager;
import com.torsarex.mc.utils.ToastUtil;
import com.torsarex.mc.views.LisImageView;
import com.torsarex.mc.views.PileLayout;
import com.torsarex.mc.views.dialog.GameErrDialog;
import com.torsarex.mc.views.dialog.GameQiutDialog;
import com.torsarex.mc.views.dialog.GameQiutSucDialog;
import com.torsarex.mc.views.dialog.PlayChargeDialog;
import com.torsarex.mc.views.dialog.PlayOverDialog;
import com.torsarex.mc.views.dialog.PlayRuleDialog;
import com.lxj.xpopup.XPopup;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.victor.loading.rotate.RotateLoading;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketManager;

import im.zego.zegoexpress.ZegoExpressEngine;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

public class TRTCVideoLandscapeWWJ extends BasePtVideo {

    private String gameVideoUrl;
    private String zegoToken;
    private String gamePlayerId;
    private String gameId;
    private Context context;

    private ConstraintLayout clShow;//上层显示view
    private ImageView ivBack;//返回
    private ImageView ivPlayResult;//游戏结果
    private ImageView ivPlayRule;//游戏规则
    private ImageView ivPlayCharge;//充值
    private ImageView ivPlayMute;//静音
    private LinearLayout llAdd;//加号
    private RecyclerView rvPlayPeople;//玩家头像
    private PileLayout pileLayout;//围观用户头像列表

    private LisImageView ivPalyLeft;//向左
    private LisImageView ivPlayRight;//向右
    private LisImageView ivPlayBottom;//向后
    private LisImageView ivPlayTop;//向前
    private ImageView ivPlayShoot;//抓取
    private ImageView ivPlayPerson;//头像
    private TextView tvNickName;//昵称
    private TextView tvStartPlay;//开始游戏
    private TextView tvLookerNum;//围观人数
    private TextView tvCoinNum;//用户金币
    private ImageView ivPlayCoin;//充值金币

    private TextView tvTimer;//游戏结束计时
    private TextView tvTimerTy;//游戏结束计时
    private RotateLoading rotateLoading;//出现问题加载
    private TextView tvNotice;//游戏通知

    /**
     * Remaining seconds for the countdown used when playType is not "1". The "gameLookTime" extra
     * replaces it when present, initData cuts it by 2, and the timer lowers it once per tick from
     * a background Timer thread.
     */
    private int gameLookTime = 10;//倒计时秒数
    /**
     * While this is true and playType is "1" or "2", finish shows a quit confirmation instead of
     * closing. Paths that already send or receive the end of the game set it to false first, so
     * their finish call closes directly.
     */
    private boolean over = true;//退出时是否需要确认结束游戏
    /**
     * Tracks whether clShow is currently shown, so each tap on ivBack fades it the other way and
     * swaps the icon to match.
     */
    private boolean isShowTopLeft = true;//顶部左侧显示隐藏
    /**
     * Mute state chosen by the user. onPause always mutes regardless of this value, and onResume
     * reapplies it.
     */
    private boolean ivMute = false;//静音
    RoomPlayerAdapter adapter;
    private PayVm payVm;
    private HomeRoomPlayVM playVM;
    final Boolean[] longClick = {false};
    /**
     * Countdown timer created in initData for every playType other than "1". It stays null for
     * "1", which is why onDestroy checks it before cancelling.
     */
    private Timer wgTimer;//游戏倒计时
    /**
     * Delay timer for the device-error flow. startErrLoading arms it for 3 s and recoverErr
     * cancels it, so a recovery push inside that window stops the error dialog from appearing.
     */
    Timer errTimer;//问题计时
    /**
     * Last error dialog shown by the errTimer task, kept so recoverErr can dismiss it if the
     * device recovers while it is open.
     */
    GameErrDialog gameErrDialog;

    private String direction = "T";

    private String playType;

    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        payVm = new ViewModelProvider(this).get(PayVm.class);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        setContentView(R.layout.ui_room_play_trtc_wwj);
        context = this;

        // Session values come from the launching intent. gameId and gamePlayerId are pushed into
        // playVM, because its control, list and play calls read them from there.
        Bundle extra = getIntent().getExtras();
        gameVideoUrl = extra.getString("gameVideoUrl");
        zegoToken = extra.getString("zegoToken");
        gameId = extra.getString("gameId");
        playVM.getGameId().setValue(gameId);
        playVM.getGamePlayerId().setValue(extra.getString("gamePlayerId"));
        playType = extra.getString("playType");
        remark = extra.getString("remark");
        // "0" is used when no id is passed, and loginRoom parses this string with
        // Integer.parseInt, so it must hold a decimal number.
        tencentTRTCAppId = extra.getString("tencentTRTCAppId", "0");
        tencentTRTCUserSig = extra.getString("tencentTRTCUserSig", "0");
        Log.e("TAG_游戏规则", "remark=" + remark);
        // containsKey keeps the field default of 10 when the extra is absent. getInt's own default
        // of 0 applies only if the key holds a value that is not an int.
        if (extra.containsKey("gameLookTime")) {
            gameLookTime = extra.getInt("gameLookTime", 0);
        }
        // The room code is used both as the TRTC string room id in loginRoom and as the id passed
        // to muteRemoteAudio.
        streamID = extra.getString("roomCode");
        // The order matters: initView must bind the views before initData writes to them, and
        // createEngine must set mCloud before loginRoom calls enterRoom on it.
        initView();
        initData();
        createEngine();
        loginRoom();
    }

    private void requestPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, 101);
        }
    }

    void createEngine() {
        // sharedInstance returns the process-wide TRTC object. The listener is kept in
        // trtcListener so onDestroy can remove exactly this one.
        mCloud = TRTCCloud.sharedInstance(getApplicationContext());
        mCloud.addListener(trtcListener = new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                // Only this error code is logged; every other engine error is ignored here.
                if (errCode == -1314) {
                    //If the application supports runtime permission, access to resources must be performed after obtaining permission.
                    Log.d("createEngine", "Current application is not authorized to use the camera");
                }
            }

            @Override
            public void onEnterRoom(long result) {
                // TRTC reports a positive elapsed time when entry succeeds and a negative error
                // code when it fails, hence the sign test.
                if (result > 0) {
                    Log.d("createEngine", "Enter room succeed");
                } else {
                    Log.d("createEngine", "Enter room failed");
                }
            }

            @Override
            public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
                Log.d("createEngine", "onFirstVideoFrame");
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                // Binds the reporting user's big stream to playView as soon as the callback
                // arrives, then applies render params to that same user and stream.
                mCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, playView);
                TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
                params.fillMode = 2;
                params.mirrorType = 2;
                mCloud.setRemoteRenderParams(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, params);
            }

        });
    }

    void loginRoom() {
        // The TRTC user id is the stored memberId turned into text. The signature came with the
        // intent, and TRTC checks that it matches this user id when entering the room.
        String user = PrfUtils.getPrfparamsLong("memberId") + "";
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = Integer.parseInt(tencentTRTCAppId);
        params.userId = user;
        params.strRoomId = streamID;
        params.userSig = tencentTRTCUserSig;
        params.role = 20;
        // Entry is asynchronous; its result arrives later in the onEnterRoom callback that
        // createEngine registered.
        mCloud.enterRoom(params, 0);
    }

    TRTCCloud mCloud;
    private TRTCCloudListener trtcListener;
    TXCloudVideoView playView;

    String streamID ="";
    private String tencentTRTCAppId = "";
    private String tencentTRTCUserSig = "";

    public void initView() {
        //播放view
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
        ivPalyLeft = findViewById(R.id.ivLeft);
        ivPlayRight = findViewById(R.id.ivRight);
        ivPlayBottom = findViewById(R.id.ivBottom);
        ivPlayTop = findViewById(R.id.ivTop);
        ivPlayShoot = findViewById(R.id.ivZ);
        ivPlayPerson = findViewById(R.id.ivPlayPerson);
        tvNickName = findViewById(R.id.tvNickName);
        ivPlayCoin = findViewById(R.id.ivPlayCoin);
        tvStartPlay = findViewById(R.id.tvStartPlay);
        tvLookerNum = findViewById(R.id.tvLookerNum);
        tvCoinNum = findViewById(R.id.tvCoinNum);
        tvTimer = findViewById(R.id.tvTimer);
        tvTimerTy = findViewById(R.id.tvTimerTy);
        rotateLoading = findViewById(R.id.rotateLoading);
        tvNotice = findViewById(R.id.tvNotice);

        // Player avatars are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvPlayPeople.setLayoutManager(gridLayoutManager);
        adapter = new RoomPlayerAdapter();
        rvPlayPeople.setAdapter(adapter);
        rvPlayPeople.addItemDecoration(new GridSpaceItemDecoration(4, 0, ConvertUtils.dp2px(10)));
        Log.e("TAG_视频状态1111", "playType=" + playType);
        // showType runs with the intent's playType before viewControl wires any listeners. It
        // calls equals on playType, so the extra must be present.
        showType(playType);
        viewControl();
        long costNum = getIntent().getExtras().getLong("costNum");
    }

    private void initData() {
        Log.e("TAG_游戏初始化==", "playType=" + playType);
        // Type "1" has no countdown. Every other type starts a once-per-second countdown, and only
        // type "2" also raises the timer labels by 150 dp.
        if ("1".equals(playType)) {
        } else if ("2".equals(playType)) {
            tvTimer.setTranslationY(-CommonExtKt.dp2px(this, 150));
            tvTimerTy.setTranslationY(-CommonExtKt.dp2px(this, 150));
            // Traced with the default of 10: the value becomes 8, the first tick runs at once and
            // shows 8, the next ticks show 7 down to 1 one second apart, and the tick that reads 0
            // ends the session about 8 seconds after start.
            gameLookTime = gameLookTime - 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The post-decrement reads the value before lowering it. The view changes go
                    // through runOnUiThread because a TimerTask runs on the Timer's own thread.
                    int time = gameLookTime--;
                    //执行操作
                    if (time == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // over is cleared first so the finish below closes at once instead
                                // of showing the quit dialog, and "C" is sent so the server ends
                                // the session.
                                over = false;
                                playVM.control("C");
                                wgTimer.cancel();
                                finish();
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
            gameLookTime = gameLookTime - 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int time = gameLookTime--;
                    //执行操作
                    if (time == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Unlike type "2", this path leaves over unchanged and sends
                                // nothing, so finish follows the normal rule for the current
                                // playType; for "0" that means leaving the look room.
                                wgTimer.cancel();
                                finish();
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
        }
        // The header shows the locally stored avatar, nickname and coin total. Pushes and pay
        // results later overwrite the coin label, and the coin button reads it back.
        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivPlayPerson, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
        // Both requests fill LiveData that the observers below render. Registering the observers
        // after the requests still works, because LiveData delivers its latest value when observe
        // is called.
        playVM.lookerList(context);
        playVM.playerList(context);
        playVM.getLookerList().observe(this, lookListBeans -> {
            // An empty list is skipped, so the previous count and avatars stay on screen.
            // Otherwise the pile is rebuilt from scratch each time.
            if (!lookListBeans.isEmpty()) {
                tvLookerNum.setText(lookListBeans.size() + "人围观");
                pileLayout.removeAllViews();
                for (LookListBeanItem bean : lookListBeans) {
                    ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                    ImgLoader.INSTANCE.icon(context, bean.getHeadimgurl(), imageView, R.mipmap.icon_head);
                    pileLayout.addView(imageView);
                }
                ;
            }
        });
        playVM.getPlayerList().observe(this, gamePlayListBeans -> {
            adapter.setNewInstance(gamePlayListBeans);
        });
        // The result only acts as a signal: the new total is read from preferences, not from
        // coinData.
        payVm.getResultData().observe(this, coinData -> {
            tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
        });
    }

    public void viewControl() {
        // One listener handles every push. The text is parsed as GameBackDataBean and dispatched
        // on its code string, and codes that match no branch are ignored.
        listener = new SimpleListener() {
            @Override
            public <T> void onMessage(String text, T data) {
                Log.e("TAG_即时通讯111111", "==游戏接受数据：" + text);
                GameBackDataBean bean = null;
                Gson gson = new Gson();
                bean = gson.fromJson(text, GameBackDataBean.class);
                //更新游戏币
                if ("20002".equals(bean.getCode())) {
                    // The pushed total both updates the label and is saved, so the coin button and
                    // later reads of the preference see the same number.
                    int gameCoin = bean.getData().getGameCoin();
                    tvCoinNum.setText(gameCoin + "");
                    PrfUtils.setAllGameCoin(gameCoin);
                } else if ("20003".equals(bean.getCode())) {
                    if (!bean.getData().getLookList().isEmpty()) {
                        tvLookerNum.setText(bean.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (LookListBeanItem item : bean.getData().getLookList()) {
                            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, item.getHeadimgurl(), imageView, R.mipmap.icon_head);
                            pileLayout.addView(imageView);
                        }
                        ;
                    }
                } else if ("20004".equals(bean.getCode())) {
                    // A spectator (type "0") is offered the start button when the status is "1".
                    // The pushed gamePlayerId is kept for the getGamePlay call that the button
                    // makes.
                    if ("0".equals(playType) && "1".equals(bean.getData().getPlayerStatus())) {
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = bean.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);
                    } else if ("C".equals(bean.getData().getPlayerStatus())) {
                        String times = bean.getData().getTimeout();
                        PlayOverDialog playOverDialog = new PlayOverDialog(TRTCVideoLandscapeWWJ.this, times, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                if (integer == 1) {
                                    playVM.control("W");
                                } else {
                                    over = false;
                                    finish();
                                }
                                return null;
                            }
                        });
                        new XPopup.Builder(TRTCVideoLandscapeWWJ.this)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(playOverDialog)
                                .show();
                    }
                } else if ("20005".equals(bean.getCode())) {
                    adapter.setNewInstance(bean.getData().getGameRoomPlayList());
                } else if ("200".equals(bean.getCode())) {
                    // On code 200 only control "C" is handled. It stops a running spinner and
                    // shows the quit-success dialog, whose callback calls finish.
                    if ("C".equals(bean.getData().getControl())) {
                        if (rotateLoading.isStart()) rotateLoading.stop();
                        GameQiutSucDialog gameQiutSucDialog = new GameQiutSucDialog(TRTCVideoLandscapeWWJ.this);
                        gameQiutSucDialog.lis(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                finish();
                                return null;
                            }
                        });
                        new XPopup.Builder(TRTCVideoLandscapeWWJ.this)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(gameQiutSucDialog)
                                .show();
                    }
                } else if ("2002".equals(bean.getCode())) {//金币不足
                    if (BaseApp.isDebugVersion()) ToastUtil.showToast("2002");
                    // Opens the same dialog as the charge buttons, so a rejected command leads
                    // straight to topping up.
                    PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                } else if ("30001".equals(bean.getCode())) {//设备网络问题，出现加载
                    startErrLoading();
                } else if ("30002".equals(bean.getCode())) {//设备问题修复，关闭加载
                    recoverErr();
                } else if ("20009".equals(bean.getCode())) {//游戏指令发送的通知
                    // The overload that takes flags exists from API 24 on; older devices use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(bean.getData().getControl(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvNotice.setText(Html.fromHtml(bean.getData().getControl()));
                    }
                    tvNotice.setVisibility(View.VISIBLE);
                    // The notice hides itself after 3 s. A newer notice within that time replaces
                    // the text, but the earlier delayed hide still runs at its own time.
                    tvNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNotice.setVisibility(View.GONE);
                        }
                    }, 3000);
                } else if ("40003".equals(bean.getCode())) {//超时下机
                    // over is cleared so this exit forced by the server does not ask for
                    // confirmation.
                    over = false;
                    finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };
        // ApiConfig.isSocket chooses the push transport. onDestroy repeats the same branch to
        // remove the listener from the transport it was added to. If no socket exists yet, nothing
        // is attached and no pushes reach this screen.
        if (ApiConfig.isSocket) {
            WebSocketManager socket = SocketManager.INSTANCE.getSocket();
            if (socket != null) {
                socket.addListener(listener);
            }
        } else {
            MQTTManager.INSTANCE.setListener(listener);
        }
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
        // Taps go through the overridden finish, so for play types "1" and "2" they open the quit
        // confirmation.
        ivPlayResult.setOnClickListener(v -> {
            finish(); });
        // The rule text shown is the current remark, which the play-room observer may replace.
        ivPlayRule.setOnClickListener(v -> new XPopup.Builder(TRTCVideoLandscapeWWJ.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(new PlayRuleDialog(TRTCVideoLandscapeWWJ.this, Gravity.BOTTOM, remark))
                .show());
        ivPlayCharge.setOnClickListener(v -> PlayChargeDialog.showDialog(getSupportFragmentManager(), 1));
        PrfUtils.getPrfparamsLong("memberId");
        ivPlayMute.setOnClickListener(v -> {
            if (!ivMute) {
                // Mutes the remote audio and flips ivMute and the icon together, so onResume can
                // restore the same state.
                mCloud.muteRemoteAudio(streamID, true);
                ivMute = true;
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_off);
            } else {
                mCloud.muteRemoteAudio(streamID, false);
                ivMute = false;
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_on);
            }
        });
        llAdd.setOnClickListener(v -> PlayChargeDialog.showDialog(getSupportFragmentManager(), 1));

        // Each direction button sends its command on press and "T" on release, so movement lasts
        // as long as the finger is down. Other actions, such as move, send nothing. Left sends
        // "A", right "D", back "S" and forward "W".
        ivPalyLeft.setTouLis(new Function1<MotionEvent, Unit>() {
            @Override
            public Unit invoke(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playVM.control("A");
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    playVM.control("T");
                }
                return null;
            }
        });
        ivPlayRight.setTouLis(new Function1<MotionEvent, Unit>() {
            @Override
            public Unit invoke(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playVM.control("D");
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    playVM.control("T");
                }
                return null;
            }
        });
        ivPlayBottom.setTouLis(new Function1<MotionEvent, Unit>() {
            @Override
            public Unit invoke(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playVM.control("S");
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    playVM.control("T");
                }
                return null;
            }
        });
        ivPlayTop.setTouLis(new Function1<MotionEvent, Unit>() {
            @Override
            public Unit invoke(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    playVM.control("W");
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    playVM.control("T");
                }
                return null;
            }
        });

        // The grab is one command per click, with no release message.
        ivPlayShoot.setOnClickListener(v -> {
            playVM.control("F");
        });

        // costNum is read once and captured by the click lambda. A missing extra gives 0, and then
        // the coin check below always passes.
        long costNum = getIntent().getExtras().getLong("costNum");
        ivPlayCoin.setOnClickListener(v -> {
            Log.e("TAG_充值按钮", "tvCoinNum=" + tvCoinNum.getText().toString() + "；costNum=" + costNum);
            // Compares against the displayed coin text, not a stored value. For example, text "5"
            // with costNum 10 opens the charge dialog, while "10" sends one coin, guarded against
            // repeats within 400 ms.
            if (Long.valueOf(tvCoinNum.getText().toString()) < costNum) {
                PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
            } else {
                if (ClickUtils.INSTANCE.isFastClick(400)) return;
                playVM.control("COIN:1");
            }
        });
        tvStartPlay.setOnClickListener(v -> {
            playVM.getGamePlay(this, gameId, gamePlayerId);
        });
        // Fires when getGamePlay succeeds. It stops the spectator countdown and hides the start
        // button. playType and remark take the granted session's values, so showType, finish and
        // the rule dialog follow the new mode.
        playVM.getGamePlayRoom().observe(this, gamePlayRoomBean -> {
            wgTimer.cancel();
            tvStartPlay.setVisibility(View.GONE);
            UrlSource urlSource = new UrlSource();
            String playUrl = gamePlayRoomBean.getGameVideoUrl();
            Log.e("TAG_视频url", "gameVideoUrl=" + playUrl);
            urlSource.setUri(playUrl);
            playType = gamePlayRoomBean.getPlayType();
            Log.e("TAG_视频状态22222", "playType=" + playType);
            showType(playType);
            remark = gamePlayRoomBean.getRemark();

        });
    }

    /**
     * Type "1" shows the coin and grab controls without timers. Type "2" shows the timers plus
     * grab and forward. Every other value, including "0", hides coin, grab and forward and shows
     * the timers.
     */
    public void showType(String playType) {
        Log.e("TAG_视频状态", "playType=" + playType);
        if (playType.equals("1")) {//基础爪子样式
            ivPlayCoin.setVisibility(View.VISIBLE);
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);
            ivPlayShoot.setVisibility(View.VISIBLE);
            ivPlayTop.setVisibility(View.VISIBLE);
        } else if (playType.equals("2")) {//倒计时出币样式
            ivPlayCoin.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            ivPlayShoot.setVisibility(View.VISIBLE);
            ivPlayTop.setVisibility(View.VISIBLE);
        } else {//倒计时爪子样式
            ivPlayCoin.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            ivPlayShoot.setVisibility(View.GONE);
            ivPlayTop.setVisibility(View.GONE);
        }
    }


    /**
     * Clears the pressed look on the four direction buttons; the grab button is not included.
     */
    public void pressUp() {
        ivPlayTop.setPressed(false);
        ivPlayBottom.setPressed(false);
        ivPalyLeft.setPressed(false);
        ivPlayRight.setPressed(false);
    }


    public void setStartPlayingButtonEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStartPlayingButtonEvent();
        // Audio is restored on every resume, following ivMute.
        mCloud.muteRemoteAudio(streamID, ivMute);
    }


    @Override
    protected void onPause() {
        // On pause it sends fireStop and mutes the remote audio.
        super.onPause();
        playVM.fireStop();
        mCloud.muteRemoteAudio(streamID, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // errTimer is null until the first error push, so it is checked before cancelling.
        if (errTimer != null) errTimer.cancel();
        // Posted so that EventBus subscribers elsewhere can react once this room closes.
        EventBus.getDefault().post(new UpdateEvent());
        playVM.fireStop();
        if (wgTimer != null) {
            wgTimer.cancel();
        }
        // Leaves the TRTC room and detaches the listener from the shared instance. Without
        // removeListener, the singleton would keep calling into this destroyed activity.
        mCloud.exitRoom();
        mCloud.removeListener(trtcListener);
        // The Zego engine is torn down here as well, with a null callback.
        ZegoExpressEngine.destroyEngine(null);
        if (ApiConfig.isSocket) {
            WebSocketManager socket = SocketManager.INSTANCE.getSocket();
            if (socket != null) {
                if(listener!=null){
                    socket.removeListener(listener);
                }

            }
        } else {
            MQTTManager.INSTANCE.removeListener(listener);
        }

    }

    @Override
    public void finish() {
        // Play types "1" and "2" ask for confirmation while over is true. Confirming clears over,
        // sends "C" and calls finish again, which then reaches super.finish. Type "0" tells the
        // server that the viewer left before closing, and any other type just closes.
        if ("1".equals(playType) || "2".equals(playType)) {
            if (over) {
                GameQiutDialog gameQiutDialog = new GameQiutDialog(TRTCVideoLandscapeWWJ.this);
                gameQiutDialog.lis(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        over = false;
                        playVM.control("C");
                        finish();
                        return null;
                    }
                });
                new XPopup.Builder(TRTCVideoLandscapeWWJ.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(gameQiutDialog)
                        .show();
            } else {
                super.finish();
            }
        } else if ("0".equals(playType)){
            playVM.outLookRoom(this, gameId);
            super.finish();
        } else {
            super.finish();
        }
    }

    /**
     * Shows the spinner and gives the device 3 s to recover. If no recovery push arrives in that
     * time, the spinner stops and an error dialog that cannot be dismissed offers retry, which
     * restarts this wait, or exit.
     */
    public void startErrLoading() {
        if (!rotateLoading.isStart()) rotateLoading.start();
        // Each call cancels the previous Timer and makes a new one, which is the one
        // recoverErr cancels.
        if (errTimer != null) {
            errTimer.cancel();
        }
        errTimer = new Timer();
        errTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (rotateLoading.isStart()) rotateLoading.stop();
                        // The task runs only once, so it cancels its Timer to let the Timer's
                        // background thread end.
                        errTimer.cancel();
                        gameErrDialog = new GameErrDialog(TRTCVideoLandscapeWWJ.this, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                if (integer == 1) {//刷新
                                    startErrLoading();
                                } else {
                                    finish();
                                }
                                return null;
                            }
                        });
                        new XPopup.Builder(TRTCVideoLandscapeWWJ.this)
                                .isDestroyOnDismiss(true)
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
     * Called on the recovery push. It stops the spinner, cancels a pending error timer and closes
     * an open error dialog, and it does nothing when none of these is active.
     */
    public void recoverErr() {
        if (rotateLoading.isStart()) rotateLoading.stop();
        if (errTimer != null) {
            errTimer.cancel();
        }
        if (gameErrDialog != null && gameErrDialog.isShow()) {
            gameErrDialog.dismiss();
        }
    }

    /**
     * Set in viewControl and removed in onDestroy. Removal only works when the same instance is
     * passed to both calls.
     */
    SimpleListener listener;

}
