/*
 * Plays a live video stream of a game machine in portrait and lets the user either watch or play
 * it, with the mode held in playType ("1" and "2" play, "0" watches). onCreate reads the intent
 * extras, then initView binds widgets and calls viewControl to wire clicks and the message
 * listener, initData starts the countdown timer and view-model observers, and createEngine starts
 * the stream. Server messages arrive as JSON on a WebSocket or MQTT listener and are routed by
 * their code to update coins, points, lookers, players, notices, barrages and error state. Ending
 * a played session goes through finish() to finishAndUpImg, which asks the player for a snapshot.
 * The snapshot field tells onSnapshotComplete whether the bitmap is uploaded before sending "C" or
 * sent as a reward.
 */
package com.torsarex.mc.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentManager;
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

public class PtVideoPortrait extends BasePtVideo {

    /**
     * Log tag used by the live-player observer callbacks.
     */
    private String TAG = "PtVideoPortrait";
    HomeRoomPlayVM playVM;
    PayVm payVm;

    private Context context;

    TextView tvWiperPlay;//搓币
    TextView tvPlayOne;//开始1
    TextView tvPlayTen;//开始2
    TextView tvPlayAuto;//自动
    TextView tvPlayOneCost;//费用：1
    TextView tvPlayTenCost;//费用：2
    private ImageView ivPlayRule;//规则
    private TextView tvPointNumAdd;//游戏中得分
    private TextView animationCoin;//游戏中得币
    private ImageView ivPlayResult;
    private ImageView ivPlayCharge;
    TextView tvLookerNum;
    TextView tvCoinNum;
    TextView tvPointNum;
    private LinearLayout llAdd;
    private LinearLayout llAddPoint;
    private LinearLayout linearLayout3;
    ImageView ivBack;
    private ConstraintLayout clShow;
    ImageView ivSoundPlay;
    private PileLayout pileLayout;
    TextView tvNickName;
    TextView tvStartPlay;
    private TextView tvTimer;
    private TextView tvTimerTy;
    private TextView tvNotice;
    /**
     * Watch-mode countdown in seconds; defaults to 10 unless the "gameLookTime" extra is present,
     * and initData lowers it by 2 before the timer starts.
     */
    private int gameLookTime = 10;
    /**
     * Play countdown used only when playType is "1"; the time-reset and game-room observers set it
     * back to 120, and reaching 0 opens the timeout dialog.
     */
    private int gamePlayTime = 120;
    ImageView ivIconPlayer;
    private RotateLoading rotateLoading;
    private View rotateLoadingBg;
    private TextView rotateLoadingBgTv;
    private RecyclerView rvPlayPeople;
    RoomPlayerAdapter adapter;
    private V2TXLivePlayer mLivePlayer;
    TXCloudVideoView playView;
    private int pointNum;
    /**
     * While true, finish() in play modes takes a snapshot and uploads it instead of closing; it is
     * set false once "C" has been sent or a 40003 message arrives, so the next finish() really
     * closes.
     */
    private boolean over = true;
    private String gameVideoUrl;
    private String zegoToken;
    String gameId;
    /**
     * Whether clShow is currently faded in; ivBack toggles it.
     */
    private boolean isShowTopLeft = true;
    /**
     * Created each time auto-play starts; it is shut down by the cancel tap, by a 2002 message and
     * in onDestroy.
     */
    private ScheduledExecutorService costExecutor;
    private Timer wgTimer;
    private Timer repairTimer;
    Timer errTimer;
    String gamePlayerId;
    private String remark;
    private String playType;
    /**
     * True while the user has muted playback; onPause mutes without touching it, so onResume can
     * restore the user's choice.
     */
    private boolean ivMute = false;
    private Long roomCostCoin;
    private String gameClassifyId;
    /**
     * Set by the 30001 and 30002 messages; the delayed check in startErrLoading reads it to decide
     * between recovering and showing the error dialog.
     */
    private boolean isErr = false;
    private String roomInfo = "";
    TextView tvRoomInfo;
    String streamID = "";
    private String rewardInfo = "";
    ImageView ivReward;
    /**
     * Stays -1 until the reward setting arrives, then becomes 1 or 0; showType shows ivReward in
     * playType "1" only when it is 1.
     */
    private int rewardVa = -1;
    ImageView ivPlayRepair;
    private String isRepairView = "";
    /**
     * Seconds shown in the repair countdown after a successful repair commit; it comes from the
     * extras (0 when absent) and is later refreshed from the game-room data.
     */
    private int repairLockTime = -1;
    private LinearLayout llRepairTime;
    private TextView tvRepairTime;
    private TextView repairClose;
    private String gameCode = "";
    ImageView ivBarrage;
    private DMTextureView barrageView;
    private String gameType = "";
    String membeGameRecordId;
    GameErrDialog gameErrDialog;
    TextView tvChSucTip;

    /**
     * Purpose of the next snapshot: 1 uploads it and ends the game, 2 sends it as a reward, and
     * any other value ignores it. It starts at 0, so the snapshot taken right after startLivePlay
     * has no effect.
     */
    private int snapshot = 0;

    /**
     * Requests camera and microphone together with request code 101, but only when at least one of
     * the two is not yet granted.
     */
    private void requestPermission() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, 101);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the view models must exist before initView, gameType must be read
        // before setContentView because it picks the layout, and the extras must be read before
        // initView uses roomInfo, roomCostCoin and playType. createEngine runs after initView
        // because it renders into playView.
        super.onCreate(savedInstanceState);
        playVM = new ViewModelProvider(this).get(HomeRoomPlayVM.class);
        payVm = new ViewModelProvider(this).get(PayVm.class);
        context = this;
        Bundle bundle = getIntent().getExtras();
        gameType = bundle.getString("gameType", "");
        // The "tuibiji2" game type gets its own layout; the same value later hides the wiper
        // button and changes the second auto-play option.
        if ("tuibiji2".equals(gameType)) {
            setContentView(R.layout.ui_room_play_tx_p_new);
        } else {
            setContentView(R.layout.ui_room_play_tx_p);
        }
        gameVideoUrl = bundle.getString("gameVideoUrl");//视频地址
        zegoToken = bundle.getString("zegoToken");
        gameId = bundle.getString("gameId");//游戏ID
        gamePlayerId = bundle.getString("gamePlayerId");
        // Pushes the ids into the view model so that its later requests carry them.
        playVM.getGameId().setValue(gameId);
        playVM.getGamePlayerId().setValue(bundle.getString("gamePlayerId"));
        playType = bundle.getString("playType");//游戏类型
        remark = bundle.getString("remark");//游戏规则
        // getLong returns 0 when the extra is missing; this value feeds the cost labels and the
        // auto-play dialog.
        roomCostCoin = bundle.getLong("costNum");//房间每场消耗游戏币
        roomInfo = bundle.getString("roomInfo");//房间码
        gameClassifyId = bundle.getString("gameClassifyId");//游戏分类Id
        membeGameRecordId = bundle.getString("membeGameRecordId", "0");//抓中记录ID
        rewardInfo = bundle.getString("rewardInfo", "");//打赏信息
        isRepairView = bundle.getString("isRepairView", "");//是否展示报修按钮Y/N
        repairLockTime = bundle.getInt("repairLockTime", 0);//是否展示报修按钮锁定时间s
        gameCode = bundle.getString("gameCode", "");//游戏code，用于判断展示哪个游戏的打赏标题

        Log.e("TAG_游戏规则", "remark=" + remark);
        // The default of 10 is replaced only when the key exists, so a missing key never resets it
        // to 0.
        if (bundle.containsKey("gameLookTime")) {
            gameLookTime = bundle.getInt("gameLookTime", 0);
        }

        streamID = bundle.getString("roomCode");
        initView();
        initData();
        createEngine();//创建直播
        loginRoom();
    }

    /**
     * Builds a live player that renders into playView with scale-fill. The observer only logs,
     * apart from onSnapshotComplete, which routes the bitmap by the snapshot field. The player
     * then starts on gameVideoUrl from the extras.
     */
    void createEngine() {
        // 1.创建视频直播拉流组件
        mLivePlayer = new V2TXLivePlayerImpl(this);
        // 2.设置本地播放view，并设置视频画面充满
        mLivePlayer.setRenderView(playView);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeScaleFill);
        // 3.设置SDK回调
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
            public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                Log.d(TAG, "[Player] Override: player-" + player + ", i-" + code + ", s-" + msg);
            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame v2TXLiveVideoFrame) {
                super.onRenderVideoFrame(player, v2TXLiveVideoFrame);
                Log.d(TAG, "[Player] onRenderVideoFrame: player-" + player + ", v2TXLiveVideoFrame-" + v2TXLiveVideoFrame);
            }

            @Override
            public void onSnapshotComplete(V2TXLivePlayer player, Bitmap image) {
                super.onSnapshotComplete(player, image);
                // A value of 1 is set by finishAndUpImg(boolean) and leads to the upload-and-quit
                // path. A value of 2 is set by the reward dialog and sends the bitmap with
                // membeGameRecordId to playVM.reward.
                if (snapshot == 1) {
                    finishAndUpImg(false, image);
                } else if (snapshot == 2) {
                    Map<String, Object> rewMap = new HashMap<>();
                    rewMap.put("file", image);
                    rewMap.put("membeGameRecordId", membeGameRecordId);
                    playVM.reward(rewMap);
                }
            }
        });
        // The start result is only logged, so a failed start does not stop the screen from
        // loading.
        int code = mLivePlayer.startLivePlay(gameVideoUrl);
        Log.d(TAG, "startLivePlay : " + code);
        // snapshot is still 0 at this point, so onSnapshotComplete discards this image.
        mLivePlayer.snapshot();

    }

    void loginRoom() {

    }


    /**
     * Binds every widget and sets the room label. It then requests member and looker lists, sets
     * up the four-column player grid, applies showType for the initial playType and calls
     * viewControl. Finally it refreshes the coin and point labels whenever a payment result is
     * posted.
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
        // Room label is the room code with a "PT-" prefix, for example "PT-A12" for roomInfo
        // "A12".
        tvRoomInfo.setText("PT-" + roomInfo);
        ivPlayRepair = findViewById(R.id.ivPlayRepair);
        llRepairTime = findViewById(R.id.llRepairTime);
        tvRepairTime = findViewById(R.id.tvRepairTime);
        repairClose = findViewById(R.id.repairClose);
        ivBarrage = findViewById(R.id.ivBarrage);
        barrageView = findViewById(R.id.barrageView);

        playVM.memberList(PtVideoPortrait.this);
        playVM.lookMemberList(PtVideoPortrait.this);
        // This observer writes the count as "N人\n围观". initData registers a second observer on the
        // same LiveData that writes "N人围观" and redraws avatars, so both run on every change.
        playVM.getLookerList().observe(PtVideoPortrait.this, lookListBeans -> {
            tvLookerNum.setText(lookListBeans.size() + "人\n围观");
        });


        ImgLoader.INSTANCE.icon(PtVideoPortrait.this, PrfUtils.getHeadImgUrl(), ivIconPlayer, R.mipmap.icon_head);
        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
        tvPointNum.setText(PrfUtils.getPoints() + "");
        tvPlayOneCost.setText(roomCostCoin + "币");
        // The ten-play cost is ten times the single cost, for example 3 gives "30币".
        tvPlayTenCost.setText(roomCostCoin * 10 + "币");

        // The grid decoration gets the same span count of 4 as the layout manager.
        GridLayoutManager manager = new GridLayoutManager(PtVideoPortrait.this, 4);
        rvPlayPeople.setLayoutManager(manager);
        adapter = new RoomPlayerAdapter();
        rvPlayPeople.setAdapter(adapter);
        rvPlayPeople.addItemDecoration(new GridSpaceItemDecoration(4, 0, ConvertUtils.dp2px(10)));
        showType(playType);
        viewControl();

        // Coin and point labels are reloaded from stored preferences rather than from the posted
        // result.
        payVm.getResultData().observe(PtVideoPortrait.this, data -> {
            tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");
            tvPointNum.setText(PrfUtils.getPoints() + "");
        });
    }

    /**
     * Sets control visibility for a mode. "1" shows the play buttons without a timer. "2" shows
     * the buttons and the timer. Any other value is watch mode: the play buttons become INVISIBLE,
     * so they keep their space, and the timer shows. playType must not be null because equals is
     * called on it.
     */
    public void showType(String playType) {
        if (playType.equals("1")) {
            tvPlayOne.setVisibility(View.VISIBLE);
            tvPlayOneCost.setVisibility(View.VISIBLE);
            tvPlayTen.setVisibility(View.VISIBLE);
            tvPlayTenCost.setVisibility(View.VISIBLE);
            tvPlayAuto.setVisibility(View.VISIBLE);
            tvTimer.setVisibility(View.GONE);
            tvTimerTy.setVisibility(View.GONE);
            linearLayout3.setVisibility(View.VISIBLE);
            // On the first call from initView, rewardVa is usually still -1, so ivReward keeps its
            // layout visibility until the reward observer decides.
            if (rewardVa == 1) {
                ivReward.setVisibility(View.VISIBLE);
            }
            if ("tuibiji2".equals(gameType)) {
                tvWiperPlay.setVisibility(View.INVISIBLE);
            } else {
                tvWiperPlay.setVisibility(View.VISIBLE);
            }
        } else if (playType.equals("2")) {
            tvPlayOne.setVisibility(View.VISIBLE);
            tvPlayOneCost.setVisibility(View.VISIBLE);
            tvPlayTen.setVisibility(View.VISIBLE);
            tvPlayTenCost.setVisibility(View.VISIBLE);
            tvPlayAuto.setVisibility(View.VISIBLE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.VISIBLE);
            ivReward.setVisibility(View.GONE);
            tvWiperPlay.setVisibility(View.VISIBLE);
        } else {//围观
            tvPlayOne.setVisibility(View.INVISIBLE);
            tvPlayOneCost.setVisibility(View.INVISIBLE);
            tvPlayTen.setVisibility(View.INVISIBLE);
            tvPlayTenCost.setVisibility(View.INVISIBLE);
            tvPlayAuto.setVisibility(View.INVISIBLE);
            tvTimer.setVisibility(View.VISIBLE);
            tvTimerTy.setVisibility(View.VISIBLE);
            linearLayout3.setVisibility(View.INVISIBLE);
            ivReward.setVisibility(View.GONE);
            tvWiperPlay.setVisibility(View.INVISIBLE);
        }
        // The repair button needs both the "Y" flag and a play mode. Watch mode leaves its space
        // (INVISIBLE), while a flag other than "Y" removes it (GONE).
        if ("Y".equals(isRepairView)) {
            ivPlayRepair.setVisibility(playType.equals("1") || playType.equals("2") ? View.VISIBLE : View.INVISIBLE);
        } else {
            ivPlayRepair.setVisibility(View.GONE);
        }
    }


    /**
     * Starts a one-second wgTimer and the data observers. In mode "2" the timer counts
     * gameLookTime, shows each value and ends the game with an upload at 0. Otherwise mode "1"
     * counts gamePlayTime silently and opens the timeout dialog at 0, while other modes count
     * gameLookTime, display it only in mode "0" and close at 0. The timer runs on its own thread,
     * so every view change is posted with runOnUiThread.
     */
    private void initData() {
        if ("2".equals(playType)) {
            // For example, the default 10 becomes 8, so the first tick, which fires at once, shows
            // 8 and the game ends on the ninth tick, about 8 seconds later.
            gameLookTime -= 2;//保持结束倒计时
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Post-decrement takes the current value and then lowers the field. After 0
                    // the values go negative and match neither branch, so the end action fires
                    // only once even though the timer keeps running.
                    int thisTime = gameLookTime--;
                    if (thisTime == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finishAndUpImg(false);//主动退出得分
                            }
                        });
                    } else if (thisTime > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvTimer.setText(thisTime + "");
                            }
                        });
                    }
                }
            }, 0, 1000);
        } else {
            gameLookTime -= 2;//保持结束倒计时
            wgTimer = new Timer();
            wgTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // playType is read on every tick, so when the game-room observer switches it
                    // from "0" to "1", this same timer moves from gameLookTime to gamePlayTime
                    // without being rescheduled.
                    int thisTime;
                    if (playType.equals("1")) {
                        thisTime = gamePlayTime--;
                    } else {
                        thisTime = gameLookTime--;
                    }
                    LoggerUtil.INSTANCE.dSave("倒计时:" + thisTime);
                    if (thisTime == 0) {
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
                    } else if (playType.equals("0") && thisTime > 0) {
                        int finalTime = thisTime;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("PtVideoPortrait", "倒计时" + finalTime);
                                tvTimer.setText(finalTime + "");
                            }
                        });
                    }
                }
            }, 0, 1000);
        }
        ImgLoader.INSTANCE.icon(PtVideoPortrait.this, PrfUtils.getHeadImgUrl(), ivIconPlayer, R.mipmap.icon_head);
        tvNickName.setText(PrfUtils.getNickName());
        tvCoinNum.setText(PrfUtils.getAllGameCoin() + "");


        // These requests deliver their results through the getLookerList and getPlayerList
        // LiveData observed just below.
        playVM.lookerList(context);
        playVM.playerList(context);

        playVM.getLookerList().observe(PtVideoPortrait.this, lookListBeans -> {
            // An empty list leaves the previous count and avatars on screen; otherwise the avatar
            // pile is rebuilt from scratch.
            if (!lookListBeans.isEmpty()) {
                tvLookerNum.setText(lookListBeans.size() + "人围观");
                pileLayout.removeAllViews();
                for (LookListBeanItem listBean : lookListBeans) {
                    ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                    ImgLoader.INSTANCE.icon(context, listBean.getHeadimgurl(), imageView, R.mipmap.icon_head);
                    pileLayout.addView(imageView);
                }

            }
        });
        playVM.getPlayerList().observe(PtVideoPortrait.this, roomPlayers -> adapter.setNewInstance(roomPlayers));
        // Restarts the 120-second play countdown that the mode "1" branch of wgTimer decrements.
        playVM.getTimeResetTag().observe(PtVideoPortrait.this, aBoolean -> {
            Log.e("PtVideoPortrait", "倒计时重置");
            gamePlayTime = 120;
        });
        playVM.getReward(PtVideoPortrait.this);
        playVM.getReward().observe(PtVideoPortrait.this, settingBean -> {
            // A config value of "1" enables rewards, but the button appears immediately only in
            // mode "1"; any other value hides it.
            if ("1".equals(settingBean.getConfigValue())) {
                rewardVa = 1;
                if ("1".equals(playType)) ivReward.setVisibility(View.VISIBLE);
            } else {
                rewardVa = 0;
                ivReward.setVisibility(View.GONE);
            }

        });
    }


    /**
     * Creates the message listener and attaches it to the WebSocket or to MQTT. It also wires
     * every click handler and observes the view-model results for starting a game, repair and
     * barrages.
     */
    public void viewControl() {
        //websocket操作
        listener = new SimpleListener() {
            @Override
            public <T> void onMessage(String message, T data) {
                LoggerUtil.INSTANCE.dSave("==游戏接受数据：" + message);
                // Each message is parsed with Gson and dispatched on its code string; a code that
                // matches no branch is ignored.
                GameBackDataBean gameBackDataBean = new Gson().fromJson(message, GameBackDataBean.class);
                //更新游戏币
                if ("20002".equals(gameBackDataBean.getCode())) {
                    int gameCoin = gameBackDataBean.getData().getGameCoin();
                    tvCoinNum.setText(gameCoin + "");
                    PrfUtils.setAllGameCoin(gameCoin);
                    // When the balance reaches zero, the charge dialog opens without waiting for
                    // the user.
                    if (gameBackDataBean.getData().getGameCoin() == 0) {
                        chargeDialogShow(0);
                    }
                } else if ("20003".equals(gameBackDataBean.getCode())) {//用户加入/退出
                    // An empty look list leaves the displayed count and avatars unchanged.
                    if (!gameBackDataBean.getData().getLookList().isEmpty()) {
                        tvLookerNum.setText(gameBackDataBean.getData().getLookList().size() + "人围观");
                        pileLayout.removeAllViews();
                        for (LookListBeanItem listBean : gameBackDataBean.getData().getLookList()) {
                            ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.img_icon, pileLayout, false);
                            ImgLoader.INSTANCE.icon(context, listBean.getHeadimgurl(), imageView, R.mipmap.icon_head);
                            pileLayout.addView(imageView);
                        }
                    }
                } else if ("20004".equals(gameBackDataBean.getCode())) {//开始游戏
                    // Only player status "1" reveals the start button; the new gamePlayerId is
                    // then used by the start button and by barrage sends.
                    if ("1".equals(gameBackDataBean.getData().getPlayerStatus())) {
                        tvStartPlay.setVisibility(View.VISIBLE);
                        gamePlayerId = gameBackDataBean.getData().getGamePlayerId() + "";
                        playVM.getGamePlayerId().setValue(gamePlayerId);
                    }
                } else if ("20005".equals(gameBackDataBean.getCode())) {//用户游戏状态
                    adapter.setNewInstance(gameBackDataBean.getData().getGameRoomPlayList());
                } else if ("20006".equals(gameBackDataBean.getCode())) {//房间通知
                } else if ("20007".equals(gameBackDataBean.getCode())) {//中分
                    // A score message also sends "OKK" and plays a sound whose MediaPlayer
                    // releases itself when it completes.
                    playVM.control("OKK");
                    MediaPlayer err = MediaPlayer.create(PtVideoPortrait.this, R.raw.th);
                    err.setOnCompletionListener(mp -> mp.release());
                    err.start();
                    int addScore = gameBackDataBean.getData().getScore();
                    // Points are applied only if the shown points plus the new score do not exceed
                    // the server total. For example, shown 100 + score 20 against a server total
                    // of 120 passes and shows 120, while a total of 110 skips the update. pointNum
                    // accumulates this session's gain for tvPointNumAdd.
                    if (Integer.parseInt(tvPointNum.getText().toString()) + addScore <= gameBackDataBean.getData().getPoints()) {
                        pointNum = pointNum + addScore;
                        tvPointNumAdd.setText("+" + pointNum);
                        tvPointNum.setText("" + gameBackDataBean.getData().getPoints());
                        animationCoin.setText("+" + addScore);
                        AnimationUtil.animationSet(animationCoin);
                    }
                } else if ("200".equals(gameBackDataBean.getCode())) {
                    // A "C" control stops the spinner and goes through the overridden finish(),
                    // which still respects the over flag.
                    if ("C".equals(gameBackDataBean.getData().getControl())) {
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }
                        finish();
                    }
                } else if ("2002".equals(gameBackDataBean.getCode())) {//充值开窗开窗
                    chargeDialogShow(0);
                    // The button text "取消" marks auto-play as running, so it is turned off
                    // together with its executor.
                    if (tvPlayAuto.getText().equals("取消")) {
                        tvPlayAuto.setText("自动");
                        costExecutor.shutdown();
                    }
                } else if ("30001".equals(gameBackDataBean.getCode())) {//游戏服务器连接异常
                    isErr = true;
                    startErrLoading();
                } else if ("30002".equals(gameBackDataBean.getCode())) {//异常恢复
                    isErr = false;
                    recoverErr();
                } else if ("20009".equals(gameBackDataBean.getCode())) {//大屏通告
                    // An empty notice is ignored. Each notice renders as HTML and hides itself 5
                    // seconds later through its own delayed post.
                    if (gameBackDataBean.getData().getControl().isEmpty()) {
                        return;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tvNotice.setText(Html.fromHtml(gameBackDataBean.getData().getControl(), HtmlCompat.FROM_HTML_MODE_COMPACT));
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
                } else if ("20010".equals(gameBackDataBean.getCode())) {//成功欧气
                    ChallengeSuccDialogManager challengeDialogManager = new ChallengeSuccDialogManager();
                    challengeDialogManager.show(PtVideoPortrait.this, tvChSucTip, gameBackDataBean);
                } else if ("40001".equals(gameBackDataBean.getCode()) || "40002".equals(gameBackDataBean.getCode())) {
                    // Codes 40001 and 40002 carry barrage text, which is turned into emoji spans
                    // at 14dp, placed in an inflated barrage view and queued on barrageView.
                    String controlMsg = gameBackDataBean.getData().getControl();
                    Spannable emotionSpannable = SpannableMaker.buildEmotionSpannable(PtVideoPortrait.this, controlMsg, ConvertUtils.dp2px(14));
                    View toastView = LayoutInflater.from(PtVideoPortrait.this).inflate(R.layout.barrage, null);
                    ViewHolder vh = new ViewHolder(toastView);
                    vh.tvBarrageName.setText(emotionSpannable);
                    barrageView.getController().add(toastView);

                } else if ("40003".equals(gameBackDataBean.getCode())) {//超时下机
                    LoggerUtil.INSTANCE.dSave("==游戏接受数据：40003");
                    // Clearing over first makes finish() close the screen directly instead of
                    // taking a snapshot and uploading.
                    over = false;
                    finish();
                    ToastUtil.showToast("超时下机");
                }
            }
        };
        // The transport chosen here must match the one onDestroy unregisters from; under MQTT both
        // the game-specific topic and the shared topic are subscribed at QoS 0.
        if (ApiConfig.isSocket) {
            WebSocketManager webSocket = SocketManager.INSTANCE.getSocket();
            if (webSocket != null) {
                webSocket.addListener(listener);
            }
        } else {
            //Mqtt监听
            MQTTManager.INSTANCE.setListener(listener);//监听
            MQTTManager.INSTANCE.subscribe("member/" + gameId + "/publish", 0);//订阅
            MQTTManager.INSTANCE.subscribe("member/game/publish", 0);//订阅
        }

        // ivBack does not leave the screen; it fades the clShow panel in or out and swaps its own
        // icon.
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
        // Leaving goes through the overridden finish(), so in play modes it first snapshots and
        // uploads.
        ivPlayResult.setOnClickListener(view -> {
            finish();
        });
        ivPlayRule.setOnClickListener(view -> {
            new XPopup.Builder(PtVideoPortrait.this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(true)
                    .asCustom(new PlayRuleDialog(PtVideoPortrait.this, 80, remark))
                    .show();
        });
        ivPlayCharge.setOnClickListener(view -> {
            chargeDialogShow(0);
        });
        llAdd.setOnClickListener(view -> {
            chargeDialogShow(0);
        });
        llAddPoint.setOnClickListener(view -> {
            // User info is refreshed first, and the charge dialog opens with mode 4 only in the
            // callback.
            UserManager.INSTANCE.upDateInfo(PtVideoPortrait.this, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    chargeDialogShow(4);
                    return null;
                }
            });
        });
        ivSoundPlay.setOnClickListener(view -> {
            // Muting sets playout volume to 0 rather than stopping the stream; unmuting restores
            // 100.
            if (!ivMute) {
                mLivePlayer.setPlayoutVolume(0);//静音

                ivMute = !ivMute;
                ivSoundPlay.setImageResource(R.mipmap.icon_game_s_off);
            } else {
                mLivePlayer.setPlayoutVolume(100);//取消静音

                ivMute = !ivMute;
                ivSoundPlay.setImageResource(R.mipmap.icon_game_s_on);
            }
        });
        tvStartPlay.setOnClickListener(view -> {
            playVM.getGamePlay(PtVideoPortrait.this, gameId, gamePlayerId);
        });
        tvWiperPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playVM.control("P", "GCTBJ");
            }
        });
        tvPlayOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("tuibiji2".equals(gameType) && ClickUtils.INSTANCE.isFastClick(500)) {
                    playVM.control("COIN:1", "GCTBJ");
                } else {
                    playVM.control("COIN:1", "GCTBJ");
                }
            }
        });
        tvPlayTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("tuibiji2".equals(gameType) && ClickUtils.INSTANCE.isFastClick(500)) {
                    playVM.control("COIN:10", "GCTBJ");
                } else {
                    playVM.control("COIN:10", "GCTBJ");
                }
            }
        });
        tvPlayAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button text doubles as the auto-play state. The dialog returns an interval
                // in seconds and an option index. Index 2 sends COIN:2 for "tuibiji2" and COIN:10
                // otherwise, and any other index sends COIN:1. For example, interval 3 with index
                // 2 in another game type sends COIN:10 at once and then 3 seconds after each
                // previous send.
                if ("自动".equals(tvPlayAuto.getText())) {
                    new XPopup.Builder(context)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(new CostSpeedDialog(context, roomCostCoin, gameType, new Function2<Integer, Integer, Unit>() {
                                @Override
                                public Unit invoke(Integer integer, Integer index) {

                                    String cost = "COIN:1";
                                    if (index == 2) {
                                        if ("tuibiji2".equals(gameType)) {
                                            cost = "COIN:2";
                                        } else {
                                            cost = "COIN:10";
                                        }
                                    }
                                    // A new executor is created on each start; the cancel branch
                                    // shuts the current one down.
                                    costExecutor = Executors.newScheduledThreadPool(5);//开始自动自动
                                    String finalCost = cost;
                                    tvPlayAuto.setText("取消");
                                    costExecutor.scheduleWithFixedDelay(new Runnable() {
                                        @Override
                                        public void run() {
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
        // Runs when the start request succeeds. It restarts the play countdown, hides the start
        // button and adopts the new rules, playType, repair settings and record id. Calling
        // showType then switches the controls to play mode.
        playVM.getGamePlayRoom().observe(this, gameCodeBean -> {
            gamePlayTime = 120;
            tvStartPlay.setVisibility(View.GONE);
            UrlSource urlSource = new UrlSource();
            String gameVideoUrl = gameCodeBean.getGameVideoUrl();
            Log.e("TAG_视频url", "gameVideoUrl=" + gameVideoUrl);
            urlSource.setUri(gameVideoUrl);

            LoggerUtil.INSTANCE.dSave("围观上机");
            remark = gameCodeBean.getRemark();
            playType = gameCodeBean.getPlayType();
            isRepairView = gameCodeBean.isRepairView();
            repairLockTime = gameCodeBean.getRepairLockTime();
            membeGameRecordId = gameCodeBean.getMembeGameRecordId();
            showType(playType);
            remark = gameCodeBean.getRemark();

        });

        // An empty click listener makes the loading overlay consume taps, so the controls below it
        // cannot be pressed while it shows.
        rotateLoadingBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        ivReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(PtVideoPortrait.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(new PlayRewardDialog(PtVideoPortrait.this, rewardInfo, PlayRoomUtil.INSTANCE.roomName(gameCode), new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // The snapshot is requested first and the purpose is set to 2
                                // right after; onSnapshotComplete then sends the image with
                                // membeGameRecordId as a reward.
                                mLivePlayer.snapshot();
                                snapshot = 2;
                                return null;
                            }
                        }))
                        .show();
            }
        });

        ivPlayRepair.setOnClickListener(view -> {
            new XPopup.Builder(PtVideoPortrait.this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .autoFocusEditText(false)
                    .asCustom(new RepairDialog(PtVideoPortrait.this, gameCode, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String msg, String code) {
                            // The dialog supplies the message and a code, which are sent together
                            // with gameId and the current record id.
                            playVM.repairCommit(PtVideoPortrait.this, gameId, membeGameRecordId, msg, code);
                            return null;
                        }
                    }))
                    .show();
        });

        // Consumes taps on the repair-countdown bar so they do not reach the views under it.
        llRepairTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        repairClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llRepairTime.setVisibility(View.GONE);
                // Closing hides the bar and cancels the countdown timer.
                repairTimer.cancel();
            }
        });

        playVM.getRepairRes().observe(this, integer -> {
            // Only a result of 1 counts as success; anything else shows a failure toast.
            if (integer == 1) {
                // A one-element array holds the counter because the TimerTask can only capture
                // effectively final locals. For example, a repairLockTime of 30 shows 30 down to 1
                // and hides the bar on the thirty-first tick.
                int[] timeA = {repairLockTime};
                repairTimer = new Timer();
                repairTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        int thisTime = timeA[0]--;
                        if (thisTime == 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llRepairTime.setVisibility(View.GONE);
                                    repairTimer.cancel();
                                }
                            });
                        } else if (thisTime > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvRepairTime.setText(thisTime + "");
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

        ivBarrage.setOnClickListener(view -> {
            playVM.getBarrage(context);
        });
        playVM.getBarrageList().observe(PtVideoPortrait.this, new Observer<List<BarrageBean>>() {
            @Override
            public void onChanged(List<BarrageBean> list) {
                // Every delivery of a barrage list opens a new dialog with that list.
                new XPopup.Builder(PtVideoPortrait.this)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .autoFocusEditText(false)
                        .asCustom(new BarrageDialog(PtVideoPortrait.this, list, new Function2<Integer, String, Unit>() {
                            @Override
                            public Unit invoke(Integer index, String comment) {
                                // A negative index means no template was picked, so nothing is
                                // sent.
                                if (index >= 0) {
                                    BarrageBean barrageBean = list.get(index);
                                    playVM.barrageSend(PtVideoPortrait.this, barrageBean.getGameBarrageId(), gameId, gamePlayerId, comment);
                                }
                                return null;
                            }
                        }))
                        .show();
            }
        });
    }

    /**
     * One listener instance is registered in viewControl and removed in onDestroy; both calls must
     * see the same object.
     */
    SimpleListener listener;

    /**
     * Holds the name text view of an inflated barrage view so the barrage text can be set on it.
     */
    private static class ViewHolder {
        TextView tvBarrageName;

        ViewHolder(View toastView) {
            this.tvBarrageName = toastView.findViewById(R.id.tvBarrageName);
        }
    }


    /**
     * Volume is set back to 100 here unless ivMute holds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setStartPlayingButtonEvent();
        mLivePlayer.setPlayoutVolume(ivMute ? 0 : 100);//解除静音
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mutes on every pause but leaves ivMute alone, so onResume can restore what the user
        // chose.
        mLivePlayer.setPlayoutVolume(0);//静音
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Barrage animation pauses while the screen is stopped and resumes in onRestart.
        barrageView.getController().pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        barrageView.getController().resume();
    }

    @Override
    protected void onDestroy() {
        // Cancels every timer and the auto-play executor, then posts UpdateEvent to EventBus
        // subscribers. It unregisters the listener from the same transport used in viewControl,
        // and finally stops the player and clears the reference.
        super.onDestroy();
        if (wgTimer != null) wgTimer.cancel();
        if (errTimer != null) errTimer.cancel();
        EventBus.getDefault().post(new UpdateEvent());
        if (costExecutor != null && !costExecutor.isShutdown()) {
            costExecutor.shutdown();
        }
        if (repairTimer != null) {
            repairTimer.cancel();
        }
        //解除广播监听
        if (ApiConfig.isSocket) {
            WebSocketManager webSocket = SocketManager.INSTANCE.getSocket();
            if (webSocket != null) {
                if (listener != null) {
                    webSocket.removeListener(listener);
                }
            }
        } else {
            MQTTManager.INSTANCE.removeListener(listener);
            MQTTManager.INSTANCE.unsubscribe("member/" + gameId + "/publish");
            MQTTManager.INSTANCE.unsubscribe("member/game/publish");
        }
        if (mLivePlayer != null) {
            // 停止播放并释放实例
            mLivePlayer.stopPlay();
            mLivePlayer = null;
        }
    }

    public void setStartPlayingButtonEvent() {
    }

    /**
     * In play modes while over is true, nothing closes yet: a snapshot is taken and the upload
     * callback sets over false and calls finish() again, which then closes. Watch mode "0" tells
     * the server it is leaving the look room before closing. wgTimer is always created in
     * initData, which runs in onCreate.
     */
    @Override
    public void finish() {
        LoggerUtil.INSTANCE.dSave("finish-playType=" + playType);
        if ("1".equals(playType) || "2".equals(playType)) {
            if (over) {
                // finishAndUpImg changes views, so it is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishAndUpImg(false);//主动退出得分
                    }
                });
            } else {
                wgTimer.cancel();
                super.finish();
            }
        } else if ("0".equals(playType)) {
            playVM.outLookRoom(this, gameId);
            wgTimer.cancel();
            super.finish();
        } else {
            wgTimer.cancel();
            super.finish();
        }
    }


    /**
     * The dialog is 50 px narrower than the screen and keeps a 380:510 aspect with integer
     * division. For example, a width of 1080 gives 1030 by 1382. num is passed through as the
     * dialog mode: 0 for coins and 4 for points.
     */
    public void chargeDialogShow(int num) {
        int screenWidth = ScreenUtils.getScreenWidth();
        FragmentManager fragmentManager = getSupportFragmentManager();
        PlayChargeDialog.showDialog(fragmentManager, screenWidth - 50, (screenWidth - 50) * 510 / 380, new int[]{3, 3, 2, 3}, num, 1);
    }

    /**
     * Shows the spinner and arms a one-shot 3-second check. If isErr has cleared by then, it
     * recovers. Otherwise it stops the spinner and shows an error dialog that cannot be dismissed
     * by back or outside taps. Retry calls this method again, and exit calls finish(). Any earlier
     * errTimer is cancelled first, so repeated error messages restart the 3-second window.
     */
    public void startErrLoading() {
        if (!isErr) {//恢复了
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
                        if (!isErr) {//恢复了
                            recoverErr();
                            return;
                        }
                        if (rotateLoading.isStart()) {
                            rotateLoading.stop();
                        }
                        // Cancels the timer so its thread ends after this single run.
                        errTimer.cancel();
                        gameErrDialog = new GameErrDialog(PtVideoPortrait.this, new Function1<Integer, Unit>() {
                            @Override
                            public Unit invoke(Integer type) {
                                if (type == 1) {//再次加载
                                    startErrLoading();
                                } else {//主动退出
                                    finish();
                                }
                                return null;
                            }
                        });
                        new XPopup.Builder(PtVideoPortrait.this).isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(gameErrDialog)
                                .show();
                    }
                });
            }
        }, 3000);//3秒后检测是否恢复，没有则弹窗
    }

    /**
     * Safe to call repeatedly: it stops the spinner only if it is running, cancels the error timer
     * and closes the error dialog only if it is showing.
     */
    public void recoverErr() {
        if (rotateLoading.isStart()) {
            rotateLoading.stop();
        }
        if (errTimer != null) {
            errTimer.cancel();
        }
        if (gameErrDialog != null) {//弹窗还显示则关闭弹窗
            if (gameErrDialog.isShow()) {
                gameErrDialog.dismiss();
            }
        }
    }


    public void showTimeOutDialog() {
        // Type 1 continues the game by sending "OKK"; any other choice ends it with the snapshot
        // upload. The "120" label matches the play countdown length.
        PlayOverDialog playOverDialog = new PlayOverDialog(this, "120", new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer type) {
                LoggerUtil.INSTANCE.dSave("倒计时弹框结果:" + type);
                if (type == 1) {
                    playVM.control("OKK");
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finishAndUpImg(false);//主动退出得分
                        }
                    });
                }
                return null;
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(playOverDialog)
                .show();
    }


    /**
     * Shows the blocking overlay, requests a snapshot and marks it with purpose 1. The bitmap
     * arrives in onSnapshotComplete, which calls the two-argument version with showDialog false.
     */
    public void finishAndUpImg(boolean showDialog) {
        rotateLoadingBg.setVisibility(View.VISIBLE);
        rotateLoadingBgTv.setVisibility(View.VISIBLE);
        mLivePlayer.snapshot();
        snapshot = 1;
    }

    public void finishAndUpImg(boolean showDialog, Bitmap imageBitmap) {
        // A null bitmap ends here, so no upload or "C" command happens.
        if (imageBitmap == null) {
            return;
        }
        // The snapshot is uploaded with gameClassifyId, and the returned fileId is attached to the
        // "C" control command.
        Map<String, Object> fileMap = new HashMap<>();
        fileMap.put("file", imageBitmap);
        fileMap.put("gameClassifyId", gameClassifyId);
        FileUploadUtils.INSTANCE.up(fileMap, new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String fileId, String fileUrl) {
                // The upload callback hides the overlay and continues on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rotateLoadingBg.setVisibility(View.GONE);
                        rotateLoadingBgTv.setVisibility(View.GONE);

                        // With showDialog true, the user confirms in a quit dialog before "C" is
                        // sent.
                        if (showDialog) {
                            GameQiutDialog gameQiutDialog = new GameQiutDialog(PtVideoPortrait.this);
                            gameQiutDialog.lis(new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    playVM.controlWith("C", "GCTBJ", fileId);
                                    over = false;
                                    finish();
                                    return null;
                                }
                            });
                            new XPopup.Builder(PtVideoPortrait.this)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(true)
                                    .asCustom(gameQiutDialog)
                                    .show();
                        } else {
                            playVM.controlWith("C", "GCTBJ", fileId);
                            // over is cleared before finish(), so this time finish() cancels
                            // wgTimer and closes instead of snapshotting again.
                            over = false;
                            finish();
                        }
                    }
                });
                return null;
            }
        });
    }
}
