/*
 * Wraps an OTP reply: an optional status, message and nested RequestOtpData, each null when
 * missing.
 */
package org.app.pipesdukan.ui.model

data class RequestOtpModel (
    val status: Int? = null,
    val message: String? = null,
    val data: RequestOtpData? = null
)
