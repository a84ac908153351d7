/*
 * Wraps an optional list of product categories that defaults to null.
 */
package org.app.pipesdukan.ui.model

data class SmartFinderProductCategories(
    val productCategories: List<ProductCategories>?=null
)
