/*
 * Mutable holder for one game coin change record, with each property tied by Gson's SerializedName
 * to a JSON key of the same name.
 */
package com.torsarex.mc.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and starts as null, so a key missing from the input leaves that
 * property null, and readers must check for null before use.
 */
class RecordBean {
    @SerializedName("gameCoinRecordId") var gameCoinRecordId:String?=null//记录id
    @SerializedName("memberId") var memberId:Int?=null//游戏币变动用户的会员id
    @SerializedName("tradeType") var tradeType:String?=null//变动类型
    @SerializedName("tradeNum") var tradeNum:Int?=null//变动数量
    @SerializedName("tradeSource") var tradeSource:String?=null//交易来源
    @SerializedName("tradeSourceId") var tradeSourceId:String?=null//来源主键id
    @SerializedName("remark") var remark:String?=null//备注
    @SerializedName("mcNickName") var mcNickName:String?=null//操作人用户昵称
    @SerializedName("tradeTime") var tradeTime:String?=null//交易时间
    @SerializedName("tradeSourceName") var tradeSourceName:String?=null//交易来源名称
    @SerializedName("gameCoinType") var gameCoinType:String?=null//游戏币类型

}
