/*
 * Holds a user profile read from or written to JSON with Moshi, where each @Json maps a JSON key
 * to a property. Groups, address, subscriptions, profile strength and industries use their own
 * model types.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class User(
    @Json(name = "id") val userId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "email") val email: String? = null,
    val userImg: String? = null,
    @Json(name = "contactNumber") val contactNumber: String? = null,
    @Json(name = "userType") val userType: String? = null,
    @Json(name = "userTypeId") val userTypeId: String? = null,
    @Json(name = "approved") val approved: Boolean = false,
    @Json(name = "lock") val lock: Boolean = false,
    @Json(name = "delete") val delete: Boolean = false,
    @Json(name = "groups") val groups: List<UserGroups>? = null,
    @Json(name = "address") val address: UserAddressRequest? = null,
    @Json(name = "subscriptions") val subscriptions: List<Subscriptions>? = null,
    @Json(name = "profileStrength") val profileStrength: ProfileStrength? = null,
    @Json(name = "industries") val industries: List<UserIndustry>? = null,
)
