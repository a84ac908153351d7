/*
 * Groups an mrp filter string, a false-by-default visibility flag and low/high mrp pairs.
 */
package org.app.pipesdukan.ui.model

data class MRPModel (
    val mrpFilter: String? = null,
    val visible: Boolean = false,
    val mrp: List<LowHighMrpValue> ?= null,
)
