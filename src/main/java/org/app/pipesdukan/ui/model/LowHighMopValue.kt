/*
 * Pairs an optional low and high mop string, both defaulting to null.
 */
package org.app.pipesdukan.ui.model

data class LowHighMopValue(
    val lowMop: String? = null,
    val highMop: String? = null,
)
