/*
 * Holds one video URL and whether it is active, inactive by default.
 */
package org.app.pipesdukan.ui.model

data class Videos(
    val url: String? = null,
    val active: Boolean = false
)
