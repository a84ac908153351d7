/*
 * Wraps one optional company profile with a required status and optional message.
 */
package org.app.pipesdukan.ui.model

data class CompanyProfileResponse(
    var status:Int,
    var message:String?=null,
    var profile: CompanyProfile?=null,
)
