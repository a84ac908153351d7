/*
 * Request body pairing a valifyId with the one-time code to verify.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class VerifyOTPRequest(
    @Json(name = "valifyId")
    val valifyId: String? = null,
    val otp: String? = null

)
