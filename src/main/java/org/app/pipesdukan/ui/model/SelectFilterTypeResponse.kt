/*
 * Wraps a status code, an optional message and optional filter groups.
 */
package org.app.pipesdukan.ui.model

data class SelectFilterTypeResponse (
    val status : Int,
    val message : String?=null,
    val response : List<SelectFilterType>? = null
)
