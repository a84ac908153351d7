/*
 * Describes one filter option by name and type, with a mutable isSelected flag starting false.
 */
package org.app.pipesdukan.ui.model

data class FilterValue(
    var filterName: String? = null,
    var filterType: String? = null,
    var isSelected: Boolean = false,
)
