/*
 * Holds one per-IMEI purchase record with its brand, series, product, dates and price-drop fields
 * as flat values.
 */
package org.app.pipesdukan.ui.model

/**
 * Dates and price-drop values stay unparsed strings. totalCount is a String here, while
 * MyPurchaseBrand uses Int. priceDop and priceMrp default to 0 and are never null.
 */
data class MyPurchaseImeis(
    val dailyTxnImeiId: String? = null,
    val brandId: String? = null,
    val brandName: String? = null,
    val productId: String? = null,
    val primaryName: String? = null,
    val sellInDate: String? = null,
    val sellOutDate: String? = null,
    val activationDate: String? = null,
    val criteriaType: String? = null,
    val imei: String? = null,
    val createdOn: String? = null,
    val lastUpdatedOn: String? = null,
    val priceDop: Int = 0,
    val priceMrp: Int = 0,
    val seriesId: String? = null,
    val seriesName: String? = null,
    val description: String? = null,
    val totalCount: String? = null,
    val userPurchasePrice: Int? = 0,
    val userSellPrice: Int? = 0,
    val skPDClaimHistoryId: String? = null,
    val priceDropValue: String? = null,
    val priceDropDate: String? = null,
    val priceDropClaimedDate: String? = null,
    val priceDropClaimed: String? = null
)
