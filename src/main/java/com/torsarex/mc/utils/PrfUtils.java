/*
 * Stores the logged-in member's profile and general key/value settings in two SharedPreferences
 * files named after the package: "_preferences" for session data and "_preferences_long" for data
 * that clearInfo does not touch. Every method looks the file up again through BaseApp and writes
 * with apply, so later reads in this process see a change at once while the disk write happens in
 * the background. setMemberData copies a whole MemberDataBean in one edit and also sets the member
 * id cached in UserManager, which memberIdLong checks first; clearInfo empties the main file and
 * resets that cache.
 */
package com.torsarex.mc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.torsarex.mc.app.BaseApp;
import com.torsarex.mc.bean.MemberDataBean;

public class PrfUtils {
    /**
     * Holds the main file as last returned by getSharePreferences.
     */
    private static SharedPreferences mSharePreferences;

    /**
     * Returns the main file, which setMemberData, the typed save/get helpers, the named getters
     * and clearInfo all use.
     */
    public static SharedPreferences getSharePreferences() {
        return mSharePreferences = BaseApp.getInstance()
                .getSharedPreferences(BaseApp.getInstance().getPackageName() + "_preferences",
                        Context.MODE_MULTI_PROCESS);
    }

    /**
     * Returns the second file; only saveAppPrfparams and getAppPrfparams use it, and clearInfo
     * leaves it intact.
     */
    public static SharedPreferences getAppSharePreferences() {
        return BaseApp.getInstance()
                .getSharedPreferences(BaseApp.getInstance().getPackageName() + "_preferences_long",
                        Context.MODE_MULTI_PROCESS);
    }

    /**
     * Writes every profile field through one editor so they are applied together; the keys written
     * here are the ones the single-field getters below read.
     */
    public static void setMemberData(MemberDataBean memberBean) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString("nickName", memberBean.getNickname());
        Log.e("TAG_会员信息", "memberId=" + memberBean.getMemberId());
        editor.putLong("memberId", memberBean.getMemberId());
        // The cached id is updated right away, so memberIdLong returns the new id without going
        // back to the file.
        UserManager.INSTANCE.setMemberId(memberBean.getMemberId());
        editor.putString("mobilePhone", memberBean.getMobilePhone());
        editor.putInt("levelVal", memberBean.getLevelVal());
        editor.putString("headImgUrl", memberBean.getHeadimgurl());
        editor.putLong("points", memberBean.getPoints());
        //游戏币合并
        Long gameCoin = memberBean.getGameCoin();
        // Both coin values are unboxed, so the bean must return non-null Longs; allGameCoin stores
        // their sum, e.g. 30 bought plus 20 given stores 50.
        editor.putLong("gameCoin", gameCoin);
        Long giveGameCoin = memberBean.getGiveGameCoin();
        editor.putLong("giveGameCoin", giveGameCoin);
        // allGameCoin is recomputed only here; setGameCoin and setAllGameCoin below each change
        // just their own key.
        editor.putLong("allGameCoin", gameCoin + giveGameCoin);

        editor.putString("levelName", memberBean.getLevelName());
        editor.putString("nextlevelName", memberBean.getNextlevelName());
        editor.putString("levelPointsRule", memberBean.getLevelPointsRule());
        editor.putString("levelRule", memberBean.getLevelRule());
        editor.putInt("nextlevelRule", memberBean.getNextlevelRule());      //会员等级免费晋升
        editor.putInt("totalRechargeAmount", memberBean.getTotalRechargeAmount());  //累计充值余额
        editor.putString("adolescentMode", memberBean.getAdolescentMode()); //青少年模式
        editor.putInt("totalLoginDay", memberBean.getTotalLoginDay());      //总登陆天数
        editor.putInt("challengeCard", memberBean.getChallengeCard());      //挑战排行榜挑战卡卡数
        editor.putInt("totalMedal", memberBean.getTotalMedal());            //排行榜奖牌累计
        editor.putString("invitationCode", memberBean.getInvitationCode());      //邀请码
        editor.putString("realNameStatus", memberBean.getRealNameStatus());      //实名认证状态
        editor.putString("invitationId", memberBean.getInvitationId());      //邀请人id
        editor.apply();
    }

    public static String getLevelName() {
        return getSharePreferences().getString("levelName", null);
    }

    public static String getNextlevelName() {
        return getSharePreferences().getString("nextlevelName", null);
    }

    /**
     * 功能描述：保存键值对
     */
    public static void savePrfparams(String key, String value) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Goes to the second file, so the value outlives clearInfo.
     */
    public static void saveAppPrfparams(String key, String value) {
        SharedPreferences.Editor editor = getAppSharePreferences().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * The boolean and int overloads write to the main file; getPrfparamsBoolean and
     * getPrfparamsInt read them back with defaults false and 0.
     */
    public static void savePrfparams(String key, boolean value) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void savePrfparams(String key, int value) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 功能描述：获取保存的键值对
     */
    public static String getPrfparams(String key) {
        // Returns an empty string for a missing key, while named getters such as getLevelName
        // return null; the two-argument overload takes any other default.
        return getSharePreferences().getString(key, "");
    }

    public static String getAppPrfparams(String key) {
        return getAppSharePreferences().getString(key, "");
    }

    public static int getPrfparamsInt(String key) {
        return getSharePreferences().getInt(key, 0);
    }

    /**
     * Treats 0 as "no id": a nonzero cached id is returned directly, otherwise the stored id is
     * read, cached and returned. If nothing is stored the result is 0, and because 0 is what gets
     * cached, the next call reads the file again.
     */
    public static long memberIdLong() {
        if (UserManager.INSTANCE.getMemberId() != 0) {
            return UserManager.INSTANCE.getMemberId();
        } else {
            Long aLong = getSharePreferences().getLong("memberId", 0L);
            UserManager.INSTANCE.setMemberId(aLong);
            return aLong;
        }
    }

    /**
     * 功能描述：获取保存的键值对
     */
    public static long getPrfparamsLong(String key) {
        return getSharePreferences().getLong(key, 0L);
    }

    public static boolean getPrfparamsBoolean(String key) {
        return getSharePreferences().getBoolean(key, false);
    }


    /**
     * 功能描述：获取保存的键值对
     */
    public static String getPrfparams(String key, String defValue) {
        return getSharePreferences().getString(key, defValue);
    }

    public static void setAppToken(String appToken) {
        // The token lives in the main file, so after clearInfo getAppToken returns null.
        getSharePreferences().edit().putString("appToken", appToken).apply();
    }

    public static String getAppToken() {
        return getSharePreferences().getString("appToken", null);
    }

    public static void setNickName(String nickname) {
        getSharePreferences().edit().putString("nickName", nickname).apply();
    }

    public static String getNickName() {
        return getSharePreferences().getString("nickName", null);
    }

    public static void setMobilePhone(String mobilePhone) {
        getSharePreferences().edit().putString("mobilePhone", mobilePhone).apply();
    }

    public static String getMobilePhone() {
        return getSharePreferences().getString("mobilePhone", null);
    }
    /**
     * loginPhone is a key separate from mobilePhone; setMemberData writes only mobilePhone.
     */
    public static void setLoginPhone(String mobilePhone) {
        getSharePreferences().edit().putString("loginPhone", mobilePhone).apply();
    }

    public static String getLoginPhone() {
        return getSharePreferences().getString("loginPhone", null);
    }

    public static void setRealNameStatus(String realNameStatus) {
        getSharePreferences().edit().putString("realNameStatus", realNameStatus).apply();
    }

    public static String getRealNameStatus() {
        return getSharePreferences().getString("realNameStatus", null);
    }

    public static void setLevelVal(int levelVal) {
        getSharePreferences().edit().putInt("levelVal", levelVal).apply();
    }

    /**
     * Defaults to 1 rather than 0 when no level has been saved.
     */
    public static int getLevelVal() {
        return getSharePreferences().getInt("levelVal", 1);
    }


    public static void setHeadImgUrl(String headImgUrl) {
        getSharePreferences().edit().putString("headImgUrl", headImgUrl).apply();
    }

    public static String getHeadImgUrl() {
        return getSharePreferences().getString("headImgUrl", null);
    }


    public static void setGameCoin(long gameCoin) {
        getSharePreferences().edit().putLong("gameCoin", gameCoin).apply();
    }

    public static long getGameCoin() {
        return getSharePreferences().getLong("gameCoin", 0);
    }

    /**
     * Returns the sum saved by setMemberData or the value last passed to setAllGameCoin; it is not
     * recomputed from gameCoin.
     */
    public static long getAllGameCoin() {
        return getSharePreferences().getLong("allGameCoin", 0);
    }

    public static void setAllGameCoin(long allGameCoin) {
        getSharePreferences().edit().putLong("allGameCoin", allGameCoin).apply();
    }


    public static void setPoints(long points) {
        getSharePreferences().edit().putLong("points", points).apply();
    }

    public static long getPoints() {
        return getSharePreferences().getLong("points", 0L);
    }

    public static void setNextlevelRule(int nextlevelRule) {
        getSharePreferences().edit().putInt("nextlevelRule", nextlevelRule).apply();
    }

    public static int getNextlevelRule() {
        return getSharePreferences().getInt("nextlevelRule", 0);
    }


    public static void setTotalRechargeAmount(int totalRechargeAmount) {
        getSharePreferences().edit().putInt("totalRechargeAmount", totalRechargeAmount).apply();
    }

    public static int getTotalRechargeAmount() {
        return getSharePreferences().getInt("totalRechargeAmount", 0);
    }

    public static void setLevelPointsRule(String levelPointsRule) {
        getSharePreferences().edit().putString("levelPointsRule", levelPointsRule).apply();
    }

    public static String getLevelPointsRule() {
        // Defaults to the string "0", not null, when no rule has been saved.
        return getSharePreferences().getString("levelPointsRule", "0");
    }

    /**
     * These three counters have no named setter; they change only through setMemberData or
     * savePrfparams(key, int).
     */
    public static int getTotalLoginDay() {
        return getSharePreferences().getInt("totalLoginDay", 0);
    }

    public static int getChallengeCard() {
        return getSharePreferences().getInt("challengeCard", 0);
    }

    public static int getTotalMedal() {
        return getSharePreferences().getInt("totalMedal", 0);
    }

    /**
     * Removes everything in the main file, including appToken and memberId. The id cached in
     * UserManager is reset to 0 as well, so memberIdLong reads the file again.
     */
    public static void clearInfo() {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.clear();
        editor.apply();
        UserManager.INSTANCE.setMemberId(0L);
    }


}
