/*
 * Bundles email, name, type, address and id under the JSON keys shown.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * Every field is a nullable var defaulting to null, so an empty instance can be built first and
 * its fields assigned later.
 */
data class UserTypeRequest(
    @Json(name = "userEmail") var userEmail: String? = null,
    @Json(name = "userName") var userName: String? = null,
    @Json(name = "userType") var userType: String? = null,
    @Json(name = "address") var address: UserAddressRequest? = null,
    @Json(name = "userId") var userId: String? = null,
)
