/*
 * Envelope for a retailer profile reply, with the RetailerProfile read from the profile key.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class RetailerProfileModel(
    val status: Int? = null,
    val message: String? = null,

    @Json(name = "profile")
    val profile: RetailerProfile? = null
)
