/*
 * Runs a landscape screen where the user watches a live video stream of a remote game machine and
 * steers it: the stream plays into playView through a V2TXLivePlayer, and button presses become
 * control strings passed to HomeRoomPlayVM.control. onCreate reads the room and play settings from
 * the intent extras, then initView binds the views and calls showType and viewControl, initData
 * starts the countdown and loads the looker and player lists, and createEngine starts the stream.
 * Server pushes arrive as JSON on one shared SimpleListener, registered with either the WebSocket
 * or the MQTT manager depending on ApiConfig.isSocket, and each code updates coins, lists, notices
 * or error state, or ends the session. playType decides which controls are visible, whether a
 * countdown runs and how finish() behaves, while the over flag decides whether leaving first asks
 * for confirmation.
 */
package com.torsarex.mc.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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

import androidx.annotation.Nullable;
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
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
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

public class PtVideoLandscapeWWJ extends BasePtVideo {
    private String gameVideoUrl;
    /**
     * Read from the intent extras but not used by any code in this class.
     */
    private String zegoToken;
    private String gameId;
    /**
     * Only assigned by a 20004 push; tvStartPlay sends this field, not the intent value that
     * onCreate stores in the view model.
     */
    private String gamePlayerId;
    /**
     * Replaced by the value from getGamePlayRoom once a game starts, and then reread by showType
     * and finish().
     */
    private String playType;//0免费  1付费次卡  2付费时长
    private HomeRoomPlayVM playVM;

    //视频播放
    TXCloudVideoView playView;
    private V2TXLivePlayer mLivePlayer;

    //视频上方
    private ConstraintLayout clShow;
    private ImageView ivBack;
    private ImageView ivPlayResult;//结算
    private ImageView ivPlayRule;//规则
    private ImageView ivPlayCharge;//充值
    private LinearLayout llAdd;//充值
    private ImageView ivPlayMute;// 声音
    private RecyclerView rvPlayPeople;
    private Context context;
    private ImageView ivPlayPerson;// 头像
    private TextView tvNickName;
    private ImageView ivPlayCoin;// 投币
    private TextView tvStartPlay;// 开始游戏
    private TextView tvLookerNum;// 观众
    private TextView tvCoinNum;// 币
    private TextView tvTimer;// 倒计时
    private TextView tvTimerTy;// 替游
    private PileLayout pileLayout;
    private RotateLoading rotateLoading;//出错loading

    //移动
    private LisImageView ivPalyLeft;
    private LisImageView ivPlayRight;
    private LisImageView ivPlayBottom;
    private LisImageView ivPlayTop;
    private ImageView ivPlayShoot;//发射

    private TextView tvNotice;//公告
    RoomPlayerAdapter adapter;//玩家列表

    /**
     * Countdown timer created in initData for every playType except "1"; cancelled on the UI
     * thread when it reaches zero, when a game room arrives, and in onDestroy.
     */
    private Timer wgTimer;
    /**
     * Rebuilt on each startErrLoading call so that only one 3-second wait is pending at a time.
     */
    Timer errTimer;//出错等待计时

    private String TAG = "PtVideoLandscapeWWJ";

    /**
     * Seconds shown on tvTimer; initData subtracts 2 before counting, so the default 10 shows 8
     * down to 1.
     */
    private int gameLookTime=10;//游戏倒计时

    private boolean over=true;//是否游戏中  true 游戏中 ，false 是退出状态
    GameErrDialog gameErrDialog;//进入回调错误
    SimpleListener listener;//接受实时数据

    /**
     * Tracks whether clShow is visible, so ivBack can toggle between fading it out and fading it
     * back in.
     */
    private boolean isShowTopLeft = true;

    private PayVm payVm;

    //声音是否静音
    private boolean ivMute = false;
    final Boolean[] longClick = {false};
    private String remark;

    private String direction = "T";

    /**
     * Filled from the "roomCode" extra.
     */
    String streamID = "";

    /**
     * Both default to "0" when the extra is missing.
     */
    private String tencentTRTCAppId = "";
    private String tencentTRTCUserSig = "";
    private int snapshot = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the stream plays, since play may need no touches for a
        // long time.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        payVm = new ViewModelProvider(this).get(PayVm.class);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);

        // Layout must be set before initView, because every findViewById there reads from it.
        setContentView(R.layout.ui_room_play_trtc_wwj);

        context = this;

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        gameVideoUrl = bundle.getString("gameVideoUrl");
        zegoToken = bundle.getString("zegoToken");
        gameId = bundle.getString("gameId");
        playVM.getGameId().setValue(gameId);
        playVM.getGamePlayerId().setValue(bundle.getString("gamePlayerId"));
        playType = bundle.getString("playType");
        remark = bundle.getString("remark");

        tencentTRTCAppId = bundle.getString("tencentTRTCAppId", "0");
        tencentTRTCUserSig = bundle.getString("tencentTRTCUserSig", "0");
        Log.e("TAG_游戏规则", "remark=" + remark);

        // Only overrides the default 10 when the key is present; a key present with a non-int
        // value falls back to 0.
        if (bundle.containsKey("gameLookTime")) {
            gameLookTime = bundle.getInt("gameLookTime", 0);
        }
        streamID = bundle.getString("roomCode");

        // Order matters: initView binds the views that initData writes to, and createEngine needs
        // playView already bound as its render target.
        initView();
        initData();
        createEngine();
        loginRoom();
    }

    /**
     * Checks camera and audio separately and requests both together, with request code 101, if
     * either one is missing.
     */
    private void requestPermission() {
        String[] PERMISSIONS_STORAGE = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        //检测是否有相机和录音权限
        int permission = ContextCompat.checkSelfPermission(getApplicationContext(),
                "android.permission.CAMERA");
        int permission1 = ContextCompat.checkSelfPermission(getApplicationContext(),
                "android.permission.RECORD_AUDIO");
        if (permission != PackageManager.PERMISSION_GRANTED || permission1 != PackageManager.PERMISSION_GRANTED) {
            // 缺少权限时申请，会弹出对话框
            requestPermissions(PERMISSIONS_STORAGE, 101);
        }
    }

    // 视频直播观看
    void createEngine() {
        // The player draws into playView, scaled to fill the whole view, and starts pulling
        // gameVideoUrl as soon as this method runs.
        mLivePlayer = new V2TXLivePlayerImpl(this);

        mLivePlayer.setRenderView(playView);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
        // Every callback only logs, so errors and stalls of the stream change nothing on screen.
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Log.d(TAG, "[Player] onError: player-" + player + " code-" + code +
                        " msg-" + msg + " info-" + extraInfo);
            }

            @Override
            public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
                Log.i(TAG, "[Player] onVideoLoading: player-" + player + ", extraInfo-" + extraInfo);
            }

            @Override
            public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
                Log.i(TAG, "[Player] onVideoPlaying: player-" + player + " firstPlay-" + firstPlay + " info-" + extraInfo);
            }

            @Override
            public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
                Log.i(TAG, "[Player] onVideoResolutionChanged: player-" + player + " width-" + width + " height-" + height);
            }

            @Override
            public void onWarning(V2TXLivePlayer v2TXLivePlayer, int i, String s, Bundle bundle) {
                Log.d(TAG, "[Player] Override: player-" + v2TXLivePlayer + ", i-" + i + ", s-" + s);
            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, @Nullable V2TXLiveDef.V2TXLiveVideoFrame v2TXLiveVideoFrame) {
                super.onRenderVideoFrame(player, v2TXLiveVideoFrame);
                Log.d(TAG, "[Player] onRenderVideoFrame: player-" + player + ", v2TXLiveVideoFrame-" + v2TXLiveVideoFrame);
            }

            @Override
            public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
                super.onSnapshotComplete(player, image);
            }
        });

        // Returns a status code that is only logged; a failed start is not retried here.
        int ret = mLivePlayer.startLivePlay(gameVideoUrl);
        Log.d(TAG, "startLivePlay : " + ret);
    }

    void loginRoom() {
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

        // Players are laid out four per row, with a 10 dp spacing decoration that matches the span
        // count of 4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rvPlayPeople.setLayoutManager(gridLayoutManager);
        adapter = new RoomPlayerAdapter();
        rvPlayPeople.setAdapter(adapter);

        rvPlayPeople.addItemDecoration(new GridSpaceItemDecoration(4, 0, ConvertUtils.dp2px(10)));

        Log.e("TAG_视频状态1111", "playType=" + playType);

        // Called before viewControl so the controls match the intent playType before any push or
        // game-room result can change it.
        showType(playType);
        viewControl();

        Bundle bundle = getIntent().getExtras();
        long costNum = bundle.getLong("costNum");

    }

    //初始化  控制台
    private void initData() {

        Log.e("TAG_游戏初始化==", "playType=" + playType);

        //替游中
        if ("1".equals(playType)) {

        } else if ("2".equals(playType)) {
            // Lifts both timer labels 150 dp up for the "2" layout.
            tvTimer.setTranslationY(-CommonExtKt.dp2px(PtVideoLandscapeWWJ.this, 150));
            tvTimerTy.setTranslationY(-CommonExtKt.dp2px(PtVideoLandscapeWWJ.this, 150));
            // Worked example: gameLookTime 10 becomes 8; the first tick at 0 ms reads 8, the tick
            // at 8 s reads 0 and ends the game, and any later tick reads a negative value and does
            // nothing.
            gameLookTime = gameLookTime - 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Post-decrement: time holds the value before the decrement, so it is the
                    // number that gets displayed.
                    int time = gameLookTime--;
                    if (time == 0) {
                        PtVideoLandscapeWWJ.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //游戏结束
                                over = false;
                                playVM.control("C");
                                wgTimer.cancel();
                                PtVideoLandscapeWWJ.this.finish();
                            }
                        });
                    } else if (time > 0) {
                        PtVideoLandscapeWWJ.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTimer.setText(time + "");
                            }
                        });
                    }
                }
            }, 0, 1000);
        } else {
            // Same countdown as "2", but when it ends the screen only closes, without sending "C"
            // or clearing over.
            gameLookTime = gameLookTime - 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int time = gameLookTime--;
                    if (time == 0) {
                        PtVideoLandscapeWWJ.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                wgTimer.cancel();
                                PtVideoLandscapeWWJ.this.finish();
                            }
                        });
                    } else if (time > 0) {
                        PtVideoLandscapeWWJ.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTimer.setText(time + "");
                            }
                        });
                    }
                }
            }, 0, 1000);
        }

        // Header shows the stored avatar, nickname and coin total right away, before any server
        // push arrives.
        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivPlayPerson, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");

        // Both requests fill LiveData that the observers below render; the observers are
        // registered after the calls, and LiveData still delivers the latest value once the screen
        // is started.
        playVM.lookerList(this);
        playVM.playerList(this);

        playVM.getLookerList().observe(this, data -> {
            // An empty list leaves the previous count and avatars on screen; a non-empty one
            // replaces all avatars, one inflated img_icon per looker.
            if (!data.isEmpty()) {
                tvLookerNum.setText(data.size() + "人围观");
                pileLayout.removeAllViews();
                for (LookListBeanItem item : data) {
                    ImageView icon = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                    ImgLoader.INSTANCE.icon(context, item.getHeadimgurl(), icon, R.mipmap.icon_head);
                    pileLayout.addView(icon);
                }
            }
        });

        playVM.getPlayerList().observe(this, data -> {
            adapter.setNewInstance(data);
        });

        // Any pay result rereads the stored coin total, which the 20002 push also writes.
        payVm.getResultData().observe(this, data -> {
            tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
        });
    }

    //控制
    public void viewControl() {
        //即时通讯
        listener = new SimpleListener() {
            @Override
            public <T> void onMessage(String message, T data) {
                Log.e("TAG_即时通讯111111", "==游戏接受数据：" + message);
                // Each push is parsed into GameBackDataBean, and only its code string picks the
                // branch; unknown codes are ignored.
                GameBackDataBean resData = new Gson().fromJson(message, GameBackDataBean.class);

                if ("20002".equals(resData.getCode())) {
                    // Shows the pushed coin balance and stores it, so onCreate on a later screen
                    // and the pay observer read the same value.
                    int gameCoin1 = resData.getData().getGameCoin();
                    tvCoinNum.setText(gameCoin1 + "");
                    PrfUtils.setAllGameCoin(gameCoin1);
                } else if ("20003".equals(resData.getCode())) {
                    //观看列表
                    if (!resData.getData().getLookList().isEmpty()) {
                        tvLookerNum.setText(resData.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (LookListBeanItem item : resData.getData().getLookList()) {
                            ImageView icon = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, item.getHeadimgurl(), icon, R.mipmap.icon_head);
                            pileLayout.addView(icon);
                        }
                    }
                } else if ("20004".equals(resData.getCode())) {
                    //0免费  1付费次卡  2付费时长
                    if ("0".equals(playType) && "1".equals(resData.getData().getPlayerStatus())) {
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = resData.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);
                    } else if ("C".equals(resData.getData().getPlayerStatus())) {
                        String timeout = resData.getData().getTimeout();

                        // PlayOverDialog shows the pushed timeout; choice 1 sends "W", and any
                        // other choice clears over and closes the screen.
                        PlayOverDialog overDialog = new PlayOverDialog(PtVideoLandscapeWWJ.this, timeout, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                if (integer == 1) {
                                    playVM.control("W");
                                } else {
                                    over = false;
                                    PtVideoLandscapeWWJ.this.finish();
                                }
                                return null;
                            }
                        });
                        // Back presses and outside taps are disabled so the user must pick one of
                        // the dialog's actions.
                        new XPopup.Builder(PtVideoLandscapeWWJ.this).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false).asCustom(overDialog).show();
                    }
                } else if ("20005".equals(resData.getCode())) {
                    adapter.setNewInstance(resData.getData().getGameRoomPlayList());
                } else if ("200".equals(resData.getCode())) {
                    // Control "C" stops any error spinner and shows a success dialog whose confirm
                    // closes the screen through finish().
                    if ("C".equals(resData.getData().getControl())) {
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }

                        GameQiutSucDialog qiutDialog = new GameQiutSucDialog(PtVideoLandscapeWWJ.this);
                        qiutDialog.lis(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                PtVideoLandscapeWWJ.this.finish();
                                return null;
                            }
                        });
                        new XPopup.Builder(PtVideoLandscapeWWJ.this).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false).asCustom(qiutDialog).show();
                    }
                } else if ("2002".equals(resData.getCode())) {
                    // The toast only appears in debug builds; the charge dialog appears in every
                    // build.
                    if (BaseApp.isDebugVersion()) {
                        ToastUtil.showToast("2002");
                    }
                    PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                } else if ("30001".equals(resData.getCode())) {
                    // 30001 starts a 3-second wait and 30002 cancels it, so an error that recovers
                    // within that time never shows the dialog.
                    startErrLoading();
                } else if ("30002".equals(resData.getCode())) {
                    recoverErr();
                } else if ("20009".equals(resData.getCode())) {
                    // The notice is HTML sent in the control field; API 24 and above use the
                    // compact mode flag, older versions the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(resData.getData().getControl(), Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tvNotice.setText(Html.fromHtml(resData.getData().getControl()));
                    }
                    tvNotice.setVisibility(View.VISIBLE);
                    // Hides the notice 3 seconds later; a second notice within that time does not
                    // cancel the first delayed hide.
                    tvNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNotice.setVisibility(View.GONE);
                        }
                    }, 3000);

                } else if ("40003".equals(resData.getCode())) {
                    // Clears over first so that finish() closes at once instead of asking the user
                    // to confirm.
                    over = false;
                    PtVideoLandscapeWWJ.this.finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };
        // The same transport choice must be used in onDestroy, otherwise the listener would stay
        // attached after the screen is gone.
        if (ApiConfig.isSocket) {
            WebSocketManager socket = SocketManager.INSTANCE.getSocket();
            // With no socket yet, no listener is attached and this screen receives no pushes.
            if (socket != null) {
                socket.addListener(listener);
            }
        } else {
            MQTTManager.INSTANCE.setListener(listener);
        }

        ivBack.setOnClickListener(v -> {
            if (isShowTopLeft) {     // 顶部消失
                isShowTopLeft = false;

                AnimationUtil.fadeOut(clShow);
                ivBack.setImageResource(R.mipmap.icon_top_forward);
            } else {    // 顶部出现
                isShowTopLeft = true;
                AnimationUtil.fadeIn(clShow);
                ivBack.setImageResource(R.mipmap.icon_game_back);
            }
        });

        //结算
        ivPlayResult.setOnClickListener(v -> {
            PtVideoLandscapeWWJ.this.finish();
        });

        //规则
        ivPlayRule.setOnClickListener(v -> {
            PlayRuleDialog ruleDialog = new PlayRuleDialog(this, Gravity.BOTTOM, remark);
            new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true).asCustom(ruleDialog).show();
        });

        //充值
        ivPlayCharge.setOnClickListener(v -> {
            PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
        });

        // Read from preferences but not used by anything that follows.
        long prfparamsLong = PrfUtils.getPrfparamsLong("memberId");

        //声音
        ivPlayMute.setOnClickListener(v -> {
            // Changes only the player's output volume; the stream keeps playing either way.
            if (ivMute) {
                mLivePlayer.setPlayoutVolume(100);
                ivMute = false;
                //显示声音开启图标
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_on);
            } else {
                mLivePlayer.setPlayoutVolume(0);
                ivMute = true;
                //显示静音图标
                ivPlayMute.setImageResource(R.mipmap.icon_game_s_off);
            }
        });

        //充值
        llAdd.setOnClickListener(v -> {
            PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
        });

        // ACTION_DOWN sends the direction code and ACTION_UP sends "T"; other actions such as move
        // or cancel send nothing.
        ivPalyLeft.setTouLis(m -> {
            if (m.getAction() == MotionEvent.ACTION_DOWN) {
                playVM.control("A");
            } else if (m.getAction() == MotionEvent.ACTION_UP) {
                //停止移动
                playVM.control("T");
            }
            return null;
        });
        ivPlayRight.setTouLis(m -> {
            if (m.getAction() == MotionEvent.ACTION_DOWN) {
                playVM.control("D");
            } else if (m.getAction() == MotionEvent.ACTION_UP) {
                //停止移动
                playVM.control("T");
            }
            return null;
        });
        ivPlayBottom.setTouLis(m -> {
            if (m.getAction() == MotionEvent.ACTION_DOWN) {
                playVM.control("S");
            } else if (m.getAction() == MotionEvent.ACTION_UP) {
                //停止移动
                playVM.control("T");
            }
            return null;
        });
        ivPlayTop.setTouLis(m -> {
            if (m.getAction() == MotionEvent.ACTION_DOWN) {
                playVM.control("W");
            } else if (m.getAction() == MotionEvent.ACTION_UP) {
                //停止移动
                playVM.control("T");
            }
            return null;
        });
        // Fire is a single click, unlike the direction buttons, which need both press and release.
        ivPlayShoot.setOnClickListener(v -> {
            playVM.control("F");
        });

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // costNum is captured once, so later coin changes are compared against this fixed cost.
        long costNum = bundle.getLong("costNum");

        ivPlayCoin.setOnClickListener(v -> {
            Log.e("TAG_充值按钮", "tvCoinNum=" + tvCoinNum.getText().toString() + "；costNum=" + costNum);
            // Compares the displayed coins with the cost: showing 5 with a costNum of 10 opens the
            // charge dialog, while showing 10 sends one coin.
            if (Long.valueOf(tvCoinNum.getText().toString()) < costNum) {
                PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
            } else {
                // Clicks within 400 ms of the previous one are dropped so one tap cannot send
                // "COIN:1" twice.
                if (ClickUtils.INSTANCE.isFastClick(400)) {
                    return;
                }
                playVM.control("COIN:1");
            }
        });

        tvStartPlay.setOnClickListener(v -> {
            playVM.getGamePlay(this, gameId, gamePlayerId);
        });

        // When a game starts, the countdown stops, the start button hides, and playType and remark
        // are replaced so that showType, finish() and the rule dialog use the new values.
        playVM.getGamePlayRoom().observe(this, data -> {
            wgTimer.cancel();
            tvStartPlay.setVisibility(View.GONE);

            // The new video URL is logged and wrapped in a UrlSource, but mLivePlayer keeps
            // playing the stream it started in createEngine.
            UrlSource urlSource = new UrlSource();
            String video_url = data.getGameVideoUrl();
            Log.e("TAG_视频url", "gameVideoUrl=" + video_url);
            urlSource.setUri(video_url);

            playType = data.getPlayType();
            Log.e("TAG_视频状态22222", "playType=" + playType);

            showType(playType);

            remark = data.getRemark();

        });
    }

    /**
     * "1" shows the coin button and hides the timers; "2" shows the timers; any other value shows
     * the timers and also hides fire and up, leaving left, right and down.
     */
    public void showType(String playType) {
        Log.e("TAG_视频状态", "playType=" + playType);
        if (playType.equals("1")){
            ivPlayCoin.setVisibility(View.VISIBLE);
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);

            ivPlayShoot.setVisibility(View.VISIBLE);
            ivPlayTop.setVisibility(View.VISIBLE);
        } else if (playType.equals("2")){
            ivPlayCoin.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);

            ivPlayShoot.setVisibility(View.VISIBLE);
            ivPlayTop.setVisibility(View.VISIBLE);
        } else {
            ivPlayCoin.setVisibility(View.GONE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);

            ivPlayShoot.setVisibility(View.GONE);
            ivPlayTop.setVisibility(View.GONE);
        }
    }

    //释放前、左、右、下控制按钮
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
        // Restores the volume that onPause set to 0, honouring mute.
        mLivePlayer.setPlayoutVolume(ivMute ? 0 : 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both onPause and onDestroy call fireStop, so leaving the foreground already stops
        // firing.
        playVM.fireStop();
        mLivePlayer.setPlayoutVolume(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so that no later tick calls runOnUiThread or finish() on a
        // destroyed screen.
        if (errTimer != null) errTimer.cancel();
        // Posts an UpdateEvent so EventBus subscribers can refresh after this screen closes.
        EventBus.getDefault().post(new UpdateEvent());
        playVM.fireStop();
        if (wgTimer != null) {
            wgTimer.cancel();
        }

        // 销毁ZEGO SDK
        ZegoExpressEngine.destroyEngine(null);

        if (ApiConfig.isSocket) {
            WebSocketManager socket = SocketManager.INSTANCE.getSocket();
            if (socket != null) {
                if (listener != null) {
                    socket.removeListener(listener);
                }
            }
        } else {
            // The MQTT side removes the listener without a null check, unlike the socket side.
            MQTTManager.INSTANCE.removeListener(listener);
        }

        // mLivePlayer is nulled after stopping, so this block runs once.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay();
            mLivePlayer = null;
        }
    }

    /**
     * Every exit path, including ivPlayResult and dialog actions, goes through here, so the
     * paid-play confirmation cannot be bypassed while over is true.
     */
    @Override
    public void finish() {
        if ("1".equals(playType) || "2".equals(playType)) {
            if (over) {
                // Confirming clears over, sends "C" and calls finish() again, which this time
                // reaches super.finish(); an outside tap dismisses the dialog and keeps the screen
                // open.
                GameQiutDialog qiutDialog = new GameQiutDialog(PtVideoLandscapeWWJ.this);
                qiutDialog.lis(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        over = false;
                        playVM.control("C");
                        PtVideoLandscapeWWJ.this.finish();
                        return null;
                    }
                });
                new XPopup.Builder(PtVideoLandscapeWWJ.this).isDestroyOnDismiss(true).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true).asCustom(qiutDialog).show();
            } else {
                super.finish();
            }
        } else if ("0".equals(playType)) {
            // Free play ("0") tells the server the user left the looker room before closing.
            playVM.outLookRoom(this, gameId);
            super.finish();
        } else {
            super.finish();
        }
    }

    /**
     * Starts the spinner if it is not running and replaces any pending wait, so repeated 30001
     * pushes restart the 3 seconds rather than stacking dialogs.
     */
    public void startErrLoading() {
        if (!rotateLoading.isStart()) {
            rotateLoading.start();
        }
        if (errTimer != null) {
            errTimer.cancel();
        }
        errTimer = new Timer();
        errTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                PtVideoLandscapeWWJ.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }

                        errTimer.cancel();
                        // GameErrDialog choice 1 waits another 3 seconds by calling this method
                        // again; any other choice goes through finish().
                        gameErrDialog = new GameErrDialog(PtVideoLandscapeWWJ.this, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer integer) {
                                if (integer == 1) {
                                    startErrLoading();
                                } else {
                                    PtVideoLandscapeWWJ.this.finish();
                                }
                                return null;
                            }
                        });
                        new XPopup.Builder(PtVideoLandscapeWWJ.this).isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(gameErrDialog).show();
                    }
                });

            }
        }, 3000);
    }

    /**
     * Undoes startErrLoading: stops the spinner, cancels the pending wait and dismisses the error
     * dialog if it is already showing.
     */
    public void recoverErr() {
        if (rotateLoading.isStart()) {
            rotateLoading.stop();
        }
        errTimer.cancel();
        if (gameErrDialog != null && gameErrDialog.isShow()) {
            gameErrDialog.dismiss();
        }
    }

}
