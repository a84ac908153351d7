package org.app.pipesdukan.json

/**
 * State of a request whose result a view model posts in a [Resource].
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
