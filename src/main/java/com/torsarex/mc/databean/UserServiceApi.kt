/*
 * Declares the GET user request by name, both as a Retrofit Call and as a suspend function.
 */
package com.torsarex.mc.databean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

// api service
interface UserServiceApi {
    @GET("user")
    fun loadUser(@Query("name") name: String): Call<User>

    @GET("user")
    suspend fun getUser(@Query("name") name: String): User
}
