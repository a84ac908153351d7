/*
 * Holds an editable address as plain mutable strings. Each field starts empty except country,
 * which starts as India.
 */
package org.app.pipesdukan.ui.model

data class UserAddress(
    var fullAddress1: String = "",
    var fullAddress2: String = "",
    var region: String = "",
    var city: String = "",
    var state: String = "",
    var country: String = "India",
    var pinCode: String = "",
    var latLong: String = "",
    var longitude: String = "",
    var latitude: String = "",
)
