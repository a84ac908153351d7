/*
 * Describes a product type; only isSelected can change, and isActive must always be passed.
 */
package org.app.pipesdukan.ui.model

data class ProductType (
    val id: String? = null,
    val typeName: String? = null,
    val typeDesc: String? = null,
    val typeIcon: String? = null,
    val typePosition: String? = null,
    val isActive: Boolean,
    var isSelected: Boolean = false
)
