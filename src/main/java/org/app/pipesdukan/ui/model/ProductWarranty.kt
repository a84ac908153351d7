/*
 * Holds warranty details; every field has a default, so any may be omitted.
 */
package org.app.pipesdukan.ui.model

data class ProductWarranty(
    val id: String? = null,
    val unit: String? = null,
    val description: String? = null,
    val isActive: Boolean = false,
    val `value`: String? = null
)
