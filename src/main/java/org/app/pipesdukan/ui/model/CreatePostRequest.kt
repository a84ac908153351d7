/*
 * Holds the fields for creating a post. Only title must be given, while every other field is
 * nullable or is a flag that defaults to false.
 */
package org.app.pipesdukan.ui.model

data class CreatePostRequest(
    val body: String? = null,
    val hashtags: List<Hashtags>? = null,
    val htmlTitle: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val isFriendsOnlyPost: Boolean = false,
    val hashtagOnlyPost: Boolean = false,
    val isPostVisibleToUsers: Boolean = false,
    val isPublicPost: Boolean = false,
    val contactVisible: Boolean = false,
    val postVisibility: VisibleToUser? = null,
    val title: String
)
