/*
 * Bundles four ProductPrice entries, mrp, mop, dp and nlc, under an optional id.
 */
package org.app.pipesdukan.ui.model

data class ProductPriceToBeShow(
    val id: String? = null,
    val mrp: ProductPrice? = null,
    val mop: ProductPrice? = null,
    val dp: ProductPrice? = null,
    val nlc: ProductPrice? = null
)
