/*
 * Describes one serial number's update, with optional activation, purchase and sale details.
 */
package org.app.pipesdukan.ui.model

/**
 * String fields default to empty rather than null, and serialNo is the only read-only field.
 */
data class UpdateImeiSerialNos(var activationDetails: ActivationDetails? = null,
    var criteriaType: String = "",
    var dailyTxnImeiId: String = "",
    var productBrandId: String = "",
    var productId: String = "",
    var purchaseDetails: PurchaseDetails? = null,
    var saleDetails: SaleDetails? = null,
    val serialNo: String = "")
