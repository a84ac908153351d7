/*
 * Response carrying a status code, its numeric value and a required hashtag list.
 */
package org.app.pipesdukan.ui.model

data class HashtagFollowResponse (
    val statusCode: String?=null,
    val statusCodeValue: Int =0,
    val hashtag: List<Hashtags>
)
