/*
 * Holds a list of user types under the JSON key types, with status and message both nullable.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class UserTypesResponse(
    val status: Int? = null,
    val message: String? = null,
    @Json(name = "types") val types: List<UserType>? = null,
)
