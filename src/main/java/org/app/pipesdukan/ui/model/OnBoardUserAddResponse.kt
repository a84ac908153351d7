/*
 * Integer status plus optional message; the @Json names equal the property names.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class OnBoardUserAddResponse(
        @Json(name = "status") var status: Int,
        @Json(name = "message") var message: String? = null
)
