/*
 * Follow record; every field except id must be supplied when building it.
 */
package org.app.pipesdukan.ui.model

data class FollowResponse(
    val id: String? = null,
    val user: NetworkUserResponse,
    val followingUser: FollowUser,
    val createDate: String,
    val modifyDate: String,
    val approved: Boolean,
    val blockPostsOfFollowUser: Boolean
)
