/*
 * Holds status, message and the JSON users list as userLogInStatus, all nullable.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class LoginResponse(
    val status : Int ?= null,
    val message : String ?= null,

    @Json(name = "users")
    val userLogInStatus : List<UserLogInModel>?= null
)
