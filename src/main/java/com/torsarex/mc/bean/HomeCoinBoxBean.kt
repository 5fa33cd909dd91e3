/*
 * Holds this week's and next week's game coin amounts as reassignable strings.
 */
package com.torsarex.mc.bean

data class HomeCoinBoxBean(
    var thisWeekGameCoin:String,
    var nextWeekGameCoin:String
)
