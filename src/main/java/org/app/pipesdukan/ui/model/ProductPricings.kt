/*
 * Groups four optional pricing models; any omitted one stays null.
 */
package org.app.pipesdukan.ui.model

data class ProductPricings(
    val dpPricing: DPModel? = null,
    val mopPricing: MOPModel? = null,
    val mrpPricing: MRPModel? = null,
    val nlcPricing: NLCModel? = null
)
