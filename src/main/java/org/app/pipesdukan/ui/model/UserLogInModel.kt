/*
 * Carries login data; @Json maps JSON keys such as contactNumber and accessToken onto properties
 * with different names.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * The locked, deleted and approved flags are non-null and have no default, so every instance must
 * be given all three.
 */
data class UserLogInModel(
    @Json(name = "userType") val userType: String? = null,
    @Json(name = "name") val user_name: String? = null,
    @Json(name = "email") val user_email: String? = null,
    @Json(name = "contactNumber") val user_contactNumber: String? = null,
    @Json(name = "locked") val user_locked: Boolean,
    @Json(name = "deleted") val user_deleted: Boolean,
    @Json(name = "approved") val user_approved: Boolean,
    @Json(name = "accessToken") val user_accessToken: String? = null,
    @Json(name = "userId") val user_userId: String? = null,
)
