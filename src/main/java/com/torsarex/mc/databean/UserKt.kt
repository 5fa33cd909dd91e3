/*
 * Lazily builds, on first use, one Retrofit client for UserServiceApi that parses responses with
 * Moshi and logs each response's status code and body.
 */
package com.torsarex.mc.databean

import android.util.Log
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// api service
val userServiceApi: UserServiceApi by lazy {
    Retrofit.Builder()
        .client(OkHttpClient.Builder()
            .addInterceptor { chain ->
                val response = chain.proceed(chain.request())
                Log.e("appdev", "request:" + response.code() + response.body())
                // After logging, the response is handed back unchanged for Retrofit to parse.
                response
            }
            .build()
        )
        .baseUrl("http://203.0.113.10:8080/kotlinstudyserver/")
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(UserServiceApi::class.java)
}
