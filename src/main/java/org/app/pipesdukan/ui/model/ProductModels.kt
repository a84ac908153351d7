/*
 * Describes one product model with its brand and display fields.
 */
package org.app.pipesdukan.ui.model

/**
 * Only isActive is required; isSelected is mutable and defaults to false.
 */
data class ProductModels(
    val modelName: String? = null,
    val modelBrand: String? = null,
    val modelDesc: String? = null,
    val modelIcon: String? = null,
    val modelPosition: String? = null,
    val isActive: Boolean,
    var isSelected: Boolean = false
)
