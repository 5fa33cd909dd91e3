/*
 * A single-value enum acts as a singleton that builds one shared Retrofit whose OkHttp client has
 * 15-second timeouts and adds the stored app token as two headers to every request. getRetrofit
 * builds a new client on every call, but only the client from the first call is kept. Each call
 * also fires a column-list request whose results go to empty callbacks.
 */
package com.torsarex.mc.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.torsarex.mc.utils.HttpUtils;
import com.torsarex.mc.utils.HttpView;
import com.torsarex.mc.utils.PrfUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public enum RetrofitManager {
    INSTANCE;
    private static final String BASE_URL = "http://203.0.113.10:8080/";
    private Retrofit retrofit;

    public Retrofit getRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.writeTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.connectTimeout(15, TimeUnit.SECONDS);
        // Because this is a network interceptor, the headers are set on each actual network
        // request, including retries and redirects.
        builder.addNetworkInterceptor(mTokenInterceptor);

        builder.retryOnConnectionFailure(true);


        OkHttpClient client = builder.build();
        // The Retrofit is created lazily without locking and later calls reuse the first instance,
        // so changes to timeouts or the interceptor only take effect before the first call.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)//配置访问的地址
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }
        HttpUtils.get(null, 100, BASE_URL + "openapi/sys/column/list", null, new HttpView() {
            @Override
            public void dataLoaded(int flag, String methodName, String data, String type) {
            }

            @Override
            public void onFailure(int flag, String data) {
            }
        });
        return retrofit;
    }


    Interceptor mTokenInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            okhttp3.Request oldRequest = chain.request();
            okhttp3.Request.Builder builder = oldRequest.newBuilder();

            // Both headers carry the same token, which is read from PrfUtils each time a request
            // passes through.
            builder.header("Authorization", PrfUtils.getAppToken());
            builder.header("appToken", PrfUtils.getAppToken());

            return chain.proceed(builder.build());
        }
    };
}
