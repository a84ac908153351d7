/*
 * Moshi-mapped result of an IMEI update. status defaults to 0 and every other field defaults to
 * null when not given. Each @Json name repeats its property name exactly, including the
 * dialyTransactions spelling.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class ImeiUpdateResponse(
    @Json(name = "status") val status: Int = 0,
    @Json(name = "message") val message: String? = null,
    @Json(name = "totalCount") val totalCount: String? = null,

    @Json(name = "existingImeiIdList") val existingImeiIdList: List<String>? = null,
    @Json(name = "dialyTransactions") val dialyTransactions: String? = null,
    @Json(name = "imeis") val imeis: String? = null,

    @Json(name = "dailyTransactionId") val dailyTransactionId: String? = null
)
