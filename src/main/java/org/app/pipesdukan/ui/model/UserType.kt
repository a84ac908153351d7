/*
 * A user type with nullable id, name and description, plus a mutable isSelected flag that starts
 * false.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class UserType(
    val id: String? = null,
    val name: String? = null,
    @Json(name = "description") val description: String? = null,
    var isSelected: Boolean = false,
)
