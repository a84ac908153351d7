/*
 * Moshi-mapped record of one IMEI's brand, product, distributor, invoice, date and price fields.
 * Every String field defaults to null, and the three Int fields (priceDropClaimed,
 * userPurchasePrice, userSellPrice) default to 0 when not given.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * Dates stay raw Strings here, and the JSON key distributerName must keep that exact spelling to
 * match the payload.
 */
data class Imeis(
    @Json(name = "activationDate") val activationDate: String? = null,
    @Json(name = "brandId") val brandId: String? = null,
    @Json(name = "brandName") val brandName: String? = null,
    @Json(name = "criteriaType") val criteriaType: String? = null,
    @Json(name = "dailyTxnImeiId") val dailyTxnImeiId: String? = null,
    @Json(name = "distributerName") val distributerName: String? = null,
    @Json(name = "imei") val imei: String? = null,
    @Json(name = "invoiceNo") val invoiceNo: String? = null,
    @Json(name = "invoiceUrl") val invoiceUrl: String? = null,
    @Json(name = "priceDropClaimed") val priceDropClaimed: Int = 0,
    @Json(name = "priceDropClaimedDate") val priceDropClaimedDate: String? = null,
    @Json(name = "primaryName") val primaryName: String? = null,
    @Json(name = "productBrandId") val productBrandId: String? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "sellInDate") val sellInDate: String? = null,
    @Json(name = "sellOutDate") val sellOutDate: String? = null,
    @Json(name = "userPurchasePrice") val userPurchasePrice: Int = 0,
    @Json(name = "userSellPrice") val userSellPrice: Int = 0
)
