/*
 * Wraps one nullable user id, with equality, hash and text form written by hand from that single
 * property.
 */
package org.app.pipesdukan.ui.model

data class UserIdModel(
    val userId: String? = null,
    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserIdModel) return false

        return userId == other.userId
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so two models with null ids are equal and share a hash.
        var result = userId?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "UserIdModel(userId=$userId)"
    }
}
