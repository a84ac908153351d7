/*
 * Service center profile payload; brands holds each ID wrapped in a BrandId object, not a bare
 * string, and every field is a nullable var.
 */
package org.app.pipesdukan.ui.model

data class AddServiceCenterRequest(
	var userId: String? = null,
	var brands: List<BrandId>? = null,
	var typeRoleId: String? = null,
	var firmName: String? = null,
	var gstNumber: String? = null,
	var bizCardImgUrl: String? = null,
	var photoServiceCenterImgUrl: String? = null,
	var bizDesc: String? = null,
)
