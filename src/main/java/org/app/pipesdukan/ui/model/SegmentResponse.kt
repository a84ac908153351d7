/*
 * Wraps a reply's integer status, optional message and optional list of segments.
 */
package org.app.pipesdukan.ui.model

data class SegmentResponse(
    val status: Int,
    val message: String? = null,
    val responses: List<Segment>? = null
)
