/*
 * Image entry with an optional url; active is false unless given.
 */
package org.app.pipesdukan.ui.model

data class Images(
    val url: String? = null,
    val active: Boolean = false
)
