/*
 * Holds a single optional otp string, null unless set at construction.
 */
package org.app.pipesdukan.ui.model

data class VerifyOTPData(
    val otp: String? = null
)
