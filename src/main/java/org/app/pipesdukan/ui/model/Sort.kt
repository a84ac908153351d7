/*
 * Two flags that report whether a paged result, such as SuggestionResponse, is sorted.
 */
package org.app.pipesdukan.ui.model

data class Sort(
    val sorted: Boolean,
    val unsorted: Boolean
)
