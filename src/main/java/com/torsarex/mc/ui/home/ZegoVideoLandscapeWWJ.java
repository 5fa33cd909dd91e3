/*
 * Joins a Zego room and plays a CDN-backed video stream into a TextureView. A socket or MQTT
 * listener receives JSON status messages that update coins, watchers, players, notices and
 * dialogs. Button presses become short command strings sent through HomeRoomPlayVM.control; each
 * direction button sends a letter on touch down and "T" on release. The playType extra picks the
 * mode: "1" and "2" show the action buttons, while every other value runs a one-second countdown
 * that closes the screen, and a play-room result can switch the mode later. The over flag makes
 * finish ask for confirmation while a "1" or "2" session is active.
 */
package com.torsarex.mc.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.torsarex.mc.R;
import com.torsarex.mc.adapter.RoomPlayerAdapter;
import com.torsarex.mc.api.ApiConfig;
import com.torsarex.mc.api.KeyCenter;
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
import com.victor.loading.rotate.RotateLoading;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketManager;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * The lifecycle callbacks, the message listener, the timer tasks and the click handlers all read
 * and write the same fields, mainly playType, over, the two timers and the engine.
 */
public class ZegoVideoLandscapeWWJ extends BasePtVideo {

    private Context context;
    private ImageView ivBack;
    private ConstraintLayout clShow;
    private ImageView ivPlayResult;
    private ImageView ivPlayRule;
    private ImageView ivPlayCharge;
    private LinearLayout llAdd;
    private ImageView ivPlayMute;
    private RecyclerView rvPlayPeople;
    /**
     * Filled from two sources: the playerList LiveData and 20005 messages. Each one replaces the
     * whole list.
     */
    RoomPlayerAdapter adapter;
    private PileLayout pileLayout;
    private LisImageView ivPalyLeft;
    private LisImageView ivPlayRight;
    private LisImageView ivPlayBottom;
    private LisImageView ivPlayTop;
    private ImageView ivPlayShoot;
    private ImageView ivPlayPerson;
    private ImageView ivPlayCoin;
    private TextView tvNickName;
    private TextView tvStartPlay;
    private TextView tvLookerNum;
    private TextView tvCoinNum;
    private RotateLoading rotateLoading;
    private TextView tvTimer;
    private TextView tvTimerTy;
    /**
     * "0" is the only value for which finish calls outLookRoom and for which a 20004 status of "1"
     * shows the start button. "1" and "2" make finish ask for confirmation.
     */
    private String playType;
    /**
     * Countdown timer created by initData for every playType except "1". It is cancelled when the
     * count reaches zero, when a play room arrives, and in onDestroy.
     */
    private Timer wgTimer;
    /**
     * Seconds left in the countdown. Keeps 10 unless the launching extras contain gameLookTime.
     * Timer tasks decrement it on the timer thread.
     */
    private int gameLookTime = 10;
    private PayVm payVm;
    private HomeRoomPlayVM playVM;
    /**
     * Set only by a 20004 message and then passed to getGamePlay, so the start button works only
     * after such a message.
     */
    private String gamePlayerId;
    private String remark;
    /**
     * While true and playType is "1" or "2", finish shows a quit dialog instead of closing.
     * Timeout, the 40003 code, the over dialog's exit choice and the quit confirmation each clear
     * it first.
     */
    private boolean over = true;
    /**
     * Tracks whether clShow is currently faded in, so the back button can toggle it.
     */
    private boolean isShowTopLeft = true;
    private boolean ivMute = false;//默认开启声音
    private String gameId;
    private String gameVideoUrl;
    private String zegoToken;
    /**
     * Kept so recoverErr can dismiss the error dialog if a recovery message arrives after it was
     * shown.
     */
    GameErrDialog gameErrDialog;
    final Boolean[] longClick = {false};//长按
    private TextView tvNotice;

    private String direction = "T";

    /**
     * Both permissions must already be granted; if either is missing, both are requested together
     * with request code 101.
     */
    private void requestPermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
        };
        if (!(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(permissions, 101);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while the stream plays, because the screen may get no touch input
        // for long stretches.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        payVm = new ViewModelProvider(this).get(PayVm.class);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        setContentView(R.layout.ui_room_play_zego_wwj);
        context = this;
        // The launching intent must carry extras. Every read below, and in createEngine and
        // loginRoom, goes through this bundle.
        Bundle bundle = getIntent().getExtras();
        gameVideoUrl = bundle.getString("gameVideoUrl");
        zegoToken = bundle.getString("zegoToken");
        gameId = bundle.getString("gameId");

        playVM.getGameId().setValue(gameId);
        playVM.getGamePlayerId().setValue(bundle.getString("gamePlayerId"));
        playType = bundle.getString("playType");
        remark = bundle.getString("remark");
        Log.e("TAG_游戏规则", "remark=" + remark);
        // The containsKey guard keeps the field default of 10 when the extra is absent.
        if (bundle.containsKey("gameLookTime")) {
            gameLookTime = bundle.getInt("gameLookTime", 0);
        }
        // The roomCode extra is the stream ID used later for playing, muting and stopping the
        // stream.
        streamID = (bundle.getString("roomCode"));
        // The views must exist before initData writes to tvTimer, and the engine must be created
        // before loginRoom uses it. The stream itself starts in onResume, which runs after this
        // method.
        initView();
        initData();
        createEngine();
        loginRoom();
    }

    Timer errTimer;

    /**
     * Shows the spinner and arms a single 3-second timer. If no recovery message arrives first,
     * the spinner stops and an error dialog offers to retry or to close the screen.
     */
    public void startErrLoading() {
        if (!rotateLoading.isStart()) {
            rotateLoading.start();
        }
        // Cancelling the earlier timer means repeated 30001 messages within the window leave only
        // one pending dialog.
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
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }
                        // The task runs only once, so cancelling its timer here ends the timer
                        // thread.
                        errTimer.cancel();
                        gameErrDialog = new GameErrDialog(ZegoVideoLandscapeWWJ.this, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                // Choice 1 starts another 3-second wait. Any other choice goes
                                // through finish, which may still show the quit dialog for playing
                                // modes.
                                if (integer == 1) {
                                    startErrLoading();
                                } else {
                                    finish();
                                }
                                return null;
                            }
                        });
                        new XPopup.Builder(ZegoVideoLandscapeWWJ.this)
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
     * Undoes startErrLoading: stops the spinner, drops the pending dialog timer, and closes the
     * error dialog if it is already showing.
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

    ZegoExpressEngine engine;

    /**
     * Builds the single engine used for login, playback, muting and logout.
     * ZegoExpressEngine.destroyEngine in onDestroy releases it.
     */
    void createEngine() {
        KeyCenter.getInstance();

        ZegoEngineProfile profile = new ZegoEngineProfile();
        String appIdStr = getIntent().getExtras().getString("zegoAppId");
        // Long.parseLong throws NumberFormatException if the zegoAppId extra is missing or not
        // numeric, so the screen cannot start without a valid app ID.
        long appID = Long.parseLong(appIdStr);
        profile.appID = appID;
        profile.scenario = ZegoScenario.BROADCAST;
        profile.application = getApplication();
        // The event handler is null, so this screen receives no room or stream callbacks from the
        // engine.
        engine = ZegoExpressEngine.createEngine(profile, null);
    }

    /**
     * The room ID is the gameId extra and the user ID is the stored memberId turned into a string.
     * The token comes from the same extras as in onCreate.
     */
    void loginRoom() {
        // Login room
        ZegoUser user = new ZegoUser("" + PrfUtils.getPrfparamsLong("memberId"));
        ZegoRoomConfig config = new ZegoRoomConfig();
        Bundle bundle = getIntent().getExtras();
        String zegoToken = bundle.getString("zegoToken");
        String gameId = bundle.getString("gameId");
        config.token = zegoToken;
        engine.loginRoom(gameId, user, config);
    }

    String streamID = "";
    TextureView playView;

    /**
     * Runs from onResume, so playback restarts each time the screen returns to the foreground
     * after onPause stopped it.
     */
    public void setStartPlayingButtonEvent() {
        ZegoCanvas zegoCanvas = new ZegoCanvas(playView);
        zegoCanvas.viewMode = ZegoViewMode.SCALE_TO_FILL;
        Log.e("TAG_房间", "streamID=" + streamID);
        ZegoCDNConfig config = new ZegoCDNConfig();
        config.url = gameVideoUrl;
        ZegoPlayerConfig playerConfig = new ZegoPlayerConfig();
        playerConfig.cdnConfig = config;
        // The CDN URL goes in through the player config. The stream ID is still the roomCode
        // extra, which mute and stop also use.
        engine.startPlayingStream(streamID, zegoCanvas, playerConfig);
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
        // Shows players in a four-column grid with 10dp of spacing on one axis.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvPlayPeople.setLayoutManager(manager);
        adapter = new RoomPlayerAdapter();
        rvPlayPeople.setAdapter(adapter);
        rvPlayPeople.addItemDecoration(new GridSpaceItemDecoration(4, 0, ConvertUtils.dp2px(10)));
        Log.e("TAG_视频状态1111", "playType=" + playType);
        // showType calls equals on playType, so the playType extra must be present.
        showType(playType);
        viewControl();
        long costNum = getIntent().getExtras().getLong("costNum");
    }

    SimpleListener listener;

    /**
     * Sends the opening command or starts the countdown according to playType, loads the user's
     * avatar, name and coins from preferences, and subscribes to the watcher, player and recharge
     * LiveData.
     */
    private void initData() {
        Log.e("TAG_游戏初始化==", "playType=" + playType);
        if ("1".equals(playType)) {
            playVM.control("UP");
        } else if ("2".equals(playType)) {
            playVM.control("UP");
            // Moves both timer labels up by 150dp in this mode only.
            tvTimer.setTranslationY(-CommonExtKt.dp2px(this, 150));
            tvTimerTy.setTranslationY(-CommonExtKt.dp2px(this, 150));
            // Two seconds are taken off the start. With the default 10, the labels show 8 down to
            // 1, and the tick that reads 0 ends the session about 8 seconds in.
            gameLookTime = gameLookTime - 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Post-decrement: time holds the value before this tick's decrement. Below
                    // zero nothing happens, so a starting value under 2 never triggers the close.
                    final int time = gameLookTime--;
                    if (time == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing over first lets finish close without the quit dialog.
                                // "C" is sent to the server before closing.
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
                                tvTimer.setText("" + time);
                            }
                        });
                    }
                }
            }, 0, 1000);

        } else {
            // Every playType other than "1" and "2" runs the same countdown but sends no command
            // when it reaches zero.
            gameLookTime = gameLookTime - 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    final int time = gameLookTime--;
                    if (time == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                wgTimer.cancel();
                                // For playType "0", finish also leaves the room through
                                // outLookRoom.
                                finish();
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

        }

        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivPlayPerson, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
        playVM.lookerList(context);
        playVM.playerList(context);
        // An empty list leaves the previous count and avatars in place; a non-empty list rebuilds
        // every avatar.
        playVM.getLookerList().observe(this, lookListBeanItems -> {
            if (!lookListBeanItems.isEmpty()) {
                tvLookerNum.setText(lookListBeanItems.size() + "人围观");
                pileLayout.removeAllViews();
                for (int i = 0; i < lookListBeanItems.size(); i++) {
                    LookListBeanItem item = lookListBeanItems.get(i);
                    ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                    ImgLoader.INSTANCE.icon(context, item.getHeadimgurl(), imageView, R.mipmap.icon_head);
                    pileLayout.addView(imageView);
                }
            }
        });
        playVM.getPlayerList().observe(this, players -> {
            adapter.setNewInstance(players);
        });
        // Any recharge result reloads the coin count from preferences rather than from the result
        // itself.
        payVm.getResultData().observe(this, resultRecharge -> {
            tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
        });

    }

    /**
     * Builds the message listener, registers it with the transport, and wires every button to a
     * command, a dialog or a view change.
     */
    public void viewControl() {
        listener = new SimpleListener() {

            @Override
            public <T> void onMessage(final String text, final T byteArray) {
                Log.e("TAG_即时通讯111111", "==游戏接受数据：" + text);
                String dataJson = text;
                Gson gson = new Gson();

                // Each message is one JSON object whose code field picks the branch below. Codes
                // not listed are ignored.
                GameBackDataBean bean = gson.fromJson(dataJson, GameBackDataBean.class);

                // 20002 carries the new coin balance; it is shown and saved so the coin button's
                // balance check and other screens see it.
                if ("20002".equals(bean.getCode())) {
                    int gameCoin = bean.getData().getGameCoin();
                    tvCoinNum.setText("" + gameCoin);
                    PrfUtils.setAllGameCoin(gameCoin);
                } else if ("20003".equals(bean.getCode())) {
                    if (!bean.getData().getLookList().isEmpty()) {
                        tvLookerNum.setText(bean.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (int i = 0; i < bean.getData().getLookList().size(); i++) {
                            LookListBeanItem item = bean.getData().getLookList().get(i);
                            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, item.getHeadimgurl(), imageView, R.mipmap.icon_head);
                            pileLayout.addView(imageView);
                        }
                    }

                } else if ("20004".equals(bean.getCode())) {
                    // Only a viewer getting status "1" sees the start button. The player ID it
                    // stores is what getGamePlay later sends.
                    if ("0".equals(playType) && "1".equals(bean.getData().getPlayerStatus())) {
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = bean.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);

                    } else if ("C".equals(bean.getData().getPlayerStatus())) {
                        // Status "C" shows the over dialog with the server's timeout text. Choice
                        // 1 sends "W"; any other choice clears over and closes.
                        String timeout = bean.getData().getTimeout();
                        PlayOverDialog overDialog = new PlayOverDialog(ZegoVideoLandscapeWWJ.this, timeout, new Function1<Integer, Unit>() {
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
                        new XPopup.Builder(ZegoVideoLandscapeWWJ.this)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(overDialog)
                                .show();
                    }
                } else if ("20005".equals(bean.getCode())) {
                    // 20005 replaces the whole player grid.
                    adapter.setNewInstance(bean.getData().getGameRoomPlayList());
                } else if ("200".equals(bean.getCode()) && ("C".equals(bean.getData().getControl()))) {
                    if (rotateLoading.isStart()) {
                        rotateLoading.stop();
                    }
                    GameQiutSucDialog sucDialog = new GameQiutSucDialog(ZegoVideoLandscapeWWJ.this);
                    sucDialog.lis(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            finish();
                            return null;
                        }
                    });
                    new XPopup.Builder(ZegoVideoLandscapeWWJ.this)
                            .isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(sucDialog)
                            .show();

                } else if ("2002".equals(bean.getCode())) {
                    // Code 2002 opens the recharge dialog; debug builds also show the code as a
                    // toast.
                    if (BaseApp.isDebugVersion()) {
                        ToastUtil.showToast("2002");
                    }
                    PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                } else if ("30001".equals(bean.getCode())) {
                    // 30001 starts the 3-second error wait and 30002 cancels it.
                    startErrLoading();
                } else if ("30002".equals(bean.getCode())) {
                    recoverErr();

                } else if ("20009".equals(bean.getCode())) {
                    // The notice text arrives as HTML in the control field. API 24 and later use
                    // the compact mode overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(bean.getData().getControl(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvNotice.setText(Html.fromHtml(bean.getData().getControl()));
                    }
                    // The notice stays visible for 3 seconds and is then hidden.
                    tvNotice.setVisibility(View.VISIBLE);
                    tvNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNotice.setVisibility(View.GONE);
                        }
                    }, 3000);
                } else if ("40003".equals(bean.getCode())) {
                    // 40003 clears over so finish closes at once without the quit dialog.
                    over = false;
                    finish();
                    ToastUtil.showToast("超时下机");
                }

            }


        };
        // ApiConfig.isSocket picks the transport, and onDestroy removes the listener through the
        // same path. If the socket manager is null, no listener is registered.
        if (ApiConfig.isSocket) {
            WebSocketManager webSocketManager = SocketManager.INSTANCE.getSocket();
            if (webSocketManager != null) {
                webSocketManager.addListener(listener);
            }
        } else {
            MQTTManager.INSTANCE.setListener(listener);
        }


        //隐藏、显示顶部
        ivBack.setOnClickListener(v -> {
            // Toggles the top panel and swaps the icon to show which action the next tap will
            // take.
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
        //结算
        ivPlayResult.setOnClickListener(v -> finish());
        //规则
        ivPlayRule.setOnClickListener(v -> {
            // Shows the current remark, which a play-room result can replace. The 290 is passed to
            // the dialog unchanged.
            PlayRuleDialog playRuleDialog = new PlayRuleDialog(this, 290, remark);
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(playRuleDialog)
                    .show();
        });
        //充值
        ivPlayCharge.setOnClickListener(v -> {
            PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
        });
        //静音
        ivPlayMute.setOnClickListener(v -> {
            // Mutes only the audio of this stream ID. ivMute and the icon track the state.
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
        //充值
        llAdd.setOnClickListener(v -> {
            PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
        });
        //左移动
        ivPalyLeft.setTouLis(motionEvent -> {
            // Each direction sends its letter on touch down and "T" on release: left A, right D,
            // down S, up W. Other touch actions send nothing.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                playVM.control("A");
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                playVM.control("T");
            }

            return null;
        });
        //右移动
        ivPlayRight.setTouLis(motionEvent -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                playVM.control("D");
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                playVM.control("T");
            }

            return null;
        });
        //下移动
        ivPlayBottom.setTouLis(motionEvent -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                playVM.control("S");
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                playVM.control("T");
            }

            return null;
        });
        //上移动
        ivPlayTop.setTouLis(motionEvent -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                playVM.control("W");
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                playVM.control("T");
            }

            return null;
        });
        //抓取
        ivPlayShoot.setOnClickListener(v -> {
            // A single click sends "F"; there is no release command for this button.
            playVM.control("F");
        });
        Bundle bundle = getIntent().getExtras();
        // costNum is read once and captured by the coin handler below.
        long costNum = bundle.getLong("costNum");
        //投币
        ivPlayCoin.setOnClickListener(v -> {
            Log.e("TAG_充值按钮", "tvCoinNum=" + tvCoinNum.getText().toString() + "；costNum=" + costNum);
            // The balance comes from the displayed text. For example, a display of "5" with
            // costNum 3 sends the coin command, while a display of "2" opens recharge.
            if (Long.valueOf(tvCoinNum.getText().toString()) >= costNum) {
                // Clicks within 400ms of the last one are dropped, and only after the balance
                // check, so the recharge path is not throttled.
                if (ClickUtils.INSTANCE.isFastClick(400)) return;
                playVM.control("COIN:1");
            } else {
                PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
            }
        });
        //开始游戏
        tvStartPlay.setOnClickListener(v -> {
            // Sends the stored gameId and the gamePlayerId from the last 20004 message.
            playVM.getGamePlay(this, gameId, gamePlayerId);
        });
        //开始游戏视频
        playVM.getGamePlayRoom().observe(this, bean -> {
            // Starting play stops the viewer countdown so it cannot close the screen mid-game.
            wgTimer.cancel();
            tvStartPlay.setVisibility(View.GONE);
            UrlSource urlSource = new UrlSource();
            String videoUrl = bean.getGameVideoUrl();
            Log.e("TAG_视频url", "gameVideoUrl=" + videoUrl);
            urlSource.setUri(videoUrl);
            // The new playType and remark replace the launch values, so showType, finish and the
            // rule dialog follow the new mode.
            playType = bean.getPlayType();
            Log.e("TAG_视频状态22222", "playType=" + playType);
            showType(playType);
            remark = bean.getRemark();
        });

    }

    /**
     * "1" shows the coin button and hides the timer. "2" hides the coin button and shows the
     * timer. Any other value also hides the catch and up buttons. The left, right and down buttons
     * are not changed here.
     */
    public void showType(String playType) {
        Log.e("TAG_视频状态", "playType=" + playType);
        int vi;
        if (playType.equals("1")) {
            vi = View.VISIBLE;
            ivPlayCoin.setVisibility(View.VISIBLE);
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);
        } else if (playType.equals("2")) {
            vi = View.VISIBLE;
            ivPlayCoin.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
        } else {
            vi = View.GONE;
            ivPlayCoin.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
        }
        ivPlayShoot.setVisibility(vi);
        ivPlayTop.setVisibility(vi);
    }

    /**
     * Clears the pressed look on all four direction buttons.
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
        // Runs on first start as well as each return to the foreground.
        setStartPlayingButtonEvent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is stopped on every pause and restarted in onResume. fireStop is also called
        // again in onDestroy.
        engine.stopPlayingStream(streamID);
        playVM.fireStop();
    }

    @Override
    protected void onDestroy() {
        // Cancels both timers so no countdown or error task can touch views after teardown.
        super.onDestroy();
        if (errTimer != null) errTimer.cancel();
        EventBus.getDefault().post(new UpdateEvent());
        playVM.fireStop();
        engine.stopPlayingStream(streamID);
        engine.logoutRoom();
        if (wgTimer != null) {
            wgTimer.cancel();
        }
        // The stream is stopped and the room left before the engine is destroyed, because both
        // calls go through the engine.
        ZegoExpressEngine.destroyEngine(null);
        // Uses the same transport choice as registration, so the listener is removed from the
        // manager it was added to.
        if (ApiConfig.isSocket) {
            WebSocketManager webSocketManager = SocketManager.INSTANCE.getSocket();
            if (webSocketManager != null) {
                if (listener != null) {
                    webSocketManager.removeListener(listener);
                }
            }
        } else {
            MQTTManager.INSTANCE.removeListener(listener);
        }

    }

    @Override
    public void finish() {
        // For "1" and "2" sessions, the first call only shows the quit dialog. Confirming clears
        // over, sends "C", shows the spinner and calls finish again, which then reaches
        // super.finish.
        if (("1".equals(playType) || "2".equals(playType)) && over) {
            GameQiutDialog qiutDialog = new GameQiutDialog(this);
            qiutDialog.lis(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    over = false;
                    playVM.control("C");
                    if (!rotateLoading.isStart()) {
                        rotateLoading.start();
                    }
                    finish();
                    return null;
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(qiutDialog)
                    .show();
        } else {
            // A "0" viewer leaves the room through outLookRoom before closing; every other
            // playType closes directly.
            if ("0".equals(playType)) {
                playVM.outLookRoom(this, gameId);
                super.finish();
            } else {
                super.finish();
            }

        }

    }


}
