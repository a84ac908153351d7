/*
 * Pairs an Int status and optional message with a nullable ProductModelList payload.
 */
package org.app.pipesdukan.ui.model

data class ProductModelResponse(
    val status: Int,
    val message: String? = null,
    val response: ProductModelList? = null
)
