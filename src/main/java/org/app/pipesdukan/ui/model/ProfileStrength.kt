/*
 * Holds an optional strength label and value, both null by default.
 */
package org.app.pipesdukan.ui.model

data class ProfileStrength(
    val strengthText: String? = null,
    val strengthValue: String? = null
)
