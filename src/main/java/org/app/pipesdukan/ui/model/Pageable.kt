/*
 * Paging details: sort, size, number, offset and paged/unpaged flags, all required with no
 * defaults.
 */
package org.app.pipesdukan.ui.model

data class Pageable(
    var sort: Sort,
    var pageSize: Int,
    var pageNumber: Int,
    var offset: Int,
    var paged: Boolean,
    var unpaged: Boolean
)
