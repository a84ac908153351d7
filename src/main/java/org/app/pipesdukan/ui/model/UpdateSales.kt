/*
 * Sales update body holding IMEI entries plus optional user group and category ids.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * Only imeis is required and non-null, and each JSON key matches its property name.
 */
data class UpdateSales(@Json(name = "imeis")
    val imeis: List<UpdateSalesImeis>,
   @Json(name = "userGroupId")
   val userGroupId: String? = null,
   @Json(name = "categoryId") val categoryId: String? = null)
