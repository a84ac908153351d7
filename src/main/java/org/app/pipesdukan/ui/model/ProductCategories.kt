/*
 * Holds one product category, its subcatgory list and its display fields.
 */
package org.app.pipesdukan.ui.model

/**
 * Only isActive must be given; isSelected is mutable and starts as false.
 */
data class ProductCategories(
    val id: String? = null,
    val subcatgory: List<SubCategories>? = null,
    val isActive: Boolean,
    val categoryName: String? = null,
    val categoryPosition: String? = null,
    val categoryDesc: String? = null,
    val categoryIcon: String? = null,
    var isSelected: Boolean = false
)
