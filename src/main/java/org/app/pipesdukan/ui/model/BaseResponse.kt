/*
 * Generic reply whose fields map to JSON keys through Moshi's Json names; status defaults to 0.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class BaseResponse(

    @Json(name = "status")
    val status: Int = 0,
    @Json(name = "message")
    val message: String? = null


)
