/*
 * Refreshes the signed-in member's data. upDateInfo requests the member data endpoint, parses the
 * body into a MemberDataBean, stores it through PrfUtils and only then calls cb. On failure it
 * opens the login screen instead and cb never runs.
 */
package com.torsarex.mc.utils

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.torsarex.mc.bean.MemberDataBean
import com.torsarex.mc.ktx.goTo
import com.torsarex.mc.ui.login.LoginUI

object UserManager {

    var memberId: Long = 0

    fun upDateInfo(context: Context,cb:()->Unit) {
        HttpUtils.get(context, 100, "/openapi/mc/memberData", null, object : HttpView {
            override fun dataLoaded(
                callbackId: Int,
                url: String,
                resultData: String,
                msg: String
            ) {
                // Parsing comes before storing, so malformed JSON makes Gson throw before anything
                // is saved or cb runs.
                PrfUtils.setMemberData(
                    Gson().fromJson<MemberDataBean>(
                        resultData,
                        MemberDataBean::class.java
                    )
                )
                cb()
            }

            // context must be an Activity here, or the cast throws ClassCastException.
            override fun onFailure(callbackId: Int, data: String) {
                (context as Activity).goTo(LoginUI::class.java)
            }

        })
    }

    fun logout() {
    }
}
