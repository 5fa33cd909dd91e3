/*
 * Fetches a user by name by delegating directly to userServiceApi.
 */
package com.torsarex.mc.repository

import com.torsarex.mc.databean.User
import com.torsarex.mc.databean.userServiceApi

class UserRepository {
  suspend fun getUser(name: String): User {
    return userServiceApi.getUser(name)
  }
}
