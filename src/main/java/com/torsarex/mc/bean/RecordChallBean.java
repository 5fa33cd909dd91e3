/*
 * Maps a paged JSON response of challenge-card trades. It holds a total count and a rows array,
 * with Gson turning each row into a nested RowsBean. total and rows are read from separate keys,
 * and nothing here ties total to rows.size(). Rows are only stored and returned, with no filtering
 * or sorting.
 */
package com.torsarex.mc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 历史打卡数据
 */
public class RecordChallBean {


    /**
     * rows : [{"challengeCardRecordId":"打卡卡记录Id","tradeSource":"来源(1.签到  2.任务 3.市场 4.系统)","tradeSourceName":"来源名称","tradeSourceId":"来源Id","tradeType":"明细类型（1.获得  2.消费）","tradeTypeName":"明细类型名称","memberId":人员Id,"tradeNum":"交易数量（正数为获得  负数为消费）","tradeTime":"交易时间"}]
     * total : 总数
     */

    @SerializedName("total")
    private Integer total;
    /**
     * Null, not an empty list, when the JSON has no rows key, so iteration needs a null check
     * first. Otherwise Gson fills it with an ArrayList of RowsBean in JSON order.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;

    /**
     * Returns the list itself, not a copy, so changes a caller makes to it show through this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Can be null when the key is absent, so unboxing it to an int for paging throws.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * A static nested class, so Gson can create each row without an outer RecordChallBean
     * instance.
     */
    public static class RowsBean {
        /**
         * challengeCardRecordId : 打卡卡记录Id
         * tradeSource : 来源(1.签到  2.任务 3.市场 4.系统)
         * tradeSourceName : 来源名称
         * tradeSourceId : 来源Id
         * tradeType : 明细类型（1.获得  2.消费）
         * tradeTypeName : 明细类型名称
         * memberId : 人员Id
         * tradeNum : 交易数量（正数为获得  负数为消费）
         * tradeTime : 交易时间
         */

        @SerializedName("challengeCardRecordId")
        private String challengeCardRecordId;
        @SerializedName("tradeSource")
        private String tradeSource;
        @SerializedName("tradeSourceName")
        private String tradeSourceName;
        @SerializedName("tradeSourceId")
        private String tradeSourceId;
        /**
         * Kept as a String code alongside its display name in tradeTypeName. Nothing checks that
         * this code agrees with the sign of tradeNum.
         */
        @SerializedName("tradeType")
        private String tradeType;
        @SerializedName("tradeTypeName")
        private String tradeTypeName;
        /**
         * An Integer here but a Long in MemberDataBean, so
         * Long.valueOf(5).equals(Integer.valueOf(5)) is false. Compare the two with longValue()
         * instead.
         */
        @SerializedName("memberId")
        private Integer memberId;
        /**
         * A signed count, so summing tradeNum over rows gives the net change: +3 and -1 sum to 2.
         * A null entry must be skipped before unboxing.
         */
        @SerializedName("tradeNum")
        private Integer tradeNum;
        /**
         * Kept as the raw string from the JSON, so ordering rows by time needs parsing first.
         */
        @SerializedName("tradeTime")
        private String tradeTime;

        public String getChallengeCardRecordId() {
            return challengeCardRecordId;
        }

        public void setChallengeCardRecordId(String challengeCardRecordId) {
            this.challengeCardRecordId = challengeCardRecordId;
        }

        public String getTradeSource() {
            return tradeSource;
        }

        public void setTradeSource(String tradeSource) {
            this.tradeSource = tradeSource;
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

        public String getTradeTypeName() {
            return tradeTypeName;
        }

        public void setTradeTypeName(String tradeTypeName) {
            this.tradeTypeName = tradeTypeName;
        }

        public String getTradeSourceId() {
            return tradeSourceId;
        }

        public void setTradeSourceId(String tradeSourceId) {
            this.tradeSourceId = tradeSourceId;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public Integer getTradeNum() {
            return tradeNum;
        }

        public void setTradeNum(Integer tradeNum) {
            this.tradeNum = tradeNum;
        }

        public String getTradeTime() {
            return tradeTime;
        }

        public void setTradeTime(String tradeTime) {
            this.tradeTime = tradeTime;
        }
    }
}
