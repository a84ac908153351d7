/*
 * A type record mapped by Moshi. Only description reads a differently named key, typeDescription.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * inActive is a nullable Boolean, so null is a third state next to true and false. position and
 * both dates are kept as strings.
 */
data class Type(
    @Json(name = "typeId")
    val typeId: String? = null,
    @Json(name = "typeName")
    val typeName: String?=null,
    @Json(name = "position")
    val position: String?=null,
    @Json(name = "typeDescription")
    val description: String?=null,
    @Json(name = "inActive")
    val inActive: Boolean?=null,
    @Json(name = "createdOn")
    val createdOn: String?=null,
    @Json(name = "lastUpdatedOn")
    val lastUpdatedOn: String?=null


)
