/*
 * Company profile submission payload; every field is nullable with a null default, and all but
 * email can be reassigned.
 */
package org.app.pipesdukan.ui.model

data class AddCompanyProfileRequest(
	var userId: String? = null,
	var brandId: String? = null,
	var typeRoleId: String? = null,
	val email: String? = null,
	var designation: String? = null,
	var bizCardImgUrl: String? = null,
	var bizDesc: String? = null,
)
