/*
 * Registration reply. Status defaults to 0 and both flags default to false, so flags missing from
 * the JSON read as not existing and not onboarded.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class RegisterResponse(
    val status: Int = 0,

    val message: String? = null,

    @Json(name = "accessToken")
    val accessToken: String? = null,
    @Json(name = "userId")
    val userId: String? = null,
    @Json(name = "isUserOnboarded")
    val isUserOnboarded: Boolean = false,
    @Json(name = "isExists")
    val isExists: Boolean = false
)
