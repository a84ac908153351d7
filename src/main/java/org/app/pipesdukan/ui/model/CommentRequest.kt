/*
 * Models one comment on a post, with its author, like count, liked flag, and create and modify
 * times as strings.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

/**
 * The JSON keys "user", "createDate" and "modifyDate" fill networkUserResponse, createdDate and
 * modifyDate; likeCount starts at 0 and liked at false.
 */
data class CommentRequest(
    @Json(name = "comment") var comment: String? = null,
    @Json(name = "id") var id: Long? = null,
    @Json(name = "likeCount") var likeCount: Int =0,
    @Json(name = "post") var post: CreatePostResponse? = null,
    @Json(name = "user") val networkUserResponse: NetworkUserResponse? = null,
    @Json(name = "liked") val liked: Boolean = false,
    @Json(name = "createDate") val createdDate: String? = null,
    @Json(name = "modifyDate") val modifyDate: String? = null,



)
