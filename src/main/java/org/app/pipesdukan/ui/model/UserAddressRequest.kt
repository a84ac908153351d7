/*
 * Holds an address in JSON form, where @Json renames keys such as addresslineOne to fulladdress1
 * and addresslineTwo to fulladdress2.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * Each field is a nullable var defaulting to null, so it can be filled one field at a time. Unlike
 * UserAddress, it has district instead of region and has no latLong.
 */
data class UserAddressRequest(
    @Json(name = "addresslineOne") var fulladdress1: String? = null,
    @Json(name = "addresslineTwo") var fulladdress2: String? = null,
    @Json(name = "district") var district: String? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "state") var state: String? = null,
    @Json(name = "country") var country: String? = null,
    @Json(name = "pincode") var pincode: String? = null,
    @Json(name = "latitude") var latitude: String? = null,
    @Json(name = "longitude") var longitude: String? = null,
)
