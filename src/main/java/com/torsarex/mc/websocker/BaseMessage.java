/*
 * Holds the common envelope of a websocket message: routing and identity strings, a send time, a
 * result code and text, a receipt flag and a typed payload. Subclasses fill the fields in their
 * constructors, and callers read them back through the getters.
 */
package com.torsarex.mc.websocker;

import java.io.Serializable;

/**
 * Every string setter stores "" instead of null, and the string getters repeat the check, so a
 * string field that was never set still reads as "". The Integer, Long, Boolean and payload fields
 * can stay null.
 */
public abstract class BaseMessage<T> implements Serializable {
    private String platformType;
    private String msgType;
    private String requestId;
    private Long sendTime;
    private String loginRecordId;
    private String token;
    private Integer code;
    private String msg;
    /**
     * Under Java serialization the payload object must itself be serializable, or writing the
     * message throws NotSerializableException.
     */
    private T data;
    private Boolean receiptSwitch;

    public BaseMessage() {

    }


    public String getRequestId() {
        return null == requestId ? "" : requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = null==requestId?"":requestId;
    }

    public String getLoginRecordId() {
        return null == loginRecordId ? "" : loginRecordId;
    }

    public void setLoginRecordId(String loginRecordId) {
        this.loginRecordId = null==loginRecordId?"":loginRecordId;
    }

    public String getToken() {
        return null == token ? "" : token;
    }

    public void setToken(String token) {
        this.token = null==token ? "" : token;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return null == msg ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = null==msg ? "" : msg;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public String getPlatformType() {
        return null == platformType ? "" : platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType == null ? "" : platformType;
    }

    public String getMsgType() {
        return null == msgType ? "" : msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType == null ? "" : msgType;
    }

    public Boolean getReceiptSwitch() {

        return receiptSwitch;
    }

    public void setReceiptSwitch(Boolean receiptSwitch) {
        this.receiptSwitch = receiptSwitch;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
