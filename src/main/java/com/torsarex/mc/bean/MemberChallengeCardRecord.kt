package com.torsarex.mc.bean

//挑战卡详情卡列表
data class MemberChallengeCardRecord(
    val challengeCardRecordId: String,  //挑战卡Id
    val tradeSource: Int,//0-系统赠送 1-合作店赠送
    val tradeType: String,//挑战卡状态 1-挑战卡赠送  2-挑战卡增加 3-挑战卡减少
    val mcNickName: String,  //送卡主播昵称
    val tradeTime: String,//赠送时间
    val tradeNum: Int,   //挑战卡数量
    val challengeGameCoin: Int,  //挑战卡投币
    val headimgurl: String,//送卡主播头像
)
