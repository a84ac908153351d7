/*
 * Follow request data; all fields default, so no arguments are needed.
 */
package org.app.pipesdukan.ui.model

data class FollowRequestModel(
    val approved: Boolean = false,
    val blockPostsOfFollowUser: Boolean = false,
    val followingUser: FollowUser? = null,
    val user: UserRequest? = null
)
