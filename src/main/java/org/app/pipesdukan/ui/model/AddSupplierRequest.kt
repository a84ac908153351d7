/*
 * Supplier profile payload with BrandId-wrapped brands; every field is a nullable var with a null
 * default.
 */
package org.app.pipesdukan.ui.model

data class AddSupplierRequest(
	var userId: String? = null,
	var typeRoleId: String? = null,
	var brands: List<BrandId>? = null,
	var firstName: String? = null,
	var gstNumber: String? = null,
	var bizCardImgUrl: String? = null,
	var bizDesc: String? = null,
)
