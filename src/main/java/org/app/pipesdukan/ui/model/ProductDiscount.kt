/*
 * Holds a discount range as two optional strings, both null by default.
 */
package org.app.pipesdukan.ui.model

data class ProductDiscount(val lowDiscount: String? = null, val highDiscount: String? = null)
