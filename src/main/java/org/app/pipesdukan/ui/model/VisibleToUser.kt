/*
 * Wraps the optional list of NetworkUserResponse users granted visibility.
 */
package org.app.pipesdukan.ui.model

data class VisibleToUser(
    val visibleToUsers: List<NetworkUserResponse>? = null
)
