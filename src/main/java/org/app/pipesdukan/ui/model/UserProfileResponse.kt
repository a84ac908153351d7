/*
 * Profile reply whose user property is read from the JSON key users; all three fields default to
 * null.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class UserProfileResponse(
    @Json(name = "status") val status: String? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "users") val user: User? = null,
)
