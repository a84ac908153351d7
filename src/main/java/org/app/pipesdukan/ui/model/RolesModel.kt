/*
 * Describes one role entry; every field is nullable and defaults to null.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class RolesModel(
    @Json(name = "typeRoleId") val typeRoleId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "type") val type: Type? = null,
)
