/*
 * Pairs a status code and optional message with an optional profile.
 */
package org.app.pipesdukan.ui.model

data class ServiceCenterProfileResponse(
    val status : Int,
    val message : String?=null,
    val profile : ServiceCenterProfile? = null
)
