/*
 * Describes one group a user belongs to, decoded by Moshi. The key userGroupId fills groupId, and
 * each flag defaults to false.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class UserGroups(
    @Json(name = "userGroupId") val groupId: String?=null,
    @Json(name = "groupName") val groupName: String?=null,
    @Json(name = "groupCriteria") val groupCriteria: String?=null,
    @Json(name = "isActive") val isActive: Boolean = false,
    @Json(name = "isSchemeGroup") val isSchemeGroup: Boolean = false,
    @Json(name = "isPriceGroup") val isPriceGroup: Boolean = false
)
