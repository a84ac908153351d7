/*
 * Wraps a reply's integer status with an optional message and retailer profile.
 */
package org.app.pipesdukan.ui.model

data class RetailerProfileResponse(
    val status: Int,
    val message: String? = null,
    val profile: RetailerProfile? = null

)
