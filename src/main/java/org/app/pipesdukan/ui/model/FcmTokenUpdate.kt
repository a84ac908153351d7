/*
 * Pairs a userId with a gcmToken, both required non-null strings.
 */
package org.app.pipesdukan.ui.model

data class FcmTokenUpdate(
    val userId: String,
    val gcmToken: String
)
