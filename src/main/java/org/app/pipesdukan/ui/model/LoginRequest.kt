/*
 * Login payload that maps user_email and user_contactNumber to JSON keys email and contactNumber,
 * with every field defaulting to null.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class LoginRequest(
    @Json(name = "email")
    val user_email: String? = null,

    @Json(name = "contactNumber")
    val user_contactNumber: String? = null,

    @Json(name = "password")
    val password: String? = null,
)
