/*
 * One app version record with update, logout and data-deletion flags, read from JSON by Moshi.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class ForceUpdateModel(
    @Json(name = "versionId")
    val versionId: String? = null,
    @Json(name = "appVersion")
    val appVersion: Int,
    @Json(name = "createdOn")
    val createdOn: String? = null,
    @Json(name = "deleteData")
    val deleteData: Boolean = false,
    @Json(name = "forceUpdate")
    val forceUpdate: Boolean = false,
    @Json(name = "isActive")
    val isActive: Boolean = false,
    @Json(name = "logoutUser")
    val logoutUser: Boolean = false,
    val isLatest: Boolean = false,
    @Json(name = "lastUpdatedOn")
    val lastUpdatedOn: String? = null
)
