/*
 * Models one entry of a multi-type list for BaseRecyclerViewAdapterHelper: as a MultiItemEntity,
 * getItemType returns the value stored by setItemType, and the library's multi-item adapter uses
 * that value to pick the layout for the entry. The other fields describe the entry, and its string
 * accessors turn null into a default so display code receives no null strings.
 */
package com.torsarex.mc.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VipActionBean implements MultiItemEntity {


    /**
     * Defaults to 0 until setItemType is called, so an entry left unset is treated as item type 0
     * by the adapter.
     */
    private int itemType;

    private String type;
    /**
     * The primitive numeric fields default to 0 rather than null, so their getters need no
     * fallback and can be used in arithmetic directly.
     */
    private long currentVal;
    private int gameCoin;
    private int challengeCard;
    private long points;
    private String activityConfigId;
    private String ruleName;
    private String name;
    private String rewardType;
    private String ruleVal;
   /**
    * Primitive boolean, so a new entry reads false until setDrawStatu is called.
    */
   private boolean drawStatu;


    public String getType() {
        return type==null?"":type;
    }

    public void setType(String type) {
        this.type = type==null?"":type;
    }

    public String getRewardType() {
        return rewardType==null?"":rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType==null?"":rewardType;
    }
    /**
     * Unlike the other string accessors, null becomes "0" rather than "", so passing the result to
     * Long.parseLong or Integer.parseInt does not fail on a missing value; a rule value never set
     * reads back as "0".
     */
    public String getRuleVal() {
        return ruleVal==null?"0":ruleVal;
    }

    public void setRuleVal(String ruleVal) {
        this.ruleVal = ruleVal==null?"0":ruleVal;
    }
    public long getCurrentVal() {
        return currentVal;
    }

    public void setCurrentVal(long currentVal) {
        this.currentVal = currentVal;
    }

    public int getGameCoin() {
        return gameCoin;
    }

    public void setGameCoin(int gameCoin) {
        this.gameCoin = gameCoin;
    }

    public long getPoints() {
        return points;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public int getChallengeCard() {
        return challengeCard;
    }

    public void setChallengeCard(int challengeCard) {
        this.challengeCard = challengeCard;
    }

    public boolean isDrawStatu() {
        return drawStatu;
    }

    public void setDrawStatu(boolean drawStatu) {
        this.drawStatu = drawStatu;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name==null?"":name;
    }
    public String getRuleName() {
        return ruleName==null?"":ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName==null?"":ruleName;
    }
    public String getActivityConfigId() {
        return activityConfigId==null?"":activityConfigId;
    }

    public void setActivityConfigId(String activityConfigId) {
        this.activityConfigId = activityConfigId==null?"":activityConfigId;
    }


    @Override
    public int getItemType() {
        return itemType;
    }
}
