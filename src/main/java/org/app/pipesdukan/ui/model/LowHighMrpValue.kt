/*
 * Pairs an optional low and high mrp string, both defaulting to null.
 */
package org.app.pipesdukan.ui.model

data class LowHighMrpValue(
    val lowMrp: String? = null,
    val highMrp: String? = null,
)
