/*
 * Carries one purchase record with non-null defaults: empty strings and a zero price. Only
 * sellInDate can be reassigned after construction.
 */
package org.app.pipesdukan.ui.model

data class PurchaseDetails(
    val distributorEmail: String = "",
    val distributorName: String = "",
    val distributorPhone: String = "",
    val purchaseInvoiceNo: String = "",
    val purchaseInvoiceUrl: String = "",
    var sellInDate: String = "",
    val userPurchasePrice: Int = 0
)
