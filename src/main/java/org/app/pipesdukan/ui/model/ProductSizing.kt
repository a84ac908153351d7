/*
 * Holds one product's sizing; every field is required and non-null.
 */
package org.app.pipesdukan.ui.model

data class ProductSizing(
    val id: String,
    val layout: LayoutValue,
    val length: Measurement,
    val width: Measurement,
    val weight: Measurement,
    val height: Measurement
)
