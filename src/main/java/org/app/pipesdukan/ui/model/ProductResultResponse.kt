/*
 * Wraps a required integer status with an optional message and product list.
 */
package org.app.pipesdukan.ui.model

data class ProductResultResponse(
    val status: Int,
    val message: String? = null,
    val products: List<ProductResult>? = null
)
