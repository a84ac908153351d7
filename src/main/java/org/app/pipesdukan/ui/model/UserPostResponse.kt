/*
 * Wraps a list of post responses under content, which is null unless given.
 */
package org.app.pipesdukan.ui.model

data class UserPostResponse(
    val content: List<CreatePostResponse>? = null
)
