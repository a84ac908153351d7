/*
 * Wraps one nullable brand ID string, the element type of the request brand lists.
 */
package org.app.pipesdukan.ui.model

data class BrandId (
	val brandId : String? = null
)
