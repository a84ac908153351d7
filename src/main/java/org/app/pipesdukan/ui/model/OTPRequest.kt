/*
 * Holds a phone number and message text, both optional.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * Moshi reads and writes mobile under the JSON key contactNumber.
 */
data class OTPRequest(
    @Json(name = "contactNumber") var mobile: String? = null,
    var message: String? = null)
