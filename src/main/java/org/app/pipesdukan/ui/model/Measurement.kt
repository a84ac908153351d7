/*
 * Pairs a required unit string with a required value string.
 */
package org.app.pipesdukan.ui.model

data class Measurement(
    val unit: String,
    val value: String
)
