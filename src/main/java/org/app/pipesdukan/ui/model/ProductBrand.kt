/*
 * A product brand with optional text fields and one required flag.
 */
package org.app.pipesdukan.ui.model

/**
 * isActive is non-null with no default, so every instance must supply it.
 */
data class ProductBrand(
    var brandImg: String? = null,
    var brandName: String? = null,
    var brandPosition: String? = null,
    var brandDesc: String? = null,
    var id: String? = null,
    var isActive: Boolean,
    var brandIcon: String? = null
)
