/*
 * Holds a service center's profile: its user, brand and role type, firm details, GST number and
 * image URLs.
 */
package org.app.pipesdukan.ui.model

/**
 * Every field is nullable and defaults to null, so any subset can be supplied.
 */
data class ServiceCenterProfile(
    val serviceCenterProfileId : String?=null,
    val userId             : UserIdModel? = null,
    val brandId            : BrandId? = null,
    val typeRoleId         : TypeRoleIdModel? = null,
    val firmName           : String?=null,
    val gstNumber          : String?=null,
    val photoServiceCenterImgUrl  : String?=null,
    val bizCardImgUrl      : String?=null,
    val bizDesc            : String?=null,
)
