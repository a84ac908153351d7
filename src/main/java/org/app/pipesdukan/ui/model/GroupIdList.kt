/*
 * Maps the JSON key groups onto the groupIds list.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class GroupIdList(
    @Json(name = "groups")
    val groupIds: List<String>? = null
)
