/*
 * Lists OEM brands, models and model types, each nullable and defaulting to null.
 */
package org.app.pipesdukan.ui.model

data class ProductOem(
    val oemBrands: List<String>? = null,
    val oemModels: List<String>? = null,
    val oemModelTypes: List<String>? = null
)
