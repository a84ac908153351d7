/*
 * Groups an nlc filter string, a visibility flag that starts false, and its LowHighNlcValue
 * entries.
 */
package org.app.pipesdukan.ui.model

data class NLCModel(
    val nlcFilter: String? = null,
    val visible: Boolean = false,
    val nlc: List<LowHighNlcValue>? = null,
)
