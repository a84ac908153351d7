/*
 * Groups a product's image and video lists under an optional id.
 */
package org.app.pipesdukan.ui.model

data class ProductMedia(
    val id: String? = null,
    val images: List<Images>? = null,
    val videos: List<Videos>? = null
)
