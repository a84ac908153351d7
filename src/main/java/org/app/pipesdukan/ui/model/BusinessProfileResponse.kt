/*
 * Pairs a required status with optional company, retailer, supplier and service-center profiles.
 */
package org.app.pipesdukan.ui.model

/**
 * Only status has no default, so every construction must pass it.
 */
data class BusinessProfileResponse(
    var status: Int,
    var message: String?=null,
    var companyProfile: CompanyProfile?=null,
    var retailerProfile: RetailerProfile?=null,
    var supplierProfile: SupplierProfile?=null,
    var serviceCenterProfile: ServiceCenterProfile?=null


    )
