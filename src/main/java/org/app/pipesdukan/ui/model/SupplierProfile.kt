/*
 * Every field is nullable and defaults to null, so SupplierProfile() builds an empty profile. Ids
 * come wrapped in UserIdModel, TypeRoleIdModel and BrandId.
 */
package org.app.pipesdukan.ui.model

data class SupplierProfile(
    val supplierProfileId: String? = null,
    val userId: UserIdModel? = null,
    val brandId: List<BrandId>? = null,
    val typeRoleId: TypeRoleIdModel? = null,
    val firstName: String? = null,
    val gstNumber: String? = null,
    val businessCardImgUrl: String? = null,
    val bizDesc: String? = null
)
