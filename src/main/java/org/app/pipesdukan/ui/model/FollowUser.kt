/*
 * User profile data with contact details, follow counts, hashtags and display flags.
 */
package org.app.pipesdukan.ui.model

/**
 * followersCount, followingCount and userFollowStatus have no default and must be given; every
 * other field may be omitted.
 */
data class FollowUser(
    val id: String? = null,
    val name: String? = null,
    val contactNumber: String? = null,
    val email: String? = null,
    val followersCount: Int,
    val followingCount: Int,
    val hashtags: List<Hashtags>? = null,
    val isSelected: Boolean = false,
    val location: String? = null,
    val mainTitle: String? = null,
    val openFollow: Boolean = false,
    val openMessage: Boolean = false,
    val openProfile: Boolean = false,
    val profilePhotoUrl: String? = null,
    val subTitle: String? = null,
    val userFollowStatus: Int
    )
