/*
 * Wraps the text of a product search in a one-field request.
 */
package org.app.pipesdukan.ui.model

data class SearchProductRequest(val searchString: String)
