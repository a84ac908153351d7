package org.app.pipesdukan.ui.model

import d.l.a.e_2

/**
 * profile stays null unless supplied, so readers must handle a missing profile.
 */
data class RetailerProfileModel(
    val status: Int? = null,
    val message: String? = null,

    @e_2(name = "profile")
    val profile: RetailerProfile? = null
)
