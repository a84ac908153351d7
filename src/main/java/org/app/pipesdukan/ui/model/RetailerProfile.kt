/*
 * Retailer profile fields, all nullable. userId and typeRoleId are nested UserIdModel and
 * TypeRoleIdModel objects rather than plain strings.
 */
package org.app.pipesdukan.ui.model

data class RetailerProfile(
    val retailerProfileId: String? = null,
    val userId: UserIdModel? = null,
    val typeRoleId: TypeRoleIdModel? = null,
    val outletName: String? = null,
    val gstNumber: String? = null,
    val shopPhotoImgUrl: String? = null,
    val bizCardImgUrl: String? = null,
    val bizDesc: String? = null
)
