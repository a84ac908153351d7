/*
 * Holds one brand name inside a segment, defaulting to null.
 */
package org.app.pipesdukan.ui.model

data class SegmentBrand(
    val brandName: String? = null
)
