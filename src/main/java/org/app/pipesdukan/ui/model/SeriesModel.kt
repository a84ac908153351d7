/*
 * Describes a series; every field is optional, and position defaults to 0.
 */
package org.app.pipesdukan.ui.model

data class SeriesModel (
    val seriesId         : String? = null,
    val active           : Boolean?=null,
    val desc             : String?=null,
    val name             : String?=null,
    val position         : Int = 0,
)
