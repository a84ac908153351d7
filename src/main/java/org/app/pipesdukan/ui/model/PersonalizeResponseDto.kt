/*
 * Groups nullable lists of product types and product brands.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * The lists and their elements may be null; productBrand maps to the plural JSON key
 * productBrands.
 */
data class PersonalizeResponseDto(
    @Json(name = "productTypes") var productTypes: MutableList<ProductType?>? = null,
    @Json(name = "productBrands") var productBrand: MutableList<ProductBrand?>? = null,
)
