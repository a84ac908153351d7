/*
 * Moshi-mapped wrapper around a single optional id string, null when not given.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class IndustryId(
    @Json(name = "id") val id: String? = null
)
