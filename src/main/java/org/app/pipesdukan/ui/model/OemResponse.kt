/*
 * Response with an integer status, optional message and optional ProductOem payload.
 */
package org.app.pipesdukan.ui.model

data class OemResponse(
    var status: Int,
    var message: String? = null,
    var productOem: ProductOem? = null
)
