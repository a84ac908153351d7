/*
 * Wraps a list of brands with a status and message.
 */
package org.app.pipesdukan.ui.model

data class BrandsResponse(
    var status: Int? = null,
    var message: String? = null,
    var brands: List<BrandModel>? = null,
)
