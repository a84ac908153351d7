/*
 * Holds a post's userId, id, title and body, all non-null with no defaults.
 */
package org.app.pipesdukan.ui.model

data class DummyPostModel(
    val userId: Int,
    val id: Int,
    val title: String,
    val body: String
)
