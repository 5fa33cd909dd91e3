/*
 * Carries application setting texts parsed with Gson, each annotated field bound to its same-named
 * JSON key. imgUrl and rankingListDesc have no annotation, so under Gson's default naming policy
 * they are matched by their field names.
 */
package com.torsarex.mc.bean;

import com.google.gson.annotations.SerializedName;

public class SettingBean {

    @SerializedName("appSettingId")
    private String appSettingId;
    @SerializedName("about")
    private String about;
    @SerializedName("privacyPolicy")
    private String privacyPolicy;
    @SerializedName("userAgreement")
    private String userAgreement;
    @SerializedName("remark")
    private String remark;
    private String imgUrl;

    /**
     * Gson fills this field reflectively, so JSON parsing populates it without going through the
     * setter below; code that sets it by hand calls seRrankingListDesc.
     */
    private String  rankingListDesc;

    public String getRankingListDesc() {

        return rankingListDesc;
    }

    public void seRrankingListDesc(String rankingListDesc) {
        this.rankingListDesc = rankingListDesc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAppSettingId() {
        return appSettingId;
    }

    public void setAppSettingId(String appSettingId) {
        this.appSettingId = appSettingId;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
