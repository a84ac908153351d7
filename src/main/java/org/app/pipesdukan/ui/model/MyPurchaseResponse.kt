/*
 * Carries a status code, optional message and purchased brands list.
 */
package org.app.pipesdukan.ui.model

data class MyPurchaseResponse(
    val status: Int,
    val message: String? = null,
    val brands: List<MyPurchaseBrand>?
)
