/*
 * Maps a user profile response with Moshi: each @Json name binds that JSON key, so the id key
 * fills userId, while unannotated properties match keys by their Kotlin names. Non-null properties
 * without defaults must be present in the JSON for parsing to succeed. userFollowStatus is a var
 * and can change after parsing.
 */
package org.app.pipesdukan.ui.model

import com.squareup.moshi.Json

data class NetworkUserResponse(
    @Json(name = "id")
    val userId: String,
    @Json(name = "name")
    val name: String,
    val userName: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "contactNumber")
    val contactNumber: String,
    val profilePhotoUrl: String? = null,
    val userMstTypeId: Int,
    val userMstTypeName: String?,
    val followingCount: Int,
    val followersCount: Int,
    val location: String?,
    val zipCode: Int,
    val state: String?,
    val avgRating: Int,
    val modifyDate: String,
    var userFollowStatus: Int,
    val promotionFactor: Int,
    val verified: Boolean,
    val powerUsers: Boolean,
    val hashtags: List<Hashtags>,
    val deleted: Boolean,
    val approved: Boolean,
    val openMessage: Boolean,
    val openProfile: Boolean,
    val openFollow: Boolean,
    val locked: Boolean,
)
