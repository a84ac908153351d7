/*
 * Activation fields as strings defaulting to empty; only activationDate is a var, so it alone can
 * be reassigned.
 */
package org.app.pipesdukan.ui.model

data class ActivationDetails(

	var activationDate: String = "",

	val activationNo: String = "",

	val activationTill: String = "",

	val activationUrl: String = ""
)
