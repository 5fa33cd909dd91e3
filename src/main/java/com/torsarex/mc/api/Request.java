/*
 * Retrofit service with five calls, each taking its address through @Url and returning the raw
 * response body unparsed: GET with or without a query map, a JSON-body POST, and a plain or
 * form-encoded POST.
 */
package com.torsarex.mc.api;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface Request {
    @GET
    Call<ResponseBody> get(@Url String url);

    @GET
    Call<ResponseBody> get(@Url String url, @QueryMap Map<String, String> map);

    /**
     * Despite being named get, this overload sends a POST, and the fixed headers declare JSON for
     * both the request and the reply.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Call<ResponseBody> get(@Url String url, @Body RequestBody params);

    @POST
    Call<ResponseBody> post(@Url String url);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> post(@Url String url, @FieldMap Map<String, String> map);
}
