/*
 * Describes one filter group. Most filters pair a String field with a list of options; pricing
 * holds a single ProductPricings object instead.
 */
package org.app.pipesdukan.ui.model

/**
 * Only productDiscountFilter and productDiscount must be supplied, and every other field defaults
 * to null. The option collections are var, so they can be replaced after construction, while the
 * String fields cannot.
 */
data class SelectFilterType(
    val brandFilter: String? = null,
    var productBrands: List<ProductBrand>? = null,
    val categoryFilter: String? = null,
    var productCategories: List<ProductCategories>? = null,
    val segmentFilter: String? = null,
    var productSegments: List<Segment>?=null,
    val typeFilter: String? = null,
    var productTypes: List<ProductType>? = null,
    val priceFilter: String? = null,
    var productPricing: ProductPricings? = null,
    val warrantyFilter: String? = null,
    var productWarranty: List<Warranty>? = null,
    val productDiscountFilter: String,
    val productDiscount: List<ProductDiscount>,
    val oemBrandFilter: String? = null,
    var oemBrands: List<String>? = null,
    val oemModelFilter: String? = null,
    var oemModels: List<String>? = null,
    val oemModelType: String? = null,
    var oemModelTypes: List<String>? = null,
    val colorDiscountFilter: String? = null,
    var colorDiscount: List<ColorDiscount>? = null,
)
