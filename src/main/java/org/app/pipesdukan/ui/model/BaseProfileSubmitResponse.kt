/*
 * Profile submission reply whose status is text, unlike BaseResponse's integer status; both fields
 * may be null.
 */
package org.app.pipesdukan.ui.model

data class BaseProfileSubmitResponse(

	val status: String? = null,

	val message: String? = null
)
