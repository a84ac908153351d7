/*
 * Names a filter and its type as read-only optional strings with no selection state.
 */
package org.app.pipesdukan.ui.model

data class Filters(
    val filterName: String? = null,
    val filterType: String? = null,
)
