/*
 * Body for updating a user's contact details, approval flag and gcmToken.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * userId is written under the JSON key id. approved defaults to false, and gcmToken is the only
 * read-only field.
 */
data class UpdateUserDetail( @Json(name = "id")
   var userId: String? = null,
   @Json(name = "contactNumber")
   var contactNumber: String? = null,
   @Json(name = "email")
   var email: String? = null,
   @Json(name = "name")
   var name: String? = null,
   @Json(name = "approved")
   var approved: Boolean = false,
   @Json(name = "gcmToken")
   val gcmToken: String? = null)
