/*
 * Carries one member's profile, balances and activity counters as a plain object that Gson maps to
 * and from JSON. Each field's @SerializedName key is the same as the field name, and Gson fills
 * the fields by reflection under those keys. Any key missing from the JSON leaves its field null,
 * and because every field is a boxed or reference type, any getter can return null. The getters
 * and setters only read or write their own field, with no checks or conversion. toString joins
 * every field, in declaration order, into one brace-wrapped line.
 */
package com.torsarex.mc.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so Gson creates the instance through the implicit no-argument
 * one before it assigns fields. A field initializer added here would therefore keep its value for
 * any key the JSON leaves out.
 */
public class MemberDataBean {
    /**
     * memberId : 人员Id
     * mobilePhone : 手机号
     * mobilePhoneCiphertext : 手机号密文
     * mobilePhoneMd5 : 手机号摘要
     * weixinOpenid : 微信OpenId
     * nickname : 昵称
     * name : 名称
     * idCard : 身份证
     * idCardCiphertext : 身份证密文
     * idCardMd5 : 身份证号摘要
     * levelVal : 等级序号
     * levelName : 等级名称
     * levelRule : 升级条件
     * levelPointsRule : 升级发放积分数
     * nextlevelName : 下一等级名称
     * nextlevelRule : 下一等级升级条件
     * invitationCode : 邀请码
     * deviceId : 绑定设备Id
     * macAddress : mac地址
     * ip : ip地址
     * realNameStatus : 实名状态（0.未实名 1.已经实名）
     * invitationId : 邀请人Id
     * agentId : 所属代理Id
     * headimgurl : 头像
     * sex : 性别（1.男 2.女）
     * country : 所属国家
     * province : 省
     * city : 市
     * status : 状态（0.不可用 1.可用）
     * registeTime : 注册时间
     * remark : 备注
     * gameCoin : 游戏币
     * gameCoinNew : 新游戏币
     * giveGameCoin : 赠送游戏币
     * giveGameCoinNew : 新赠送游戏币
     * points : 积分
     * pointsNew : 新积分
     * challengeCard : 打卡卡数目
     * challengeCardNew : 新打卡卡
     * totalRechargeAmount : 总充值金额
     * totalLoginDay : 累计登陆天数
     * totalInviteNum : 累计邀请人数
     * totalGameCoin : 累计游戏币
     * totalPoints : 累计积分
     * totalChallengeNum : 累计参与打卡
     * totalChallengeSuccessNum : 累计打卡成功
     * totalMedal : 累计勋章
     * continuousRechargeDay : 连续充值天数
     * todayShare : 今日分享统数
     * todayRechargeNum : 今日充值次数
     * todayRechargeAmount : 今日充值金额
     * todayGameCoin : 今日游戏币统数
     * todayPoints : 今日积分统数
     * todayTaskFinish : 今日任务完成统数
     * todayMedal : 今日勋章统数
     * todayChallengeNum : 今日参与打卡统数
     * todayChallengeSuccessNum : 今日打卡成功统数
     * lastLoginTime : 最后一次登录时间
     * lastRechargeTime : 最后一次充值时间
     * adolescentModePwd : 青少年模式密码
     * adolescentMode : 青少年开启状态（0关闭  1开启）
     * totalSignDay : 累计签到天数
     */

    @SerializedName("memberId")
    private Long memberId;
    /**
     * The phone number travels as three separate strings: plain, ciphertext and digest. Nothing
     * here keeps them consistent, so setting one leaves the other two as they were.
     */
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @SerializedName("mobilePhoneCiphertext")
    private String mobilePhoneCiphertext;
    @SerializedName("mobilePhoneMd5")
    private String mobilePhoneMd5;
    @SerializedName("weixinOpenid")
    private String weixinOpenid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("name")
    private String name;
    /**
     * The ID card follows the same three-string pattern as the phone fields. The plain, cipher and
     * digest forms are each set on their own and are never derived from one another here.
     */
    @SerializedName("idCard")
    private String idCard;
    @SerializedName("idCardCiphertext")
    private String idCardCiphertext;
    @SerializedName("idCardMd5")
    private String idCardMd5;
    /**
     * This field is an Integer, while levelRule and levelPointsRule below are Strings. A JSON
     * value with a fraction, such as 2.5, makes Gson throw when it reads an Integer field. A
     * String field instead accepts a JSON number and keeps its text.
     */
    @SerializedName("levelVal")
    private Integer levelVal;
    @SerializedName("levelName")
    private String levelName;
    @SerializedName("levelRule")
    private String levelRule;
    @SerializedName("levelPointsRule")
    private String levelPointsRule;
    @SerializedName("nextlevelName")
    private String nextlevelName;
    /**
     * This is an Integer, while levelRule is a String, so comparing the current and next
     * conditions needs a conversion. Integer.valueOf("100") equals 100, but "100".equals(100) is
     * false.
     */
    @SerializedName("nextlevelRule")
    private Integer nextlevelRule;
    @SerializedName("invitationCode")
    private String invitationCode;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token. A string becomes a
     * String, a number becomes a Double (7 arrives as 7.0), an object becomes a map and an array
     * becomes a list. Callers must check the runtime type before casting.
     */
    @SerializedName("deviceId")
    private Object deviceId;
    /**
     * Object-typed like deviceId, so the same rules on runtime type apply.
     */
    @SerializedName("macAddress")
    private Object macAddress;
    @SerializedName("ip")
    private String ip;
    /**
     * The status codes here and in sex, status and adolescentMode are Strings, so a check must
     * compare text. For example, "1".equals(getRealNameStatus()) returns false rather than
     * throwing when the field is null.
     */
    @SerializedName("realNameStatus")
    private String realNameStatus;
    /**
     * A String, while agentId below is an Object. toString prints this field without quotes, so in
     * the dump it looks like the numeric fields.
     */
    @SerializedName("invitationId")
    private String invitationId;
    @SerializedName("agentId")
    private Object agentId;
    @SerializedName("headimgurl")
    private String headimgurl;
    @SerializedName("sex")
    private String sex;
    @SerializedName("country")
    private String country;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("status")
    private String status;
    /**
     * This time and lastLoginTime, lastRechargeTime and signInTime are kept as raw strings. This
     * class does no date parsing, so any format handling is up to the code that reads them.
     */
    @SerializedName("registeTime")
    private String registeTime;
    @SerializedName("remark")
    private String remark;
    /**
     * The balances gameCoin, giveGameCoin and points are Long, while their *New partners are
     * Object. Equal amounts therefore do not compare equal: a JSON 5 gives Long 5 here but Double
     * 5.0 in gameCoinNew.
     */
    @SerializedName("gameCoin")
    private Long gameCoin;
    /**
     * Holds a Double when the JSON has a number, so turning it back into a count needs ((Number)
     * value).longValue(). A null means the key was absent or null.
     */
    @SerializedName("gameCoinNew")
    private Object gameCoinNew;
    @SerializedName("giveGameCoin")
    private Long giveGameCoin;
    @SerializedName("giveGameCoinNew")
    private Object giveGameCoinNew;
    @SerializedName("points")
    private Long points;
    @SerializedName("pointsNew")
    private Object pointsNew;
    /**
     * An Integer rather than a Long like the coin and point balances. A count above 2147483647
     * therefore makes Gson throw during parsing instead of being stored.
     */
    @SerializedName("challengeCard")
    private Integer challengeCard;
    @SerializedName("challengeCardNew")
    private Object challengeCardNew;
    /**
     * The amounts here and in todayRechargeAmount and weekRechareAmount are Integer. A JSON amount
     * with a fraction, such as 9.9, cannot be read into them, and Gson throws.
     */
    @SerializedName("totalRechargeAmount")
    private Integer totalRechargeAmount;
    @SerializedName("totalLoginDay")
    private Integer totalLoginDay;
    @SerializedName("totalInviteNum")
    private Integer totalInviteNum;
    /**
     * The running totals for coins and points are Long, matching the balance fields. The
     * challenge, medal, invite and login totals are Integer.
     */
    @SerializedName("totalGameCoin")
    private Long totalGameCoin;
    @SerializedName("totalPoints")
    private Long totalPoints;
    /**
     * Attempts and successes are separate counters. A success rate must guard against this field
     * being null or 0, and must convert to double first: 3 successes over 4 attempts gives 0 in
     * int division but 0.75 as 3.0 / 4.
     */
    @SerializedName("totalChallengeNum")
    private Integer totalChallengeNum;
    @SerializedName("totalChallengeSuccessNum")
    private Integer totalChallengeSuccessNum;
    @SerializedName("totalMedal")
    private Integer totalMedal;
    @SerializedName("continuousRechargeDay")
    private Integer continuousRechargeDay;
    /**
     * The today* counters are values copied straight from the JSON. Nothing in this class resets
     * them when the day changes.
     */
    @SerializedName("todayShare")
    private Integer todayShare;
    @SerializedName("todayRechargeNum")
    private Integer todayRechargeNum;
    @SerializedName("todayRechargeAmount")
    private Integer todayRechargeAmount;
    @SerializedName("todayGameCoin")
    private Long todayGameCoin;
    @SerializedName("todayPoints")
    private Long todayPoints;
    @SerializedName("todayTaskFinish")
    private Integer todayTaskFinish;
    @SerializedName("todayMedal")
    private Integer todayMedal;
    @SerializedName("todayChallengeNum")
    private Integer todayChallengeNum;
    @SerializedName("todayChallengeSuccessNum")
    private Integer todayChallengeSuccessNum;
    /**
     * Gson matches the annotation text, not the Java name. Renaming this field keeps parsing
     * working only while this string stays "weekRechareAmount".
     */
    @SerializedName("weekRechareAmount")
    private Integer weekRechareAmount;
    @SerializedName("lastLoginTime")
    private String lastLoginTime;
    @SerializedName("lastRechargeTime")
    private String lastRechargeTime;
    /**
     * Object-typed, so a nested JSON object arrives as a map from String keys to values of Gson's
     * choosing, not as another bean. Reading it as a typed bean needs a second conversion.
     */
    @SerializedName("memberData")
    private Object memberData;
    /**
     * Stored as a String. This class does no comparison against it.
     */
    @SerializedName("adolescentModePwd")
    private String adolescentModePwd;
    @SerializedName("adolescentMode")
    private String adolescentMode;
    /**
     * A day count kept apart from signInTime below. Setting one does not update the other.
     */
    @SerializedName("totalSignDay")
    private Integer totalSignDay;
    @SerializedName("signInTime")
    private String signInTime;

    /**
     * Returns the boxed Long, so assigning the result to a long throws NullPointerException when
     * the JSON had no memberId.
     */
    public Long getMemberId() {
        return memberId;
    }

    /**
     * Stores the reference as given, null included, and touches no other field.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhoneCiphertext() {
        return mobilePhoneCiphertext;
    }

    public void setMobilePhoneCiphertext(String mobilePhoneCiphertext) {
        this.mobilePhoneCiphertext = mobilePhoneCiphertext;
    }

    public String getMobilePhoneMd5() {
        return mobilePhoneMd5;
    }

    public void setMobilePhoneMd5(String mobilePhoneMd5) {
        this.mobilePhoneMd5 = mobilePhoneMd5;
    }

    public String getWeixinOpenid() {
        return weixinOpenid;
    }

    public void setWeixinOpenid(String weixinOpenid) {
        this.weixinOpenid = weixinOpenid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardCiphertext() {
        return idCardCiphertext;
    }

    public void setIdCardCiphertext(String idCardCiphertext) {
        this.idCardCiphertext = idCardCiphertext;
    }

    public String getIdCardMd5() {
        return idCardMd5;
    }

    public void setIdCardMd5(String idCardMd5) {
        this.idCardMd5 = idCardMd5;
    }

    /**
     * Returns a boxed Integer that can be null, so a comparison like getLevelVal() > 3 throws when
     * the key was missing.
     */
    public Integer getLevelVal() {
        return levelVal;
    }

    public void setLevelVal(Integer levelVal) {
        this.levelVal = levelVal;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLevelRule() {
        return levelRule;
    }

    public void setLevelRule(String levelRule) {
        this.levelRule = levelRule;
    }

    public String getLevelPointsRule() {
        return levelPointsRule;
    }

    public void setLevelPointsRule(String levelPointsRule) {
        this.levelPointsRule = levelPointsRule;
    }

    public String getNextlevelName() {
        return nextlevelName;
    }

    public void setNextlevelName(String nextlevelName) {
        this.nextlevelName = nextlevelName;
    }

    /**
     * Can be null independently of getNextlevelName(), because each comes from its own JSON key.
     */
    public Integer getNextlevelRule() {
        return nextlevelRule;
    }

    public void setNextlevelRule(Integer nextlevelRule) {
        this.nextlevelRule = nextlevelRule;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    /**
     * Returns whatever runtime type Gson produced. A cast to String fails with ClassCastException
     * when the JSON held a number, which arrives as a Double.
     */
    public Object getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Object deviceId) {
        this.deviceId = deviceId;
    }

    public Object getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(Object macAddress) {
        this.macAddress = macAddress;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Returns the raw code string, so "1" and " 1" are different values to any equals check.
     */
    public String getRealNameStatus() {
        return realNameStatus;
    }

    public void setRealNameStatus(String realNameStatus) {
        this.realNameStatus = realNameStatus;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public Object getAgentId() {
        return agentId;
    }

    public void setAgentId(Object agentId) {
        this.agentId = agentId;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRegisteTime() {
        return registeTime;
    }

    public void setRegisteTime(String registeTime) {
        this.registeTime = registeTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the Long held for this key. It is not combined with giveGameCoin or gameCoinNew
     * here; any sum is up to the caller.
     */
    public Long getGameCoin() {
        return gameCoin;
    }

    public void setGameCoin(Long gameCoin) {
        this.gameCoin = gameCoin;
    }

    /**
     * A JSON number comes back as Double, a JSON string as String, so the result needs an
     * instanceof check before use.
     */
    public Object getGameCoinNew() {
        return gameCoinNew;
    }

    public void setGameCoinNew(Object gameCoinNew) {
        this.gameCoinNew = gameCoinNew;
    }

    public Long getGiveGameCoin() {
        return giveGameCoin;
    }

    public void setGiveGameCoin(Long giveGameCoin) {
        this.giveGameCoin = giveGameCoin;
    }

    public Object getGiveGameCoinNew() {
        return giveGameCoinNew;
    }

    public void setGiveGameCoinNew(Object giveGameCoinNew) {
        this.giveGameCoinNew = giveGameCoinNew;
    }

    public Long getPoints() {
        return points;
    }

    public void setPoints(Long points) {
        this.points = points;
    }

    public Object getPointsNew() {
        return pointsNew;
    }

    public void setPointsNew(Object pointsNew) {
        this.pointsNew = pointsNew;
    }

    public Integer getChallengeCard() {
        return challengeCard;
    }

    public void setChallengeCard(Integer challengeCard) {
        this.challengeCard = challengeCard;
    }

    public Object getChallengeCardNew() {
        return challengeCardNew;
    }

    public void setChallengeCardNew(Object challengeCardNew) {
        this.challengeCardNew = challengeCardNew;
    }

    public Integer getTotalRechargeAmount() {
        return totalRechargeAmount;
    }

    public void setTotalRechargeAmount(Integer totalRechargeAmount) {
        this.totalRechargeAmount = totalRechargeAmount;
    }

    /**
     * Returns null rather than 0 when the key was absent, so a caller that wants a default must
     * supply one, for example a null check that falls back to 0.
     */
    public Integer getTotalLoginDay() {
        return totalLoginDay;
    }

    public void setTotalLoginDay(Integer totalLoginDay) {
        this.totalLoginDay = totalLoginDay;
    }

    public Integer getTotalInviteNum() {
        return totalInviteNum;
    }

    public void setTotalInviteNum(Integer totalInviteNum) {
        this.totalInviteNum = totalInviteNum;
    }

    public Long getTotalGameCoin() {
        return totalGameCoin;
    }

    public void setTotalGameCoin(Long totalGameCoin) {
        this.totalGameCoin = totalGameCoin;
    }

    public Long getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(Long totalPoints) {
        this.totalPoints = totalPoints;
    }

    public Integer getTotalChallengeNum() {
        return totalChallengeNum;
    }

    public void setTotalChallengeNum(Integer totalChallengeNum) {
        this.totalChallengeNum = totalChallengeNum;
    }

    /**
     * The value is independent of getTotalChallengeNum(); nothing here keeps successes at or below
     * attempts.
     */
    public Integer getTotalChallengeSuccessNum() {
        return totalChallengeSuccessNum;
    }

    public void setTotalChallengeSuccessNum(Integer totalChallengeSuccessNum) {
        this.totalChallengeSuccessNum = totalChallengeSuccessNum;
    }

    public Integer getTotalMedal() {
        return totalMedal;
    }

    public void setTotalMedal(Integer totalMedal) {
        this.totalMedal = totalMedal;
    }

    public Integer getContinuousRechargeDay() {
        return continuousRechargeDay;
    }

    public void setContinuousRechargeDay(Integer continuousRechargeDay) {
        this.continuousRechargeDay = continuousRechargeDay;
    }

    public Integer getTodayShare() {
        return todayShare;
    }

    public void setTodayShare(Integer todayShare) {
        this.todayShare = todayShare;
    }

    public Integer getTodayRechargeNum() {
        return todayRechargeNum;
    }

    public void setTodayRechargeNum(Integer todayRechargeNum) {
        this.todayRechargeNum = todayRechargeNum;
    }

    public Integer getTodayRechargeAmount() {
        return todayRechargeAmount;
    }

    public void setTodayRechargeAmount(Integer todayRechargeAmount) {
        this.todayRechargeAmount = todayRechargeAmount;
    }

    public Long getTodayGameCoin() {
        return todayGameCoin;
    }

    public void setTodayGameCoin(Long todayGameCoin) {
        this.todayGameCoin = todayGameCoin;
    }

    public Long getTodayPoints() {
        return todayPoints;
    }

    public void setTodayPoints(Long todayPoints) {
        this.todayPoints = todayPoints;
    }

    public Integer getTodayTaskFinish() {
        return todayTaskFinish;
    }

    public void setTodayTaskFinish(Integer todayTaskFinish) {
        this.todayTaskFinish = todayTaskFinish;
    }

    public Integer getTodayMedal() {
        return todayMedal;
    }

    public void setTodayMedal(Integer todayMedal) {
        this.todayMedal = todayMedal;
    }

    public Integer getTodayChallengeNum() {
        return todayChallengeNum;
    }

    public void setTodayChallengeNum(Integer todayChallengeNum) {
        this.todayChallengeNum = todayChallengeNum;
    }

    public Integer getTodayChallengeSuccessNum() {
        return todayChallengeSuccessNum;
    }

    public void setTodayChallengeSuccessNum(Integer todayChallengeSuccessNum) {
        this.todayChallengeSuccessNum = todayChallengeSuccessNum;
    }

    /**
     * Returns the value stored under the "weekRechareAmount" key, with the same null and
     * Integer-range rules as the other amount getters.
     */
    public Integer getWeekRechareAmount() {
        return weekRechareAmount;
    }

    public void setWeekRechareAmount(Integer weekRechareAmount) {
        this.weekRechareAmount = weekRechareAmount;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastRechargeTime() {
        return lastRechargeTime;
    }

    public void setLastRechargeTime(String lastRechargeTime) {
        this.lastRechargeTime = lastRechargeTime;
    }

    /**
     * Returns the map or list Gson built, or a String or Double for a scalar. The object is
     * returned directly, not copied, so changes to it are visible through this bean.
     */
    public Object getMemberData() {
        return memberData;
    }

    public void setMemberData(Object memberData) {
        this.memberData = memberData;
    }

    public String getAdolescentModePwd() {
        return adolescentModePwd;
    }

    public void setAdolescentModePwd(String adolescentModePwd) {
        this.adolescentModePwd = adolescentModePwd;
    }

    /**
     * Returns the code as text, so the same "1".equals(...) style of check used for realNameStatus
     * applies.
     */
    public String getAdolescentMode() {
        return adolescentMode;
    }

    public void setAdolescentMode(String adolescentMode) {
        this.adolescentMode = adolescentMode;
    }

    public Integer getTotalSignDay() {
        return totalSignDay;
    }

    public void setTotalSignDay(Integer totalSignDay) {
        this.totalSignDay = totalSignDay;
    }

    /**
     * Returns the raw string unparsed; an empty string and null are distinct results.
     */
    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    /**
     * Each String field is wrapped in single quotes and each number or Object field is not, so a
     * null String prints as 'null' while a null number prints as null. For example, a null name
     * and a null levelVal give name='null' and levelVal=null.
     */
    @Override
    public String toString() {
        // Built by + concatenation in field declaration order, so a new field appears in the
        // output only if it is also added to this chain.
        return "{" +
                "memberId=" + memberId +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", mobilePhoneCiphertext='" + mobilePhoneCiphertext + '\'' +
                ", mobilePhoneMd5='" + mobilePhoneMd5 + '\'' +
                ", weixinOpenid='" + weixinOpenid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", name='" + name + '\'' +
                ", idCard='" + idCard + '\'' +
                ", idCardCiphertext='" + idCardCiphertext + '\'' +
                ", idCardMd5='" + idCardMd5 + '\'' +
                ", levelVal=" + levelVal +
                ", levelName='" + levelName + '\'' +
                ", levelRule='" + levelRule + '\'' +
                ", levelPointsRule='" + levelPointsRule + '\'' +
                ", nextlevelName='" + nextlevelName + '\'' +
                ", nextlevelRule=" + nextlevelRule +
                ", invitationCode='" + invitationCode + '\'' +
                ", deviceId=" + deviceId +
                ", macAddress=" + macAddress +
                ", ip='" + ip + '\'' +
                ", realNameStatus='" + realNameStatus + '\'' +
                ", invitationId=" + invitationId +
                ", agentId=" + agentId +
                ", headimgurl='" + headimgurl + '\'' +
                ", sex='" + sex + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", status='" + status + '\'' +
                ", registeTime='" + registeTime + '\'' +
                ", remark='" + remark + '\'' +
                ", gameCoin=" + gameCoin +
                ", gameCoinNew=" + gameCoinNew +
                ", giveGameCoin=" + giveGameCoin +
                ", giveGameCoinNew=" + giveGameCoinNew +
                ", points=" + points +
                ", pointsNew=" + pointsNew +
                ", challengeCard=" + challengeCard +
                ", challengeCardNew=" + challengeCardNew +
                ", totalRechargeAmount=" + totalRechargeAmount +
                ", totalLoginDay=" + totalLoginDay +
                ", totalInviteNum=" + totalInviteNum +
                ", totalGameCoin=" + totalGameCoin +
                ", totalPoints=" + totalPoints +
                ", totalChallengeNum=" + totalChallengeNum +
                ", totalChallengeSuccessNum=" + totalChallengeSuccessNum +
                ", totalMedal=" + totalMedal +
                ", continuousRechargeDay=" + continuousRechargeDay +
                ", todayShare=" + todayShare +
                ", todayRechargeNum=" + todayRechargeNum +
                ", todayRechargeAmount=" + todayRechargeAmount +
                ", todayGameCoin=" + todayGameCoin +
                ", todayPoints=" + todayPoints +
                ", todayTaskFinish=" + todayTaskFinish +
                ", todayMedal=" + todayMedal +
                ", todayChallengeNum=" + todayChallengeNum +
                ", todayChallengeSuccessNum=" + todayChallengeSuccessNum +
                ", weekRechareAmount=" + weekRechareAmount +
                ", lastLoginTime='" + lastLoginTime + '\'' +
                ", lastRechargeTime='" + lastRechargeTime + '\'' +
                ", memberData=" + memberData +
                ", adolescentModePwd='" + adolescentModePwd + '\'' +
                ", adolescentMode='" + adolescentMode + '\'' +
                ", totalSignDay=" + totalSignDay +
                ", signInTime='" + signInTime + '\'' +
                '}';
    }
}
