package org.app.pipesdukan.ui.model

import d.l.a.e_2

/**
 * Every field defaults to null, so a caller sets only the fields a given request needs.
 */
data class RegisterRequest(
    val name: String? = null,
    val email: String?=null,
    val userImg: String?=null,

    @e_2(name = "contactNumber")
    val contactNumber: String? = null,

    @e_2(name = "accessToken")
    val accessToken: String? = null,

    @e_2(name = "refreshToken")
    val refreshToken: String? = null,

    @e_2(name = "password")
    val password: String? = null,

    @e_2(name = "gcmToken")
    val gcmToken: String? = null
)
