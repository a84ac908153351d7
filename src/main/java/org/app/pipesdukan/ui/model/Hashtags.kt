/*
 * Data holder for one hashtag's counts and its verified, admin-created and public flags; every
 * field is required.
 */
package org.app.pipesdukan.ui.model

data class Hashtags (
    val id: Int,
    val hashtag: String,
    val postsCount: Int,
    val followersCount: Int,
    val count: Int,
    val verified: Boolean,
    val createdByAdmin: Boolean,
    val publicHashtag: Boolean
)
