/*
 * Holds app-wide mutable settings: a level threshold and flags that control which payment methods
 * are shown.
 */
package com.torsarex.mc.app

object AppConfig {

    /**等级达到多少**/
    var levelRestriction = 7

    /**显示微信支付**/
    var showWXPay = false
    fun isShowWXPay() = showWXPay

    /**显示支付宝支付**/
    var showZFBPay = false
    fun isShowZFBPay() = showZFBPay


}
