/*
 * Runs a live game-room screen: it plays the room's video stream, listens for server push
 * messages, and sends fire, coin and other control commands through HomeRoomPlayVM. The playType
 * string decides the session mode, with "1" for a paid player, "2" for a timed play and anything
 * else for a looker, and showType and the per-second countdown both read it each time they run.
 * Incoming messages arrive over WebSocket or MQTT, chosen by ApiConfig.isSocket; viewControl
 * parses each one by its code and updates views, the coin balance or the error state. Ending a
 * play session takes two passes through finish: the first requests a video snapshot, the snapshot
 * callback uploads the frame, and only after the "C" command goes out with the uploaded URL does
 * finish run again with over cleared and close the screen. The snapshot field tells the shared
 * snapshot callback which of these flows asked for the frame.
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
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.victor.loading.rotate.RotateLoading;
import com.xujiaji.dmlib2.widget.DMTextureView;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

public class PtVideoBBL extends BasePtVideo {

    /**
     * A one-element array so that lambdas could change it; onDestroy sends a fire-stop command
     * only when its element is true.
     */
    final Boolean[] longClick = {false};
    RoomPlayerAdapter adapter;
    SimpleListener listener;
    TXCloudVideoView playView;
    String streamID = "";
    private ImageView ivBack;
    private ImageView ivReward;
    private ConstraintLayout clShow;
    private ImageView ivPlayResult;
    private ImageView ivPlayRule;
    private ImageView ivPlayCharge;
    private TextView tvPlayCost;
    private LinearLayout llAdd;
    private ImageView ivPlayMute;
    private RecyclerView rvPlayPeople;
    private PileLayout pileLayout;
    private ImageView ivPlayShoot;
    private ImageView ivPlayShootAuto;
    private ImageView ivPlayDouble;
    private ImageView ivPlayCoin;
    private ImageView ivPlayPerson;
    private TextView tvNickName;
    private TextView tvStartPlay;
    private TextView tvLookerNum;
    private TextView tvCoinNum;
    private TextView tvPlayNum;
    private TextView tvTimer;
    private TextView tvTimerTy;
    private ImageView ivBarrage;

    private Context context;
    private PayVm payVm;
    HomeRoomPlayVM playVM;
    private String TAG = "PtVideoBBL";

    /**
     * Seconds for the look countdown, default 10; onCreate can replace it from the extras and
     * initData takes 2 off before the timer starts.
     */
    private int gameLookTime = 10;
    /**
     * Seconds for the paid-play countdown; it goes back to 120 when the view model posts a
     * time-reset tag and when a looker starts playing.
     */
    private int gamePlayTime = 120;//整个倒计时 120秒

    private String gameVideoUrl;
    private String zegoToken;
    String gamePlayerId, gameId;
    private String playType;
    private String remark;
    private Long roomCostCoin;
    private V2TXLivePlayer mLivePlayer;
    private String roomInfo = "";
    private String gameClassifyId;
    private String membeGameRecordId;
    private String rewardInfo="";
    /**
     * -1 until the reward config arrives, then 1 when rewards are on and 0 when off; showType
     * shows the reward button only when it is 1.
     */
    private int rewardVa = -1;
    private String tencentTRTCAppId = "";
    private String tencentTRTCUserSig = "";
    private RotateLoading rotateLoading;
    private DMTextureView barrageView;
    /**
     * Tells onSnapshotComplete what the next frame is for: 1 uploads it and then asks before
     * ending, 2 uploads it and ends straight away, 3 sends it with a reward request, and any other
     * value ignores the frame.
     */
    private int snapshot = 0;
    private View rotateLoadingBg;
    private TextView rotateLoadingBgTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕打开
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both view models are scoped to this screen, and they must exist before initView and
        // initData, which observe their LiveData.
        payVm = new ViewModelProvider(this).get(PayVm.class);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        setContentView(R.layout.ui_room_play_trtc_bbl);
        context = PtVideoBBL.this;
        Bundle bundle = getIntent().getExtras();
        gameVideoUrl = bundle.getString("gameVideoUrl");
        zegoToken = bundle.getString("zegoToken");
        gamePlayerId = bundle.getString("gamePlayerId");
        gameId = bundle.getString("gameId");
        playVM.getGameId().setValue(gameId);
        playVM.getGamePlayerId().setValue(bundle.getString("gamePlayerId"));
        playType = bundle.getString("playType");
        remark = bundle.getString("remark");
        roomCostCoin = bundle.getLong("costNum");
        roomInfo = bundle.getString("roomInfo");
        gameClassifyId = bundle.getString("gameClassifyId");
        // Record id defaults to "0" when the extra is missing; a successful game start replaces it
        // later.
        membeGameRecordId = bundle.getString("membeGameRecordId", "0");
        rewardInfo = bundle.getString("rewardInfo", "");
        isRepairView = bundle.getString("isRepairView", "0");
        repairLockTime = bundle.getInt("repairLockTime", 0);
        gameCode = bundle.getString("gameCode", "");
        tencentTRTCAppId = bundle.getString("tencentTRTCAppId", "0");
        tencentTRTCUserSig = bundle.getString("tencentTRTCUserSig", "0");
        Log.e("TAG_游戏规则", "remark=" + remark);
        // The containsKey check keeps the 10-second default, because getInt with a default of 0
        // would otherwise set the countdown to zero and end look mode at once.
        if (bundle.containsKey("gameLookTime")) {
            gameLookTime = bundle.getInt("gameLookTime", 0);
        }
        streamID = bundle.getString("roomCode");

        // initView must come first: it binds playView, which createEngine hands to the player as
        // its render surface, and it binds every view that initData writes to.
        initView();
        initData();
        createEngine();
        loginRoom();
    }

    /**
     * Asks for camera and microphone together under request code 101 when either one is still
     * missing.
     */
    private void requestPermission() {
        String[] PERMISSIONS_STORAGE = {Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO};

        boolean hasCameraPermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        boolean hasAudioPermission = ContextCompat.checkSelfPermission(getApplicationContext(),
                "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;

        if (!hasCameraPermission || !hasAudioPermission) {
            requestPermissions(PERMISSIONS_STORAGE, 101);
        }
    }

    /**
     * Builds the live player on playView, with a fill mode that stretches the picture to fill the
     * view, then starts pulling gameVideoUrl; the return code of startLivePlay is only logged.
     */
    void createEngine() {
        mLivePlayer = new V2TXLivePlayerImpl(this);
        mLivePlayer.setRenderView(playView);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
        mLivePlayer.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Log.d(TAG, "[Player] onError: player-" + player + " code-" + code + " msg-" + msg + " info-" + extraInfo);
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
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame v2TXLiveVideoFrame) {
                super.onRenderVideoFrame(player, v2TXLiveVideoFrame);
                Log.d(TAG, "[Player] onRenderVideoFrame: player-" + player + ", v2TXLiveVideoFrame-" + v2TXLiveVideoFrame);
            }

            // The frame arrives here after mLivePlayer.snapshot(); the snapshot mode was set by
            // whichever method made the latest request.
            @Override
            public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
                super.onSnapshotComplete(player, image);
                if (snapshot == 1){
                    //用于截屏，游戏结束上传
                    finishAndUpImg(true, image);
                }else if (snapshot == 2){
                    // Mode 2 ends without the quit dialog; a null image in mode 1 or 2 only hides
                    // the loading overlay, so the screen stays open.
                    finishAndUpImg(false, image);
                }else if (snapshot == 3){
                    //用于截屏，请求兑换券
                    Map<String, Object> map = new HashMap<>();
                    map.put("file", image);
                    map.put("membeGameRecordId", membeGameRecordId);
                    playVM.reward(map);
                }
            }
        });
        int startLivePlay = mLivePlayer.startLivePlay(gameVideoUrl);
        Log.d(TAG, "startLivePlay : " + startLivePlay);
    }

    private Timer wgTimer;

    @SuppressLint("SetTextI18n")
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
        // Prefixed with "pt-" so this screen's room label differs from the plain room text.
        tvRoomInfo.setText("pt-" + roomInfo);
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

        //判断是否模拟玩
        showType(playType);

        //指令控制
        viewControl();

        // A tip dialog appears every time the screen opens; a back press or a touch outside closes
        // it.
        new XPopup.Builder(PtVideoBBL.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new GameTipDialog(PtVideoBBL.this, "注意：连爆时，由于还有奖励还未加入CREDIT，所以不会结算到余额，此时请勿下机，否则损失不会补偿。"))
                .show();
    }

    private void initData() {
        // Timed play: the countdown label is moved up 150dp, and reaching zero uploads a snapshot
        // and ends the session without the quit dialog.
        if ("2".equals(playType)) {
            tvTimer.setTranslationY(-CommonExtKt.dp2px(this, 150F));
            tvTimerTy.setTranslationY(-CommonExtKt.dp2px(this, 150F));
            gameLookTime -= 2;
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Post-decrement reads the value before counting down. With the default 10
                    // minus 2, the ticks show 8, 7 … 1 and the ninth tick, about 8 seconds in,
                    // reads 0 and ends the session; negative values after that do nothing.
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
            gameLookTime -= 2;
            wgTimer = new Timer();
            // Unlike the timed branch, this task reads playType on every tick, so after a looker
            // starts playing and the observer sets playType to "1", the same timer switches to
            // counting gamePlayTime.
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    int time;
                    if (playType.equals("1")) {
                        time = gamePlayTime--;
                    } else {
                        time = gameLookTime--;
                    }
                    // In play mode a zero only opens the timeout dialog; the counter then keeps
                    // running negative with no effect, until a time-reset tag puts it back to 120
                    // and the next timeout can fire.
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

        // Avatar, nickname and coin count come from locally stored preferences and need no
        // request.
        ImgLoader.INSTANCE.icon(this, PrfUtils.getHeadImgUrl(), ivPlayPerson, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");

        // Requests the looker list, which arrives through getLookerList below.
        playVM.lookerList(context);//获取观看信息
        playVM.getLookerList().observe(PtVideoBBL.this, new Observer<List<LookListBeanItem>>() {
            @Override
            public void onChanged(List<LookListBeanItem> lookListBeanItems) {
                // An empty list leaves the previous count and avatars on screen instead of
                // clearing them.
                if (!lookListBeanItems.isEmpty()) {
                    tvLookerNum.setText(lookListBeanItems.size() + "人围观");
                    // Avatars are rebuilt from scratch each time, so the pile always matches the
                    // latest list.
                    pileLayout.removeAllViews();
                    for (LookListBeanItem itemBean : lookListBeanItems) {
                        ImageView icon = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                        ImgLoader.INSTANCE.icon(context, itemBean.getHeadimgurl(), icon, R.mipmap.icon_head);
                        pileLayout.addView(icon);
                    }
                }
            }
        });
        //金额刷新
        payVm.getResultData().observe(this, s -> tvCoinNum.setText(PrfUtils.getAllGameCoin() + ""));
        // The per-play cost label; tapping it sends the COIN command.
        tvPlayCost.setText(roomCostCoin + "币");
        //刷新重置时间
        playVM.getTimeResetTag().observe(PtVideoBBL.this, tag -> gamePlayTime = 120);
        // Asks for the reward setting; the result decides rewardVa and, in paid play, whether the
        // reward button shows.
        playVM.getReward(this);
        playVM.getReward().observe(this, rewardBean -> {
            // Only the string "1" turns rewards on; any other value, including null, hides the
            // button.
            if ("1".equals(rewardBean.getConfigValue())) {//true打开
                rewardVa = 1;
                if ("1".equals(playType)) {
                    ivReward.setVisibility(View.VISIBLE);
                }
            } else {
                rewardVa = 0;
                ivReward.setVisibility(View.GONE);
            }
        });
    }

    public void viewControl() {
        // Each push message is parsed with Gson into GameBackDataBean and sent down a different
        // branch by its code string; a code that matches no branch is ignored.
        listener = new SimpleListener() {
            @Override
            public <T> void onMessage(String message, T data) {
                Log.e("TAG_即时通讯111111", "==游戏接受数据：" + message);
                GameBackDataBean bean = new Gson().fromJson(message, GameBackDataBean.class);
                if ("20002".equals(bean.getCode())) {
                    //金额更新
                    int gameCoin = bean.getData().getGameCoin();
                    tvCoinNum.setText(gameCoin + "");
                    PrfUtils.setAllGameCoin(gameCoin);
                } else if ("20003".equals(bean.getCode())) {
                    //围观刷新
                    if (!bean.getData().getLookList().isEmpty()) {
                        tvLookerNum.setText(bean.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (LookListBeanItem itemBean : bean.getData().getLookList()) {
                            ImageView icon = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, itemBean.getHeadimgurl(), icon, R.mipmap.icon_head);
                            pileLayout.addView(icon);
                        }
                    }
                } else if ("20004".equals(bean.getCode())) {
                    //观察模式下开机
                    if ("0".equals(playType)) {
                        if ("1".equals(bean.getData().getPlayerStatus())) {
                            tvStartPlay.setVisibility(View.VISIBLE);
                            gamePlayerId = bean.getData().getGamePlayerId() + "";
                            playVM.getGamePlayerId().setValue(gamePlayerId);
                        }
                    }
                } else if ("20005".equals(bean.getCode())) {
                    //开机列表刷新
                    ArrayList<GameRoomPlay> gameRoomPlayList = bean.getData().getGameRoomPlayList();
                    // The list is applied only when both adapter and list are non-null; otherwise
                    // the message is dropped.
                    if (adapter!=null&&gameRoomPlayList!=null){
                        adapter.setNewInstance(gameRoomPlayList);
                    }
                } else if ("200".equals(bean.getCode())) {
                    //发射指令
                    if ("C".equals(bean.getData().getControl())) {
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }
                    }
                } else if ("2002".equals(bean.getCode())) {
                    PlayChargeDialog.showDialog(getSupportFragmentManager(), 1);
                } else if ("30001".equals(bean.getCode())) {
                    // The flag is set before startErrLoading, which checks it first and would
                    // otherwise take the recovery path.
                    isErr = true;
                    startErrLoading();
                } else if ("30002".equals(bean.getCode())) {
                    isErr = false;
                    recoverErr();
                } else if ("20009".equals(bean.getCode())) {
                    // A blank control text is skipped, so an empty notice never flashes on screen.
                    if (bean.getData().getControl().isEmpty())
                        return;
                    //中控信息
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(bean.getData().getControl(), 63));
                    } else {
                        tvNotice.setText(Html.fromHtml(bean.getData().getControl()));
                    }
                    tvNotice.setVisibility(View.VISIBLE);
                    // The notice hides itself 5 seconds after it is shown.
                    tvNotice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvNotice.setVisibility(View.GONE);
                        }
                    }, 5 * 1000);
                } else if ("20010".equals(bean.getCode())) {
                    //连爆管理
                    new ChallengeSuccDialogManager().show(PtVideoBBL.this, tvChSucTip, bean);
                } else if ("40001".equals(bean.getCode()) || "40002".equals(bean.getCode())) {
                    //弹幕
                    Spannable spanText = SpannableMaker.buildEmotionSpannable(PtVideoBBL.this, bean.getData().getControl(), ConvertUtils.dp2px(14));
                    // Each barrage line is inflated on its own with no parent and handed to the
                    // barrage view's controller, which takes care of showing it.
                    View view = LayoutInflater.from(PtVideoBBL.this).inflate(R.layout.barrage, null);
                    ViewHolder viewHolder = new ViewHolder(view);
                    viewHolder.tvBarrageName.setText(spanText);
                    barrageView.getController().add(view);
                } else if ("40003".equals(bean.getCode())) {
                    // Clearing over first makes finish take the plain exit path, so a server
                    // timeout closes the screen without a snapshot upload.
                    over = false;
                    finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };
        // The listener goes to exactly one transport; onDestroy checks the same flag to detach it
        // and unsubscribe from the same two MQTT topics.
        if (ApiConfig.isSocket) {
            WebSocketManager websocket = SocketManager.INSTANCE.getSocket();
            if (websocket != null) {
                websocket.addListener(listener);
            }
        } else {
            MQTTManager.INSTANCE.setListener(listener);
            // Subscribes to this game's own topic and to the shared game topic, both at QoS 0.
            MQTTManager.INSTANCE.subscribe("member/" + gameId + "/publish", 0);
            MQTTManager.INSTANCE.subscribe("member/game/publish", 0);
        }

        // Toggles the top-left panel with a fade and swaps the arrow icon to match; the panel
        // starts out shown.
        ivBack.setOnClickListener(v -> {
            if (isShowTopLeft) {
                isShowTopLeft = false;
                AnimationUtil.fadeOut(clShow);
                ivBack.setImageResource((R.mipmap.icon_top_forward));
            } else {
                isShowTopLeft = true;
                AnimationUtil.fadeIn(clShow);
                ivBack.setImageResource((R.mipmap.icon_game_back));
            }
        });

        // Goes through the overridden finish, so in play modes this starts the snapshot-and-upload
        // ending instead of closing at once.
        ivPlayResult.setOnClickListener(v -> finish());

        ivPlayRule.setOnClickListener(v -> new XPopup.Builder(PtVideoBBL.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(true)
                .asCustom(new PlayRuleDialog(PtVideoBBL.this, 290, remark))
                .show());

        ivPlayCharge.setOnClickListener(v -> PlayChargeDialog.showDialog(getSupportFragmentManager(), 1));

        PrfUtils.getPrfparamsLong("memberId");

        // ivMute also decides the volume restored in onResume, so a muted stream stays muted after
        // the app comes back.
        ivPlayMute.setOnClickListener(v -> {
            if (!ivMute) {
                mLivePlayer.setPlayoutVolume(0);
                ivMute = true;
                ivPlayMute.setImageResource((R.mipmap.icon_game_s_off));
            } else {
                mLivePlayer.setPlayoutVolume(100);
                ivMute = false;
                ivPlayMute.setImageResource((R.mipmap.icon_game_s_on));
            }
        });

        llAdd.setOnClickListener(v -> PlayChargeDialog.showDialog(getSupportFragmentManager(), 1));

        tvPlayCost.setOnClickListener(v -> {
            playVM.control("COIN", "GCBBL");
        });

        // A manual shot first cancels auto-fire, so both never run together.
        ivPlayShoot.setOnClickListener(v -> {
            if (ivPlayShootAuto.isSelected()) {
                stopFire();
            }
            playVM.control("F", "GCBBL");
        });

        ivPlayDouble.setOnClickListener(v -> {
            playVM.control("P", "GCBBL");
        });

        // Collapses the auto-fire panel by moving it up 180dp, fading and shrinking it to 30% over
        // 700 ms, then swaps it for the small hidden-state view.
        clAutoFireShow.setOnClickListener(view -> clAutoFireShow.animate()
                .translationY(-ConvertUtils.dp2px(180))
                .alpha(0.3f)
                .scaleX(0.3f)
                .scaleY(0.3f)
                .setDuration(700)
                .withEndAction(() -> {
                    clAutoFireShow.setVisibility(View.GONE);
                    clAutoFireHide.setVisibility(View.VISIBLE);
                }));
        // The start action makes the panel visible again before the animation runs, so it is seen
        // growing back to full size at its original spot.
        clAutoFireHide.setOnClickListener(view -> clAutoFireShow.animate()
                .setDuration(700)
                .translationY(ConvertUtils.dp2px(1))
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .withStartAction(() -> {
                    clAutoFireShow.setVisibility(View.VISIBLE);
                    clAutoFireHide.setVisibility(View.GONE);
                }));

        // A second tap on a running auto-fire stops it; otherwise a dialog collects the speed and
        // the run time in minutes.
        ivPlayShootAuto.setOnClickListener(v -> {
            if (ivPlayShootAuto.isSelected()) {
                stopFire();
            } else {
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(true)
                        .asCustom(new FireSpeedBllDialog(context, new Function2<Integer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer fireSpeed, Integer fireTime) {
                                startFire(fireSpeed);

                                // Run time is in minutes and is turned into seconds minus one. For
                                // 2 minutes it starts at 119, the labels count 119 down to 0 once
                                // a second, and the tick after that, at -1, posts stopFire.
                                int[] timeNum = {fireTime * 60 - 1};
                                //自动炮剩余时间倒计时，归零后停止
                                costExecutor = Executors.newScheduledThreadPool(5);
                                costExecutor.scheduleWithFixedDelay(new Runnable() {
                                    public void run() {
                                        if (timeNum[0] < 0) {
                                            // Posted to the main thread because stopFire changes
                                            // views and starts animations.
                                            ThreadUtils.getMainHandler().post(() -> stopFire());
                                        } else {
                                            String time = TimeUtils.INSTANCE.convertTime(timeNum[0]);
                                            ThreadUtils.getMainHandler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tvAutoTimeShow.setText(time);
                                                    tvAutoTimeHide.setText(time);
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


        Bundle bundle = getIntent().getExtras();
        Long costNume = bundle.getLong("costNum");

        // Uses the current gamePlayerId, which a 20004 message may have replaced while looking.
        tvStartPlay.setOnClickListener(v -> playVM.getGamePlay(this, gameId, gamePlayerId));

        // A successful start turns this looker screen into a play session: the countdown resets,
        // the start button hides, and playType, the repair settings and the record id are taken
        // from the response before showType redraws the controls.
        playVM.getGamePlayRoom().observe(PtVideoBBL.this, gamePlayBean -> {
            gamePlayTime = 120;//从开机第一时间算两分钟
            tvStartPlay.setVisibility(View.GONE);
            UrlSource source = new UrlSource();
            String gameVideoUrl = gamePlayBean.getGameVideoUrl();
            Log.e("TAG_视频url", "gameVideoUrl=" + gameVideoUrl);
            source.setUri(gameVideoUrl);
            LoggerUtil.INSTANCE.dSave("围观上机");
            remark = gamePlayBean.getRemark();

            //模拟玩法
            playType = gamePlayBean.getPlayType();
            isRepairView = gamePlayBean.isRepairView();
            repairLockTime = gamePlayBean.getRepairLockTime();
            membeGameRecordId = gamePlayBean.getMembeGameRecordId();
            showType(playType);
            remark = gamePlayBean.getRemark();
        });

        // Having a click listener makes the overlay clickable, so while an upload runs it eats
        // taps that would otherwise reach the controls beneath it.
        rotateLoadingBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防重复验证
            }
        });

        // Confirming in the reward dialog takes a snapshot in mode 3, so the reward request
        // carries the current frame.
        ivReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(PtVideoBBL.this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new PlayRewardDialog(PtVideoBBL.this, rewardInfo, PlayRoomUtil.INSTANCE.roomName(gameCode), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                //用于截屏，请求兑换券
                                mLivePlayer.snapshot();
                                snapshot = 3;
                                return null;
                            }
                        }))
                        .show();
            }
        });
        // The repair form sends the chosen code and the text together with the game and the
        // current record id; the outcome arrives through getRepairRes.
        ivPlayRepair.setOnClickListener(v -> {
            new XPopup.Builder(PtVideoBBL.this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new RepairDialog(PtVideoBBL.this, gameCode, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String code, String text) {
                            playVM.repairCommit(PtVideoBBL.this, gameId, membeGameRecordId, code, text);
                            return null;
                        }
                    }))
                    .show();
        });
        llRepairTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拦截touch事件
            }
        });
        // Closing hides the lock overlay and stops its countdown.
        repairClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llRepairTime.setVisibility(View.GONE);
                repairTimer.cancel();
            }
        });
        // Status 1 shows the lock overlay with a countdown from repairLockTime; any other status
        // shows a failure toast.
        playVM.getRepairRes().observe(PtVideoBBL.this, statue -> {
            if (statue == 1) {
                int[] timeA = {repairLockTime};
                repairTimer = new Timer();
                repairTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // With a lock time of 30 the label shows 30 down to 1, and the tick that
                        // reads 0 hides the overlay and cancels the timer.
                        int timeInt = timeA[0]--;
                        if (timeInt == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llRepairTime.setVisibility(View.GONE);
                                    repairTimer.cancel();
                                }
                            });
                        } else if (timeInt > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvRepairTime.setText(timeInt + "");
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
        // Fetches the barrage presets; the dialog opens from the observer once the list arrives.
        ivBarrage.setOnClickListener(v -> {
            playVM.getBarrage(context);
        });
        playVM.getBarrageList().observe(PtVideoBBL.this, list -> {
            new XPopup.Builder(PtVideoBBL.this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new BarrageDialog(PtVideoBBL.this, list, new Function2<Integer, String, Unit>() {
                        @Override
                        public Unit invoke(Integer id, String custom) {
                            // A negative index sends nothing; otherwise the chosen preset's id
                            // goes out with the custom text and the current player id.
                            if (id >= 0) {
                                BarrageBean bean = (BarrageBean) list.get(id);
                                playVM.barrageSend(PtVideoBBL.this, bean.getGameBarrageId(), gameId, gamePlayerId, custom);
                            }
                            return null;
                        }
                    }))
                    .show();
        });
    }

    /**
     * "1" shows the shooting controls, the cost and the play count, and shows the reward button
     * only when rewards are on; "2" shows the controls and the countdown; any other value, look
     * mode included, hides the controls and shows only the countdown.
     */
    public void showType(String playType) {
        int vis;
        if (playType.equals("1")) {
            vis = View.VISIBLE;
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);
            tvPlayCost.setVisibility(View.VISIBLE);
            tvPlayNum.setVisibility(View.VISIBLE);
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
        // The repair button follows the shooting controls only when isRepairView is "Y"; otherwise
        // it stays hidden in every mode.
        if ("Y".equals(isRepairView)) {
            ivPlayRepair.setVisibility(vis);
        } else {
            ivPlayRepair.setVisibility(View.GONE);
        }
    }

    /**
     * Sound comes back when the screen resumes, unless muted; onPause sets it to 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setStartPlayingButtonEvent();
        // Restores the volume that onPause set to zero, keeping the user's mute choice.
        mLivePlayer.setPlayoutVolume(ivMute ? 0 : 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLivePlayer.setPlayoutVolume(0);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The barrage view is paused while the screen is not visible and resumed in onRestart.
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
        // Tells listeners that the balance or room state may have changed now that this screen is
        // going away.
        EventBus.getDefault().post(new UpdateEvent());
        if (longClick[0]) {
            playVM.fireStop();
        }

        // Every timer and the auto-fire executor are stopped here, because their tasks would
        // otherwise keep posting work to a destroyed screen.
        if (repairTimer != null){
            repairTimer.cancel();
        }
        if (wgTimer != null) {
            wgTimer.cancel();
        }
        if (errTimer != null) {
            errTimer.cancel();
        }
        if (costExecutor != null && !costExecutor.isShutdown()) {
            costExecutor.shutdown();
        }

        // Detaches from the same transport that viewControl chose, so the listener stops getting
        // messages for this room.
        if (ApiConfig.isSocket) {
            WebSocketManager websocket = SocketManager.INSTANCE.getSocket();
            if (websocket != null && listener != null) {
                websocket.removeListener(listener);
            }
        } else {
            MQTTManager.INSTANCE.removeListener(listener);
            MQTTManager.INSTANCE.unsubscribe("member/" + gameId + "/publish");
            MQTTManager.INSTANCE.unsubscribe("member/game/publish");
        }
        // The player is stopped and dropped last, after everything that could call into it has
        // been cancelled.
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay();
            mLivePlayer = null;
        }
    }

    @Override
    public void finish() {
        // Auto-fire is always cancelled first; stopFire does nothing when auto-fire is off.
        stopFire();
        // In play modes with over still true, nothing closes yet: a snapshot is requested, and the
        // upload callback later clears over and calls finish again, which then reaches
        // super.finish.
        if (("1".equals(playType) || "2".equals(playType)) && over) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finishAndUpImg(true);
                }
            });
        } else {
            // A looker also tells the server that they have left the look room before closing.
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

    private boolean isShowTopLeft = true;
    private boolean ivMute = false;
    private boolean isErr = false;

    private TextView tvRoomInfo;
    private TextView tvNotice;
    TextView tvChSucTip;

    private ImageView ivPlayRepair;
    private LinearLayout llRepairTime;
    private TextView tvRepairTime;
    private TextView repairClose;
    private Timer repairTimer;
    private String isRepairView = "";
    private int repairLockTime = -1;
    private String gameCode = "";
    private boolean over = true;

    /**
     * Opens when paid play reaches zero; the dialog can't be dismissed. Choice 1 sends OKK and
     * keeps the screen open, while any other choice ends through the upload without the quit
     * dialog.
     */
    public void showTimeOutDialog(){
        PlayOverDialog dialog = new PlayOverDialog(PtVideoBBL.this, "120", new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer giftId) {
                if (giftId == 1) {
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

        new XPopup.Builder(PtVideoBBL.this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }
    /**
     * Shows the loading overlay and requests a frame; the upload and the ending continue in
     * onSnapshotComplete, according to the mode set here.
     */
    public void finishAndUpImg(boolean showDialog) {
        rotateLoadingBg.setVisibility(View.VISIBLE);
        rotateLoadingBgTv.setVisibility(View.VISIBLE);

        //用于截屏，游戏结束上传
        mLivePlayer.snapshot();
        if (showDialog){
            snapshot = 1;
        }else {
            snapshot = 2;
        }
    }

    public void finishAndUpImg(boolean showDialog, Bitmap bitmap) {
        // Without a frame there is nothing to upload, so the overlay is hidden and the session
        // stays open.
        if (bitmap == null){
            rotateLoadingBg.setVisibility(View.GONE);
            rotateLoadingBgTv.setVisibility(View.GONE);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("file", bitmap);
        map.put("gameClassifyId", gameClassifyId);
        // The upload callback gives back the file URL and a status string; views are updated on
        // the UI thread.
        FileUploadUtils.INSTANCE.up(map, new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String url, String str) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rotateLoadingBg.setVisibility(View.GONE);
                        rotateLoadingBgTv.setVisibility(View.GONE);
                        if (showDialog) {
                            // A status that is non-null and neither "0" nor "O" gets the
                            // GameQiutBBLDialog, which ends only on choice 1; every other status
                            // gets the plain quit dialog.
                            if (str != null && !"0".equals(str) && !"O".equals(str)) {
                                GameQiutBBLDialog dialog = new GameQiutBBLDialog(PtVideoBBL.this, new Function1<Integer, Unit>() {
                                    @Override
                                    public Unit invoke(Integer giftId) {
                                        if (giftId == 1) {
                                            // Sends "C" with the image URL, clears over and calls
                                            // finish again, so this time finish closes the screen.
                                            playVM.controlWith("C", "GCBBL", url);
                                            over = false;
                                            finish();
                                        }
                                        return null;
                                    }
                                });

                                new XPopup.Builder(PtVideoBBL.this)
                                        .isDestroyOnDismiss(true)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(dialog)
                                        .show();
                            } else {
                                GameQiutDialog dialog = new GameQiutDialog(PtVideoBBL.this);
                                dialog.lis(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        playVM.controlWith("C", "GCBBL", url);
                                        over = false;
                                        finish();
                                        return null;
                                    }
                                });
                                new XPopup.Builder(PtVideoBBL.this)
                                        .isDestroyOnDismiss(true)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(true)
                                        .asCustom(dialog)
                                        .show();
                            }
                        } else {
                            // Without the dialog the session ends at once, with the same "C", URL
                            // and second finish.
                            playVM.controlWith("C", "GCBBL", url);
                            over = false;
                            finish();
                        }
                    }
                });
                return null;
            }
        });
    }

    TextView tvAutoTimeHide, tvAutoTimeShow;
    private ConstraintLayout clAutoFireShow;
    private ConstraintLayout clAutoFireHide;

    ScheduledExecutorService costExecutor;
    /**
     * Marks auto-fire as on, shows the full panel and sends the fire interval worked out from the
     * speed. The division is on integers, so a speed of 3 sends "333" and a speed of 5 sends
     * "200".
     */
    public void startFire(int fireSpeed) {
        ivPlayShootAuto.setSelected(true);
        clAutoFireHide.setVisibility(View.GONE);
        clAutoFireShow.setVisibility(View.VISIBLE);
        playVM.fireStart((1000 / fireSpeed) + "", "GCBBL");
    }

    public void stopFire() {
        // The selected state of the auto button is the only on/off flag for auto-fire, so calls
        // made while it is off do nothing.
        if (ivPlayShootAuto.isSelected()) {
            ivPlayShootAuto.setSelected(false);
            ToastUtil.showToast("自动炮已取消");
            playVM.fireStop();
            costExecutor.shutdown();
            // Resets the panel's position, alpha and scale, so a collapsed panel appears at full
            // size the next time auto-fire starts.
            clAutoFireShow.animate()
                    .translationY(1)
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f);
            clAutoFireHide.setVisibility(View.GONE);
            clAutoFireShow.setVisibility(View.GONE);

            if (costExecutor != null && !costExecutor.isShutdown()) {
                costExecutor.shutdown();
            }
        }
    }

    Timer errTimer;
    GameErrDialog gameErrDialog;
    /**
     * Starts the spinner and, after 3 seconds, opens the error dialog if the error still stands; a
     * 30002 message that arrives in between cancels this through recoverErr.
     */
    public void startErrLoading() {
        if (!isErr) {
            recoverErr();
            return;
        }

        if (!rotateLoading.isStart()) {
            rotateLoading.start();
        }

        // Any earlier pending check is cancelled first, so only one 3-second wait runs at a time.
        if (errTimer != null) errTimer.cancel();
        errTimer = new Timer();
        errTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the UI thread because the error may have cleared during
                        // the wait.
                        if (!isErr) {
                            recoverErr();
                            return;
                        }

                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }
                        errTimer.cancel();

                        gameErrDialog = new GameErrDialog(PtVideoBBL.this, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer id) {
                                // Choice 1 waits another 3 seconds for recovery; any other choice
                                // leaves through finish.
                                if (id == 1) {
                                    startErrLoading();
                                } else {
                                    finish();
                                }
                                return null;
                            }
                        });

                        new XPopup.Builder(PtVideoBBL.this)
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
     * Undoes every part of the error state: it stops the spinner, cancels the pending check and
     * closes the error dialog if it is showing.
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

    void loginRoom() {
    }

    public void setStartPlayingButtonEvent() {
    }

    /**
     * Holds the text view of one inflated barrage line, so the message can be set before the line
     * is added to the barrage view.
     */
    private static class ViewHolder {
        TextView tvBarrageName;

        ViewHolder(View itemView) {
            tvBarrageName = itemView.findViewById(R.id.tvBarrageName);
        }
    }
}
