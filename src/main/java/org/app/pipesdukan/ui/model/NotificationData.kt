/*
 * Holds the text and media fields of a product notification, and every field is a non-null String
 * with no default.
 */
package org.app.pipesdukan.ui.model

data class NotificationData (
    val brandName: String,
    val productId: String,
    val productPrimaryName:String,
    val productSecondaryName:String,
    val image: String,
    val video: String,
    val planAmount: String,
    val  campaign:String,
    val title: String,
    val body: String
)
