/*
 * One user entry with follower and following counts, a required id and an Int follow status.
 */
package org.app.pipesdukan.ui.model

/**
 * isSelected is the only mutable field and starts false, so selection can change on an existing
 * instance.
 */
data class UserRequest(
    val followersCount: Int,
    val followingCount: Int,
    val id: String,
    var isSelected: Boolean = false,
    val name: String? = null,
    val profilePhotoUrl: String? = null,
    val userFollowStatus: Int
)
