/*
 * Describes one product color together with its discount and pricing entries.
 */
package org.app.pipesdukan.ui.model

/**
 * The id, name and hexValue fields are required; the three lists default to null.
 */
data class ProductColor(
    val id: String,
    val name: String,
    val hexValue: String,
    val colorGroups: List<String>? = null,
    val productDiscount: List<ProductDiscount>? = null,
    val productPricing: List<ProductPriceToBeShow>? = null
)
