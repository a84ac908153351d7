package org.app.pipesdukan.ui.model

import d.l.a.e_2

/**
 * When not supplied, status defaults to 0 and message to null.
 */
data class BaseResponse(

    @e_2(name = "status")
    val status: Int = 0,
    @e_2(name = "message")
    val message: String? = null


)
