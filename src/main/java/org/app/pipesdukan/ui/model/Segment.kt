/*
 * Describes a segment and its brands; only isActive lacks a default, so every constructor call
 * must supply it.
 */
package org.app.pipesdukan.ui.model

data class Segment(
    val SegmentBrand: List<SegmentBrand>? = null,
    val segmentDesc: String? = null,
    val segmentPosition: String? = null,
    val id: String? = null,
    val segmentName: String? = null,
    val isActive: Boolean
)
