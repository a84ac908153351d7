/*
 * Holds low and high warranty values as optional, unparsed strings.
 */
package org.app.pipesdukan.ui.model

data class Warranty(
    val lowWarranty: String? = null,
    val highWarranty: String? = null
)
