/*
 * Wraps a message, a status string and an optional list of PostOfficeResponse entries.
 */
package org.app.pipesdukan.ui.model

data class PostalCodeResponse(
    var Message: String? = null,
    var Status: String? = null,
    var PostOffice: MutableList<PostOfficeResponse>? = null
)
