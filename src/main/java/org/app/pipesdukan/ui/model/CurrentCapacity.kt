/*
 * Holds a capacity as separate unit and value strings, both optional and null by default.
 */
package org.app.pipesdukan.ui.model

data class CurrentCapacity(
    val unit: String? = null,
    val value: String? = null,
)
