/*
 * Describes one product with nullable names and image, three flags that default to false, base
 * package details kept as strings, and eleven optional lists of related records.
 */
package org.app.pipesdukan.ui.model

/**
 * Every property has a default, so an instance can be built with no arguments; productPricings
 * holds ProductPriceToBeShow items, not ProductPricings.
 */
data class ProductResult (
    val primaryName: String? = null,
    val secondaryName: String? = null,
    val productImg: String? = null,
    val active: Boolean = false,
    val deleted: Boolean = false,
    val showColorParams: Boolean = false,
    val basePackage: String? = null,
    val basePackagePrice: String? = null,
    val productBrands: List<ProductBrand>? = null,
    val productPricings: List<ProductPriceToBeShow>? = null,
    val productWarranty: List<ProductWarranty>? = null,
    val productCategories: List<ProductCategories>? = null,
    val productSegments: List<Segment>? = null,
    val productModels: List<ProductModels>? = null,
    val productMedia: List<ProductMedia>? = null,
    val productProperties: List<ProductProperties>? = null,
    val productSizing: List<ProductSizing>? = null,
    val productDiscount: List<ProductDiscount>? = null,
    val productColor: List<ProductColor>? = null
)
