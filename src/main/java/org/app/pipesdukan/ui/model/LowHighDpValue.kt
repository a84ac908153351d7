/*
 * Pairs an optional low and high dp string, both defaulting to null.
 */
package org.app.pipesdukan.ui.model

data class LowHighDpValue(
    val lowDp: String? = null,
    val highDp: String? = null,
)
