/*
 * Holds low and high discount values as optional strings, both null by default.
 */
package org.app.pipesdukan.ui.model

data class ColorDiscount(
    var colorLowDiscount:String?=null,
    var colorHighDiscount:String?=null,
)
