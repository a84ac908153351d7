/*
 * Describes a company profile that links a user, brand and role to an email, designation,
 * business-card image and description.
 */
package org.app.pipesdukan.ui.model

data class CompanyProfile(
    var companyProfileId:String?=null,
    var userId: UserIdModel?=null,
    var brand: BrandId?=null,
    var typeRole: TypeRoleIdModel?=null,
    var email:String?=null,
    var designation:String?=null,
    var bizCardImgUrl:String?=null,
    var bizDesc:String?=null,
)
