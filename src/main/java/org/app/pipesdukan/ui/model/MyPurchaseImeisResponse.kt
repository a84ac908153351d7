/*
 * Carries a status code and message with one brand's series list.
 */
package org.app.pipesdukan.ui.model

data class MyPurchaseImeisResponse(
    val status: Int,
    val message: String? = null,
    val brandId: String? = null,
    val brandName: String? = null,
    val series: List<MyPurchaseSeries>? = null
)
