package org.app.pipesdukan.json

/**
 * A request's result as a view model posts it: its [status], the data on success, the message
 * on error.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?)
