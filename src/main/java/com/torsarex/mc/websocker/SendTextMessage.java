/*
 * Carries an ossId, the game, player, classification and member level ids, and a control value,
 * all as strings.
 */
package com.torsarex.mc.websocker;

/**
 * Every setter turns null into "", and every getter does the same for fields never set, so no
 * getter returns null and an unset id reads the same as an empty one.
 */
public class SendTextMessage {

    /**
     * Ids are kept as strings here, unlike the Long ids of the game operation holder, so callers
     * convert numbers to text before setting them.
     */
    private String ossId;
    private String gameId;
    private String gamePlayerId;
    private String gameClassifyId;
    private String memberLevelId;
    private String control;

    public SendTextMessage() {
    }

    public String getOssId() {
        return null == ossId ? "" : ossId;
    }

    public void setOssId(String ossId) {
        this.ossId = ossId == null ? "" : ossId;
    }

    public String getGameId() {
        return null == gameId ? "" : gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId == null ? "" : gameId;
    }

    public String getGamePlayerId() {
        return null == gamePlayerId ? "" : gamePlayerId;
    }

    public void setGamePlayerId(String gamePlayerId) {
        this.gamePlayerId = gamePlayerId == null ? "" : gamePlayerId;
    }

    public String getGameClassifyId() {
        return null == gameClassifyId ? "" : gameClassifyId;
    }

    public void setGameClassifyId(String gameClassifyId) {
        this.gameClassifyId = gameClassifyId == null ? "" : gameClassifyId;
    }

    public String getMemberLevelId() {
        return null == memberLevelId ? "" : memberLevelId;
    }

    public void setMemberLevelId(String memberLevelId) {
        this.memberLevelId = memberLevelId == null ? "" : memberLevelId;
    }

    public String getControl() {
        return null == control ? "" : control;
    }

    public void setControl(String control) {
        this.control = control == null ? "" : control;
    }

}
