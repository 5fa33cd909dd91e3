/*
 * Fills an outgoing message from saved preferences: the token, the stored login record id or else
 * the member id as text, and the current time in milliseconds.
 */
package com.torsarex.mc.websocker;

import android.text.TextUtils;

import com.torsarex.mc.utils.DeviceIdUtil;
import com.torsarex.mc.utils.PrfUtils;

import java.util.UUID;

public class LoginMessage<T> extends BaseMessage {
    public LoginMessage() {
        this.setRequestId(DeviceIdUtil.getDeviceId());
       String loginRecordId = PrfUtils.getPrfparams("loginRecordId");
        if(!TextUtils.isEmpty(loginRecordId)){
            this.setLoginRecordId(loginRecordId);
        }
        this.setToken(PrfUtils.getPrfparams("appToken"));
        if(TextUtils.isEmpty(loginRecordId)) this.setLoginRecordId(PrfUtils.getPrfparamsLong("memberId")+"");

        this.setSendTime(System.currentTimeMillis());
        // This replaces the device id set first, so each message carries a fresh random request
        // id.
        this.setRequestId(UUID.randomUUID().toString());
    }

}
