/*
 * OTP request payload. Moshi reads mobile from the contactNumber key and valifyId from valify_id,
 * and both flags default to false.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class RequestOtpData(
    @Json(name = "contactNumber")
    val mobile: String? = null,
    val isExists: Boolean = false,
    val isOnboard: Boolean = false,

    @Json(name = "valify_id")
    val valifyId: String? = null
)
