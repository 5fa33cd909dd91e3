package com.torsarex.mc.bean

/**
 * 观战用户
 */
data class Looker (var nickName:String,var headimgurl:String)
