/*
 * Holds app-wide constants: build flags that pick the server host, game filter lists, the HTTP and
 * WebSocket base addresses built from that host, and the relative paths of the server's open API
 * endpoints. The flags cascade: isDebug feeds isSocket, both feed isStore, and all three feed
 * isShowPlayer, which alone decides the host. The endpoint paths are plain strings with no logic,
 * and each begins with a slash so it can follow a base address such as BASE_URL.
 */
package com.torsarex.mc.api;

/**
 * Every field here is implicitly public, static and final because it is declared in an interface,
 * so the explicit modifiers, and their absence on defaultChannel, change nothing.
 */
public interface ApiConfig {

    public String defaultChannel = "keyuewenhua";
    /**
     * These are boxed Boolean rather than boolean, so the || expressions below unbox them. A flag
     * must be declared above any flag that reads it, because a simple-name forward reference in an
     * initializer does not compile.
     */
    public final static Boolean isDebug = false;//是否debug模式
    /**
     * This is currently false, since isDebug is false and the other operand is the literal false.
     * Replacing that literal with true turns this flag on without turning on isDebug.
     */
    public final static Boolean isSocket = isDebug || false;//是否联调测试socket
    /**
     * True whenever isDebug or isSocket is true, so switching either one on also switches this on.
     */
    public final static Boolean isStore = isDebug || isSocket || false;//是否商店版
    /**
     * It reads none of the other flags, so changing isDebug leaves it true.
     */
    public final static Boolean isKsSdk = true;//是否使用快手sdk
    /**
     * With the values above, false || false || false || false gives false. Setting isSocket to
     * true makes isStore true and then this true, which in turn switches BASE_IP to the first
     * host.
     */
    public final static Boolean isShowPlayer = isDebug || isSocket || isStore || false;//是否显示玩家操作面板

    /**
     * An empty array, so any lookup over it finds nothing to match.
     */
    public final static String[] isDeleteGame = {
    };//是否删除游戏
    /**
     * Holds exactly one game key, so its length is 1, against 0 for the delete list above.
     */
    public final static String[] isOnlyGame = {
            "tuibiji"
    };//是否只显示某个游戏

    /**
     * The ternary unboxes isShowPlayer and picks the first host when it is true and the second
     * otherwise, so with isShowPlayer false as traced above, the second host is used. Because
     * isShowPlayer is a Boolean and not a compile-time constant, this value is computed when the
     * interface is initialized.
     */
    public static final String BASE_IP = isShowPlayer ? "dev.apiserver.example" : "api.apiserver.example";
    /**
     * The host has no trailing slash and every endpoint path below starts with one, so BASE_URL +
     * path puts exactly one slash between them. The address uses plain http and names no port, so
     * the scheme's default port applies.
     */
    public static final String BASE_URL = "http://" + BASE_IP;
    /**
     * The WebSocket address uses the same host with ws instead of http, so it moves between hosts
     * together with BASE_URL.
     */
    public static final String WEBSOCKER_URL = "ws://" + BASE_IP + "/websocket";


    //字典数据列表
    public static final String SYS_DICT_DATA_LIST = "/openapi/sys/dictData/list";
    //发送手机验证码
    public static final String SEND_MSG_CODE = "/openapi/mc/member/sendMsgCode";
    //手机号绑定、登陆
    public static final String BIND_MOBILE_LOGIN = "/openapi/mc/login/loginPhoneCodeApp";
    //微信登陆
    public static final String WEXIN_LOGIN = "/openapi/mc/login/wx";
    //更新用户昵称
    public static final String ModifyNickname = "/openapi/mc/member/modifyNickname";
    //更新用户头像
    public static final String ModifyHeadimgurl = "/openapi/mc/member/modifyHeadimgurl";
    //获取栏目列表
    public static final String COLUMN_LIST = "/openapi/sys/column/list";
    //文件上传
    public static final String FileUpload = "/openapi/oss/upload";
    //帖子列表
    public static final String ForumList = "/openapi/mc/forum/list";
    //获取游戏列表
    public static final String gameList = "/openapi/gc/game/list";
    //点赞
    public static final String MemberLike = "/openapi/mc/forum/member/like";
    //获取今天与我的点赞数
    public static final String LikeCount = "/openapi/mc/forum/member/likeCount";
    //获取用户信息
    public static final String MEMBER = "/openapi/mc/member";
    //绑定手机号
    public static final String BIND_MOBILE_PHONE = "/openapi/mc/member/bindMobilePhone";
    //发表新帖子
    public static final String ForumAdd = "/openapi/mc/forum/add";
    //设置今日分享
    public static final String SetTodayShare = "/openapi/mc/memberData/setTodayShare";
    //查询分类游戏的排行榜
    public static final String rankList = "/openapi/gc/gameClassify/top/list";

    //游戏队列——人数
    public static final String GameControl = "/openapi/gc/game/control";
    //开始游戏
    public static final String GamePlayCoin = "/openapi/gc/game/playCoin";
    //结束游戏
    public static final String GameOver = "/openapi/gc/game/over";
    //获取直播间用户列表
    public static final String LookMemberList = "/openapi/gc/game/look/memberList";
    //观看直播间
    public static final String MemberLook = "/openapi/gc/game/member/look";
    //退出直播间
    public static final String OutLookRoom = "/openapi/gc/game/look/outLookRoom";
    //退出登录
    public static final String LogOut = "/openapi/mc/member/logout";
    //排行榜榜一给用户的pk挑战游戏
    public static final String ChallengePlay = "/openapi/gc/game/challenge/play";
    //  游戏直播间用户列表
    public static final String MemberList = "/openapi/gc/game/online/memberList";
    //     首页展示列表抽取挑战游戏榜单
    public static final String LIST_CHALLENGE = "/openapi/gc/gameClassify/listChallenge";
    //    挑战用户
    public static final String ChallengeMember = "/openapi/mc/challenge/member";
    //  挑战卡相关
    public static final String CardConfigList = "/openapi/mr/cardConfig/list";
    //  累计消耗币
    public static final String gameCoinBoxTotal = "/openapi/mc/gameCoinBoxTotal";
    //   领取累计消耗币宝箱
    public static final String gameCoinBox = "/openapi/mc/gameCoinBox/draw";
    //   累计消耗币宝箱记录
    public static final String gameCoinBoxRecord = "/openapi/mc/gameCoinBoxRecord/list";
    //   下周累计消耗币宝箱记录
    public static final String gameCoinBoxRecordNextWeek = "/openapi/mc/gameCoinBoxRecord/nextWeek/list";
    /*VIP签到*/
    public static final String ActivityConfigSignList = "/openapi/ac/activityConfig/signList";
    /*签到*/
    public static final String SignIn = "/openapi/mc/member/signIn";
    /*VIP任务列表*/
    public static final String VIP_TASK_LIST = "/openapi/ac/taskConfig/list";
    /*VIP活动列表*/
    public static final String VIP_ACTION_LIST = "/openapi/ac/activityConfig/list";
    /*vip活动列表*/
    public static final String activityConfig = "/openapi/ac/activityConfig/list";
    // 查看是否有可领取的任务
    public static final String finishedAndNotGaivCount = "/openapi/ac/taskConfig/finishedAndNotGaivCount";
    /*领取高倍场top3*/
    public static final String gameClassifyTopDraw = "/openapi/gc/gameClassifyTop/draw";
    /*领取pk top3*/
    public static final String challengeTopDraw = "/openapi/gc/gameClassifyChallengeTop/draw";
    /*领取活动*/
    public static final String activityConfigDraw = "/openapi/ac/activityConfig/draw/";
    /*领取任务*/
    public static final String TaskConfigDraw = "/openapi/ac/taskConfig/draw";
    // 应援团前三
    public static final String top3 = "/openapi/sr/worship/top3";
    // 应援团列表
    public static final String worshipList = "/openapi/sr/worship/list";
    // 应援
    public static final String worship_do = "/openapi/sr/worship/do";
    // 游戏分类列表
    public static final String ClassifyList = "/openapi/gc/gameClassify/list";
    // 挑战球列表
    public static final String ChallengeConfigList = "/openapi/gc/game/challengeConfig/list";
    // 设置在线用户挑战的球
    public static final String ChallengeConfigTop = "/openapi/mc/game/challengeConfig/top";
    //实名认证
    public static final String RealNameAuth = "/openapi/mc/member/realNameAuth";
    // 获取礼券列表
    public static final String CardConfigGive = "/openapi/mc/cardConfig/give";
    // 用户兑换礼券记录
    public static final String CardConfigGiveInfo = "/openapi/mc/cardConfig/giveInfo";
    /**
     * VIP_ACTION_LIST and activityConfig above hold the same path, as do activityConfigDraw and
     * ACTIVITYCONFIG_DRAW, so either name of a pair reaches the same endpoint.
     */
    public static final String MESSAGE_FEED_BACK = "/openapi/sys/messageFeedback";
    /**
     * GamePlayCoin above ends in playCoin and this one in play, so the two are different paths
     * despite the shared prefix.
     */
    public static final String GAME_PLAY = "/openapi/gc/game/play";
    //    用户数据
    public static final String MEMBER_DATA = "/openapi/mc/memberData";
    //    公告
    public static final String noticeList = "/openapi/sys/notice/list";
    //    获取游戏弹幕
    public static final String GAME_BARRAGE = "/openapi/gc/game/barrage";
    //    发送游戏弹幕
    public static final String GAME_BARRAGE_SEND = "/openapi/gc/game/barrage/send";
    //    游戏记录
    public static final String GAME_RECORD = "/openapi/mc/gameRecord/list";
    //    币币充值
    public static final String Recharge = "/openapi/mr/recharge";
    //    课点提现流水
    public static final String POINTS_RECORD = "/openapi/mc/pointsRecord/list";
    //    挑战卡记录
    public static final String CHALLENGE_CARD_RECORD = "/openapi/mc/challengeCardRecord/list";
    //    获取游戏在线用户列表
    public static final String OnlineMemberList = "/openapi/mc/gameOnlineMember/list";
    //    报修
    public static final String PLAYER_REPAIR = "/openapi/game/player/repair";
    //    开启青少年模式的密码配置
    public static final String ADOLESCENT_MODE_PWD = "/openapi/mc/adolescentModePwd";
    //    取消青少年模式
    public static final String CANCEL_ADOLESCENT_MODE_PWD = "/openapi/mc/adolescentMode/cancel";
    //    绑定邀请人
    public static final String BINDINVITE = "/openapi/mc/member/bindInvite";
    //    发帖页面用户信息
    public static final String REVIEW_INFO = "/openapi/mc/member/reviewInfo";
    //    币币充值查询活动
    public static final String RECHARGE_ACTIVITY = "/openapi/mr/recharge/activity/now";
    //    币币充值记录
    public static final String RECHARGE_RECORD = "/openapi/mr/rechargeRecord/list";
    //    应用设置
    public static final String APP_SETTING = "/openapi/sys/appSetting";
    //    课点兑换
    public static final String ExchangePoints = "/openapi/mc/member/exchangePoints";
    //    看虚拟币交易记录
    public static final String GAME_COIN_RECORD = "/openapi/mc/gameCoinRecord/list";
    //    上传游戏奖励
    public static final String GAME_REWARD_UPLOAD = "/openapi/mc/gameReward/upload";
    //    抽奖接口 GET
    public static final String ACTIVITYCONFIG_DRAW = "/openapi/ac/activityConfig/draw/";
    //    全部活动列表
    public static final String ACTIVITYCONFIG_LISTALL = "/openapi/ac/activityConfig/listAll";
    //    邀请码
    public static final String INVITE_CODE = "/openapi/mc/invite/code";
    //    邀请列表
    public static final String INVITE_LIST = "/openapi/mc/invite/list";
    //    激活码列表
    public static final String CodeList = "/openapi/ac/activityCodeConfig/list";
    //    激活码兑换
    public static final String ActivityCodeExchange = "/openapi/mc/activityCode/exchange";
    //    激活码
    public static final String ActivityCode = "/openapi/mc/activityCode";
    //    充值配置列表
    public static final String RechargeConfigList = "/openapi/mr/rechargeConfig/list";
    //    注销账号
    public static final String WrittenOff = "/openapi/mc/member/writtenOff";
    //    取消充值
    public static final String RechargeCancle = "/openapi/mr/recharge/cancle";
    //    获取升级信息
    public static final String APP_UPGRADE = "/openapi/sys/app/1/";
    /**
     * This is the same http prefix that BASE_URL starts with. activityConfigDraw,
     * ACTIVITYCONFIG_DRAW and APP_UPGRADE above end in a slash, so anything appended to them
     * becomes the next path segment.
     */
    public static final String SCHEME = "http://";


}
