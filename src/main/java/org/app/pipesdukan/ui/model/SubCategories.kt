/*
 * Display data for one subcategory. Only isActive is required, and isSelected is mutable, starting
 * at false.
 */
package org.app.pipesdukan.ui.model

data class SubCategories(
    val subcategoryPosition: String?=null,
    val subcategoryName: String?=null,
    val subcategoryDesc: String?=null,
    val subcategoryIcon: String?=null,
    val isActive : Boolean,
    var isSelected: Boolean=false
)
