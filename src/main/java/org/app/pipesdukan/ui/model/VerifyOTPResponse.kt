/*
 * Result of an OTP check: numeric status, message and optional VerifyOTPData payload.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class VerifyOTPResponse(
    val status: Int? = null,
    val message: String? = null,
    @Json(name = "data")
    val data: VerifyOTPData? = null

)
