/*
 * Maps a recharge record response for Gson into a total count and a list of rows, each row field
 * bound to its JSON key by @SerializedName. Unlike the game record rows, a few getters here shield
 * callers from nulls: the two coin counts fall back to 0 and the config type name falls back to an
 * empty string. Gson writes fields directly rather than calling setters, so those fallbacks sit in
 * the getters; the remaining getters return whatever Gson stored, null included.
 */
package com.torsarex.mc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordRechargeBean {

    @SerializedName("total")
    private Integer total;
    /**
     * Null when the JSON omits rows, so a caller must check before iterating.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested row so Gson can create it without an enclosing RecordRechargeBean instance.
     */
    public static class RowsBean {
        @SerializedName("memberId")
        private Integer memberId;
        @SerializedName("payGameCoin")
        private Integer payGameCoin;
        @SerializedName("giveGameCoin")
        private Integer giveGameCoin;
        /**
         * Boxed like the other numbers; its getter has no fallback, so unboxing a missing
         * payAmount throws NullPointerException.
         */
        @SerializedName("payAmount")
        private Integer payAmount;
        @SerializedName("payType")
        private String payType;
        @SerializedName("payTypeName")
        private String payTypeName;
        @SerializedName("payStatus")
        private String payStatus;
        @SerializedName("rechargeTime")
        private String rechargeTime;
        @SerializedName("challengeCard")
        private Integer challengeCard;
        @SerializedName("rechargeConfigId")
        private String rechargeConfigId;
        @SerializedName("rechargeConfigType")
        private String rechargeConfigType;
        @SerializedName("rechargeConfigTypeName")
        private String rechargeConfigTypeName;
        @SerializedName("rechargeRecordId")
        private String rechargeRecordId;
        @SerializedName("tradeType")
        private String tradeType;
        @SerializedName("tradeSourceName")
        private String tradeSourceName;
        /**
         * Returns an empty string in place of null, so callers can concatenate or display it
         * without a check; a row parsed without rechargeConfigTypeName yields "" here.
         */
        public String getRechargeConfigTypeName() {
            return rechargeConfigTypeName==null?"":rechargeConfigTypeName;
        }

        /**
         * Also turns null into "" on the way in, but this only covers values passed through the
         * setter; Gson-parsed rows bypass it, which is why the getter repeats the check.
         */
        public void setRechargeConfigTypeName(String rechargeConfigTypeName) {
            this.rechargeConfigTypeName = rechargeConfigTypeName==null?"":rechargeConfigTypeName;
        }

        public String getRechargeRecordId() {
            return rechargeRecordId;
        }

        public void setRechargeRecordId(String rechargeRecordId) {
            this.rechargeRecordId = rechargeRecordId;
        }

        public String getRechargeConfigType() {
            return rechargeConfigType;
        }

        public void setRechargeConfigType(String rechargeConfigType) {
            this.rechargeConfigType = rechargeConfigType;
        }

        public String getRechargeConfigId() {
            return rechargeConfigId;
        }

        public void setRechargeConfigId(String rechargeConfigId) {
            this.rechargeConfigId = rechargeConfigId;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public Integer getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(Integer payAmount) {
            this.payAmount = payAmount;
        }

        /**
         * Falls back to 0 so arithmetic on the result never unboxes a null: for a row with
         * payGameCoin absent and giveGameCoin 5, getPayGameCoin() + getGiveGameCoin() gives 5
         * instead of throwing. The field itself keeps null, and the setter stores null unchanged.
         */
        public Integer getPayGameCoin() {
            return payGameCoin==null?0:payGameCoin;
        }

        public void setPayGameCoin(Integer payGameCoin) {
            this.payGameCoin = payGameCoin;
        }

        /**
         * Same 0 fallback as getPayGameCoin, so the two counts can be summed without a null check.
         */
        public Integer getGiveGameCoin() {
            return giveGameCoin==null?0:giveGameCoin;
        }

        public void setGiveGameCoin(Integer giveGameCoin) {
            this.giveGameCoin = giveGameCoin;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }

        public void setRechargeTime(String rechargeTime) {
            this.rechargeTime = rechargeTime;
        }

        public Integer getChallengeCard() {
            return challengeCard;
        }

        public void setChallengeCard(Integer challengeCard) {
            this.challengeCard = challengeCard;
        }

        public String getTradeSourceName() {
            return tradeSourceName;
        }

        public void setTradeSourceName(String tradeSourceName) {
            this.tradeSourceName = tradeSourceName;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }
    }
}
