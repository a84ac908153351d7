/*
 * Pairs an optional low and high nlc string, both defaulting to null.
 */
package org.app.pipesdukan.ui.model

data class LowHighNlcValue(
    val lowNlc: String? = null,
    val highNlc: String? = null,
)
