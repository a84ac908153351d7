package org.app.pipesdukan.ui.model

import d.l.a.e_2

/**
 * status defaults to 0 and both flags to false when not supplied.
 */
data class RegisterResponse(
    val status: Int = 0,

    val message: String? = null,

    @e_2(name = "accessToken")
    val accessToken: String? = null,
    @e_2(name = "userId")
    val userId: String? = null,
    @e_2(name = "isUserOnboarded")
    val isUserOnboarded: Boolean = false,
    @e_2(name = "isExists")
    val isExists: Boolean = false
)
