/*
 * Request body for registration. Every field is optional and defaults to null, and each @Json key
 * is the same as its property name.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class RegisterRequest(
    val name: String? = null,
    val email: String?=null,
    val userImg: String?=null,

    @Json(name = "contactNumber")
    val contactNumber: String? = null,

    @Json(name = "accessToken")
    val accessToken: String? = null,

    @Json(name = "refreshToken")
    val refreshToken: String? = null,

    @Json(name = "password")
    val password: String? = null,

    @Json(name = "gcmToken")
    val gcmToken: String? = null
)
