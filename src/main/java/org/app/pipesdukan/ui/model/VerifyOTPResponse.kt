package org.app.pipesdukan.ui.model

import d.l.a.e_2

/**
 * Every field is nullable with a null default, so callers must handle a missing status, message or
 * data.
 */
data class VerifyOTPResponse(
    val status: Int? = null,
    val message: String? = null,
    @e_2(name = "data")
    val data: VerifyOTPData? = null

)
