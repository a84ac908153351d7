/*
 * Carries an optional email and phone number, and both default to null.
 */
package org.app.pipesdukan.ui.model

data class ContactSyncRequest(
    val email: String? = null,
    val phoneNumber: String? = null
)
