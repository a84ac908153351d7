/*
 * Holds one industry entry, reading the JSON keys id, name and desc into nullable properties.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class UserIndustry(
    @Json(name = "id") val industryId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "desc") val desc: String? = null,
)
