/*
 * Holds a single required string value, with no JSON name mapping.
 */
package org.app.pipesdukan.ui.model

data class LayoutValue(
    val value : String
)
