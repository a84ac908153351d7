/*
 * One post office entry whose fields are all optional strings.
 */
package org.app.pipesdukan.ui.model

data class PostOfficeResponse(
    var Name: String? = null,
    var Description: String? = null,
    var branchType: String? = null,
    var DeliveryStatus: String? = null,
    var Taluk: String? = null,
    var Circle: String? = null,
    var District: String? = null,
    var Division: String? = null,
    var Region: String? = null,
    var State: String? = null,
    var Country: String? = null
)
