/*
 * Holds a post as returned after creation, and id is the only property without a default value.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * Moshi reads the JSON keys postVisibleToUsers, publicPost and friendsOnlyPost into
 * VisibleToUsers, publicPost2 and friendOnlyPost, so these are kept apart from
 * isPostVisibleToUsers, isPublicPost and isFriendsOnlyPost. Counts default to 0 when absent, and
 * likeCount and liked are var, so they can be changed on an existing instance.
 */
data class CreatePostResponse(
    val id: String,
    val user: NetworkUserResponse? = null,
    val title: String? = null,
    val htmlTitle: String? = null,
    val body: String? = null,
    val uniqueHandle: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val shareLink: String? = null,
    val contactVisible: Boolean = false,
    val createDate: String? = null,
    val modifyDate: String? = null,
    val isPublicPost: Boolean = false,
    val isFriendsOnlyPost: Boolean = false,
    val isPostVisibleToUsers: Boolean = false,
    val postVisibility: VisibleToUser? = null,
    val commentCount: Int = 0,
    val viewCount: Int = 0,
    var likeCount: Int = 0,
    val reportAbuseCount: Int = 0,
    val priorityList: Int = 0,
    val promotionFactor: Int = 0,
    val hashtags: List<Hashtags>? = null,
    @Json(name = "postVisibleToUsers")
    val VisibleToUsers: Boolean = false,
    @Json(name = "publicPost")
    val publicPost2: Boolean = false,
    @Json(name = "friendsOnlyPost")
    val friendOnlyPost: Boolean = false,
    val hashtagOnlyPost: Boolean = false,
    val activePost: Boolean = false,
    var liked: Boolean = false,
    val reported: Boolean = false,
    val orderable: Boolean = false
)
