/*
 * Pairs an optional dpFilter string and LowHighDpValue list with a visible flag that starts false.
 */
package org.app.pipesdukan.ui.model

data class DPModel(
    val dpFilter: String? = null,
    val visible: Boolean = false,
    val dp: List<LowHighDpValue>? = null,
)
