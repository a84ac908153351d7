/*
 * Carries a sale's customer and invoice details; every field has a default, so SaleDetails()
 * builds an empty record.
 */
package org.app.pipesdukan.ui.model

data class SaleDetails(
    val customerEmail : String = "",
    val customerName : String = "",
    val customerNumber : String = "",
    val saleInvoiceNo : String = "",
    val saleInvoiceUrl : String = "",
    var sellOutDate: String = "",
    var userSellPrice: Int = 0
)
