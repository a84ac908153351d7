/*
 * Holds a unit and a value as nullable text, both defaulting to null.
 */
package org.app.pipesdukan.ui.model

data class AcidIndicator(

	val unit: String? = null,

	val value: String? = null
)
