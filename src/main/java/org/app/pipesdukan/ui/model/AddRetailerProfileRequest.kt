/*
 * Retailer profile payload with outlet name, GST number, business card and shop photo URLs; every
 * field is a nullable var defaulting to null.
 */
package org.app.pipesdukan.ui.model

data class AddRetailerProfileRequest(
	var userId: String? = null,
	var typeRoleId: String? = null,
	var outletName: String? = null,
	var gstNumber: String? = null,
	var bizCardImgUrl: String? = null,
	var bizDesc: String? = null,
	var shopPhotoImgUrl: String? = null,
)
