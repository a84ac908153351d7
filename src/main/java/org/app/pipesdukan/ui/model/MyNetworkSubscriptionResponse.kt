/*
 * Holds a status code string, its integer value and the subscribed user, all non-null, the last
 * read from JSON key subscribedUser.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class MyNetworkSubscriptionResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "statusCodeValue")
    val statusCodeValue: Int,
    @Json(name = "subscribedUser")
    val networkUserResponse: NetworkUserResponse
)
