/*
 * These are hooks that RetrofitUtil.sendRequest calls for each request, where only onSuccess and
 * onError must be implemented and the other hooks default to doing nothing.
 */
package com.torsarex.mc.api;

public abstract class RetrofitCallback {
    public abstract void onSuccess(String result);
    public abstract void onError(Throwable e);
    public void onCompleted() {
    }
    public void onStart() {
    }
    public void serverErrMsg() {
    }
    public void okMsg() {

    }
    public void reqErrMsg() {

    }
}
