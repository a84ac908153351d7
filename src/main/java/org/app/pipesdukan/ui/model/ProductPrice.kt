/*
 * Holds one price, kept as a String, with its unit, icon and group names.
 */
package org.app.pipesdukan.ui.model

data class ProductPrice(
    val icon: String? = null,
    val unit: String? = null,
    val value: String? = null,
    val groups: List<String>? = null
)
