/*
 * Carries four optional OEM text fields, each null unless set.
 */
package org.app.pipesdukan.ui.model

data class OEMRequest(
    var oemBrand: String? = null,
    var oemType: String? = null,
    var oemModel: String? = null,
    var oemModelType: String? = null
)
