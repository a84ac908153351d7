/*
 * Holds one product's optional id and two property values, all nullable.
 */
package org.app.pipesdukan.ui.model

data class ProductProperties(
    val id: String? = null,
    val acidIndicator: AcidIndicator? = null,
    val currentCapacity: CurrentCapacity? = null
)
