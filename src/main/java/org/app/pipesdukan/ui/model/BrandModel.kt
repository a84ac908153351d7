/*
 * Describes one brand, with its series, image, description and active flag.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * The JSON key "id" fills brandId, and every property has a default, so the class can be built
 * with no arguments.
 */
data class BrandModel(
    var status: Int? = null,
    var message: String? = null,
    var category: String? = null,
    var position: Int = 0,
    @Json(name = "id") var brandId: String? = null,
    var desc: String? = null,
    var image: String? = null,
    var name: String? = null,
    var series: List<SeriesModel>? = null,
    var active: Boolean? = null,
)
