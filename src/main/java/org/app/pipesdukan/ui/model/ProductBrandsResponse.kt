/*
 * Integer status, optional message and a read-only, nullable ProductBrand list.
 */
package org.app.pipesdukan.ui.model

/**
 * responses has no default, so it must be passed even when null.
 */
data class ProductBrandsResponse(
    var status: Int,
    var message: String? = null,
    val responses: List<ProductBrand>?
)
