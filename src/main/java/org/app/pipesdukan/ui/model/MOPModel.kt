/*
 * Groups a mop filter string, a false-by-default visibility flag and low/high mop pairs.
 */
package org.app.pipesdukan.ui.model

data class MOPModel (
    val mopFilter: String? = null,
    val visible: Boolean = false,
    val mop: List<LowHighMopValue> ?= null,
)
