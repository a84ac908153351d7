/*
 * A subscription record read through Moshi. Its @Json names match the property names, so they
 * leave the key mapping as it is.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * remainingDays has no default, so every constructor call must supply it. startDate and endDate
 * stay unparsed strings.
 */
data class Subscriptions(
    @Json(name = "subscriptionId")
    val subscriptionId: String?=null,
    @Json(name = "subscriptionName")
    val subscriptionName: String?=null,
    @Json(name = "subscriptionDesc")
    val subscriptionDesc: String?=null,
    val isPaid: Boolean=false,
    val isActive : Boolean=false,
    val startDate : String?=null,
    val endDate : String?=null,
    val remainingDays : Int
)
