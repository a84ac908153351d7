/*
 * Wraps a status code, an optional message and a list of version records.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * version stays null when absent.
 */
data class ForceUpdateResponse(
    @Json(name = "status")
    val status: Int,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "version")
    val version: List<ForceUpdateModel>? = null
)
