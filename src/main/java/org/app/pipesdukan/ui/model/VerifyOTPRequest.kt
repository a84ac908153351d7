package org.app.pipesdukan.ui.model

import d.l.a.e_2

/**
 * All fields default to null, so a request can be built with only the values at hand.
 */
data class VerifyOTPRequest(
    @e_2(name = "valifyId")
    val valifyId: String? = null,
    val otp: String? = null

)
