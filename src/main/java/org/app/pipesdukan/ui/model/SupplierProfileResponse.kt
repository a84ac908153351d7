/*
 * Pairs a required status code with an optional message and profile. Readers must handle profile
 * being null.
 */
package org.app.pipesdukan.ui.model

data class SupplierProfileResponse(
    val status: Int,
    val message: String? = null,
    val profile: SupplierProfile? = null
)
