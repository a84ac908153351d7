package org.app.pipesdukan.ui.model

import d.l.a.e_2

/**
 * Both flags default to false and the text fields to null when not supplied.
 */
data class RequestOtpData(
    @e_2(name = "contactNumber")
    val mobile: String? = null,
    val isExists: Boolean = false,
    val isOnboard: Boolean = false,

    @e_2(name = "valify_id")
    val valifyId: String? = null
)
