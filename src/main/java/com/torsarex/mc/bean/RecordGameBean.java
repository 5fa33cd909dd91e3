/*
 * Holds a JSON response of game records for Gson: a list of row objects plus a total count, each
 * field bound by @SerializedName to the JSON key of the same spelling. Gson fills the private
 * fields reflectively, so the getters and setters serve the code that reads or builds these
 * objects afterwards. Every numeric field is a boxed type, so a key missing from the JSON leaves
 * it null rather than zero, and no getter here supplies a default.
 */
package com.torsarex.mc.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordGameBean {

    /**
     * Stays null if the JSON has no rows key, because Gson leaves absent fields at their default
     * instead of creating an empty list; check for null before iterating.
     */
    @SerializedName("rows")
    private List<RowsBean> rows;
    /**
     * Boxed, so an absent total reads back as null, and unboxing it to int, for example in a
     * comparison with rows.size(), throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * One record inside rows; it is static so Gson can instantiate it without an enclosing
     * RecordGameBean instance. Each getter returns exactly what Gson stored, so any field may be
     * null.
     */
    public static class RowsBean {
        /**
         * The annotation string is what Gson matches against the JSON, so the field can be renamed
         * freely but changing this string breaks the mapping.
         */
        @SerializedName("membeGameRecordId")
        private String membeGameRecordId;
        @SerializedName("memberId")
        private Integer memberId;
        @SerializedName("playType")
        private String playType;
        @SerializedName("gameCoin")
        private Integer gameCoin;
        @SerializedName("gameScore")
        private Integer gameScore;
        /**
         * Long rather than Integer, so point values above 2147483647 parse without overflow;
         * putting the result into an int needs an explicit narrowing that can lose the high bits.
         */
        @SerializedName("gamePoints")
        private Long gamePoints;
        /**
         * Both times stay raw strings; nothing here parses them or applies a time zone, so
         * whatever format the server sends passes through unchanged.
         */
        @SerializedName("beginTime")
        private String beginTime;
        @SerializedName("endTime")
        private String endTime;
        /**
         * A String here, while the recharge row types its challengeCard as Integer, so code that
         * handles both rows must convert between them.
         */
        @SerializedName("challengeCard")
        private String challengeCard;
        @SerializedName("gamePlayerId")
        private String gamePlayerId;
        @SerializedName("gameClassifyId")
        private String gameClassifyId;
        @SerializedName("gameName")
        private String gameName;
        @SerializedName("roomName")
        private String roomName;
        @SerializedName("headimgurl")
        private String headimgurl;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("gamePlayerName")
        private String gamePlayerName;

        public String getMembeGameRecordId() {
            return membeGameRecordId;
        }

        public void setMembeGameRecordId(String membeGameRecordId) {
            this.membeGameRecordId = membeGameRecordId;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public String getPlayType() {
            return playType;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public String getGamePlayerId() {
            return gamePlayerId;
        }

        public void setGamePlayerId(String gamePlayerId) {
            this.gamePlayerId = gamePlayerId;
        }

        public Integer getGameCoin() {
            return gameCoin;
        }

        public void setGameCoin(Integer gameCoin) {
            this.gameCoin = gameCoin;
        }

        public Integer getGameScore() {
            return gameScore;
        }

        public void setGameScore(Integer gameScore) {
            this.gameScore = gameScore;
        }

        public Long getGamePoints() {
            return gamePoints;
        }

        public void setGamePoints(Long gamePoints) {
            this.gamePoints = gamePoints;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getChallengeCard() {
            return challengeCard;
        }

        public void setChallengeCard(String challengeCard) {
            this.challengeCard = challengeCard;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGameClassifyId() {
            return gameClassifyId;
        }

        public void setGameClassifyId(String gameClassifyId) {
            this.gameClassifyId = gameClassifyId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getGamePlayerName() {
            return gamePlayerName;
        }

        public void setGamePlayerName(String gamePlayerName) {
            this.gamePlayerName = gamePlayerName;
        }
    }
}
