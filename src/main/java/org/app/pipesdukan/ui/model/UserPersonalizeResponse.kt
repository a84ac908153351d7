/*
 * Pairs a required Int status with an optional message and an optional list of personalization
 * entries.
 */
package org.app.pipesdukan.ui.model

data class UserPersonalizeResponse(
    val status: Int,
    val message: String? = null,
    val personalizedResponseDto: List<PersonalizeResponseDto>? = null
)
