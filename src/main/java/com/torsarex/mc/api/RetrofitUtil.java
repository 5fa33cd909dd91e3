/*
 * Wraps the Request service so that callers pass a URL, an optional parameter map and a
 * RetrofitCallback. Each public method builds a Call and hands it to sendRequest, which runs it
 * asynchronously and routes the outcome to the callback hooks. The singleton is created lazily and
 * without locking.
 */
package com.torsarex.mc.api;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitUtil {


    static RetrofitUtil retrofitUtil;

    private RetrofitUtil() {
    }

    public static RetrofitUtil getRetrofitUtil() {
        if (retrofitUtil == null) {
            retrofitUtil = new RetrofitUtil();
        }
        return retrofitUtil;
    }

    public void get(String url, RetrofitCallback callback) {
        sendRequest(getRequest().get(url), callback);
    }

    public void get(String url, Map<String, String> params, RetrofitCallback callback) {
        sendRequest(getRequest().get(url, params), callback);
    }

    //这里返回的response是一个ResponseBody
    public void post(String url, RetrofitCallback callback) {
        sendRequest(getRequest().post(url), callback);
    }

    public void post(String url, Map<String, String> params, RetrofitCallback callback) {
        sendRequest(getRequest().post(url, params), callback);
    }

    /**
     * 获取Request
     */
    private static Request getRequest() {
        // A fresh service proxy is created for every request, and because getRetrofit is called,
        // the extra column-list request in RetrofitManager also fires.
        return RetrofitManager.INSTANCE.getRetrofit().create(Request.class);
    }

    /**
     * 发送请求
     */
    private void sendRequest(Call<ResponseBody> call, final RetrofitCallback callback) {
        // onStart runs on the caller's thread before enqueue, and onCompleted runs first in both
        // outcome branches, before the success or error hooks.
        callback.onStart();
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                callback.onCompleted();
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body once, and an IOException while reading
                        // goes to onError instead of onSuccess.
                        String result = response.body().string();
                        callback.onSuccess(result);
                        // isSuccessful accepts any 2xx code, so a 201 reaches onSuccess but skips
                        // okMsg, and only an exact 200 also gets okMsg, after onSuccess.
                        if (response.code() == 200) {
                            callback.okMsg();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onError(e);
                    }
                } else {
                    callback.serverErrMsg();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onCompleted();
                callback.onError(t);
                callback.reqErrMsg();
            }
        });
    }
    /**
     *
     * 如果response.isSuccessful() == false;
     * 　　有可能出现了错误。也可以是服务端的异常，有可能返回了错误代码。如：404 503等。
     *
     * call.enqueue(new Callback() 中的onFailure
     * 　　连接出现异常，有可能没有正常连接上服务端。读取超时。或者是http错误。
     * */
}
