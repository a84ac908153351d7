/*
 * Models a role list reply whose annotated fields Moshi reads from the typeId and roles JSON keys.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class RoleListModel(
    val status: Int? = null,
    val message: String? = null,
    @Json(name = "typeId") val typeId: String? = null,
    @Json(name = "roles") val roles: List<RolesModel?>? = null,
)
