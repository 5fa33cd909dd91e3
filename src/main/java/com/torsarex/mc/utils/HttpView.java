package com.torsarex.mc.utils;

public interface HttpView {
    void dataLoaded(int callbackId, String url, String resultData, String msg);

    void onFailure(int callbackId, String data);
}
