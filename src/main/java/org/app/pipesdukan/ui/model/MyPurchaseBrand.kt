/*
 * Holds one brand's purchase totals, series list and optional Products, keeping prices as text.
 */
package org.app.pipesdukan.ui.model

import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products

/**
 * Only series has no default, so every construction must pass it.
 */
data class MyPurchaseBrand(
    val brandId: String? = null,
    val brandName: String? = null,
    val priceDop: String? = null,
    val priceMrp: String? = null,
    val totalCount: Int = 0,
    val totalValue: Int = 0,
    val series: List<MyPurchaseSeries>,
    val imeis: String? = null,
    val products: Products? = null
)
