/*
 * content holds one page of NetworkUserResponse entries, and the other fields carry paging
 * metadata: page counts, first and last flags, and sort state.
 */
package org.app.pipesdukan.ui.model

data class SuggestionResponse(
    val content: List<NetworkUserResponse>,
    val pageable: Pageable,
    val last: Boolean,
    val totalPages: Int,
    val totalElements: Int,
    val numberOfElements: Int,
    val sort: Sort,
    val first: Boolean,
    val size: Int,
    val number: Int
)
